/*
 * Checks the invitation list and the interview schedule screens against the fixture server that
 * MessagesFixture starts once per class. Each test first creates its data through server calls: it
 * logs a person in and adds invitations or interviews. It then builds the activity with
 * Robolectric and polls with await until the asynchronous load reaches the view, before it reads
 * any rows. Row text is read with the row and text helpers, which force a layout so that the
 * RecyclerView has children to inspect.
 */
package cn.solraren.job.customer.ui.message;

import static cn.solraren.job.customer.MessagesFixture.await;
import static cn.solraren.job.customer.MessagesFixture.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.solraren.job.customer.MessagesFixture;
import cn.solraren.job.customer.R;
import cn.solraren.job.customer.ui.position.PositionDetailActivity;
import cn.solraren.job.library.base.CustomXStateController;
import cn.solraren.job.library.model.LoginModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The invitation list and the interview schedule.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteAndInterviewTest {

    @BeforeClass
    public static void server() throws Exception {
        MessagesFixture.start();
    }

    /**
     * Robolectric does not lay out views by itself, so without the measure and layout calls the
     * RecyclerView has no children and getChildAt returns null; the fixed 480x1600 box is large
     * enough for the two-row lists used here, so the child index matches the adapter position.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list.getChildAt(position);
    }

    /**
     * Assumes the view under id is a TextView; a missing id fails with a NullPointerException
     * rather than an assertion.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The company token books the interview, not the person's, and the time is sent as "yyyy-MM-dd
     * HH:mm:ss" text, which the schedule later formats and compares against the current time.
     */
    private static void interview(LoginModel person, long jobId, String time) throws Exception {
        call("JobInterview/AddJobInterview", MessagesFixture.companyToken(), "Corp_Id", MessagesFixture.COMPANY_ID,
                "Job_ID", jobId, "P_ID", person.getUserId(), "P_RES_ID", MessagesFixture.resumeId(person),
                "Interview_Time", time, "Interview_Address", "光谷大道1号");
    }

    @Test
    public void invitationsListWithTheirAnswersAndOpenThePosition() throws Exception {
        LoginModel person = MessagesFixture.logIn();
        // Only the first invitation, for job 1001, is answered; status "2" is sent with the
        // person's own token and later shows as "感兴趣".
        long answered = MessagesFixture.invite(person, 1001);
        MessagesFixture.invite(person, 1002);
        call("JobInvite/SetJobInviteStatus", person.getToken(), "invitedId", answered, "status", "2");
        InvitationActivity activity = Robolectric.buildActivity(InvitationActivity.class,
                InvitationActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 2);
        // Row 0 is the untouched invitation for job 1002 and row 1 the answered one for job 1001,
        // so the later invitation is listed first.
        assertEquals("待处理", text(row(list, 0), R.id.status));
        assertEquals("感兴趣", text(row(list, 1), R.id.status));

        // Clicking the answered row opens PositionDetailActivity with the job id under "ID" and
        // the invitation id under "InvitedId".
        row(list, 1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PositionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1001, next.getLongExtra("ID", 0));
        assertEquals(answered, next.getLongExtra("InvitedId", 0));
    }

    @Test
    public void interviewsShowPerTabAndThePastOnesAsExpired() throws Exception {
        LoginModel person = MessagesFixture.logIn();
        // One interview is far in the future and one is far in the past, so the outcome does not
        // depend on when the test runs.
        interview(person, 1001, "2099-05-01 14:30:00");
        interview(person, 1002, "2001-05-01 09:00:00");
        InterviewPlanActivity activity = Robolectric.buildActivity(InterviewPlanActivity.class,
                InterviewPlanActivity.newIntent(RuntimeEnvironment.getApplication(), "0")).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        final CustomXStateController state = (CustomXStateController) activity.findViewById(R.id.xStateController);
        assertTrue(activity.findViewById(R.id.tab_confirm).isSelected());
        await(list::isShown);
        assertEquals(1, list.getAdapter().getItemCount());
        // "2099-05-01 14:30:00" is shown as month and day plus hour and minute, so "5月1日 14:30";
        // status_ll stays hidden for a future interview.
        assertEquals("5月1日 14:30", text(row(list, 0), R.id.time));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.status_ll).getVisibility());

        activity.findViewById(R.id.tab_interview).performClick();
        // The tab_interview tab has no matching interview here, so the state controller switches
        // to its empty view instead of the list.
        await(() -> state.getEmptyView().isShown());

        activity.findViewById(R.id.tab_all).performClick();
        await(list::isShown);
        assertEquals(2, list.getAdapter().getItemCount());
        // On tab_all the past interview for job 1002 comes first and is marked "已过期".
        assertEquals("已过期", text(row(list, 0), R.id.status));
        assertEquals("Java后端工程师", text(row(list, 0), R.id.position));
    }

    @Test
    public void loggedOutScheduleIsEmpty() {
        // No one is logged in here; an empty tab argument falls back to tab_all, and the empty
        // view is already showing right after setup, without waiting.
        InterviewPlanActivity activity = Robolectric.buildActivity(InterviewPlanActivity.class,
                InterviewPlanActivity.newIntent(RuntimeEnvironment.getApplication(), "")).setup().get();
        assertTrue(activity.findViewById(R.id.tab_all).isSelected());
        assertTrue(((CustomXStateController) activity.findViewById(R.id.xStateController)).getEmptyView().isShown());
    }
}
