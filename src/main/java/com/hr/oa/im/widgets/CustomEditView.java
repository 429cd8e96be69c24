package com.hr.oa.im.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.hr.oa.im.helper.Emoparser;

/**
 * Message input that draws emoji phrases as images while they are typed.
 */
public class CustomEditView extends AppCompatEditText {

    public CustomEditView(Context context) {
        super(context);
        init();
    }

    public CustomEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Emoparser.getInstance(getContext()).addEmoSpans(s);
            }
        });
    }
}
