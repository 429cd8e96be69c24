/*
 * Each setter swaps the stored view through replace, which removes the old child and adds the new
 * one at full size. applyState then makes the view of displayState VISIBLE and the other three
 * GONE, skipping any that are null. onFinishInflate takes the first inflated child as content
 * unless one was set earlier.
 */
package cn.solraren.job.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows one of four views: the content (the first child in the layout), loading, empty or error.
 * Views set later take the state shown at that time.
 */
public class XStateController extends FrameLayout {
    public static final int STATE_CONTENT = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_EMPTY = 3;
    public static final int STATE_ERROR = 4;

    private View contentView;
    private View loadingView;
    private View emptyView;
    private View errorView;
    /**
     * Starts on content, so the inflated first child is visible until another state is chosen.
     */
    private int displayState = STATE_CONTENT;

    public XStateController(Context context) {
        super(context);
    }

    public XStateController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XStateController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Other inflated children are never touched by applyState and keep their own visibility.
        if (contentView == null && getChildCount() > 0) {
            contentView = getChildAt(0);
        }
        applyState();
    }

    private View replace(View old, View view) {
        // Setting the same view again leaves it in place instead of removing it.
        if (old != null && old != view) {
            removeView(old);
        }
        // Only a view without a parent is added. The inflated first child stays where it is, and a
        // view held by another parent is stored but not added here.
        if (view != null && view.getParent() == null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    public void contentView(View view) {
        contentView = replace(contentView, view);
        applyState();
    }

    public void loadingView(View view) {
        loadingView = replace(loadingView, view);
        applyState();
    }

    public void emptyView(View view) {
        emptyView = replace(emptyView, view);
        applyState();
    }

    public void errorView(View view) {
        errorView = replace(errorView, view);
        applyState();
    }

    public View getLoadingView() {
        return loadingView;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public View getErrorView() {
        return errorView;
    }

    public void showContent() {
        setDisplayState(STATE_CONTENT);
    }

    public void showLoading() {
        setDisplayState(STATE_LOADING);
    }

    public void showEmpty() {
        setDisplayState(STATE_EMPTY);
    }

    public void showError() {
        setDisplayState(STATE_ERROR);
    }

    /**
     * Any int is accepted. A value other than the four constants hides all four views.
     */
    public void setDisplayState(int state) {
        displayState = state;
        applyState();
    }

    /**
     * Called after each setter too, so a view set later takes the state shown at that time.
     */
    private void applyState() {
        show(contentView, displayState == STATE_CONTENT);
        show(loadingView, displayState == STATE_LOADING);
        show(emptyView, displayState == STATE_EMPTY);
        show(errorView, displayState == STATE_ERROR);
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
