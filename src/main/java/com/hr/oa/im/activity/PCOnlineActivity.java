/*
 * Manages the account's PC-side session from a screen with a close action, a button that asks
 * IMLoginManager to kick the PC client, and a toggle for the PC-online notification flag kept in
 * IMBusManager. The kick request returns nothing directly. Its outcome arrives as a LoginEvent
 * delivered on the main thread, which either closes the screen or shows a toast.
 */
package com.hr.oa.im.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.oa.R;
import com.hr.oa.im.IMBusManager;
import com.hr.oa.im.service.event.LoginEvent;
import com.hr.oa.im.service.manager.IMLoginManager;

/**
 * @Description pc在线接口
 */
public class PCOnlineActivity extends TTBaseActivity {
    private TextView tvKickPC;
    private ImageView ivMsgNotify;
    private LinearLayout mLinearLayoutNotify;

    /**
     * Starts the activity from any context. No extras are passed or needed.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, PCOnlineActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated into mRootView from TTBaseActivity, not set with setContentView.
        LayoutInflater.from(this).inflate(R.layout.tt_pconline_activity, mRootView);
        findIds();
        initViews();
    }

    /**
     * This opts the screen into the event bus so that onEventMainThread below receives LoginEvent.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    public void findIds() {
        tvKickPC = (TextView) findViewById(R.id.tv_kick_pc);
        ivMsgNotify = (ImageView) findViewById(R.id.iv_pc_login_notify);
        mLinearLayoutNotify = (LinearLayout) findViewById(R.id.ll_notify);
    }

    public void initViews() {
        showTopBar();
        setTopLeftText("关闭");
        topLeftTitleTxt.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        mTopBar.setBackgroundColor(Color.parseColor("#FFF6F7F7"));
        topLeftTitleTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvKickPC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only sends the request. Success or failure comes back through
                // onEventMainThread.
                IMLoginManager.instance().reqKickPCClient();
            }
        });

        ivMsgNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMsgNotify();
            }
        });
        // isMsgNotify decides whether the notification row is visible at all. INVISIBLE hides the
        // row but keeps its space in the layout.
        if (IMBusManager.getInstance().isMsgNotify()) {
            mLinearLayoutNotify.setVisibility(View.VISIBLE);
        } else {
            mLinearLayoutNotify.setVisibility(View.INVISIBLE);
        }
        showMsgNotify();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Flips the stored flag and then redraws the icon. For example, true is stored as false and
     * the unremind icon is shown.
     */
    private void setMsgNotify() {
        boolean isMsgRecMsg = IMBusManager.getInstance().isPCOnlineMsgNotify();
        IMBusManager.getInstance().setPCOnlineMsgNotify(!isMsgRecMsg);

        showMsgNotify();
    }

    private void showMsgNotify() {
        if (IMBusManager.getInstance().isPCOnlineMsgNotify()) {
            ivMsgNotify.setImageResource(R.mipmap.im_pc_login_remind);
        } else {
            ivMsgNotify.setImageResource(R.mipmap.im_pc_login_unremind);
        }
    }

    /**
     * Only the two kick results are handled. Any other LoginEvent is ignored.
     */
    public void onEventMainThread(LoginEvent loginEvent) {
        switch (loginEvent) {
            case KICK_PC_SUCCESS:
                finish();
                break;

            case KICK_PC_FAILED:
                showToast(getString(R.string.kick_pc_failed));
                break;
        }
    }
}
