/*
 * Shows a tabbed search screen. It loads a list of menu items from the network and turns each item
 * into a tab labelled with the item's value, with one SousouListFragment page per tab keyed by the
 * item's key. initData sets up the state controller and the indicator/pager pair, then starts the
 * first load. queryUserResumes hands results to updateItems, which refreshes SouAdapter and
 * switches the controller to the empty or content view. The adapter must be attached to
 * mIndicatorViewPager before any update, because updateItems writes into it and then notifies the
 * pager.
 */
package cn.solraren.job.customer.ui.sousou;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.base.CustomXStateController;
import cn.solraren.job.library.base.InterruptIndicatorViewPager;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.net.data.ItemData;
import cn.solraren.job.library.ui.base.BaseFragment;
import cn.solraren.job.library.view.EmptyView;
import cn.solraren.job.library.view.ErrorView;
import cn.solraren.job.library.view.LoadingView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.viewpager.SViewPager;
import com.umeng.analytics.MobclickAgent;
import com.xl.library.kit.StatusBarUtil;
import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;
import com.xl.library.utils.ListUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class SouFragment extends BaseFragment {

    @BindView(R.id.xStateController)
    CustomXStateController mXStateController;

    @BindView(R.id.indicator)
    ScrollIndicatorView mIndicatorView;

    @BindView(R.id.viewPager)
    SViewPager mViewPager;

    @BindView(R.id.titlebar)
    TextView mTitlebar;

    @BindView(R.id.content)
    LinearLayout mContent;

    SouAdapter mAdapter;

    InterruptIndicatorViewPager mIndicatorViewPager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sousou;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        // The title bar is drawn under the status bar, so only its top padding is replaced with
        // the status bar height and the other three paddings are kept.
        int statusHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        mTitlebar.setPadding(mTitlebar.getPaddingLeft(), statusHeight, mTitlebar.getPaddingRight(),  mTitlebar.getPaddingBottom());

        LoadingView loadingView = new LoadingView(context);
        mXStateController.loadingView(loadingView);
        EmptyView emptyView = new EmptyView(context);
        emptyView.setMessage("暂无内容记录");
        mXStateController.emptyView(emptyView);
        ErrorView errorView = new ErrorView(context);
        // Tapping the error view retries the request, showing loading first so the error view is
        // hidden while the same query runs again.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mXStateController.showLoading();
                queryUserResumes();
            }
        });
        mXStateController.errorView(errorView);

        mViewPager.setCanScroll(true);

        ColorBar colorBar = new ColorBar(context, getResources().getColor(R.color.colorPrimary), 8);
        colorBar.setWidth(50);
        mIndicatorView.setScrollBar(colorBar);
        // Indicator and pager are linked before the adapter is set, so tabs and pages are both
        // produced by the same adapter.
        mIndicatorViewPager = new InterruptIndicatorViewPager(mIndicatorView, mViewPager);
        mAdapter = new SouAdapter();
        mIndicatorViewPager.setAdapter(mAdapter);
        // Keeps up to three neighbouring pages alive, so swiping between nearby tabs does not
        // rebuild their list fragments each time.
        mIndicatorViewPager.setPageOffscreenLimit(3);

        // Loading is shown before the first request so the controller has a visible state until
        // updateItems or onFailure replaces it.
        mXStateController.showLoading();
        queryUserResumes();
    }

    /**
     * Runs the menu request on the scheduler XApi supplies and binds it to this fragment's
     * lifecycle. defaultIfEmpty turns a response that completes without emitting into an empty
     * list, so onNext still runs and the empty view replaces loading.
     */
    public void queryUserResumes() {
        NetApi.getCommonService()
                .querySouSouMenu()
                .compose(XApi.getScheduler())
                .compose(this.<List<ItemData>> bindToLifecycle())
                .defaultIfEmpty(new ArrayList<ItemData>()).subscribe(new ApiSubcriber<List<ItemData>>() {
            @Override
            public void onFailure(NetError error) {
                // A missing connection gets its own view, and every other failure shows the
                // error's own message.
                if (error.getType() == NetError.NoConnectError) {
                    mXStateController.showNetErrorView();
                } else {
                    mXStateController.showOtherErrorView(error.getMessage());
                }
            }
            @Override
            public void onNext(List<ItemData> response) {
                updateItems(response);
            }
        });
    }


    @Override
    protected void onStartLazy() {
        super.onStartLazy();
    }

    /**
     * Replaces the adapter's list and rebuilds tabs and pages before choosing a state. A null or
     * empty list counts as 0 and shows the empty view, while a list of 3 items shows content with
     * 3 tabs.
     */
    public void updateItems(List<ItemData> list) {
        mAdapter.setItemDatas(list);
        mIndicatorViewPager.notifyDataSetChanged();
        if (mAdapter.getCount() == 0) {
            mXStateController.showEmpty();
        } else {
            mXStateController.showContent();
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Page start here and page end in onPauseLazy use the same class name, so each visible
        // period is recorded as one start/end pair.
        MobclickAgent.onPageStart(SouFragment.class.getName());
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        MobclickAgent.onPageEnd(SouFragment.class.getName());
    }

    /**
     * Holds the menu list for tabs and pages; the child fragment manager keeps the page fragments
     * nested inside this fragment.
     */
    class SouAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        private List<ItemData> mItemDatas;

        public SouAdapter() {
            super(getChildFragmentManager());
        }

        public void setItemDatas(List<ItemData> itemDatas) {
            mItemDatas = itemDatas;
        }

        @Override
        public int getCount() {
            // Both a null and an empty list give a count of 0.
            return ListUtils.isEmpty(mItemDatas) ? 0 : mItemDatas.size();
        }

        public ItemData getItem(int position) {
            // Returns null when the list is null or empty.
            return !ListUtils.isEmpty(mItemDatas) ? mItemDatas.get(position) : null;
        }

        public String getItemResumeId(int position) {
            ItemData model = getItem(position);
            // Falls back to "0" when there is no item, so a page is always created with a non-null
            // id.
            return null != model ? model.getKey() : "0";
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // The label and AutoUtils scaling are applied only when a new tab view is inflated; a
            // reused view is returned as it is.
            if (convertView == null) {
                convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_sousou_tab, container, false);
                TextView textView = (TextView) convertView;
                textView.setText(getItem(position).getValue());
                AutoUtils.auto(convertView);
            }
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // The item's key becomes the page's "ID" argument, which that fragment later reads to
            // build its presenter.
            SousouListFragment resumeDataFragment = SousouListFragment.newInstance(getItemResumeId(position));
            return resumeDataFragment;
        }
    }
}
