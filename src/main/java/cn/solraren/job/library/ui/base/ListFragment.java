package cn.solraren.job.library.ui.base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.solraren.job.library.R;
import cn.solraren.job.library.base.CustomXStateController;
import cn.solraren.job.library.refresh.CustomTwinklingRefreshLayout;
import cn.solraren.job.library.ui.persent.PagePresent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xl.library.net.NetError;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list page: pull down refreshes, pull up loads the next page while there is more. The
 * first page loads when the page is first shown; the presenter answers through resetList and
 * onError.
 */
public abstract class ListFragment<T, P extends PagePresent> extends BaseFragment<P> {
    protected RecyclerView mRecyclerView;
    protected CustomTwinklingRefreshLayout mRefreshLayout;
    protected CustomXStateController mXStateController;
    protected BaseQuickAdapter<T, ?> mAdapter;
    private boolean loaded;

    public abstract BaseQuickAdapter<T, ?> getBaseAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mXStateController = (CustomXStateController) rootView.findViewById(R.id.xStateController);
        mRefreshLayout = (CustomTwinklingRefreshLayout) rootView.findViewById(R.id.swipeLayout);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = getBaseAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setRefreshListener(new CustomTwinklingRefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getP().refresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                getP().loadMore();
            }
        });
        mXStateController.setErrorViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error view shows loading and fetches the first page again.
                mXStateController.showLoading();
                getP().refresh();
            }
        });
        // Reset with each new view, so a recreated view loads its first page again.
        loaded = false;
    }

    @Override
    protected void onStartLazy() {
        super.onStartLazy();
        // Only the first lazy start loads; later starts keep the rows as they are.
        if (!loaded) {
            loaded = true;
            mXStateController.showLoading();
            getP().refresh();
        }
    }

    /**
     * A first page replaces the list (null counts as empty), a further page is appended.
     */
    public void resetList(boolean isLoadMore, boolean hasMore, List<T> list) {
        if (isLoadMore) {
            mRefreshLayout.finishLoadmore();
            if (list != null && !list.isEmpty()) {
                mAdapter.addData(list);
            }
        } else {
            mRefreshLayout.finishRefreshing();
            // Null becomes an empty list, so the adapter never holds null data.
            mAdapter.setNewData(list == null ? new ArrayList<T>() : list);
            // The empty or content state is chosen only for a first page; appending a page leaves
            // it unchanged.
            if (mAdapter.getData().isEmpty()) {
                mXStateController.showEmpty();
            } else {
                mXStateController.showContent();
            }
        }
        // Pull-up is enabled or disabled after every page, the first page included.
        mRefreshLayout.setEnableLoadmore(hasMore);
    }

    /**
     * A failed first page over an empty list shows the error view (the net one for no
     * connection); otherwise the rows stay and the error is told.
     */
    public void onError(boolean isLoadMore, NetError error) {
        // The animation that matches the request is stopped first.
        if (isLoadMore) {
            mRefreshLayout.finishLoadmore();
        } else {
            mRefreshLayout.finishRefreshing();
        }
        // The full error view only replaces an empty first page. A failed load-more, or a refresh
        // over existing rows, keeps the rows and shows the error.
        if (!isLoadMore && mAdapter.getData().isEmpty()) {
            if (error.getType() == NetError.NoConnectError) {
                mXStateController.showNetErrorView();
            } else {
                mXStateController.showOtherErrorView(error.getMessage());
            }
        } else {
            showError(error);
        }
    }
}
