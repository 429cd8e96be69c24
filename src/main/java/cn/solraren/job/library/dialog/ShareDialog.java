/*
 * Bottom-sheet dialog fragment that offers to share a ShareAppModel to WeChat or WeChat moments,
 * to copy its URL, or to cancel. onCreateDialog builds a title-less, cancelable dialog from the
 * share layout and sets this fragment as the listener for every button. onResume then stretches
 * the window to full width and pins it to the bottom. The model is supplied through
 * setShareAppModel, and each tap performs its action and then dismisses the dialog.
 */
package cn.solraren.job.library.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solraren.job.library.R;
import cn.solraren.job.library.service.ShareAppModel;
import cn.solraren.job.library.service.UmengShareManager;

import com.orhanobut.logger.Logger;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xl.library.utils.ToastUtils;

public class ShareDialog extends DialogFragment implements View.OnClickListener {

    public ShareDialog() {

    }

    Activity activity;
    private ShareAppModel mShareAppModel;
    UmengShareManager mUmengShareManager;

    LinearLayout mWeiXin;
    LinearLayout mWeixinCircle;
    LinearLayout mCopyUrl;
    TextView mCancel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Keeps the host activity's keyboard hidden while the sheet is up. The share manager is
        // created once here, with the same activity.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mUmengShareManager = new UmengShareManager(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // getDialog() is the dialog built in onCreateDialog, which exists by the time the fragment
        // resumes. MATCH_PARENT width with BOTTOM gravity lays it out as a full-width sheet along
        // the bottom edge, only as tall as its content.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParams);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog mDialog = new Dialog(getActivity(), R.style.DefaultDialog_Dim);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.setContentView(initView());
        return mDialog;
    }

    private View initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dialog_share, null);
        mWeiXin = (LinearLayout) view.findViewById(R.id.weixin);
        mWeixinCircle = (LinearLayout) view.findViewById(R.id.weixin_circle);
        mCopyUrl = (LinearLayout) view.findViewById(R.id.copy_url);
        mCancel = (TextView) view.findViewById(R.id.text_cancel);

        // All four buttons share this fragment as their listener, and onClick tells them apart by
        // view id.
        mWeiXin.setOnClickListener(this);
        mWeixinCircle.setOnClickListener(this);
        mCopyUrl.setOnClickListener(this);
        mCancel.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        Logger.d("ShareAppModel:" + mShareAppModel);
        if (v.getId() == R.id.weixin) {
            mUmengShareManager.shareOpenType(mShareAppModel, SHARE_MEDIA.WEIXIN);
        } else if (v.getId() == R.id.weixin_circle) {
            mUmengShareManager.shareOpenType(mShareAppModel, SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (v.getId() == R.id.copy_url) {
            // The clipboard is filled only when a model is set, but the toast and the dismiss
            // below run either way.
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            if (mShareAppModel != null)
                cm.setText(mShareAppModel.getUrl());
            ToastUtils.show("复制成功", getContext());
        } else if (v.getId() == R.id.text_cancel) {
        }
        // Runs after every branch, so the cancel button's empty branch just closes the sheet, and
        // sharing or copying closes it too.
        dismiss();
    }

    /**
     * Model shared to WeChat and WeChat moments, and copied as a link.
     */
    public void setShareAppModel(ShareAppModel shareAppModel) {
        mShareAppModel = shareAppModel;
    }
}
