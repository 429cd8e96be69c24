/*
 * Adds the library's own loading, empty and error views to a state-switching container, with
 * helpers that fill those views before a state is shown. After inflation it installs the three
 * views, gives the empty view a default icon and message, and fills in the network-error text. The
 * show methods rewrite the one shared error view's icons, tips and message and then call
 * showError, so each call overwrites what the previous one set. The getters cast the stored views
 * back to the concrete types installed here.
 */
package cn.solraren.job.library.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cn.solraren.job.library.R;
import cn.solraren.job.library.view.EmptyView;
import cn.solraren.job.library.view.ErrorView;
import cn.solraren.job.library.view.LoadingView;
import cn.solraren.job.library.widget.XStateController;

public class CustomXStateController extends XStateController {
    public CustomXStateController(Context context) {
        super(context);
    }

    public CustomXStateController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomXStateController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Context context = getContext();
        LoadingView loadingView = new LoadingView(context);
        loadingView(loadingView);
        EmptyView emptyView = new EmptyView(context);
        // Registered before the setEmptyView call below, which reads it back through getEmptyView.
        emptyView(emptyView);
        // Default empty state: a library icon and a fixed message; the tips line is hidden because
        // null counts as empty.
        setEmptyView(R.drawable.empty_kongyemian, "暂无内容记录", null);
        ErrorView errorView = new ErrorView(context);
        // Must come before setNetErrorView, which fetches this view through getErrorView.
        errorView(errorView);
        setNetErrorView();
    }

    @Override
    public LoadingView getLoadingView() {
        return (LoadingView) super.getLoadingView();
    }

    @Override
    public EmptyView getEmptyView() {
        return (EmptyView) super.getEmptyView();
    }

    @Override
    public ErrorView getErrorView() {
        return (ErrorView) super.getErrorView();
    }

    /**
     * Null or empty tips make the tips line INVISIBLE, not GONE, so it still takes up its space.
     */
    public void setEmptyView(int resId, String message, String tips) {
        EmptyView emptyView = getEmptyView();
        emptyView.setIconResource(resId);
        emptyView.setMessage(message);
        emptyView.setMessageVisibility(VISIBLE);
        if (TextUtils.isEmpty(tips)) {
            emptyView.setTipsVisibility(INVISIBLE);
        } else {
            emptyView.setTipsVisibility(VISIBLE);
            emptyView.setTips(tips);
        }
    }

    /**
     * Same as the three-argument form, but leaves the current icon in place.
     */
    public void setEmptyView(String message, String tips) {
        EmptyView emptyView = getEmptyView();
        emptyView.setMessage(message);
        emptyView.setMessageVisibility(VISIBLE);
        if (TextUtils.isEmpty(tips)) {
            emptyView.setTipsVisibility(INVISIBLE);
        } else {
            emptyView.setTipsVisibility(VISIBLE);
            emptyView.setTips(tips);
        }
    }

    /**
     * Fills the network-error icon resource, tips and message; it makes no visibility calls for
     * the icons or the button.
     */
    private void setNetErrorView() {
        ErrorView errorView = getErrorView();
        errorView.setNetIconResource(R.drawable.img_net_failure);
        errorView.setTips("网络请求失败");
        errorView.setTipsVisibility(VISIBLE);
        errorView.setMessage("请检查您的网络");
        errorView.setMessageVisibility(VISIBLE);
    }

    public void showNetErrorView() {
        setNetErrorView();
        showError();
    }

    /**
     * Like showNetErrorView, but sets the error view's top margin to 150 pixels and keeps its
     * other margins; nothing here resets it, so the offset stays for later states.
     */
    public void showNetErrorViewMargin() {
        setNetErrorView();
        ErrorView errorView = getErrorView();
        if (errorView != null) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) errorView.getLayoutParams();
            p.setMargins(p.leftMargin, 150, p.rightMargin, p.bottomMargin);
            errorView.setLayoutParams(p);
        }
        showError();
    }

    public void setErrorIconView(int resId) {
        ErrorView errorView = getErrorView();
        errorView.setErrorIconResource(resId);
    }

    /**
     * Switches to the generic variant: the error icon shown in place of the net icon, tips gone,
     * and the given message displayed.
     */
    public void showOtherErrorView(String message) {
        ErrorView errorView = getErrorView();
        errorView.setNetIconVisibility(GONE);
        errorView.setErrorIconVisibility(VISIBLE);
        errorView.setTipsVisibility(GONE);
        errorView.setMessage(message);
        errorView.setMessageVisibility(VISIBLE);
        showError();
    }

    public void showOtherErrorViewMargin(String message) {
        ErrorView errorView = getErrorView();
        errorView.setNetIconVisibility(GONE);
        errorView.setErrorIconVisibility(VISIBLE);
        errorView.setTipsVisibility(GONE);
        errorView.setMessage(message);
        errorView.setMessageVisibility(VISIBLE);
        if (errorView != null) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) errorView.getLayoutParams();
            p.setMargins(p.leftMargin, 150, p.rightMargin, p.bottomMargin);
            errorView.setLayoutParams(p);
        }
        showError();
    }

    /**
     * Also hides the child with id button; nothing in this class shows it again, so later error
     * states keep it hidden.
     */
    public void showOtherErrorViewNoLoad(String message) {
        ErrorView errorView = getErrorView();
        errorView.setNetIconVisibility(GONE);
        errorView.setErrorIconVisibility(VISIBLE);
        errorView.setTipsVisibility(GONE);
        errorView.setMessage(message);
        errorView.setMessageVisibility(VISIBLE);
        errorView.findViewById(R.id.button).setVisibility(GONE);
        showError();
    }

    /**
     * Puts the handler on the error view itself, not on its button.
     */
    public void setErrorViewOnClickListener(View.OnClickListener onClickListener) {
        ErrorView errorView = getErrorView();
        errorView.setOnClickListener(onClickListener);
    }
}
