/*
 * Opens a list dialog that asks the user to pick a resume to send, with a top tip saying no public
 * resume has been set. The caller supplies the resumes, the fragment manager and the callback that
 * receives the chosen item. ResumeListDialog only defines how each row is bound.
 */
package com.hr.oa.im.widgets.dialog;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.hr.oa.model.SimpleResModel;

import java.util.List;

public class CustomDialogUtils {

    public static void showResumeListDialog(List<SimpleResModel> simpleResModels, FragmentManager fm, AbstractAlertDialog.IDialogCallBack<SimpleResModel> callBack) {
        ResumeListDialog dialog = new ResumeListDialog();
        dialog.setTopTips("暂未设置公开简历，请选择需发送的简历");
        dialog.setList(simpleResModels);
        dialog.setCancelable(true);
        dialog.setIDialogCallBack(callBack);
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, rather than throwing.
        if (!dialog.isAdded()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(dialog, dialog.getClass().getName());
            ft.commitAllowingStateLoss();
        } else {
            dialog.show(fm, dialog.getClass().getName());
        }
    }

    public static class ResumeListDialog extends AbstractAlertDialog<SimpleResModel> {

        @Override
        public void convert(AbstractAlertDialog.MapTypeAdapter.ViewHolder helper, SimpleResModel item) {
            // An empty or null name falls back to the default title 我的简历. The subtitle shows only
            // for resumes whose isIsAudit() is false.
            helper.title.setText(TextUtils.isEmpty(item.getName()) ? "我的简历" : item.getName());
            helper.subTitle.setVisibility(item.isIsAudit() ? View.GONE : View.VISIBLE);
        }

    }
}
