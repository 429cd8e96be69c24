/*
 * Shows confirm-style dialogs with a title, a message or custom content view, and one or two
 * buttons. Every method except showNewCustomDialog fills a CustomDialog.Builder and shows the
 * result immediately, without a FragmentManager. The text-only overloads all funnel into the
 * seven-argument showDialog and pass null for whatever they leave out. showNewCustomDialog instead
 * shows a NewCustomDialog fragment and reports back through its callback.
 */
package cn.solraren.job.library.kit;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;

import cn.solraren.job.library.dialog.CustomDialog;
import cn.solraren.job.library.dialog.NewCustomDialog;

public class DialogUtils {

    /**
     * Single-button notice. Both the cancel text and the cancel listener are null, and the OK
     * listener only dismisses the dialog.
     */
    public static void showDialogOkBtn(Context context, String title, String message, String okBtnText) {
        showDialog(context, title, message, null, okBtnText, null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Adds a drawable resource above the message. It is built directly because showDialog has no
     * drawable parameter.
     */
    public static void showDialogOkBtn(Context context, String title, String message, int drawableTop, String okBtnText) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setMessageCompoundDrawableTop(drawableTop);
        builder.setPositiveButton(okBtnText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Same as the drawable overload above, but the caller's okListener replaces the dismiss-only
     * listener.
     */
    public static void showDialogOkBtnClick(Context context, String title, String message, int drawableTop, String okBtnText, DialogInterface.OnClickListener okListener) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setMessageCompoundDrawableTop(drawableTop);
        builder.setPositiveButton(okBtnText, okListener);
        builder.create().show();
    }

    public static void showDialogOkBtn(Context context, String title, String message, String okBtnText, DialogInterface.OnClickListener okListener) {
        showDialog(context, title, message, null, okBtnText, null, okListener);
    }

    /**
     * Passes a null title; giving both button texts makes it the two-button form.
     */
    public static void showDialogNoTitle(Context context, String message, String cancelBtnText, String okBtnText, DialogInterface.OnClickListener cancelListener, DialogInterface.OnClickListener okListener) {
        showDialog(context, null, message, cancelBtnText, okBtnText, cancelListener, okListener);
    }

    public static void showDialog(Context context, String title, String message, String cancelBtnText, String okBtnText, DialogInterface.OnClickListener cancelListener, DialogInterface.OnClickListener okListener) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton(cancelBtnText, cancelListener);
        builder.setPositiveButton(okBtnText, okListener);
        builder.create().show();
    }

    /**
     * The layout is inflated with a null parent, so the layout_* attributes on its root are
     * ignored. The resulting view is passed to setContentView where a message would otherwise go.
     */
    public static void showDialog(Context context, String title, int contentLayoutId, String cancelBtnText, String okBtnText, DialogInterface.OnClickListener cancelListener, DialogInterface.OnClickListener okListener) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(title);
        final View view = LayoutInflater.from(context).inflate(contentLayoutId, null);
        builder.setContentView(view);
        builder.setNegativeButton(cancelBtnText, cancelListener);
        builder.setPositiveButton(okBtnText, okListener);
        builder.create().show();
    }

    public static void showNewCustomDialog(FragmentManager fm, String tips, String message, String okBtnText, NewCustomDialog.IDialogCallBack callBack) {
        NewCustomDialog dialog = new NewCustomDialog.Builder()
                .setTopTips(tips)
                .setMessage(message)
                .setOkBtnText(okBtnText)
                .build();
        dialog.setCancelable(true);
        dialog.setIDialogCallBack(callBack);
        // show() uses an ordinary commit, so this must be called before the host saves its state
        // or it throws IllegalStateException.
        dialog.show(fm, dialog.getClass().getName());
    }


}
