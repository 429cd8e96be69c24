/*
 * Checks the position detail screen against the shared fixture server. Each test opens the
 * activity through open, which passes the position and invitation ids as extras and waits until
 * the position name is shown. Actions (company, favourite, resume, chat, invitation answer, share)
 * are checked on screen, on the server through call, and, for the invitation answer, through an
 * InviteEvent caught on the default EventBus. Tests that depend on a login call
 * PositionTestSupport.login first.
 */
package cn.solraren.job.customer.ui.position;

import static cn.solraren.job.customer.ui.position.PositionTestSupport.await;
import static cn.solraren.job.customer.ui.position.PositionTestSupport.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.solraren.job.customer.R;
import cn.solraren.job.customer.event.InviteEvent;
import cn.solraren.job.customer.ui.company.CompanyDetailActivity;
import cn.solraren.job.customer.ui.user.LoginActivity;
import cn.solraren.job.library.model.LoginModel;
import cn.solraren.job.library.service.ShareAppModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class PositionDetailActivityTest {

    @BeforeClass
    public static void startServer() throws IOException {
        PositionTestSupport.startServer();
    }

    /**
     * EventBus delivers events to methods named onEventMainThread on the main thread; last keeps
     * only the most recent InviteEvent.
     */
    public static class InviteListener {
        InviteEvent last;

        public void onEventMainThread(InviteEvent event) {
            last = event;
        }
    }

    private PositionDetailActivity activity;

    /**
     * An invitedId of 0 opens the position without an invitation; waiting for the name ensures the
     * detail request has finished before any assertion.
     */
    private void open(long positionId, long invitedId, final String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PositionDetailActivity.class)
                .putExtra("ID", positionId).putExtra("InvitedId", invitedId);
        activity = Robolectric.buildActivity(PositionDetailActivity.class, intent).setup().get();
        await(() -> name.equals(text(R.id.position_name)));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedOutDetailOpensCompanyButAsksToLogIn() {
        // Logged out, the detail still loads, but state_ll, the invitation state area, stays
        // hidden.
        open(1001, 0, "Android开发工程师");
        assertEquals("光谷云软件有限公司", text(R.id.company_name));
        assertEquals(View.GONE, activity.findViewById(R.id.state_ll).getVisibility());

        activity.findViewById(R.id.company_ll).performClick();
        Intent company = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompanyDetailActivity.class.getName(), company.getComponent().getClassName());
        // The company row opens CompanyDetailActivity with the position's company id, 101 for job
        // 1001.
        assertEquals(101, company.getLongExtra("ID", 0));

        await(() -> true);
        // Favouriting needs a login, so a logged-out click goes to LoginActivity.
        activity.findViewById(R.id.collect_btn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void favouriteTogglesOnTheServer() throws IOException {
        LoginModel login = PositionTestSupport.login(false);
        open(1002, 0, "Java后端工程师");
        assertEquals("收藏", text(R.id.collect_btn));

        activity.findViewById(R.id.collect_btn).performClick();
        // The button text changes only after the server answers, and HasFavorites is then checked
        // so that the label and the server agree.
        await(() -> "已收藏".equals(text(R.id.collect_btn)));
        assertTrue(call("JobFavorites/HasFavorites", login.getToken(), "jobId", "1002", "personId", "" + login.getUserId()).getAsBoolean());

        activity.findViewById(R.id.collect_btn).performClick();
        await(() -> "收藏".equals(text(R.id.collect_btn)));
        assertFalse(call("JobFavorites/HasFavorites", login.getToken(), "jobId", "1002", "personId", "" + login.getUserId()).getAsBoolean());
    }

    @Test
    public void sendsTheOnlyResumeOnce() throws IOException {
        // Passing true to login sets up a person with one resume, whose name "我的简历1" is shown in
        // the confirm dialog.
        PositionTestSupport.login(true);
        open(1003, 0, "新媒体运营实习生");
        activity.findViewById(R.id.send_resume_btn).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("我的简历1", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        dialog.findViewById(R.id.ok_btn).performClick();
        // After sending, the button reads "已投递" and is disabled, so the same resume cannot be sent
        // twice.
        await(() -> "已投递".equals(text(R.id.send_resume_btn)));
        assertFalse(activity.findViewById(R.id.send_resume_btn).isEnabled());
    }

    @Test
    public void chatWaitsForTheCompany() throws IOException {
        PositionTestSupport.login(false);
        open(1004, 0, "机械设计工程师");
        activity.findViewById(R.id.chat_btn).performClick();
        // The chat button only shows a toast while the company has not yet shown interest.
        await(() -> "企业感兴趣后，才可聊天".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void answersTheCompanysInvitation() throws IOException {
        LoginModel login = PositionTestSupport.login(true);
        // Uses the person's first resume id, as returned by the server, for the company's
        // invitation.
        String resumeId = call("User/QueryUserResumList", login.getToken(), "userId", "" + login.getUserId())
                .getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        // Company 101 invites the person to job 1001 with its own token, and the new invitation id
        // is read from obj.id in the reply.
        long invitedId = call("JobInvite/AddJobInvite", PositionTestSupport.companyToken(101), "jobId", "1001",
                "personId", "" + login.getUserId(), "resumeId", resumeId).getAsJsonObject().getAsJsonObject("obj").get("id").getAsLong();
        InviteListener listener = new InviteListener();
        EventBus.getDefault().register(listener);
        try {
            // Opened without the invitation id, the state area shows but the interest button does
            // not; the button appears only when InvitedId is passed.
            open(1001, 0, "Android开发工程师");
            assertEquals(View.VISIBLE, activity.findViewById(R.id.state_ll).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.interest_btn).getVisibility());
            open(1001, invitedId, "Android开发工程师");
            assertEquals(View.VISIBLE, activity.findViewById(R.id.interest_btn).getVisibility());

            activity.findViewById(R.id.interest_btn).performClick();
            // Answering updates state_tv, hides the button, posts an INTEREST_EVENT, and makes
            // back return RESULT_OK to the caller.
            await(() -> "已标记感兴趣".equals(text(R.id.state_tv)));
            assertEquals(View.GONE, activity.findViewById(R.id.interest_btn).getVisibility());
            assertEquals(InviteEvent.Event.INTEREST_EVENT, listener.last.getEvent());
            activity.onBackPressed();
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        } finally {
            // Unregistering in finally keeps the listener off the default bus, which later tests
            // also use, even when an assertion fails.
            EventBus.getDefault().unregister(listener);
        }
    }

    @Test
    public void shareModelDescribesThePosition() {
        open(1001, 0, "Android开发工程师");
        ShareAppModel model = activity.getP().createShareModel();
        // The title joins the company name, "正在招聘" and the position name; the URL ends with /job/
        // and the position id.
        assertEquals("光谷云软件有限公司正在招聘Android开发工程师", model.getTitle());
        assertTrue(model.getUrl().endsWith("/job/1001"));
        assertTrue(model.getContent(), model.getContent().contains("职位魅力: 五险一金 弹性工作 任职要求: 熟悉Java与Android SDK。"));
    }
}
