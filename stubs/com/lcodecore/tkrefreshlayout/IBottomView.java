// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): the view shown below the content while pulling up.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {
    View getView();

    /** fraction is the pull distance over bottomHeight (1 = far enough to load more). */
    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight);

    /** Loading has started. */
    void startAnim(float maxBottomHeight, float bottomHeight);

    /** Loading has ended. */
    void onFinish();
}
