// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): the view shown above the content while pulling down.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    /** fraction is the pull distance over headHeight (1 = far enough to refresh). */
    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    /** Refreshing has started. */
    void startAnim(float maxHeadHeight, float headHeight);

    /** Refreshing has ended. */
    void onFinish();
}
