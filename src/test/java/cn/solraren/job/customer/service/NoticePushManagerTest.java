/*
 * Checks which notification NoticePushManager posts for a JSON push and which screen the
 * notification's tap intent opens. Type 0 opens the apply list, 1 the invitations, 3 the interview
 * plan with status 1, and 4 the resume list. Type 5, text that is not JSON, or messages switched
 * off post nothing. The push helper clears the bar before each push, so counts cover that push
 * alone.
 */
package cn.solraren.job.customer.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import cn.solraren.job.customer.ui.message.ApplyListActivity;
import cn.solraren.job.customer.ui.message.InterviewPlanActivity;
import cn.solraren.job.customer.ui.message.InvitationActivity;
import cn.solraren.job.customer.ui.resume.ResumeListActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoticePushManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The notifications shown for one push, earlier ones cleared first. */
    private List<Notification> push(String json) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without this clear, the five pushes in eachTypeHasItsScreen would pile up, and get(0)
        // could return an older notification.
        manager.cancelAll();
        new NoticePushManager(context).showInNotificationBar(json);
        return shadowOf(manager).getAllNotifications();
    }

    private static Intent opens(Notification notification) {
        // The content intent is a PendingIntent. Its shadow returns the Intent it was made from,
        // and that Intent's component names the screen.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aNoticeOpensTheScreenOfItsType() {
        List<Notification> shown = push("{\"msgType\":1,\"id\":0,\"message\":\"有企业邀请你\"}");
        assertEquals(1, shown.size());
        assertEquals("有企业邀请你", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(InvitationActivity.class.getName(), opens(shown.get(0)).getComponent().getClassName());
    }

    @Test
    public void eachTypeHasItsScreen() {
        assertEquals(ApplyListActivity.class.getName(), opens(push("{\"msgType\":0,\"message\":\"a\"}").get(0)).getComponent().getClassName());
        Intent interview = opens(push("{\"msgType\":3,\"message\":\"b\"}").get(0));
        assertEquals(InterviewPlanActivity.class.getName(), interview.getComponent().getClassName());
        // The interview screen gets the status as the string 1, not as an int extra.
        assertEquals("1", interview.getStringExtra("status"));
        assertEquals(ResumeListActivity2.class.getName(), opens(push("{\"msgType\":4,\"id\":77,\"message\":\"c\"}").get(0)).getComponent().getClassName());
        // Type 5 has no screen, and a payload that fails to parse is dropped without throwing.
        assertEquals(0, push("{\"msgType\":5,\"message\":\"d\"}").size());
        assertEquals(0, push("not json").size());
    }

    @Test
    public void nothingIsShownWithMessagesSwitchedOff() {
        // The switch is set statically with the context, and the new manager made in push still
        // obeys it.
        NoticePushManager.setMsgNotify(context, false);
        assertEquals(0, push("{\"msgType\":1,\"message\":\"有企业邀请你\"}").size());
    }
}
