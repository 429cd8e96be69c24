// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): the refresh callbacks, all empty by default.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    public void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    public void onFinishRefresh() {
    }
}
