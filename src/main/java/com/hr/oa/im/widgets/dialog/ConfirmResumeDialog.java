/*
 * Title, message, button texts and callbacks are set through setters before the dialog is shown,
 * and all of them are read once, in onCreateView. Both buttons go through bindButton, so they
 * behave the same way and differ only in their text and callback.
 */
package com.hr.oa.im.widgets.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.hr.oa.R;

/**
 * Title, message and up to two buttons; a button whose text is null is hidden. Either button
 * closes the dialog before its callback runs.
 */
public class ConfirmResumeDialog extends DialogFragment {

    public interface IDialogCallBack {
        void onClickCallBack();
    }

    private String title;
    private String message;
    /**
     * Default button texts. Passing null to setNegaTxt hides the negative button, which leaves a
     * dialog with one button.
     */
    private String negaTxt = "取消";
    private String posiTxt = "确定";
    private IDialogCallBack negativeCallBack;
    private IDialogCallBack positiveCallBack;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNegaTxt(String negaTxt) {
        this.negaTxt = negaTxt;
    }

    public void setPosiTxt(String posiTxt) {
        this.posiTxt = posiTxt;
    }

    public void setNegativeCallBack(IDialogCallBack callBack) {
        this.negativeCallBack = callBack;
    }

    public void setPositiveCallBack(IDialogCallBack callBack) {
        this.positiveCallBack = callBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.im_dialog_confirm, container, false);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(title);
        ((TextView) view.findViewById(R.id.dialog_message)).setText(message);
        bindButton((TextView) view.findViewById(R.id.dialog_negative), negaTxt, negativeCallBack);
        bindButton((TextView) view.findViewById(R.id.dialog_positive), posiTxt, positiveCallBack);
        return view;
    }

    private void bindButton(TextView button, String text, final IDialogCallBack callBack) {
        // Only null hides a button; an empty string keeps it visible with no text.
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing comes first. A null callback makes the button just close the dialog.
                dismissAllowingStateLoss();
                if (callBack != null) {
                    callBack.onClickCallBack();
                }
            }
        });
    }
}
