/*
 * Builds toasts whose custom layout holds an icon, a message and an optional tips line, styled by
 * message type. Every makeText call creates a new toast, inflates view_toast, fills it in and
 * scales it with AutoUtils. The shorter overloads resolve string resources or supply LENGTH_SHORT
 * and INFO or WARN before reaching the full builder. show() then applies mGravity, centre by
 * default, with offsets mX and mY.
 */
package cn.solraren.job.library.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.solraren.job.library.R;

import com.zhy.autolayout.utils.AutoUtils;

public class CustomToast extends Toast {
    /**自定义的位置*/
    int mX, mY;
    /**默认的位置*/
    int mGravity = Gravity.CENTER;

    /**
     * Construct an empty Toast object.  You must call {@link #setView} before you
     * can call {@link #show}.
     *
     * @param context The context to use.  Usually your {@link android.app.Application}
     *                or {@link android.app.Activity} object.
     */
    public CustomToast(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
        setGravity(mGravity, mX, mY);
    }

    public static CustomToast makeText(Context context, CharSequence text, int duration, MsgType msgType) {
        return makeText(context,text, null,duration,msgType);
    }

    public static CustomToast makeText(Context context, CharSequence text, CharSequence tips,  int duration, MsgType msgType) {
        CustomToast toast = new CustomToast(context);
        LayoutInflater inflate = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflate.inflate(R.layout.view_toast, null);
        LinearLayout root = (LinearLayout) v.findViewById(R.id.root);
        ImageView iconView = (ImageView) v.findViewById(R.id.toast_icon);
        TextView toastTV = (TextView) v.findViewById(R.id.toast_text);
        TextView tipsTV = (TextView)v.findViewById(R.id.tips);

        toastTV.setText(text);
        // Null or empty tips hide the tips view entirely instead of leaving a blank line.
        if (!TextUtils.isEmpty(tips)) {
            tipsTV.setVisibility(View.VISIBLE);
            tipsTV.setText(tips);
        }else {
            tipsTV.setVisibility(View.GONE);
        }
        // The type picks the icon and text color: INFO, SUCCESS and anything else, including null,
        // get the success icon and accent color, while WARN and ERROR get the failure icon and
        // primary-dark color.
        if(msgType == MsgType.INFO){
            iconView.setImageResource(R.drawable.toast_success);
            toastTV.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        } else if(msgType == MsgType.SUCCESS){
            iconView.setImageResource(R.drawable.toast_success);
            toastTV.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        } else if(msgType == MsgType.WARN){
            iconView.setImageResource(R.drawable.toast_failure);
            toastTV.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        } else if(msgType == MsgType.ERROR){
            iconView.setImageResource(R.drawable.toast_failure);
            toastTV.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        }else{
            iconView.setImageResource(R.drawable.toast_success);
            toastTV.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        }

        // Applies AutoUtils scaling to the root and the icon with the given flag values, then
        // scales both text sizes.
        AutoUtils.auto(root, 32768, 2);
        AutoUtils.auto(root, 8192, 1);

        AutoUtils.auto(iconView, 2, 2);
        AutoUtils.auto(iconView, 1, 1);

        AutoUtils.autoTextSize(toastTV);
        AutoUtils.autoTextSize(tipsTV);

        toast.setView(v);
        toast.setDuration(duration);
        return toast;
    }

    public static CustomToast makeText(Context context, int resId, int duration, MsgType msgType) {
        // Resolves the string resource first, so an unknown id throws Resources.NotFoundException
        // before any view is built.
        return makeText(context, context.getResources().getText(resId), duration, msgType);
    }
    //info msg type
    public static CustomToast makeText(Context context, CharSequence text) {
        // Defaults to a short INFO toast without tips.
        return makeText(context, text, Toast.LENGTH_SHORT, MsgType.INFO);
    }

    public static CustomToast makeTextTips(Context context, CharSequence text, CharSequence tips) {
        return makeText(context, text, tips, Toast.LENGTH_SHORT, MsgType.INFO);
    }

    public static CustomToast makeText(Context context, int resId) {
        return makeText(context, context.getResources().getText(resId));
    }

    //warn msg type
    public static CustomToast makeTextWarn(Context context, CharSequence text) {

        // WARN switches to the failure icon and primary-dark text, still LENGTH_SHORT.
        return makeText(context, text, Toast.LENGTH_SHORT, MsgType.WARN);
    }

    public static CustomToast makeTextWarn(Context context, int resId) {
        return makeTextWarn(context, context.getResources().getText(resId));
    }

    public enum MsgType {
        /**
         * 普通文本
         */
        INFO,
        /**
         * 警告文本
         */
        WARN,
        /**
         * 成功
         */
        SUCCESS,
        /**
         * 失败
         */
        ERROR
    }




}
