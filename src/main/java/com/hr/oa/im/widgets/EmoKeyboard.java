/*
 * Builder that wires a chat input row: with() takes the activity, the bind and set calls attach
 * the edit text, panel buttons, content view and the panel container, and build() applies the
 * window's soft-input mode and hides the keyboard. Touches on the edit text or a panel button then
 * switch between the keyboard and the container, and interceptBackPress and hideEmoAndKeyboard
 * close it. setEmotionView and bindToEditText must be called before the first touch or back press,
 * since the listeners use both views directly.
 */
package com.hr.oa.im.widgets;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Switches the chat input between the soft keyboard and the bottom panel (emoji, more, saved
 * phrases). It watches touches only, so the buttons' own click listeners still pick the panel.
 */
public class EmoKeyboard {
    private Activity activity;
    private InputMethodManager inputManager;
    private View contentView;
    private View emotionView;
    private EditText editText;

    public static EmoKeyboard with(Activity activity) {
        EmoKeyboard keyboard = new EmoKeyboard();
        keyboard.activity = activity;
        keyboard.inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        return keyboard;
    }

    public EmoKeyboard bindToContent(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public EmoKeyboard bindToEditText(EditText editText) {
        this.editText = editText;
        // Returning false lets the edit text still handle the touch itself; a tap while the
        // container is shown swaps it for the keyboard.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && emotionView.isShown()) {
                    hideEmotionLayout(true);
                }
                return false;
            }
        });
        return this;
    }

    public EmoKeyboard bindToEmotionButton(View button, View panel) {
        return bindPanelButton(button, panel);
    }

    public EmoKeyboard bindToMoreButton(View button, View panel) {
        return bindPanelButton(button, panel);
    }

    public EmoKeyboard bindToExpressButton(View button, View panel) {
        return bindPanelButton(button, panel);
    }

    public EmoKeyboard setEmotionView(View emotionView) {
        this.emotionView = emotionView;
        return this;
    }

    public EmoKeyboard build() {
        // ADJUST_RESIZE makes the window shrink for the keyboard, and STATE_HIDDEN keeps the
        // keyboard hidden on entry.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        hideSoftInput();
        return this;
    }

    /**
     * A second touch on the button of the panel already shown goes back to the keyboard.
     */
    private EmoKeyboard bindPanelButton(View button, final View panel) {
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts only on the finger lifting from an enabled button; isShown also requires
                // every ancestor to be visible.
                if (event.getAction() == MotionEvent.ACTION_UP && v.isEnabled()) {
                    if (emotionView.isShown() && panel.getVisibility() == View.VISIBLE) {
                        hideEmotionLayout(true);
                    } else {
                        hideSoftInput();
                        // Only the container's visibility changes here; which panel it shows is
                        // left to the button's click listener.
                        emotionView.setVisibility(View.VISIBLE);
                    }
                }
                return false;
            }
        });
        return this;
    }

    private void hideEmotionLayout(boolean showSoftInput) {
        if (emotionView.getVisibility() == View.VISIBLE) {
            emotionView.setVisibility(View.GONE);
        }
        if (showSoftInput) {
            editText.requestFocus();
            // Posting lets the focus request take effect before the keyboard is asked to show.
            editText.post(new Runnable() {
                @Override
                public void run() {
                    inputManager.showSoftInput(editText, 0);
                }
            });
        }
    }

    /**
     * True when it closed an open panel, so the back press goes no further.
     */
    public boolean interceptBackPress() {
        if (emotionView.isShown()) {
            // Closes the container without bringing the keyboard back.
            hideEmotionLayout(false);
            return true;
        }
        return false;
    }

    public void hideEmoAndKeyboard() {
        hideEmotionLayout(false);
        hideSoftInput();
    }

    public void hideSoftInput() {
        // Any attached view's window token works: the edit text is preferred, the content view is
        // the fallback, and with neither bound nothing happens.
        View token = editText != null ? editText : contentView;
        if (token != null) {
            inputManager.hideSoftInputFromWindow(token.getWindowToken(), 0);
        }
    }
}
