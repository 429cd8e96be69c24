/*
 * Searches companies through ShieldComAddPresent and shows them in a paged list. Pull-to-refresh
 * is off, and load-more stays on only while the presenter reports more results. Submitting text
 * sets the keyword and reloads from the start; empty text clears the search instead. Results
 * arrive in resetList, which also stores the keyword that rows highlight. Tapping a row asks the
 * presenter to block that company, and insertCropSuccess then returns RESULT_OK and closes.
 */
package cn.solraren.job.customer.ui.company;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import cn.solraren.job.customer.R;
import cn.solraren.job.customer.ui.present.ShieldComAddPresent;
import cn.solraren.job.library.base.AutoBaseViewHolder;
import cn.solraren.job.library.net.data.ItemData;
import cn.solraren.job.library.refresh.CustomTwinklingRefreshLayout;
import cn.solraren.job.library.ui.base.ToolBarActivity;
import cn.solraren.job.library.view.CustomSearchView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xl.library.router.Router;
import com.xl.library.utils.ListUtils;

import java.util.List;

/**
 * Finds companies by name; tapping one blocks it and returns RESULT_OK.
 */
public class ShieldComAddActivity extends ToolBarActivity<ShieldComAddPresent> {
    private CustomTwinklingRefreshLayout mSwipeLayout;
    SearchAdapter mAdapter;

    /**
     * The request code lets the caller see the RESULT_OK set in insertCropSuccess.
     */
    public static void launch(Activity activity, int requestCode) {
        Router.newIntent(activity).to(ShieldComAddActivity.class).requestCode(requestCode).launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.pos_shield_add_title);
        mSwipeLayout = (CustomTwinklingRefreshLayout) findViewById(R.id.swipeLayout);
        // The user cannot pull to refresh. New searches reload through getP().refresh() in
        // onSearch instead, and onRefresh is still wired for the layout.
        mSwipeLayout.setEnableRefresh(false);
        mSwipeLayout.setRefreshListener(new CustomTwinklingRefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getP().refresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                getP().loadMore();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.search_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter = new SearchAdapter());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sends the tapped row's value, the same string the row shows as the company name.
                getP().addHideCorp(mAdapter.getItem(position).getValue());
            }
        });
        CustomSearchView searchView = (CustomSearchView) findViewById(R.id.edit_text);
        searchView.setSearchViewListener(new CustomSearchView.SearchViewListener() {
            @Override
            public void onSearch(String text) {
                // Empty text clears the results rather than searching for everything.
                if (TextUtils.isEmpty(text)) {
                    getP().clearSearchContent();
                } else {
                    getP().setKeyword(text);
                    getP().refresh();
                }
            }
        });
    }

    /**
     * Called with each page of results. A load-more page is appended and ends the load-more
     * animation; otherwise the list is replaced. The keyword is stored before the data changes, so
     * rows bound by this change already highlight it.
     */
    public void resetList(boolean isLoadMore, boolean hasMore, List<ItemData> list, String keyword) {
        mAdapter.mKeyword = keyword;
        if (isLoadMore) {
            mAdapter.addData(list);
            mSwipeLayout.finishLoadmore();
        } else {
            mAdapter.setNewData(list);
        }
        // Load-more follows the presenter's hasMore flag on every result, whether first page or
        // later.
        mSwipeLayout.setEnableLoadmore(hasMore);
        // The empty tips need both a keyword and no rows in the adapter. A cleared search with no
        // rows shows no tips, and a search for "xyz" with no results does.
        findViewById(R.id.empty_tips).setVisibility(!TextUtils.isEmpty(keyword) && ListUtils.isEmpty(mAdapter.getData()) ? View.VISIBLE : View.GONE);
    }

    /**
     * The added list is not used here. The caller reloads its own list after RESULT_OK.
     */
    public void insertCropSuccess(List<ItemData> list) {
        showCustomInfoToast(getString(R.string.pos_shield_added));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected boolean touchHideInput() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_shield_com_add;
    }

    @Override
    public ShieldComAddPresent newP() {
        return new ShieldComAddPresent();
    }

    /**
     * Rows reuse the blocked-company layout, with its remove button hidden.
     */
    static class SearchAdapter extends BaseQuickAdapter<ItemData, AutoBaseViewHolder> {
        String mKeyword;

        SearchAdapter() {
            super(R.layout.item_shield_company);
        }

        @Override
        protected void convert(AutoBaseViewHolder helper, ItemData item) {
            SpannableString name = new SpannableString(item.getValue());
            // The match ignores case. For the value "Acme Tech" and keyword "tech", start is 5,
            // and characters 5 to 9 ("Tech") are coloured. With no keyword or no match, start is
            // -1 and no span is set.
            int start = TextUtils.isEmpty(mKeyword) ? -1 : item.getValue().toLowerCase().indexOf(mKeyword.toLowerCase());
            if (start >= 0) {
                name.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9C00")), start, start + mKeyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            helper.setText(R.id.company_name, name);
            // The layout is shared with the blocked list in ShieldCompanyActivity, whose remove
            // button has no use on a search result.
            helper.setVisible(R.id.remove_btn, false);
        }
    }
}
