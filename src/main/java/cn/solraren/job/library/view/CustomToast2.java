/*
 * Shows plain-text toasts through one shared instance: getInstance creates it on first use, and
 * later calls return the same object. Each makeText call inflates a fresh view_toast2, places the
 * text and optional tips in one TextView, scales it with AutoUtils and swaps it into the shared
 * toast with the new duration. show() applies centre gravity with offsets mX and mY.
 */
package cn.solraren.job.library.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.solraren.job.library.R;

import com.zhy.autolayout.utils.AutoUtils;

public class CustomToast2 extends Toast {
    /**自定义的位置*/
    int mX, mY;
    /**默认的位置*/
    int mGravity = Gravity.CENTER;
    /**
     * Shared by all callers; it keeps the context it was first created with, and later contexts
     * are used only to inflate views.
     */
    private static CustomToast2 toast;

    /**
     * Construct an empty Toast object.  You must call {@link #setView} before you
     * can call {@link #show}.
     *
     * @param context The context to use.  Usually your {@link android.app.Application}
     *                or {@link android.app.Activity} object.
     */
    private CustomToast2(Context context) {
        super(context);
    }

    public static CustomToast2 getInstance(Context context) {
        if (toast == null) {
            toast = new CustomToast2(context);
        }
        return toast;
    }

    @Override
    public void show() {
        super.show();
        setGravity(mGravity, mX, mY);
    }

    public static CustomToast2 makeText(Context context, CharSequence text, int duration) {
        return makeText(context, text, null, duration);
    }

    public static CustomToast2 makeText(Context context, CharSequence text, CharSequence tips, int duration) {
        toast = getInstance(context);
        LayoutInflater inflate = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflate.inflate(R.layout.view_toast2, null);
        LinearLayout root = (LinearLayout) v.findViewById(R.id.root);
        TextView toastTV = (TextView) v.findViewById(R.id.toast_text);

        if (!TextUtils.isEmpty(tips)) {
            // Tips go on a second line of the same TextView, so "Saved" and "Tap to undo" become
            // "Saved\nTap to undo".
            toastTV.setText(text + "\n" + tips);
        } else {
            toastTV.setText(text);
        }


        AutoUtils.auto(root, 32768, 2);
        AutoUtils.auto(root, 8192, 1);
        AutoUtils.autoTextSize(toastTV);

        // Because the view is replaced on the shared instance, a reference obtained earlier now
        // shows this newer text.
        toast.setView(v);
        toast.setDuration(duration);
        return toast;
    }

    public static CustomToast2 makeText(Context context, int resId, int duration) {
        return makeText(context, context.getResources().getText(resId), duration);
    }

    //info msg type
    public static CustomToast2 makeText(Context context, CharSequence text) {
        return makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static CustomToast2 makeTextTips(Context context, CharSequence text, CharSequence tips) {
        return makeText(context, text, tips, Toast.LENGTH_SHORT);
    }

    public static CustomToast2 makeText(Context context, int resId) {
        return makeText(context, context.getResources().getText(resId));
    }

    //warn msg type
    public static CustomToast2 makeTextWarn(Context context, CharSequence text) {

        // Builds the same short toast as makeText(context, text); this class has no separate warn
        // styling.
        return makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static CustomToast2 makeTextWarn(Context context, int resId) {
        return makeTextWarn(context, context.getResources().getText(resId));
    }

}
