package com.hr.oa.im.widgets;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.hr.oa.R;

/**
 * Edits one saved phrase; an empty text is refused and the dialog stays open.
 */
public class EditMsgDialog extends DialogFragment {

    public interface IDialogCallBack {
        void onClickCallBack(String message);
    }

    private String message;
    private IDialogCallBack callBack;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setIDialogCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.im_dialog_edit_msg, container, false);
        final EditText input = (EditText) view.findViewById(R.id.msg_input);
        if (message != null) {
            input.setText(message);
            input.setSelection(message.length());
        }
        view.findViewById(R.id.dialog_negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        view.findViewById(R.id.dialog_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    Toast.makeText(getContext(), R.string.message_null, Toast.LENGTH_SHORT).show();
                    return;
                }
                dismissAllowingStateLoss();
                if (callBack != null) {
                    callBack.onClickCallBack(text);
                }
            }
        });
        return view;
    }
}
