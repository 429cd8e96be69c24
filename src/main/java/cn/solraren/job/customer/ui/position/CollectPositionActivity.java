/*
 * Lists the user's saved positions with pull-to-refresh and paged loading, driven by
 * CollectPositionPresent. The presenter answers through resetList, or onError on failure, and each
 * answer says whether it is a load-more page. Load-more pages append to the adapter, while
 * refreshes replace its contents. Any CollectEvent reloads from the first page. Tapping a row
 * opens that position's detail screen.
 */
package cn.solraren.job.customer.ui.position;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.solraren.job.customer.R;
import cn.solraren.job.customer.adapter.PositionInfoAdapter;
import cn.solraren.job.customer.event.CollectEvent;
import cn.solraren.job.customer.ui.present.CollectPositionPresent;
import cn.solraren.job.library.base.CustomXStateController;
import cn.solraren.job.library.model.PositionInfoModel;
import cn.solraren.job.library.refresh.CustomTwinklingRefreshLayout;
import cn.solraren.job.library.ui.base.ToolBarActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xl.library.net.NetError;
import com.xl.library.router.Router;
import com.xl.library.utils.ListUtils;

import java.util.List;

/**
 * The positions the user has saved; reloads whenever a favourite is added or removed.
 */
public class CollectPositionActivity extends ToolBarActivity<CollectPositionPresent> {
    CustomXStateController mXStateController;
    private CustomTwinklingRefreshLayout mSwipeLayout;
    PositionInfoAdapter mInfoAdapter;

    public static void launch(Activity activity) {
        Router.newIntent(activity).to(CollectPositionActivity.class).launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.pos_collect_title);
        mXStateController = (CustomXStateController) findViewById(R.id.xStateController);
        mSwipeLayout = (CustomTwinklingRefreshLayout) findViewById(R.id.swipeLayout);
        // Sets the text shown when no saved positions remain; the null second argument is passed
        // as it stands.
        mXStateController.setEmptyView(getString(R.string.pos_collect_empty), null);
        mXStateController.setErrorViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry from the error view shows the spinner first, because the error view
                // hides the list.
                mXStateController.showLoading();
                getP().refresh();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.position_info_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mInfoAdapter = new PositionInfoAdapter();
        mInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with only the position id, so no invitation answer is
                // offered there.
                PositionDetailActivity.launch(context, ((PositionInfoModel) adapter.getItem(position)).getId());
            }
        });
        recyclerView.setAdapter(mInfoAdapter);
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
        // Only this first load and the retry show the full-page spinner; pull and event refreshes
        // keep the current list visible.
        mXStateController.showLoading();
        getP().refresh();
    }

    public void resetList(boolean isLoadMore, boolean hasMore, List<PositionInfoModel> modelList) {
        if (isLoadMore) {
            // A page appends to the adapter and ends only the load-more spinner; a refresh
            // replaces the data and ends the pull spinner.
            mInfoAdapter.addData(modelList);
            mSwipeLayout.finishLoadmore();
        } else {
            mInfoAdapter.setNewData(modelList);
            mSwipeLayout.finishRefreshing();
        }
        // Paging turns off once the presenter reports no more pages, and turns on again after a
        // later refresh that has more.
        mSwipeLayout.setEnableLoadmore(hasMore);
        // Emptiness is judged on all of the adapter's data, so an empty extra page after earlier
        // rows still shows content.
        if (ListUtils.isEmpty(mInfoAdapter.getData())) {
            mXStateController.showEmpty();
        } else {
            mXStateController.showContent();
        }
    }

    public void onError(boolean isLoadMore, NetError error) {
        // A failed page keeps the rows already loaded and only reports the error; a failed refresh
        // replaces the list with an error view.
        if (isLoadMore) {
            showError(error);
            mSwipeLayout.finishLoadmore();
        } else {
            if (error.getType() == NetError.NoConnectError) {
                mXStateController.showNetErrorView();
            } else {
                mXStateController.showOtherErrorView(error.getMessage());
            }
            mSwipeLayout.finishRefreshing();
        }
    }

    public void onEventMainThread(CollectEvent event) {
        // Reloads without the full-page spinner, so the old list stays until the new one arrives.
        getP().refresh();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_position_list;
    }

    @Override
    public CollectPositionPresent newP() {
        return new CollectPositionPresent();
    }
}
