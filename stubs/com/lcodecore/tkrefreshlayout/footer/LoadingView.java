// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): a bottom view that is a spinner.
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lcodecore.tkrefreshlayout.IBottomView;

/**
 * Shows a small spinner while pulling up or loading and hides it once loading ends; releasing
 * changes nothing.
 */
public class LoadingView extends FrameLayout implements IBottomView {
    private final ProgressBar mProgress;

    public LoadingView(Context context) {
        super(context);
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
        mProgress.setVisibility(VISIBLE);
    }

    @Override
    public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {
    }

    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
        mProgress.setVisibility(VISIBLE);
    }

    @Override
    public void onFinish() {
        mProgress.setVisibility(INVISIBLE);
    }
}
