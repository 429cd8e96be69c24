/*
 * Inflates a layout into this bar and forwards events to one optional listener: back taps, search
 * requests from the button or the keyboard, and each edit of the key field. It can also show or
 * hide the soft keyboard. Every handler checks the listener at the moment the event fires, so the
 * listener can be set or replaced at any time, and events that come while it is null are dropped.
 */
package com.hr.oa.im.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.oa.R;

/**
 * The search screen's bar: back, the key field and the search button. Every change of the key
 * is reported (trimmed) to the listener, as is the search button or the keyboard's search key.
 */
public class SearchBarView extends LinearLayout {
    private final EditText editText;
    /**
     * Stays null until setTitleSearchListener is called; each handler checks it before use.
     */
    private ITitleSearchListener listener;

    public interface ITitleSearchListener {
        void onBackClickListener();

        void onSearchClickListener(String key);

        void onSearchContentChangedListener(String key);
    }

    public SearchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFFFFFFFF);
        // Inflating with this bar as the root attaches the layout's children to it, so the
        // findViewById calls below work only after this line.
        inflate(context, R.layout.tt_view_search_bar, this);
        editText = (EditText) findViewById(R.id.search_edit);
        findViewById(R.id.search_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackClickListener();
                }
            }
        });
        findViewById(R.id.search_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    // Fires on every edit, including clearing the field, which reports "". Because
                    // of the trim, adding or removing only spaces still fires but reports an
                    // unchanged key.
                    listener.onSearchContentChangedListener(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void search() {
        // The keyboard is hidden even when no listener is set.
        hideSoftInput();
        if (listener != null) {
            listener.onSearchClickListener(editText.getText().toString().trim());
        }
    }

    public void setTitleSearchListener(ITitleSearchListener listener) {
        this.listener = listener;
    }

    public void showSoftInput() {
        // Focus comes first so the keyboard attaches to this field; SHOW_IMPLICIT only asks for
        // the keyboard, and the system may decline.
        editText.requestFocus();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideSoftInput() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
