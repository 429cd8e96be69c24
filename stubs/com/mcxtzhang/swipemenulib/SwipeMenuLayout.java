// Stand-in for mcxtzhang's SwipeMenuLayout (com.mcxtzhang.swipemenulib): the first child is the
// row's content, the other children are menu buttons laid out to its right and revealed by swiping left.
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeMenuLayout extends ViewGroup {
    private final int mTouchSlop;
    private boolean mSwipeEnable = true, mDragging;
    private float mDownX, mLastX;
    private int mMenuWidth;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean enable) {
        mSwipeEnable = enable;
        // Turning swipe off also closes the menu here; the library's setSwipeEnable only sets the
        // flag.
        if (!enable) quickClose();
    }

    /** Hides the menu at once, without animation. */
    public void quickClose() {
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int height = content.getMeasuredHeight();
        mMenuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) continue;
            menu.measure(getChildMeasureSpec(widthMeasureSpec, 0, menu.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            mMenuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int width = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            child.layout(x, 0, x + width, child.getMeasuredHeight());
            x += width;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touching this row leaves any other open row open; the library closes the open
                // row first.
                mDownX = mLastX = ev.getX();
                mDragging = false;
                // A tap on the content of an open row closes it.
                return getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                if (mSwipeEnable && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    mLastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mSwipeEnable) {
                    int x = (int) (getScrollX() + mLastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(mMenuWidth, x)), 0);
                    mLastX = ev.getX();
                    mDragging = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The menu snaps open or shut at once, by whether more than half of it shows; the
                // library animates this.
                scrollTo(mDragging && getScrollX() > mMenuWidth / 2 ? mMenuWidth : 0, 0);
                mDragging = false;
                return true;
        }
        return true;
    }
}
