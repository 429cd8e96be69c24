/*
 * Extends TwinklingRefreshLayout so that, when inflated from layout XML, it installs its own
 * header and footer indicator views with arrow drawables and turns load-more off. It then forwards
 * the library's refresh and load-more callbacks to a single RefreshListener kept in a field. That
 * listener can be set or replaced at any time, and callbacks that arrive while it is null are
 * dropped.
 */
package cn.solraren.job.library.refresh;

import android.content.Context;
import android.util.AttributeSet;

import cn.solraren.job.library.R;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * 自定义的刷新布局
 */

public class CustomTwinklingRefreshLayout extends TwinklingRefreshLayout {
    /**
     * Null until setRefreshListener is called; the forwarding adapter reads it on each callback,
     * so a later replacement takes effect right away.
     */
    private RefreshListener mRefreshListener;

    public CustomTwinklingRefreshLayout(Context context) {
        super(context);
    }

    public CustomTwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only when the view comes from a layout inflater, so an instance
        // built with new in code gets none of this setup or forwarding.
        initView(getContext());
    }

    private void initView(Context context) {
        TopRefreshView headerView = new TopRefreshView(context);
        headerView.setArrowResource(R.drawable.pull_down_arrow);
        setHeaderView(headerView);
        BottomRefreshView bottomView = new BottomRefreshView(context);
        bottomView.setArrowResource(R.drawable.pull_up_arrow);
        setBottomView(bottomView);
        // 默认上拉加载不可用
        setEnableLoadmore(false);
        // The library hook keeps this forwarding adapter, so callers register through
        // setRefreshListener instead.
        setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(refreshLayout);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (mRefreshListener != null) {
                    mRefreshListener.onLoadMore(refreshLayout);
                }
            }
        });
    }

    public RefreshListener getRefreshListener() {
        return mRefreshListener;
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        mRefreshListener = refreshListener;
    }

    /**
     * Both methods must be implemented, and each receives the same layout instance that raised the
     * event.
     */
    public interface RefreshListener {
        void onRefresh(TwinklingRefreshLayout refreshLayout);

        void onLoadMore(TwinklingRefreshLayout refreshLayout);
    }
}
