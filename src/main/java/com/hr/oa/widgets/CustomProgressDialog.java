package com.hr.oa.widgets;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hr.oa.R;

/**
 * A spinner with a line of text under it, shown while the IM screens work.
 */
public class CustomProgressDialog extends Dialog {
    private final TextView mText;

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.im_custom_progress_dialog);
        // A touch outside doesn't dismiss the dialog; the back key still can, since cancelable
        // keeps its default.
        setCanceledOnTouchOutside(false);
        // Must come after setContentView, or findViewById finds nothing.
        mText = (TextView) findViewById(R.id.im_progress_text);
    }

    /**
     * Empty text hides the line.
     */
    public void setMText(String text) {
        mText.setText(text);
        mText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
