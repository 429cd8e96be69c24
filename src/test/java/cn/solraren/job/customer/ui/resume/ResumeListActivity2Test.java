/*
 * Robolectric tests of the tabbed resume list screen, one ResumeEditFragment tab per resume of the
 * logged-in account, run against the local API server started once for the class. Tests create
 * extra resumes through the API, open the screen through a plain Intent, through newIntent with a
 * chosen resume id, or through the action string the chat uses, and poll until the tabs and pages
 * have loaded. The page helper is shared with ResumeEditFragmentTest, and reject edits the
 * server's stored state by reflection, because the API has no call for it.
 */
package cn.solraren.job.customer.ui.resume;

import static cn.solraren.job.customer.ui.resume.ResumeTests.api;
import static cn.solraren.job.customer.ui.resume.ResumeTests.click;
import static cn.solraren.job.customer.ui.resume.ResumeTests.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.solraren.job.customer.AppServer;
import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.event.ResumeEditEvent;
import cn.solraren.job.library.model.LoginModel;
import cn.solraren.job.library.model.ResumeModel;
import cn.solraren.job.library.net.NetConsts;

import com.xl.library.event.BusProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import jobserver.JobApiServer;

@RunWith(RobolectricTestRunner.class)
public class ResumeListActivity2Test {

    @BeforeClass
    public static void server() throws Exception {
        AppServer.start();
    }

    private static ResumeListActivity2 open(Intent intent) {
        return Robolectric.buildActivity(ResumeListActivity2.class, intent).setup().get();
    }

    /**
     * Scans the activity's fragments for the edit page whose presenter holds this resume id and
     * returns null while no such page exists yet, so callers poll on it inside waitFor.
     */
    static ResumeEditFragment page(ResumeListActivity2 activity, long resumeId) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ResumeEditFragment && ((ResumeEditFragment) fragment).getP().getResumeId() == resumeId) {
                return (ResumeEditFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void showsOneTabPerResumeAndOpensTheGivenOne() throws Exception {
        LoginModel login = ResumeTests.login("13800020001", true);
        final ResumeModel second = api().createResume(login.getUserId()).blockingFirst();
        // Opening with the second resume's id should select its tab: with two tabs, current item 1
        // is the second resume.
        final ResumeListActivity2 activity = open(ResumeListActivity2.newIntent(GApplication.getContext(), second.getP_RES_ID()));
        AppServer.waitFor(() -> activity.mIndicatorView.getCount() == 2);
        assertEquals(1, activity.mIndicatorView.getCurrentItem());
        AppServer.waitFor(() -> page(activity, second.getP_RES_ID()) != null
                && second.getResName().equals(page(activity, second.getP_RES_ID()).mResumeName.getText().toString()));

        // The settings button opens ResumeManagerActivity and passes it the list of both resumes
        // as the serializable extra "Model".
        click(activity.mImgSetting);
        Intent manager = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResumeManagerActivity.class.getName(), manager.getComponent().getClassName());
        assertEquals(2, ((ArrayList<?>) manager.getSerializableExtra("Model")).size());
    }

    /** The platform's audit, which the app has no call for: the stand-in's resume is marked rejected. */
    private static void reject(long resumeId) throws Exception {
        // The server keeps its resumes in a private map field "resumes" keyed by resume id.
        // AppServer.start() returns the running JobApiServer, the same object FindPwdActivityTest
        // keeps, so the change lands in the data the app reads.
        Field resumes = JobApiServer.class.getDeclaredField("resumes");
        resumes.setAccessible(true);
        Object resume = ((Map<?, ?>) resumes.get(AppServer.start())).get(resumeId);
        Field state = resume.getClass().getDeclaredField("state");
        state.setAccessible(true);
        // Writes INVALID's status code into the stored resume's private "state" field, which marks
        // that resume as rejected.
        state.set(resume, NetConsts.ResumeStatus.INVALID.getStatus());
    }

    @Test
    public void theChatOpensARejectedResumeUnderItsTip() throws Exception {
        LoginModel login = ResumeTests.login("13800020004", true);
        // The account starts with one valid resume, and a second one is created and then rejected,
        // so the rejected one sits at tab index 1.
        final long valid = api().queryUserResumes(login.getUserId()).blockingFirst().get(0).getId();
        final long rejected = api().createResume(login.getUserId()).blockingFirst().getP_RES_ID();
        reject(rejected);
        // as the chat's "去完善" (MessageActivity) opens it
        final ResumeListActivity2 activity = open(new Intent("hbsc.jobc.resumeList").putExtra("ID", rejected));
        // Both pages must have loaded their names before the selection and the rejection tip are
        // checked.
        AppServer.waitFor(() -> page(activity, valid) != null && page(activity, valid).mResumeName.getText().length() > 0
                && page(activity, rejected) != null && page(activity, rejected).mResumeName.getText().length() > 0);
        assertEquals(1, activity.mIndicatorView.getCurrentItem());
        assertEquals(View.VISIBLE, activity.tipsLinearLayout.getVisibility());
        assertEquals("此简历未通过审核", activity.tipsTextView.getText().toString());
        assertEquals("编辑", page(activity, rejected).mAddEditTxt.getText().toString());
    }

    @Test
    public void deletedResumeLosesItsTab() throws Exception {
        LoginModel login = ResumeTests.login("13800020002", true);
        long second = api().createResume(login.getUserId()).blockingFirst().getP_RES_ID();
        final ResumeListActivity2 activity = open(new Intent(GApplication.getContext(), ResumeListActivity2.class));
        AppServer.waitFor(() -> activity.mIndicatorView.getCount() == 2);

        // Posting DELETE_SUCCESS for the second resume removes its tab once the looper has run;
        // its fragment goes away later, so that part is awaited.
        BusProvider.getBus().post(new ResumeEditEvent(second, ResumeEditEvent.Event.DELETE_SUCCESS));
        idle();
        assertEquals(1, activity.mIndicatorView.getCount());
        AppServer.waitFor(() -> page(activity, second) == null);
    }

    @Test
    public void withoutResumesTheListIsEmpty() throws Exception {
        ResumeTests.login("13800020003", false);
        final ResumeListActivity2 activity = open(new Intent(GApplication.getContext(), ResumeListActivity2.class));
        AppServer.waitFor(() -> activity.mXStateController.getEmptyView().isShown());
        assertEquals(0, activity.mIndicatorView.getCount());
    }
}
