/*
 * Shows a one-button notice as a dialog fragment, using the same layout as CustomDialog. The
 * Builder puts the title, message and button text into the fragment arguments, and onCreateDialog
 * reads them back. It hides the content frame, the cancel button and the divider, so only the
 * message and the confirm button remain. The callback is a plain field, so it is lost if the
 * fragment is recreated and must be set again.
 */
package cn.solraren.job.library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.solraren.job.library.R;

/**
 * Centred notice with a title, a message and one button; the button reports through the callback
 * and closes the notice.
 */
public class NewCustomDialog extends DialogFragment {
    private static final String KEY_TIPS = "tips";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_OK = "okBtnText";

    private IDialogCallBack mIDialogCallBack;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; values arrive
     * through the Builder's arguments.
     */
    public NewCustomDialog() {
    }

    public void setIDialogCallBack(IDialogCallBack callBack) {
        mIDialogCallBack = callBack;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments the title, message and button text all read as null.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_custom, null);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        String tips = args.getString(KEY_TIPS);
        title.setText(tips);
        title.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.message)).setText(args.getString(KEY_MESSAGE));
        // The custom-view frame and the cancel button are always hidden, and so is the divider,
        // which only separates two buttons.
        view.findViewById(R.id.content).setVisibility(View.GONE);
        view.findViewById(R.id.text_cancel).setVisibility(View.GONE);
        view.findViewById(R.id.btn_line).setVisibility(View.GONE);
        TextView ok = (TextView) view.findViewById(R.id.ok_btn);
        String okText = args.getString(KEY_OK);
        // A null or empty button text falls back to the platform's "OK" string.
        ok.setText(TextUtils.isEmpty(okText) ? getString(android.R.string.ok) : okText);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the dismiss, and the notice closes whether or not a
                // callback is set.
                if (mIDialogCallBack != null) {
                    mIDialogCallBack.onClickCallBack();
                }
                // The allowing-state-loss variant does not throw when the click comes after the
                // host saved its state.
                dismissAllowingStateLoss();
            }
        });
        Dialog dialog = new Dialog(getActivity(), R.style.DefaultDialog_Dim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return dialog;
    }

    public interface IDialogCallBack {
        void onClickCallBack();
    }

    public static class Builder {
        private String topTips;
        private String message;
        private String okBtnText;

        public Builder setTopTips(String topTips) {
            this.topTips = topTips;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setOkBtnText(String okBtnText) {
            this.okBtnText = okBtnText;
            return this;
        }

        /**
         * Null values are stored as they are and read back as null, which hides the title and uses
         * the default button text.
         */
        public NewCustomDialog build() {
            NewCustomDialog dialog = new NewCustomDialog();
            Bundle args = new Bundle();
            args.putString(KEY_TIPS, topTips);
            args.putString(KEY_MESSAGE, message);
            args.putString(KEY_OK, okBtnText);
            dialog.setArguments(args);
            return dialog;
        }
    }
}
