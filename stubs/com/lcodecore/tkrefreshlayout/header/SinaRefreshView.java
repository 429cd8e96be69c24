// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): a header of an arrow, a spinner and a status text.
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;

/**
 * Shows the arrow and pull text while pulling and flips to the release text once fraction reaches
 * 1. While refreshing it swaps the arrow for a spinner, and after finishing it keeps the done text
 * until the next pull.
 */
public class SinaRefreshView extends LinearLayout implements IHeaderView {
    private final ImageView mArrow;
    private final ProgressBar mProgress;
    private final TextView mText;
    private String mPullStr = "下拉刷新", mReleaseStr = "释放刷新", mRefreshingStr = "正在刷新", mDoneStr = "刷新完成";

    public SinaRefreshView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        mArrow = new ImageView(context);
        mArrow.setImageResource(android.R.drawable.arrow_down_float);
        addView(mArrow);
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgress.setVisibility(GONE);
        addView(mProgress);
        mText = new TextView(context);
        mText.setPadding((int) (8 * getResources().getDisplayMetrics().density), 0, 0, 0);
        mText.setText(mPullStr);
        addView(mText);
    }

    public void setArrowResource(int resId) {
        mArrow.setImageResource(resId);
    }

    public void setTextColor(int color) {
        mText.setTextColor(color);
    }

    public void setPullDownStr(String s) {
        mPullStr = s;
        mText.setText(s);
    }

    public void setReleaseRefreshStr(String s) {
        mReleaseStr = s;
    }

    public void setRefreshingStr(String s) {
        mRefreshingStr = s;
    }

    public void setDoneStr(String s) {
        mDoneStr = s;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        mArrow.setVisibility(VISIBLE);
        mProgress.setVisibility(GONE);
        mArrow.setRotation(fraction >= 1 ? 180 : 0);
        mText.setText(fraction >= 1 ? mReleaseStr : mPullStr);
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        if (mProgress.getVisibility() != VISIBLE && fraction < 1) {
            mArrow.setRotation(0);
            mText.setText(mPullStr);
        }
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        mArrow.setVisibility(GONE);
        mProgress.setVisibility(VISIBLE);
        mText.setText(mRefreshingStr);
    }

    @Override
    public void onFinish() {
        mProgress.setVisibility(GONE);
        mArrow.setVisibility(VISIBLE);
        mArrow.setRotation(0);
        mText.setText(mDoneStr);
    }
}
