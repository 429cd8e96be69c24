/*
 * Checks the job intention editor. Each row either opens a wheel or starts a picker for a result,
 * and the test answers those pickers directly. Submit saves the intention to the server, posts a
 * ResumeEditEvent on the bus and closes the screen. The saved intention is then read back both
 * through the API and through the resume preview screen.
 */
package cn.solraren.job.customer.ui.resume;

import static cn.solraren.job.customer.ui.resume.ResumeTests.api;
import static cn.solraren.job.customer.ui.resume.ResumeTests.click;
import static cn.solraren.job.customer.ui.resume.ResumeTests.picked;
import static cn.solraren.job.customer.ui.resume.ResumeTests.pickWheel;
import static cn.solraren.job.customer.ui.resume.ResumeTests.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import cn.solraren.job.customer.AppServer;
import cn.solraren.job.customer.R;
import cn.solraren.job.customer.event.ResumeEditEvent;
import cn.solraren.job.library.model.IntentionModel;
import cn.solraren.job.library.model.LoginModel;
import cn.solraren.job.library.viewmodel.IndustryChildModel;
import cn.solraren.job.library.viewmodel.PosModel;
import cn.solraren.job.library.viewmodel.QuModel;

import com.xl.library.event.BusProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class EditPurposeActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppServer.start();
    }

    /**
     * launch starts the editor with the resume id; the intent is taken from the host's next
     * plainly started activity.
     */
    private static EditPurposeActivity open(long resumeId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EditPurposeActivity.launch(host, resumeId, null);
        return Robolectric.buildActivity(EditPurposeActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * The row must be clicked first so there is a started-for-result record to answer. The reply
     * wraps the single pick in a list through ResumeTests.picked.
     */
    private static void answer(EditPurposeActivity activity, int row, Object pick) {
        click(activity.findViewById(row));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                picked(new ArrayList<>(Collections.singletonList(pick))));
    }

    @Test
    public void savesTheIntentionAndPostsIt() throws Exception {
        LoginModel login = ResumeTests.login("13800100001", true);
        long id = api().queryUserResumes(login.getUserId()).blockingFirst().get(0).getId();
        // The recorder is registered before the screen opens so it captures the success event
        // posted on submit. It is unregistered once the screen finishes, so later tests are not
        // recorded.
        ResumeEditFragmentTest.Recorder recorder = new ResumeEditFragmentTest.Recorder();
        BusProvider.getBus().register(recorder);
        final EditPurposeActivity activity = open(id);
        click(activity.findViewById(R.id.pos_type_ll));
        pickWheel("兼职");
        PosModel pos = new PosModel();
        pos.setId("0301");
        pos.setName("产品经理");
        answer(activity, R.id.pos_ll, pos);
        IndustryChildModel industry = new IndustryChildModel();
        industry.setKey("0401");
        industry.setValue("银行");
        answer(activity, R.id.industry_ll, industry);
        QuModel qu = new QuModel();
        qu.setProvinceId("0200");
        qu.setCityId("0201");
        // Only province and city ids are set, and the saved intention keeps just the city id.
        answer(activity, R.id.address_ll, qu);
        click(activity.findViewById(R.id.salary_ll));
        pickWheel("8000-12000");
        click(activity.findViewById(R.id.come_time_ll));
        pickWheel("一周内");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
        AppServer.waitFor(activity::isFinishing);
        BusProvider.getBus().unregister(recorder);

        assertEquals(ResumeEditEvent.Event.EDIT_INTENTION_SUCCESS, recorder.events.get(0).getEvent());
        IntentionModel saved = api().queryResumeById(id, null).blockingFirst().getIntention();
        // The wheel picks for work type and salary reach the server as the codes 2 and 4.
        assertEquals("2", saved.getYP_TYPE_ID());
        assertEquals(Collections.singletonList("0301"), saved.getSpecialtyIds());
        assertEquals(Collections.singletonList("0201"), saved.getCitY_CID());
        assertEquals("4", saved.getYueXin_Id());
        // The posted event carries the saved intention, matched to the server copy by its id.
        assertEquals(saved.getP_YP_ID(), ((IntentionModel) recorder.events.get(0).getObject()).getP_YP_ID());

        final PreviewResumeActivity preview = PreviewResumeActivityTest.open(id);
        // The preview loads asynchronously; once the name is shown, the cards below it are filled.
        AppServer.waitFor(() -> preview.mName.isShown());
        assertEquals("产品经理", ((TextView) preview.mPosYixiangCard.findViewById(R.id.pos)).getText().toString());
        assertEquals("银行", ((TextView) preview.mPosYixiangCard.findViewById(R.id.industry)).getText().toString());
    }

    @Test
    public void missingWorkTypeIsRefused() throws Exception {
        LoginModel login = ResumeTests.login("13800100002", true);
        EditPurposeActivity activity = open(api().queryUserResumes(login.getUserId()).blockingFirst().get(0).getId());
        // With nothing chosen, submit fails on work type first, synchronously, and the screen
        // stays open.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
        assertEquals("请选择工作性质", toast());
        assertFalse(activity.isFinishing());
    }
}
