/*
 * Opens a settings screen for one chat session. The session key travels from launch to onCreate as
 * an Intent extra, and onCreate hands it to a SettingFragment that fills the activity's container.
 */
package com.hr.oa.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.hr.oa.R;
import com.hr.oa.im.fragment.SettingFragment;

public class SettingActivity extends TTBaseActivity {
    /**
     * Extra name shared by launch and onCreate; both must use the same key or onCreate reads null.
     */
    private static String KEY_SESSIONID = "SessionKey";

    /**
     * 启动设置页面
     */
    public static void launch(Context activity, String sessionKey) {
        Intent intent = new Intent(activity, SettingActivity.class);
        intent.putExtra(KEY_SESSIONID, sessionKey);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate, so the base class setup runs first; a missing extra yields
        // null, which is passed straight to the fragment.
        String sessionKey = getIntent().getStringExtra(KEY_SESSIONID);

        // Replaces the layout the base onCreate just set, so this layout is the one shown.
        setContentView(R.layout.tt_chat_activity);
        Fragment fragment = SettingFragment.newInstance(sessionKey);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.replace(R.id.article_fragment, fragment)
                .commitAllowingStateLoss();
        // Runs the queued replace at once, so the fragment is attached by the time onCreate
        // returns.
        getSupportFragmentManager().executePendingTransactions();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
