/*
 * Checks the resume highlight editor. The editor is started through its own launch helper from a
 * bare host activity, the highlights text is typed and the submit menu item is sent. The saved
 * resume is then read back from the server.
 */
package cn.solraren.job.customer.ui.resume;

import static cn.solraren.job.customer.ui.resume.ResumeTests.api;
import static cn.solraren.job.customer.ui.resume.ResumeTests.click;
import static cn.solraren.job.customer.ui.resume.ResumeTests.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import cn.solraren.job.customer.AppServer;
import cn.solraren.job.customer.R;
import cn.solraren.job.library.model.LoginModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class EditLightSpotActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppServer.start();
    }

    /**
     * Building the editor from the host's next started intent keeps the extras exactly as launch
     * wrote them. Submit is sent before returning, so callers only observe the outcome.
     */
    private static EditLightSpotActivity open(long resumeId, String text) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EditLightSpotActivity.launch(host, resumeId, null);
        EditLightSpotActivity activity = Robolectric.buildActivity(EditLightSpotActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.light_spot)).setText(text);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
        return activity;
    }

    @Test
    public void savesTheHighlightsAsOneList() throws Exception {
        LoginModel login = ResumeTests.login("13800060001", true);
        final long id = api().queryUserResumes(login.getUserId()).blockingFirst().get(0).getId();
        // The input mixes a newline, a full-width comma and padding spaces. The stored value shows
        // each of these acts as a separator, and the parts are trimmed and joined with plain
        // commas.
        final EditLightSpotActivity activity = open(id, "认真负责，善于沟通\n 能吃苦 ");
        AppServer.waitFor(activity::isFinishing);
        assertEquals("认真负责,善于沟通,能吃苦", api().queryResumeById(id, null).blockingFirst().getHighlights());
    }

    @Test
    public void emptyHighlightsAreRefused() throws Exception {
        LoginModel login = ResumeTests.login("13800060002", true);
        long id = api().queryUserResumes(login.getUserId()).blockingFirst().get(0).getId();
        // Only separators and spaces are given, which leaves no highlight, so the editor refuses
        // with a toast and stays open.
        EditLightSpotActivity activity = open(id, " ，, ");
        assertEquals("请填写我的亮点", toast());
        assertFalse(activity.isFinishing());
    }
}
