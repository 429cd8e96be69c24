/*
 * Shows a full-screen, three-step guide overlay as a DialogFragment. onCreateDialog inflates the
 * layout and calls init, which binds the three pages and their next buttons and shows only the
 * first page. Each next tap then changes which page is visible. The last button dismisses the
 * dialog and then calls the optional IDialogCallback, which must be set with setIDialogCallback
 * before that tap for the caller to be told.
 */
package cn.solraren.job.customer.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solraren.job.customer.R;

public class MaskingDialog extends DialogFragment implements View.OnClickListener {
    LinearLayout page1;
    LinearLayout page2;
    LinearLayout page3;
    TextView next1;
    TextView next2;
    TextView next3;
    IDialogCallback mIDialogCallback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null root, so the overlay's size is set by the window attributes below.
        View view = getActivity().getLayoutInflater().inflate(R.layout.masking_page_dialog, null);
        init(view);

        Dialog dialog = new Dialog(getActivity(),R.style.DefaultDialog_Dim);

        dialog.setCanceledOnTouchOutside(false);  //空白处点击不关闭
        dialog.setCancelable(false);
        dialog.setContentView(view);

        Window window = dialog.getWindow();

        // Stretching the window to MATCH_PARENT in both directions makes the overlay cover the
        // whole screen instead of using the default dialog size.
        WindowManager.LayoutParams mParams = window.getAttributes();
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(mParams);
        return dialog;
    }

    private void init(View view) {
        page1 = (LinearLayout) view.findViewById(R.id.page1);
        page2 = (LinearLayout) view.findViewById(R.id.page2);
        page3 = (LinearLayout) view.findViewById(R.id.page3);

        next1 = (TextView) view.findViewById(R.id.next_01);
        next2 = (TextView) view.findViewById(R.id.next_02);
        next3 = (TextView) view.findViewById(R.id.next_03);

        next1.setOnClickListener(this);
        next2.setOnClickListener(this);
        next3.setOnClickListener(this);

        // Start state: page 1 is visible, and the other two are GONE so they take no space.
        page1.setVisibility(View.VISIBLE);
        page2.setVisibility(View.GONE);
        page3.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Each step sets all three pages so that exactly one is visible. For example, next_01
        // leaves only page 2 shown, and next_02 leaves only page 3.
        switch (v.getId()) {
            case R.id.next_01:
                page1.setVisibility(View.GONE);
                page2.setVisibility(View.VISIBLE);
                page3.setVisibility(View.GONE);
                break;
            case R.id.next_02:
                page1.setVisibility(View.GONE);
                page2.setVisibility(View.GONE);
                page3.setVisibility(View.VISIBLE);
                break;
            case R.id.next_03:
                // The dialog is dismissed before the callback runs. When no callback was set, the
                // dialog simply closes.
                dismiss();
                if (mIDialogCallback != null) {
                    mIDialogCallback.onFinish();
                }
                break;
        }
    }

    public void setIDialogCallback(IDialogCallback dialogCallback) {
        this.mIDialogCallback = dialogCallback;
    }

    public interface IDialogCallback {
        void onFinish();
    }

}
