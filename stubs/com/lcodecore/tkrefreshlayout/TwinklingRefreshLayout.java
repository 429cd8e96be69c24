// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): pull down to refresh and up
// to load more around one content child, with a header and a bottom view.
package com.lcodecore.tkrefreshlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

/**
 * Offsets the one content child by translationY while the head or bottom frame grows to the same
 * height. A drag past the touch slop, allowed only when the content cannot scroll further that
 * way, moves it by half the finger distance. Release starts a refresh at 60dp or more down, a load
 * at 50dp or more up, or otherwise animates back to 0. While refreshing or loading, the layout
 * passes touches on until finishRefreshing or finishLoadmore animates it back.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private static final float DRAG_RATE = 0.5f;

    private final FrameLayout mHeadLayout;
    private final FrameLayout mBottomLayout;
    private final float mHeadHeight, mMaxHeadHeight, mBottomHeight, mMaxBottomHeight;
    private final int mTouchSlop;
    private IHeaderView mHeader;
    private IBottomView mBottom;
    private RefreshListenerAdapter mListener;
    private boolean mEnableRefresh = true, mEnableLoadmore = true;
    private boolean mRefreshing, mLoading, mDragging, mPullDown;
    private float mOffset, mDownY, mLastY;
    private ValueAnimator mAnim;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = getResources().getDisplayMetrics().density;
        mHeadHeight = 60 * dp;
        mMaxHeadHeight = 120 * dp;
        mBottomHeight = 50 * dp;
        mMaxBottomHeight = 100 * dp;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeadLayout = new FrameLayout(context);
        addView(mHeadLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, Gravity.TOP));
        mBottomLayout = new FrameLayout(context);
        addView(mBottomLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, Gravity.BOTTOM));
        setHeaderView(new SinaRefreshView(context));
        setBottomView(new LoadingView(context));
    }

    public void setHeaderView(IHeaderView header) {
        if (header == null) return;
        mHeader = header;
        mHeadLayout.removeAllViews();
        mHeadLayout.addView(header.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) mHeadHeight, Gravity.BOTTOM));
    }

    public void setBottomView(IBottomView bottom) {
        if (bottom == null) return;
        mBottom = bottom;
        mBottomLayout.removeAllViews();
        mBottomLayout.addView(bottom.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) mBottomHeight, Gravity.TOP));
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    public void startRefresh() {
        if (mRefreshing || mLoading) return;
        beginRefresh();
    }

    public void finishRefreshing() {
        if (!mRefreshing) return;
        mRefreshing = false;
        mHeader.onFinish();
        if (mListener != null) mListener.onFinishRefresh();
        animateTo(0);
    }

    public void finishLoadmore() {
        if (!mLoading) return;
        mLoading = false;
        mBottom.onFinish();
        animateTo(0);
    }

    private void beginRefresh() {
        mRefreshing = true;
        mHeader.startAnim(mMaxHeadHeight, mHeadHeight);
        animateTo(mHeadHeight);
        if (mListener != null) mListener.onRefresh(this);
    }

    private void beginLoadMore() {
        mLoading = true;
        mBottom.startAnim(mMaxBottomHeight, mBottomHeight);
        animateTo(-mBottomHeight);
        if (mListener != null) mListener.onLoadMore(this);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v != mHeadLayout && v != mBottomLayout) return v;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mRefreshing || mLoading) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mRefreshing || mLoading) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && !startDrag(ev)) return true;
                float offset = mOffset + (ev.getY() - mLastY) * DRAG_RATE;
                mLastY = ev.getY();
                // A 100px downward finger move adds 50px to the offset, which is capped at 120dp
                // down or 100dp up.
                offset = mPullDown ? Math.max(0, Math.min(mMaxHeadHeight, offset)) : Math.min(0, Math.max(-mMaxBottomHeight, offset));
                moveTo(offset);
                if (mPullDown) {
                    mHeader.onPullingDown(offset / mHeadHeight, mMaxHeadHeight, mHeadHeight);
                    if (mListener != null) mListener.onPullingDown(this, offset / mHeadHeight);
                } else {
                    mBottom.onPullingUp(-offset / mBottomHeight, mMaxBottomHeight, mBottomHeight);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) release();
                return true;
        }
        return true;
    }

    private boolean startDrag(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        View c = content();
        if (dy > mTouchSlop && mEnableRefresh && (c == null || !ViewCompat.canScrollVertically(c, -1))) {
            mPullDown = true;
        } else if (dy < -mTouchSlop && mEnableLoadmore && (c == null || !ViewCompat.canScrollVertically(c, 1))) {
            mPullDown = false;
        } else {
            return false;
        }
        if (mAnim != null) mAnim.cancel();
        mDragging = true;
        mLastY = ev.getY();
        return true;
    }

    private void release() {
        mDragging = false;
        if (mOffset >= mHeadHeight && mEnableRefresh) {
            beginRefresh();
        } else if (mOffset <= -mBottomHeight && mEnableLoadmore) {
            beginLoadMore();
        } else {
            animateTo(0);
        }
    }

    private void animateTo(float target) {
        if (mAnim != null) mAnim.cancel();
        mAnim = ValueAnimator.ofFloat(mOffset, target).setDuration(250);
        mAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Float) animation.getAnimatedValue());
                if (mOffset > 0) {
                    mHeader.onPullReleasing(mOffset / mHeadHeight, mMaxHeadHeight, mHeadHeight);
                    if (mListener != null) mListener.onPullDownReleasing(TwinklingRefreshLayout.this, mOffset / mHeadHeight);
                } else if (mOffset < 0) {
                    mBottom.onPullReleasing(-mOffset / mBottomHeight, mMaxBottomHeight, mBottomHeight);
                }
            }
        });
        mAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnim = null;
            }
        });
        mAnim.start();
    }

    private void moveTo(float offset) {
        mOffset = offset;
        View c = content();
        if (c != null) c.setTranslationY(offset);
        mHeadLayout.getLayoutParams().height = (int) Math.max(0, offset);
        mBottomLayout.getLayoutParams().height = (int) Math.max(0, -offset);
        mHeadLayout.requestLayout();
        mBottomLayout.requestLayout();
    }
}
