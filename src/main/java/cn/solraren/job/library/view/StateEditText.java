/*
 * An edit text that shows one of three validation states, held in currState: 0 normal, 1 error, 2
 * right. Each state picks a background and a right-hand compound icon: a right or wrong mark for
 * states 2 and 1, and in the normal state a delete icon only while the field has text, focus and
 * is enabled. It listens to its own focus and text changes; any edit resets the state to normal,
 * and a tap on the delete icon clears the text. mode affects only the normal background: 0 uses
 * the normal drawable, and any other value removes the background.
 */
package cn.solraren.job.library.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.solraren.job.library.R;

public class StateEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    private int currState = 0;
    private int mode = 0;
    /**
     * Mirrors the last focus change so setRightDrawableVisible can decide on the delete icon.
     */
    private boolean hasFocus;

    public StateEditText(Context context) {
        this(context, null);
    }

    public StateEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public StateEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if(!isInEditMode()){
            // When a background exists it is replaced by the state background; with none, only the
            // icon is refreshed and the view stays without a background.
            if (getBackground() != null) {
                // 设置背景
                setNormalState();
            } else {
                currState = 0;
                setRightDrawableVisible();
            }
            // The view listens to itself so that focus and text changes keep the icon and
            // background in step.
            setOnFocusChangeListener(this);
            addTextChangedListener(this);
        }
    }

    public void setRightState() {
        currState = 2;
        setRightDrawableVisible();
        setStateBackground();
    }

    public void setErrorState() {
        currState = 1;
        setRightDrawableVisible();
        setStateBackground();
    }

    public void setNormalState() {
        currState = 0;
        setRightDrawableVisible();
        setStateBackground();
    }

    /**
     * Unlike setNormalState, it removes the right icon outright instead of recomputing it; the
     * next focus or text change brings it back.
     */
    public void setStandardState() {
        currState = 0;
        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0],
                getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
        setStateBackground();
    }

    public void setMode(int mode){
        this.mode = mode;
        setStateBackground();
    }

    public void setStateBackground() {
        if (currState == 2) {
            setBackgroundResource(R.drawable.edit_bg_right);
        } else if (currState == 1) {
            setBackgroundResource(R.drawable.edit_bg_error);
        } else if (currState == 0) {
            if(mode == 0){
                setBackgroundResource(R.drawable.edit_bg_normal);
            }else{
                // Resource 0 clears the background.
                setBackgroundResource(0);
            }
        }
    }

    /**
     * Left, top and bottom drawables are kept and only the right one is replaced; empty text gives
     * no right icon in any state. Example: in state 1 with text "ab" the wrong mark shows;
     * clearing the text resets the state to 0 and the icon goes away.
     */
    public void setRightDrawableVisible() {
        Drawable rightDrawable = null;
        if (getText().length() > 0) {
            if (currState == 2) {
                rightDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_signin_right);
            } else if (currState == 1) {
                rightDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_signin_wrong);
            } else if (currState == 0) {
                if (hasFocus && isEnabled()) {
                    rightDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_app_delete);
                } else {
                    rightDrawable = null;
                }
            }

        }
        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0],
                getCompoundDrawables()[1], rightDrawable, getCompoundDrawables()[3]);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        setRightDrawableVisible();

        // Selection follows focus only while the field is enabled, so a focus change never marks a
        // disabled field as selected.
        if(hasFocus && isEnabled()){
            setSelected(true);
        }else{
            setSelected(false);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the normal state can show the delete icon, so only then does a release on the right
        // icon clear the text.
        if (currState == 0) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (getCompoundDrawables()[2] != null) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    Rect rect = getCompoundDrawables()[2].getBounds();
                    int height = rect.height();
                    // The icon is taken to be vertically centred: with a 100 px high view and a 40
                    // px icon, distance is 30, and a hit needs y between 30 and 70; horizontally
                    // it must fall between the start of the drawable area and the inner edge of
                    // the right padding.
                    int distance = (getHeight() - height) / 2;
                    boolean isInnerWidth = x > (getWidth() - getTotalPaddingRight())
                            && x < (getWidth() - getPaddingRight());
                    boolean isInnerHeight = y > distance && y < (distance + height);
                    if (isInnerWidth && isInnerHeight) {
                        // Clearing fires the text callbacks, which reset the state and remove the
                        // delete icon because the text is now empty.
                        this.setText("");
                    }
                }
            }
        }

        // The event is always passed on, so cursor and focus handling still happen on the same
        // touch.
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit, including setText from code, returns a right or error state to normal before
        // afterTextChanged redraws.
        currState = 0;
    }

    @Override
    public void afterTextChanged(Editable s) {
        setRightDrawableVisible();
        setStateBackground();
    }

}
