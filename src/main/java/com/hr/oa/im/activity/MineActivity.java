/*
 * Opens a user's page. The signed-in user's own id, or no id at all, gets MineFragment, and any
 * other id passed to launch gets UserProfileFragment.
 */
package com.hr.oa.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.hr.oa.R;
import com.hr.oa.im.fragment.MineFragment;
import com.hr.oa.im.fragment.UserProfileFragment;
import com.hr.oa.im.service.manager.IMLoginManager;

public class MineActivity extends TTBaseActivity {
    private static String KEY_USERID = "userId";

    public static void launch(Context activity, long userId){
        Intent intent = new Intent(activity, MineActivity.class);
        intent.putExtra(KEY_USERID, userId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The login id is the default, so an intent without the extra shows the user's own page.
        long userId = getIntent().getLongExtra(KEY_USERID, IMLoginManager.instance().getLoginId());
        setContentView(R.layout.tt_chat_activity);

        Fragment fragment;
        if (userId != IMLoginManager.instance().getLoginId()) {
            fragment = UserProfileFragment.newInstance(userId);
        } else {
            fragment = MineFragment.newInstance();
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.article_fragment, fragment).commitAllowingStateLoss();
        // Runs the committed replace at once instead of on a later pass of the main loop, so the
        // fragment is attached when onCreate returns.
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
