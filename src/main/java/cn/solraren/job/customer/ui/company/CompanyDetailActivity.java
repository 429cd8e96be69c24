/*
 * Shows one company for the id in the "ID" extra. initData builds the picture banner and the
 * position list, then asks CompanyDetailPresent to query. The result comes back through
 * showCompanyDetail, which fills the texts, toggles the optional parts and feeds both adapters.
 * Banner auto-play starts only when there is more than one picture, and it is stopped in
 * onDestroy.
 */
package cn.solraren.job.customer.ui.company;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solraren.job.customer.R;
import cn.solraren.job.customer.adapter.ComPicBannerAdapter;
import cn.solraren.job.customer.adapter.PositionInfoAdapter;
import cn.solraren.job.customer.ui.position.PositionDetailActivity;
import cn.solraren.job.customer.ui.present.CompanyDetailPresent;
import cn.solraren.job.library.kit.ImageUtils;
import cn.solraren.job.library.model.CompanyDetailModel;
import cn.solraren.job.library.model.PositionInfoModel;
import cn.solraren.job.library.ui.base.ToolBarActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shizhefei.view.indicator.BannerComponent;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;
import com.xl.library.router.Router;
import com.xl.library.utils.ListUtils;

/**
 * Company detail: its pictures, profile and open positions; a position opens its detail.
 */
public class CompanyDetailActivity extends ToolBarActivity<CompanyDetailPresent> {
    private PositionInfoAdapter mPositionAdapter;
    private ComPicBannerAdapter mPicAdapter;
    private BannerComponent mBannerComponent;

    /**
     * The id travels as the long extra "ID", which newP reads back.
     */
    public static void launch(Activity activity, long companyId) {
        Router.newIntent(activity).to(CompanyDetailActivity.class).putLong("ID", companyId).launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.pos_company_title);
        SViewPager viewPager = (SViewPager) findViewById(R.id.pic_viewPager);
        // The banner pairs the indicator dots with the pager. mBannerComponent is kept so that
        // showCompanyDetail and onDestroy can start and stop auto-play.
        mBannerComponent = new BannerComponent((FixedIndicatorView) findViewById(R.id.pic_indicator), viewPager, false);
        mBannerComponent.setAdapter(mPicAdapter = new ComPicBannerAdapter());
        // 4000 is the interval handed to the banner's auto-play.
        mBannerComponent.setAutoPlayTime(4000);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.position_recyclerView);
        // Nested scrolling is turned off so this list does not take scroll events for itself.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPositionAdapter = new PositionInfoAdapter(R.layout.item_company_position);
        mPositionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's model id is the position id that the detail screen opens.
                PositionDetailActivity.launch(context, ((PositionInfoModel) adapter.getItem(position)).getId());
            }
        });
        recyclerView.setAdapter(mPositionAdapter);
        // Queried last because showCompanyDetail writes into both adapters, which must already
        // exist.
        getP().queryCompanyInfo();
    }

    /**
     * Called with the query result. Text fields are set as given, and sections with no data are
     * hidden.
     */
    public void showCompanyDetail(CompanyDetailModel model) {
        setTitle(model.getName());
        setText(R.id.company_name, model.getName());
        setText(R.id.company_desc, model.formatCompanyLabel());
        setText(R.id.company_address, model.getAddress());
        setText(R.id.company_info, model.getComInfo());
        setText(R.id.web_site, model.getWebSite());
        // The website row shows only when a website string is present.
        findViewById(R.id.web_site_ll).setVisibility(TextUtils.isEmpty(model.getWebSite()) ? View.GONE : View.VISIBLE);
        findViewById(R.id.auth_tag).setVisibility(model.isAuthorized() ? View.VISIBLE : View.GONE);
        ImageUtils.showCompanyPic((ImageView) findViewById(R.id.company_logo), model.getLogo());

        // Picture cases traced: with no pictures the whole frame is hidden. With 1 picture the
        // frame shows, but the indicator stays hidden and auto-play is not started. With 3
        // pictures, the indicator shows and the banner auto-plays.
        findViewById(R.id.pic_fl).setVisibility(ListUtils.isEmpty(model.getPicList()) ? View.GONE : View.VISIBLE);
        findViewById(R.id.pic_indicator).setVisibility(ListUtils.getSize(model.getPicList()) > 1 ? View.VISIBLE : View.GONE);
        mPicAdapter.setList(model.getPicList());
        // The adapter is told its list changed after setList, so the pager redraws with the new
        // pictures.
        mPicAdapter.notifyDataSetChanged();
        if (mPicAdapter.getCount() > 1) {
            mBannerComponent.startAutoPlay();
        }

        // The heading shows the size of the recruit list, and the same list then fills the
        // position rows.
        setText(R.id.position_count, getString(R.string.pos_company_positions, ListUtils.getSize(model.getRecruitList())));
        mPositionAdapter.setNewData(model.getRecruitList());
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    protected void onDestroy() {
        // Stops the banner's auto-play when the screen goes away.
        mBannerComponent.stopAutoPlay();
        super.onDestroy();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_company_detail;
    }

    @Override
    public CompanyDetailPresent newP() {
        // Without an "ID" extra the presenter gets 0.
        return new CompanyDetailPresent(getIntent().getLongExtra("ID", 0));
    }
}
