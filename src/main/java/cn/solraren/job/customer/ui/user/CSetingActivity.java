/*
 * Customer settings screen built on the shared SettingActivity with CSettingPresent as presenter.
 * launch passes the current user id, a page address and a title string as extras. Clicks go to the
 * base handler first; then logout is sent to the presenter, and the message-settings row opens
 * CMsgSettingActivity.
 */
package cn.solraren.job.customer.ui.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.R;
import cn.solraren.job.customer.ui.present.CSettingPresent;
import cn.solraren.job.library.ui.user.SettingActivity;

import com.xl.library.router.Router;

public class CSetingActivity extends SettingActivity<CSettingPresent> {

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(CSetingActivity.class)
                .putLong("userId", GApplication.getContext().getUserId_2())
                .putString("URL", "http://app.h5.jobsite.example/#/Agreement?isShare=true")
                .putString("title", "20180131")
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        // The base class handles its own rows before the two ids checked here.
        super.onClick(view);
        if (view.getId() == R.id.logout) {
            getP().logout();
        } else if (view.getId() == R.id.msg_set) {
            CMsgSettingActivity.launch(context);
        }
    }

    @Override
    public CSettingPresent newP() {
        return new CSettingPresent();
    }
}
