/*
 * Posts one system notification per chat session for an incoming message, unless message alerts
 * are off in ConfigurationSp or the session is shielded. doOnStart registers the default
 * high-importance channel. onReceiveMessage builds the title, text, tap intent and channel from
 * the session, its unread count and the settings. The notification id is the session key's
 * hashCode, the same id cancelSessionNotifications uses, so a new message replaces that session's
 * earlier notification and cancelling clears it.
 */
package com.hr.oa.im.service.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.hr.oa.im.activity.MessageActivity;
import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.db.entity.SessionEntity;
import com.hr.oa.im.db.sp.ConfigurationSp;
import com.hr.oa.im.service.entity.UnreadEntity;

/**
 * 新消息的通知栏提醒, 按 ConfigurationSp 的开关 (提醒, 声音, 振动, 显示内容); 屏蔽的会话不提醒.
 * 每个会话一条通知, 点开进入该会话的聊天页.
 */
public class IMNotificationManager extends IMManager {
    private static final IMNotificationManager instance = new IMNotificationManager();
    private static final String CHANNEL_ID = "im_message";

    public static IMNotificationManager instance() {
        return instance;
    }

    @Override
    public void doOnStart() {
        // Notification channels exist only from API 26; below that, sound and vibration come from
        // setDefaults in onReceiveMessage.
        if (Build.VERSION.SDK_INT >= 26) {
            getNotificationManager().createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_HIGH));
        }
    }

    @Override
    public void reset() {
    }

    private NotificationManager getNotificationManager() {
        return (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    void onReceiveMessage(MessageEntity msg) {
        ConfigurationSp config = ConfigurationSp.instance(ctx);
        SessionEntity session = IMSessionManager.instance().findSession(msg.getSessionKey());
        // A message whose session is not in the map is still notified; only a known session with
        // shielding on is skipped.
        if (!config.isMsgNotify() || (session != null && session.isShieldOpen())) {
            return;
        }
        UnreadEntity unread = IMUnreadMsgManager.instance().findUnread(msg.getSessionKey());
        // With no unread record the count falls back to 1, so the first message reads as a single
        // one.
        int count = unread == null ? 1 : unread.getUnReadCnt();
        String title = session == null || TextUtils.isEmpty(session.getUserName()) ? "新消息" : session.getUserName();
        // Example: a count of 3 with content shown gives "[3条]" followed by the display text, a
        // count of 1 gives only the display text, and with content hidden the text only reports
        // the count.
        String text = config.isShowContent() ? (count > 1 ? "[" + count + "条]" : "") + IMSessionManager.getDisplayText(msg)
                : "收到" + count + "条新消息";

        Intent intent = new Intent(ctx, MessageActivity.class)
                .putExtra("chat_session_key", msg.getSessionKey())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The request code comes from the same hash, so each session gets its own PendingIntent
        // with its own session key extra; FLAG_UPDATE_CURRENT refreshes the extras when the same
        // session is notified again.
        PendingIntent pending = PendingIntent.getActivity(ctx, msg.getSessionKey().hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // On API 26 and above a channel's sound is fixed once created, so silent notifications go
        // to a separate channel whose sound is cleared, created here on demand.
        String channelId = config.isSound() ? CHANNEL_ID : CHANNEL_ID + "_mute";
        if (Build.VERSION.SDK_INT >= 26 && !config.isSound()) {
            NotificationChannel channel = new NotificationChannel(channelId, "消息", NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(null, null);
            getNotificationManager().createNotificationChannel(channel);
        }
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(ctx, channelId) : new Notification.Builder(ctx);
        builder.setSmallIcon(android.R.drawable.stat_notify_chat).setContentTitle(title).setContentText(text)
                .setTicker(text).setAutoCancel(true).setContentIntent(pending)
                .setDefaults((config.isSound() ? Notification.DEFAULT_SOUND : 0)
                        | (config.isVibration() ? Notification.DEFAULT_VIBRATE : 0));
        getNotificationManager().notify(msg.getSessionKey().hashCode(), builder.build());
    }

    public void cancelSessionNotifications(String sessionKey) {
        // Guards against a call before ctx is set or with no key, since cancel needs the key's
        // hash.
        if (ctx != null && sessionKey != null) {
            getNotificationManager().cancel(sessionKey.hashCode());
        }
    }

    public void cancelAllNotifications() {
        if (ctx != null) {
            getNotificationManager().cancelAll();
        }
    }
}
