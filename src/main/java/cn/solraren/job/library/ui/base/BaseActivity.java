/*
 * Base for activities. onCreate sets the layout and binds it, then calls bindEvent and initData in
 * that order. The presenter is created on the first getP call and attached when it is a
 * BasePresent. onDestroy ends the bound streams, detaches the presenter and undoes the bus and
 * view bindings. Touch handling can also hide the keyboard, and shared helpers show plain and
 * custom toasts.
 */
package cn.solraren.job.library.ui.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
 * Screen base. onCreate sets the content view of getLayoutId, binds the views, registers on the
 * bus when useEventBus, then calls bindEvent and initData. The presenter is made on the first
 * getP and detached on destroy.
 */
public abstract class BaseActivity<P> extends AppCompatActivity implements IView<P> {
    protected Activity context;
    private P p;
    private Unbinder unbinder;
    private final LifecycleBinder lifecycle = new LifecycleBinder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // A layout id of 0 or less skips both setContentView and view binding, which leaves
        // unbinder null. onDestroy checks for that.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            unbinder = ButterKnife.bind(this);
        }
        if (useEventBus()) {
            BusProvider.getBus().register(this);
        }
        // bindEvent runs before initData, so listeners are in place when initData starts loading
        // or changing views.
        bindEvent();
        initData(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract P newP();

    public void bindEvent() {
    }

    public boolean useEventBus() {
        return false;
    }

    public int getOptionsMenuId() {
        return 0;
    }

    /**
     * Created on first use, so a subclass does not need its presenter set up in onCreate.
     */
    @SuppressWarnings("unchecked")
    public P getP() {
        if (p == null) {
            p = newP();
            // Only a BasePresent is attached to this view. Any other object returned by newP is
            // used as it is.
            if (p instanceof BasePresent) {
                ((BasePresent<Object>) p).attachV(this);
            }
        }
        return p;
    }

    /**
     * Bound streams stop delivering once the screen is destroyed.
     */
    public <T> FlowableTransformer<T, T> bindToLifecycle() {
        return lifecycle.bind();
    }

    @Override
    protected void onDestroy() {
        // Bound streams are stopped before the presenter is detached.
        lifecycle.end();
        if (p instanceof BasePresent) {
            ((BasePresent<?>) p).detachV();
        }
        // After this, calling getP again builds a new presenter instead of returning the detached
        // one.
        p = null;
        // Every register in onCreate has a matching unregister here, as long as useEventBus
        // returns the same value both times.
        if (useEventBus()) {
            BusProvider.getBus().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /**
     * True to hide the keyboard when a touch lands outside the focused edit text.
     */
    protected boolean touchHideInput() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so a drag or a lift does not hide the keyboard a second
        // time.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && touchHideInput()) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText) {
                Rect rect = new Rect();
                focus.getGlobalVisibleRect(rect);
                // The raw touch position is compared with the field's global visible rect. A tap
                // inside the field keeps the keyboard open.
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    HideSoftInput();
                }
            }
        }
        // The event is always passed on, so hiding the keyboard does not swallow the tap.
        return super.dispatchTouchEvent(ev);
    }

    public void HideSoftInput() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With nothing focused there is no window token to pass, so the call is skipped.
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Focuses the field with the cursor at its end and shows the keyboard.
     */
    public void requestEditFocus(EditText editText) {
        // These two calls come first, because requestFocus has no effect on a view that cannot
        // take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Puts the cursor after the last character. For example, "abc" gives selection 3.
        editText.setSelection(editText.getText().length());
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void showError(NetError error) {
        // A null error shows nothing.
        if (error != null) {
            showCustomInfoToast(error.getMessage());
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showCustomInfoToast(String msg) {
        CustomToast.makeText(this, msg).show();
    }

    public void showCustomInfoToast(int resId) {
        CustomToast.makeText(this, resId).show();
    }

    public void showCustomWarnToast(String msg) {
        CustomToast.makeTextWarn(this, msg).show();
    }

    public void showCustomWarnToast(int resId) {
        CustomToast.makeTextWarn(this, resId).show();
    }

    public void showCustomTransparentToast(String msg) {
        CustomToast2.makeText(this, msg).show();
    }
}
