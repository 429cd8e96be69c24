/*
 * Base for fragments. The presenter, bus registration and toast helpers work as they do in
 * BaseActivity, except that the bus and presenter last from onCreate to onDestroy, while the view
 * binding and bound streams last only as long as the view. Four flags follow visibility, so the
 * lazy start/resume and pause/stop hooks each fire once per time the page is shown or hidden,
 * whatever mix of resume, pager hint and hide calls causes it.
 */
package cn.solraren.job.library.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.solraren.job.library.ui.persent.BasePresent;
import cn.solraren.job.library.view.CustomToast;
import cn.solraren.job.library.view.CustomToast2;

import com.xl.library.event.BusProvider;
import com.xl.library.mvp.IView;
import com.xl.library.net.NetError;

import io.reactivex.FlowableTransformer;

/**
 * Page base: inflates getLayoutId and binds it, then calls bindEvent and initData once the view
 * is there. The lazy hooks follow what the user sees: onStartLazy and onResumeLazy when the page
 * comes into view (started, not hidden, its pager tab selected), onPauseLazy and onStopLazy when
 * it leaves, onDestoryLazy when its view goes, if it was ever shown.
 */
public abstract class BaseFragment<P> extends Fragment implements IView<P> {
    protected Activity context;
    protected View rootView;
    private P p;
    private Unbinder unbinder;
    private final LifecycleBinder lifecycle = new LifecycleBinder();
    private boolean viewReady;
    private boolean lazyShown;
    private boolean everShown;
    private boolean resumed;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an Activity.
        this.context = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than with the view, so the registration stays in place
        // while the view is destroyed and rebuilt.
        if (useEventBus()) {
            BusProvider.getBus().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restarted for each new view, because onDestroyView ended the previous one.
        lifecycle.restart();
        // Passing false for attachToRoot lets the fragment manager add the view to the container.
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindEvent();
        initData(savedInstanceState);
        // Set after initData, so the lazy hooks never run before initData has finished.
        viewReady = true;
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract P newP();

    public void bindEvent() {
    }

    public boolean useEventBus() {
        return false;
    }

    @SuppressWarnings("unchecked")
    public P getP() {
        if (p == null) {
            p = newP();
            if (p instanceof BasePresent) {
                ((BasePresent<Object>) p).attachV(this);
            }
        }
        return p;
    }

    /**
     * Bound streams stop delivering once the page's view is destroyed.
     */
    public <T> FlowableTransformer<T, T> bindToLifecycle() {
        return lifecycle.bind();
    }

    private boolean isInView() {
        // All four conditions have to hold. For example, a resumed page in a pager tab that is not
        // selected has a false hint and stays hidden.
        return viewReady && resumed && getUserVisibleHint() && !isHidden();
    }

    private void showLazy() {
        // lazyShown keeps onResume and setUserVisibleHint(true) together from firing the hooks
        // twice.
        if (!lazyShown && isInView()) {
            lazyShown = true;
            everShown = true;
            onStartLazy();
            onResumeLazy();
        }
    }

    private void hideLazy() {
        if (lazyShown) {
            lazyShown = false;
            onPauseLazy();
            onStopLazy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Covers a hint that arrived before the view existed: that earlier showLazy failed on
        // viewReady, so this one shows the page.
        showLazy();
    }

    @Override
    public void onPause() {
        // Hidden while resumed is still true, so the order of the hooks stays the same on every
        // path.
        hideLazy();
        resumed = false;
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the view exists. showLazy then does nothing, and onResume
        // shows the page later.
        if (isVisibleToUser) {
            showLazy();
        } else {
            hideLazy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            hideLazy();
        } else {
            showLazy();
        }
    }

    protected void onStartLazy() {
    }

    protected void onResumeLazy() {
    }

    protected void onPauseLazy() {
    }

    protected void onStopLazy() {
    }

    protected void onDestoryLazy() {
    }

    @Override
    public void onDestroyView() {
        // The pause/stop hooks fire before onDestoryLazy, which runs only if the page was ever
        // shown while this view existed.
        hideLazy();
        if (everShown) {
            everShown = false;
            onDestoryLazy();
        }
        // With the flag cleared, no hint or hide change can show the page while it has no view.
        viewReady = false;
        // Stops bound streams before the views they might touch are unbound.
        lifecycle.end();
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        // Detached only here, so the presenter stays attached while the view is rebuilt.
        if (p instanceof BasePresent) {
            ((BasePresent<?>) p).detachV();
        }
        p = null;
        if (useEventBus()) {
            BusProvider.getBus().unregister(this);
        }
        super.onDestroy();
    }

    public void showError(NetError error) {
        if (error != null) {
            showCustomInfoToast(error.getMessage());
        }
    }

    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showCustomInfoToast(String msg) {
        CustomToast.makeText(context, msg).show();
    }

    public void showCustomInfoToast(int resId) {
        CustomToast.makeText(context, resId).show();
    }

    public void showCustomWarnToast(String msg) {
        CustomToast.makeTextWarn(context, msg).show();
    }

    public void showCustomWarnToast(int resId) {
        CustomToast.makeTextWarn(context, resId).show();
    }

    public void showCustomTransparentToast(String msg) {
        CustomToast2.makeText(context, msg).show();
    }
}
