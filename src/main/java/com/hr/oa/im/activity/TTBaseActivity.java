/*
 * Base activity that gives every subclass a shared layout with a top bar, a progress dialog, a
 * reusable toast and optional EventBus and keyboard behaviour. onCreate inflates the layout, looks
 * up the top bar views (the bar starts hidden), pushes the activity onto IMStackManager's stack
 * and creates the dialog. onDestroy pops it from the stack and unregisters from EventBus.
 * Subclasses fill the bar with the setTop* helpers, call showTopBar to reveal it, and override
 * useEventBus or touchHideInput to turn on those features.
 */
package com.hr.oa.im.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hr.oa.R;
import com.hr.oa.im.service.manager.IMStackManager;
import com.hr.oa.utils.IMStatusBarUtil;
import com.hr.oa.widgets.CustomProgressDialog;

import de.greenrobot.event.EventBus;

public abstract class TTBaseActivity extends AppCompatActivity {
    protected float x1;
    protected float x2;
    protected float y1;
    protected float y2 = 0;
    protected ViewGroup mRootView;
    protected Activity mActivity;
    protected ViewGroup mTopBar;
    protected LinearLayout topLeftContainerLayout, topRightContainerLayout;
    protected TextView topTitleTxt, topJobTxt, topLeftTitleTxt, topRightTitleTxt;
    protected ImageView topLeftBtn, topRightBtn;
    private Toast mToast;
    private CustomProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.tt_activity_base);
        mActivity = this;
        // Paired with popActivity in onDestroy, so the stack holds only activities that are not
        // yet destroyed.
        IMStackManager.getStackManager().pushActivity(this);

        mRootView = (ViewGroup) findViewById(R.id.act_base_root);
        mTopBar = (ViewGroup) mRootView.findViewById(R.id.topbar);

        topLeftContainerLayout = (LinearLayout) mRootView.findViewById(R.id.top_left_container);
        topTitleTxt = (TextView) mRootView.findViewById(R.id.base_fragment_title);
        topJobTxt = (TextView) mRootView.findViewById(R.id.tv_jobname);
        topLeftBtn = (ImageView) mRootView.findViewById(R.id.left_btn);
        topLeftTitleTxt = (TextView) mRootView.findViewById(R.id.left_txt);

        topRightContainerLayout = (LinearLayout) mRootView.findViewById(R.id.top_right_container);
        topRightTitleTxt = (TextView) mRootView.findViewById(R.id.right_txt);
        topRightBtn = (ImageView) mRootView.findViewById(R.id.right_btn);
        // Hidden by default; subclasses that want the bar call showTopBar.
        mTopBar.setVisibility(View.GONE);

        IMStatusBarUtil.setColor(this, getResources().getColor(R.color.colorTitleBg), 0);
        mDialog = new CustomProgressDialog(this, R.style.CustomProgressDialog);
        mDialog.setOwnerActivity(this);
        if (useEventBus()) {
            // Sticky registration also delivers the last posted sticky event of each subscribed
            // type right away.
            EventBus.getDefault().registerSticky(this);
        }
    }

    protected void setTopTitleBold(String title) {
        if (title != null) {
            // Titles longer than 12 characters keep their first 11 and gain "...", e.g. a
            // 15-character title becomes 14 characters; a title of exactly 12 is kept whole.
            if (title.length() > 12) {
                title = title.substring(0, 11) + "...";
            }

            topTitleTxt.getPaint().setFakeBoldText(true);
            topTitleTxt.setText(title);
            topTitleTxt.setVisibility(View.VISIBLE);
        }
    }

    protected void setTopTitle(String title) {
        if (title != null) {
            if (title.length() > 12) {
                title = title.substring(0, 11) + "...";
            }
            topTitleTxt.setText(title);
            topTitleTxt.setVisibility(View.VISIBLE);
        }
    }

    protected void setTopTitle(String title, int num) {
        if (title != null) {
            if (title.length() > 12) {
                title = title.substring(0, 11) + "...";
            }
            // The count suffix is added after truncation, so it is never cut off: num 5 gives
            // "Title(5)", num 150 gives "Title(99+)", and zero or negative adds nothing.
            if (num > 0) {
                String notify;
                if (num > 99) {
                    notify = "99+";
                } else {
                    notify = Integer.toString(num);
                }
                title += ("(" + notify + ")");
            }

            topTitleTxt.setText(title);
            topTitleTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * num is the maximum length before cutting; it must not be negative, or substring throws. With
     * num 4, "Manager" becomes "Mana...".
     */
    protected void setTopJobName(String jobName, int num) {
        if (jobName != null) {
            if (jobName.length() > num) {
                jobName = jobName.substring(0, num) + "...";
            }

            topJobTxt.setText(jobName);
            topJobTxt.setVisibility(View.VISIBLE);
        }
    }

    protected void hideTopTitle() {
        topTitleTxt.setVisibility(View.GONE);
    }

    protected void setTopLeftButton(int resID) {
        // Ids of zero or less are ignored, and the button keeps its current image and visibility.
        if (resID > 0) {
            topLeftBtn.setImageResource(resID);
            topLeftBtn.setVisibility(View.VISIBLE);
        }
    }

    protected void setTopLeftButtonPadding(int left, int top, int right, int bottom) {
        topLeftBtn.setPadding(left, top, right, bottom);
    }

    protected void hideTopLeftButton() {
        topLeftBtn.setVisibility(View.GONE);
    }

    protected void setTopLeftText(String text) {
        if (text != null) {
            topLeftTitleTxt.setText(text);
            topLeftTitleTxt.setVisibility(View.VISIBLE);
        }
    }

    protected void setTopLeftText(String text, int num) {
        if (text != null) {
            if (text.length() > 12) {
                text = text.substring(0, 11) + "...";
            }
            if (num > 0) {
                String notify;
                if (num > 99) {
                    notify = "99+";
                } else {
                    notify = Integer.toString(num);
                }
                text += ("(" + notify + ")");
            }

            topLeftTitleTxt.setText(text);
            topLeftTitleTxt.setVisibility(View.VISIBLE);
        }
    }

    protected void setTopRightText(String text) {
        if (text != null) {
            topRightTitleTxt.setText(text);
            topRightTitleTxt.setVisibility(View.VISIBLE);
        }
    }

    protected void setTopRightButton(int resID) {
        if (resID > 0) {
            topRightBtn.setImageResource(resID);
            topRightBtn.setVisibility(View.VISIBLE);
        }

    }

    protected void hideTopRightButton() {
        topRightBtn.setVisibility(View.GONE);
    }

    protected void setTopBarBackground(int resID) {
        if (resID > 0) {
            mTopBar.setBackgroundResource(resID);
        }
    }

    protected void setTopBarBackground(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one without a leading "#" that is not a named color.
        mTopBar.setBackgroundColor(Color.parseColor(color));
    }

    protected void showTopBar() {
        mTopBar.setVisibility(View.VISIBLE);
    }

    protected void hideTopBar() {
        mTopBar.setVisibility(View.GONE);
    }


    @Override
    protected void onDestroy() {
        // Popped before super.onDestroy, mirroring the push in onCreate.
        IMStackManager.getStackManager().popActivity(this);
        // Guarded because registration only happens when useEventBus returns true.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void showToast(int resId) {
        showToast(getResources().getString(resId));
    }

    /**
     * A single Toast is reused, so repeated calls replace the showing text instead of queuing new
     * toasts.
     */
    public void showToast(String text) {
        if (mToast == null) {
            mToast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(text);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    public void cancelToast() {
        if (mToast != null) {
            mToast.cancel();
        }
    }

    protected void showDialog(String message) {
        // If the dialog is already showing, the new message is ignored. The text is set after
        // show.
        if (!mDialog.isShowing()) {
            mDialog.show();
            mDialog.setMText(message);
        }
    }

    protected void disMissDialog() {
        if ((null != mDialog) && (mDialog.isShowing())) {
            mDialog.dismiss();
        }
    }

    /**
     * Hook: override to return true so onCreate registers this activity as a sticky EventBus
     * subscriber.
     */
    protected boolean useEventBus() {
        return false;
    }

    /**
     * Hook: override to return true so a tap outside the focused EditText hides the soft keyboard.
     */
    protected boolean touchHideInput() {
        return false;
    }

    /**
     * 触摸屏幕其他区域 软键盘消失
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so one gesture triggers at most one hide.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && touchHideInput()) {
            //获取当前获得焦点的View
            View view = getCurrentFocus();
            if (isHideInput(view, ev)) HideSoftInput(view.getWindowToken());
        }
        // The event is always passed on, so the tapped view still receives the touch after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(ev);

    }

    // 判定是否需要隐藏 true 需要隐藏 false 不需要隐藏
    private boolean isHideInput(View v, MotionEvent ev) {
        // Only an EditText with focus can cause a hide; other focused views or no focus return
        // false.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            //点击的是输入框区域，保留点击EditText的事件
            return !(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    // 隐藏键盘
    private void HideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // With HIDE_NOT_ALWAYS the keyboard is not hidden if it was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Sets the alpha of the whole window, from 0 (transparent) to 1 (opaque). The value stays
     * until this is called again, for example with 1f.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
