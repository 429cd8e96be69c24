/*
 * Turns JSON push payloads into system notifications and keeps notification preferences in two
 * stores. The one-argument showInNotificationBar checks the message switch, parses a PushEntity
 * and picks a target activity by message type. It then hands the title, text and intent to the
 * three-argument overload, which applies the sound and vibration settings and posts under an id
 * hashed from a random string. The static setters write each preference to both
 * PushConfigurationSp and IMBusManager. The static getters read IMBusManager, while the instance
 * methods read PushConfigurationSp.
 */
package cn.solraren.job.customer.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import cn.solraren.job.customer.R;
import cn.solraren.job.customer.ui.message.ApplyListActivity;
import cn.solraren.job.customer.ui.message.InterviewPlanActivity;
import cn.solraren.job.customer.ui.message.InvitationActivity;
import cn.solraren.job.customer.ui.resume.ResumeListActivity2;
import cn.solraren.job.library.net.NetConsts;
import cn.solraren.job.library.service.PushConfigurationSp;
import cn.solraren.job.library.service.PushEntity;

import com.hr.oa.im.IMBusManager;
import com.orhanobut.logger.Logger;
import com.xl.library.kit.Convert;
import com.xl.library.utils.RandomUtils;

public class NoticePushManager {

    private Context context;
    private NotificationManager notificationManager;
    private PushConfigurationSp mConfigurationSp;


    public NoticePushManager(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // This preference store is read on every push for the notify, vibration and sound
        // switches.
        this.mConfigurationSp = PushConfigurationSp.instance(context);
    }


    public void showInNotificationBar(final String content) {
        Logger.d("push content:" + content);

        boolean status = mConfigurationSp.isMsgNotify();
        Logger.d("push status:" + status);
        // Nothing is shown when message notifications are off or the payload is null.
        if (status && content != null) {
            try {
                // Any failure from here on, such as malformed JSON or a null entity, is caught and
                // only printed, so that push posts nothing.
                PushEntity entity = Convert.fromJson(content, PushEntity.class);
                Logger.d("push entity:" + entity);
                Intent intent = null;
                // The title is always the app name, and the entity's message becomes both the text
                // and the ticker.
                String title = context.getResources().getString(R.string.app_name);
                // The entity id is used only in the failed-review branch, where it is passed to
                // the resume list screen.
                long id = entity.getId();
                if (entity.getMsgType() == NetConsts.MsgType.YingpinFeedback.getType()) {
                    intent = ApplyListActivity.newIntent(context);
                    showInNotificationBar(title, entity.getMessage(), intent);
                } else if (entity.getMsgType() == NetConsts.MsgType.NewJobInvite.getType()) {
                    intent = InvitationActivity.newIntent(context);
                    showInNotificationBar(title, entity.getMessage(), intent);
                } else if (entity.getMsgType() == NetConsts.MsgType.NewInterview.getType()) {
                    // New-interview and next-day pushes both open InterviewPlanActivity and differ
                    // only in the InterviewStatus value passed.
                    intent = InterviewPlanActivity.newIntent(context, NetConsts.InterviewStatus.TOBE_CONFIRM.getStatus());
                    showInNotificationBar(title, entity.getMessage(), intent);
                } else if (entity.getMsgType() == NetConsts.MsgType.NextDayInterview.getType()) {
                    intent = InterviewPlanActivity.newIntent(context, NetConsts.InterviewStatus.TOBE_INTERVIEW.getStatus());
                    showInNotificationBar(title, entity.getMessage(), intent);
                } else if (entity.getMsgType() == NetConsts.MsgType.ResumeAuditFail.getType()) {
                    intent = ResumeListActivity2.newIntent(context, id);
                    showInNotificationBar(title, entity.getMessage(), intent);
                } else if (entity.getMsgType() == NetConsts.MsgType.InterviewSchedule.getType()) {
                    // This type posts with a null intent, so tapping the notification opens
                    // nothing. A type matching no branch posts nothing at all.
                    showInNotificationBar(title, entity.getMessage(), intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void showInNotificationBar(String title, String ticker, Intent intent) {
        // The id comes from a random string, not from the message, so separate pushes normally get
        // separate ids and do not replace each other.
        int notificationId = getSessionNotificationId(RandomUtils.getRandomNumbers(5));

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentTitle(title);
        builder.setContentText(ticker);
        builder.setSmallIcon(R.mipmap.ic_notify_small);
        builder.setTicker(ticker);
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);

        if (mConfigurationSp.isVibration()) {
            // The pattern is in milliseconds: start at once, vibrate 200, pause 250, vibrate 200.
            builder.setVibrate(new long[]{0, 200, 250, 200});
        }

        if (mConfigurationSp.isSound()) {
            builder.setDefaults(Notification.DEFAULT_SOUND);
        }
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_notify_large));

        if (intent != null) {
            // setFlags replaces any flags the intent already carried, leaving only
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Using the notification id as the request code gives each notification its own
            // PendingIntent. With a shared code, FLAG_UPDATE_CURRENT would overwrite the earlier
            // one's extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context, notificationId,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
        }
        Notification notification = builder.build();
        notificationManager.notify(notificationId, notification);
    }


    /**
     * 不同的event分配不同的notificationId，以保证不会因重复id导致立即移除通知
     *
     * @return int notificationId
     */
    public int getSessionNotificationId(String SessionID) {
        // The long hash is narrowed to its low 32 bits, so the id may be negative. The same string
        // always yields the same id.
        int Id = (int) hashBKDR(SessionID);
        return Id;
    }

    /**
     * BKDR Hash Function
     *
     * @param str
     * @return HashCode
     */
    private long hashBKDR(String str) {
        // A polynomial hash with base 131, starting from 0. For example, "12" gives 49 * 131 + 50
        // = 6469, and an empty string gives 0.
        long seed = 131;// 31 131 1313 13131 131313 etc.
        long hash = 0;
        for (int i = 0; i < str.length(); ++i) {
            hash = (hash * seed) + str.charAt(i);
        }
        return hash;
    }


    public static boolean isMsgNotify(final Context context) {
        return IMBusManager.getInstance().isMsgNotify();
    }

    public static void setMsgNotify(final Context context, boolean isNotify) {
        // Writes the same value to both stores so reads from either of them agree.
        PushConfigurationSp.instance(context).setMsgNotify(isNotify);
        IMBusManager.getInstance().setMsgNotify(isNotify);
    }

    public static boolean isSound(final Context context) {
        return IMBusManager.getInstance().isSound();
    }

    public static void setSound(final Context context, boolean isSound) {
        PushConfigurationSp.instance(context).setSound(isSound);
        IMBusManager.getInstance().setSound(isSound);
    }

    public static boolean isVibration(final Context context) {
        return IMBusManager.getInstance().isVibration();
    }

    public static void setVibration(final Context context, boolean isVibration) {
        PushConfigurationSp.instance(context).setVibration(isVibration);
        IMBusManager.getInstance().setVibration(isVibration);
    }

    public static boolean isShowContent(final Context context) {
        return IMBusManager.getInstance().isShowContent();
    }

    public static void setShowContent(final Context context, boolean isShowContent) {
        PushConfigurationSp.instance(context).setShowContent(isShowContent);
        IMBusManager.getInstance().setShowContent(isShowContent);
    }

}
