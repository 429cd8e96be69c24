/*
 * Hosts the chat screen by placing a ChatFragment in the layout container, and logs the user out
 * of IM and the app when an authentication failure event arrives.
 */
package com.hr.oa.im.activity;

import android.os.Bundle;

import com.hr.oa.IMApplication;
import com.hr.oa.R;
import com.hr.oa.im.IMBusManager;
import com.hr.oa.im.fragment.ChatFragment;
import com.hr.oa.net.AuthEvent;
import com.lzy.okgo.OkGo;

public class ChatActivity extends TTBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_chat_activity);

        ChatFragment fragment = ChatFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.article_fragment, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Runs on the main thread when an AuthEvent is posted; the toast tells the user the token has
     * expired before logout and kick-out run.
     */
    public void onEventMainThread(AuthEvent authEvent) {
        showToast("token失效，请重新登录");
        IMBusManager.getInstance().logOut();
        IMApplication.getContext().kicOut(false);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
