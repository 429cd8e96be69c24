/*
 * Listens to its own focus and text changes, and shows the icon only while it has both focus and
 * text. A touch that ends over the icon's band empties the text. It registers itself as the
 * platform focus listener, so an outside focus listener is kept aside and called after the icon is
 * updated.
 */
package cn.solraren.job.library.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.solraren.job.library.R;

/**
 * An edit text with a clear icon on the right while it has focus and text; tapping the icon
 * empties it. The icon is the layout's drawableRight, else the library's delete icon.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable mClearDrawable;
    private boolean hasFocus;
    private OnFocusChangeListener mFocusListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Compound drawables come as left, top, right, bottom, so index 2 is drawableRight.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, R.drawable.icon_app_delete);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set here or
        // the icon has no size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        // Goes to super because the override below would only store this view instead of
        // registering it.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // Kept and called from onFocusChange, so callers still get focus events.
        mFocusListener = l;
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawables();
        // The left, top and bottom drawables are kept; only the right one is swapped.
        setCompoundDrawables(d[0], d[1], visible ? mClearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon band lies between the width minus the total right padding (padding, icon
            // and drawable padding) and the width minus the plain right padding. For example,
            // width 600, padding 20 and total 80 give x between 520 and 580.
            boolean touchIcon = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchIcon) {
                setText("");
            }
        }
        // The event still reaches super, so cursor placement and focus behave as usual.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Stored because afterTextChanged gets no focus state.
        this.hasFocus = hasFocus;
        setClearIconVisible(hasFocus && length() > 0);
        if (mFocusListener != null) {
            mFocusListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Hides the icon once the text is emptied, including by the icon's own tap.
        setClearIconVisible(hasFocus && s.length() > 0);
    }
}
