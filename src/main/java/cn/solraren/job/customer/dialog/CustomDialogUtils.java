/*
 * Builds and shows the customer app's resume dialogs: a list for choosing which resume to send,
 * send confirmations, and a notice giving the reason a resume failed review. The list dialog is an
 * AbstractAlertDialog fragment attached through the caller's FragmentManager, and the caller's
 * callback receives the chosen SimpleResModel. The other dialogs are CustomDialog instances that
 * are built and shown at once from a Context. Every method is static and keeps no state between
 * calls.
 */
package cn.solraren.job.customer.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.base.AutoBaseViewHolder;
import cn.solraren.job.library.dialog.AbstractAlertDialog;
import cn.solraren.job.library.dialog.CustomDialog;

import com.hr.oa.model.SimpleResModel;

import java.util.List;

public class CustomDialogUtils extends cn.solraren.job.library.kit.CustomDialogUtils {

    /**
     * 显示简历列表
     */
    public static void showResumeListDialog(List<SimpleResModel> simpleResModels, FragmentManager fm, AbstractAlertDialog.IDialogCallBack<SimpleResModel> callBack) {
        // A new dialog is built on every call. It gets the list, a fixed top hint and the caller's
        // callback before it is attached, so rows and callback are in place when the fragment
        // first shows.
        ResumeListDialog resumeListDialog = new ResumeListDialog();
        resumeListDialog.setTopTips("暂未设置公开简历，请选择需发送的简历");
        resumeListDialog.setList(simpleResModels);
        resumeListDialog.setCancelable(true);
        resumeListDialog.setIDialogCallBack(callBack);
        if (!resumeListDialog.isAdded()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(resumeListDialog, resumeListDialog.getClass().getName());
            ft.commitAllowingStateLoss();//避免在已Activity状态保存后执行fm.commit()时抛出异常
        } else {
            resumeListDialog.show(fm, resumeListDialog.getClass().getName());
        }
    }

    /**
     * Uses the resume's name as the message. Cancel only dismisses the dialog, and the caller's
     * listener handles the confirm button. A null model throws NullPointerException at getName().
     */
    public static void showOkSendResumeDialog(Context context, SimpleResModel model, DialogInterface.OnClickListener onClickListener) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle("确定发送简历?");
        builder.setMessage(model.getName());
        builder.setPositiveButtonColor(R.color.colorAccent);

        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", onClickListener);
        builder.create().show();
    }

    /**
     * Same dialog as the overload above, but the caller supplies the title, message, both button
     * labels and both listeners, so the caller also decides what Cancel does.
     */
    public static void showOkSendResumeDialog(Context context, SimpleResModel model, String title,String msg,String negativeTxt,String positiveTxt,DialogInterface.OnClickListener onNegaClickListener, DialogInterface.OnClickListener onPosiClickListener) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButtonColor(R.color.colorAccent);

        builder.setNegativeButton(negativeTxt, onNegaClickListener);
        builder.setPositiveButton(positiveTxt, onPosiClickListener);
        builder.create().show();
    }


    /**
     * 显示未通过的简历原因
     */
    public static void showCauseDialog(Context context, String cause) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle("简历审核不通过");
        // The message is built by string concatenation, so a null cause prints as "null". The
        // hotline number is read from string resources on every call.
        builder.setMessage("原因: " + cause
                + "\n您可以修改简历信息，" +
                "\n或咨询客服热线: " + context.getString(R.string.customer_phone));

        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // There is no positive button, so Cancel is the only button this notice offers.
        builder.create().show();
    }

    public static class ResumeListDialog extends AbstractAlertDialog<SimpleResModel> {

        @Override
        public void convert(AutoBaseViewHolder helper, SimpleResModel item) {
            // Falls back to a default title when the name is null or empty.
            helper.setText(R.id.title, TextUtils.isEmpty(item.getName()) ? "我的简历" : item.getName());

            // The failed-review label is shown only for items whose isIsAudit() is false. Its text
            // is set on every bind, whether or not it is visible.
            helper.setVisible(R.id.no_pass, !item.isIsAudit());
            helper.setText(R.id.no_pass, "审核未通过");
        }
    }
}
