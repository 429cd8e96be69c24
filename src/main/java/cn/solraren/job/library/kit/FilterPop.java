/*
 * A base popup for filter panels. It inflates a shared layout with a content area, reset and OK
 * buttons and a mask view, and lets each subclass fill the content area through initLayout.
 * Subclasses must call initView themselves once their own fields are set, because initView calls
 * initLayout and wires the listeners. OK runs submit and then dismisses; the mask only dismisses.
 * Showing the popup marks the anchor view as selected, and dismissing it clears that state through
 * selectAnchor.
 */
package cn.solraren.job.library.kit;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.solraren.job.library.R;

import com.zhy.autolayout.utils.AutoUtils;

public abstract class FilterPop extends PopupWindow implements View.OnClickListener {

    /**
     * The View To Anchor
     */
    protected View anchor;
    /**
     * Root of the inflated popwin_filter layout. Subclasses look up their own views through it
     * after inflating into mFilterContent.
     */
    protected View mContentView;
    protected LinearLayout mBtnLayout;
    protected LinearLayout mFilterContent;
    protected TextView mResetBtn;
    protected View mBtnLine;
    protected TextView mOkBtn;
    protected View mMaskView;
    protected Activity mActivity;

    /**
     * The constructor does not call initView or initLayout, so the content area stays empty until
     * the subclass calls initView.
     */
    public FilterPop(Activity activity) {
        mActivity = activity;
        mContentView = LayoutInflater.from(mActivity).inflate(R.layout.popwin_filter, null);
        mFilterContent = mContentView.findViewById(R.id.filter_content);
        mBtnLayout = mContentView.findViewById(R.id.btn_ll);
        mResetBtn = mContentView.findViewById(R.id.reset_btn);
        mBtnLine = mContentView.findViewById(R.id.btn_line);
        mOkBtn = mContentView.findViewById(R.id.ok_btn);
        mMaskView = mContentView.findViewById(R.id.mask_view);

        int w = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        int h = mActivity.getWindowManager().getDefaultDisplay().getHeight();


        // The window is full width and as tall as its content. It is focusable and touch-outside
        // dismissible, so tapping outside the window or on the mask closes it.
        this.setContentView(mContentView);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setFocusable(true);
        this.setOutsideTouchable(true);

        // Lets the soft keyboard open while the popup has focus, resizing the window so inputs in
        // the content stay reachable.
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        this.update();
        // A fully transparent background drawable, so only the inflated layout's own backgrounds
        // are visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
    }

    /**
     * Call this once, from the subclass constructor after its state is assigned. initLayout runs
     * first so that AutoUtils scales the views the subclass has just inflated. The reset button is
     * not wired here; each subclass sets its own listener on mResetBtn.
     */
    public void initView() {
        initLayout(mFilterContent);
        AutoUtils.auto(mContentView);
        //Listener
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                selectAnchor(false);
            }
        });
        mOkBtn.setOnClickListener(this);
        mMaskView.setOnClickListener(this);
    }


    protected abstract void initLayout(ViewGroup filterContent);

    /**
     * show popup window below the anchor view.
     */
    @Override
    public void showAsDropDown(View anchor) {
        // The anchor is kept so that the dismiss listener can later clear its selected state.
        this.anchor = anchor;
        selectAnchor(true);
        if (Build.VERSION.SDK_INT == 24) {
            // on API 24 place the window manually below the anchor's position in the window
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(mActivity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());
        } else {
            super.showAsDropDown(anchor);
        }
    }

    public void selectAnchor(boolean select) {
        if (anchor != null) {
            anchor.setSelected(select);
        }
    }

    protected void submit() {
    }

    protected void resetFilter() {
    }

    @Override
    public void onClick(View v) {
        // Only the OK button and the mask route here; the reset button has its own listener.
        if (v.getId() == R.id.ok_btn) {
            submit();
            dismiss();
        } else if (v.getId() == R.id.mask_view) {
            dismiss();
        }
    }

    /**
     * 设置透明度
     *
     * @Title: backgroundAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Dims or restores the whole activity window behind the popup. 1.0 is fully opaque.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mActivity.getWindow().setAttributes(lp);
    }
}
