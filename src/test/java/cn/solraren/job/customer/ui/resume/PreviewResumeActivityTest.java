/*
 * Robolectric tests that open the resume preview screen against the local API server that
 * AppServer starts once for the class. Each test registers and logs in an account through
 * ResumeTests.login, reads the first resume id from queryUserResumes, and opens the activity with
 * that id. Loading is asynchronous, so each test polls with AppServer.waitFor until the screen has
 * drawn before it asserts anything.
 */
package cn.solraren.job.customer.ui.resume;

import static cn.solraren.job.customer.ui.resume.ResumeTests.api;
import static cn.solraren.job.customer.ui.resume.ResumeTests.click;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import cn.solraren.job.customer.AppServer;
import cn.solraren.job.customer.GApplication;
import cn.solraren.job.library.model.LoginModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreviewResumeActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppServer.start();
    }

    /**
     * setup() runs the activity through create, start and resume, so its load request is already
     * under way when this returns; the id travels as the long extra "resume_ID".
     */
    static PreviewResumeActivity open(long resumeId) {
        Intent intent = new Intent(GApplication.getContext(), PreviewResumeActivity.class).putExtra("resume_ID", resumeId);
        return Robolectric.buildActivity(PreviewResumeActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheResumeAndHidesEmptyParts() throws Exception {
        // Passing true registers the phone with a mini resume, so get(0) on the next line has an
        // entry to read.
        LoginModel login = ResumeTests.login("13800050001", true);
        long id = api().queryUserResumes(login.getUserId()).blockingFirst().get(0).getId();
        final PreviewResumeActivity activity = open(id);
        // The name view becomes shown only after the asynchronous load fills the screen, so the
        // assertions below wait on it.
        AppServer.waitFor(() -> activity.mName.isShown());
        assertEquals("测试", activity.mName.getText().toString());
        assertEquals(View.VISIBLE, activity.mPosYixiangCard.getVisibility());
        // The freshly registered mini resume has no work experience or spotlight entries, so these
        // cards are expected to be GONE while the intention card stays visible.
        assertEquals(View.GONE, activity.mWorkExperienceCard.getVisibility());
        assertEquals(View.GONE, activity.mLiangdianCard.getVisibility());
    }

    @Test
    public void anotherUsersResumeShowsAnError() throws Exception {
        LoginModel other = ResumeTests.login("13800050002", true);
        long id = api().queryUserResumes(other.getUserId()).blockingFirst().get(0).getId();
        // Switching the login to a third account means the screen asks for account 0002's resume
        // with account 0003's token; the wait on the state controller's error view is the whole
        // check.
        ResumeTests.login("13800050003", true);
        final PreviewResumeActivity activity = open(id);
        AppServer.waitFor(() -> activity.mXStateController.getErrorView().isShown());
    }
}
