/*
 * Covers three resume sections that follow one pattern. A list screen opens an editor for a
 * result, and the editor saves or deletes through the server and finishes. The test then hands the
 * editor's result back to the list, which reloads. Helpers find the started editor, answer its
 * pickers and relay results, and server state is checked through api() after each flow. Each test
 * logs in its own account.
 */
package cn.solraren.job.customer.ui.resume;

import static cn.solraren.job.customer.ui.resume.ResumeTests.api;
import static cn.solraren.job.customer.ui.resume.ResumeTests.click;
import static cn.solraren.job.customer.ui.resume.ResumeTests.idle;
import static cn.solraren.job.customer.ui.resume.ResumeTests.picked;
import static cn.solraren.job.customer.ui.resume.ResumeTests.pressDate;
import static cn.solraren.job.customer.ui.resume.ResumeTests.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.solraren.job.customer.AppServer;
import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.R;
import cn.solraren.job.customer.event.ResumeEditEvent;
import cn.solraren.job.library.model.LoginModel;
import cn.solraren.job.library.viewmodel.IndustryChildModel;
import cn.solraren.job.library.viewmodel.PosModel;

import com.xl.library.event.BusProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Work history, education and school practice: their lists and editors.
 */
@RunWith(RobolectricTestRunner.class)
public class ExperienceTest {

    @BeforeClass
    public static void server() throws Exception {
        AppServer.start();
    }

    /**
     * Takes the account's first resume; get(0) throws if the account has none.
     */
    private static long resumeOf(LoginModel login) {
        return api().queryUserResumes(login.getUserId()).blockingFirst().get(0).getId();
    }

    /**
     * Peeks rather than pops, so the started-for-result record stays queued for answer or back to
     * consume later. The class check fails the test if the click started a different screen.
     */
    private static <T extends Activity> T started(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Pops the newest started-for-result record, which must be the picker just opened. It replies
     * RESULT_OK with a one-element list and idles so the editor shows the pick.
     */
    private static void answer(Activity activity, Object pick) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                picked(new ArrayList<>(Collections.singletonList(pick))));
        idle();
    }

    private static void save(Activity activity) {
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
    }

    /** Hands the editor's result back to the list that opened it. */
    private static void back(Activity list, Activity editor) {
        // Pops the record that started the editor, which started left in place by peeking. It
        // delivers the editor's own result code and intent to the list.
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        shadowOf(list).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    @Test
    public void addsAWorkHistoryThroughTheList() throws Exception {
        final LoginModel login = ResumeTests.login("13800110001", true);
        final long id = resumeOf(login);
        ResumeEditFragmentTest.Recorder recorder = new ResumeEditFragmentTest.Recorder();
        BusProvider.getBus().register(recorder);
        // The controller is kept so the list can be taken through pause, stop and destroy before
        // the bus events are checked.
        ActivityController<WorkListActivity> controller = Robolectric.buildActivity(WorkListActivity.class,
                new Intent(GApplication.getContext(), WorkListActivity.class).putExtra("resume_ID", id)).setup();
        final WorkListActivity list = controller.get();
        click(list.mAdd);
        final EditWorkActivity editor = started(list, EditWorkActivity.class);
        // An entry opened from the add button has its delete button hidden.
        assertEquals(View.GONE, editor.mDelete.getVisibility());
        editor.mCompanyName.setText("某某网络");
        editor.mPosName.setText("Android开发");
        click(editor.mStartDateLl);
        pressDate("确定");
        click(editor.mEndDateLl);
        // Choosing the 至今 end-date button is what makes the saved history report isToday as true.
        pressDate("至今");
        click(editor.mPosTypeLl);
        PosModel pos = new PosModel();
        pos.setId("0101");
        pos.setName("Android开发");
        pos.setParentId("01");
        pos.setParentName("技术");
        answer(editor, pos);
        click(editor.mHangyeLl);
        IndustryChildModel industry = new IndustryChildModel();
        industry.setKey("0101");
        industry.setValue("互联网");
        answer(editor, industry);
        save(editor);
        AppServer.waitFor(editor::isFinishing);

        back(list, editor);
        // The list reloads after the relayed result and shows the single new entry.
        AppServer.waitFor(() -> list.mAdapter.getItemCount() == 1);
        // The list is torn down before the recorder is unregistered. The recorded event carries
        // the list of entries, which holds one entry here.
        controller.pause().stop().destroy();
        BusProvider.getBus().unregister(recorder);
        assertEquals(ResumeEditEvent.Event.EDIT_WROK_SUCCESS, recorder.events.get(0).getEvent());
        assertEquals(1, ((List<?>) recorder.events.get(0).getObject()).size());
        assertTrue(api().queryUserWorkHistory(id).blockingFirst().get(0).isToday());
    }

    @Test
    public void workWithoutIndustryIsRefused() throws Exception {
        LoginModel login = ResumeTests.login("13800110002", true);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // launch starts the editor for a result from a bare host, and started builds the editor
        // from that intent.
        EditWorkActivity.launch(host, resumeOf(login), 0, null, 1000);
        EditWorkActivity editor = started(host, EditWorkActivity.class);
        editor.mCompanyName.setText("某某网络");
        click(editor.mStartDateLl);
        pressDate("确定");
        click(editor.mPosTypeLl);
        PosModel pos = new PosModel();
        pos.setId("0101");
        pos.setName("Android开发");
        answer(editor, pos);
        save(editor);
        // Industry is never picked, so the industry check refuses the save with a toast and keeps
        // the editor open.
        assertEquals("请填写所属行业", toast());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void deletesAnEducationButNotTheOnlyOne() throws Exception {
        final LoginModel login = ResumeTests.login("13800110003", true);
        final long id = resumeOf(login);
        // Both educations are written with 0 as their id, and the list then shows two rows, so
        // each call creates a new record.
        api().insertAndUpdateEducation(id, 0, "武汉大学", "软件工程", "7", "2012-09-01", "2016-07-01", "08").blockingFirst();
        api().insertAndUpdateEducation(id, 0, "华中科技大学", "计算机", "8", "2016-09-01", "2019-07-01", "08").blockingFirst();
        final EduListActivity list = Robolectric.buildActivity(EduListActivity.class,
                new Intent(GApplication.getContext(), EduListActivity.class).putExtra("resume_ID", id)).setup().get();
        AppServer.waitFor(() -> list.mAdapter.getItemCount() == 2);
        // Recycler rows exist only after layout: measuring with zero specs and then laying out at
        // 480 by 1600 makes the recycler bind its rows.
        list.mRecyclerView.measure(0, 0);
        list.mRecyclerView.layout(0, 0, 480, 1600);
        click(list.mRecyclerView.getChildAt(0).findViewById(R.id.edit));
        final EditEduActivity editor = started(list, EditEduActivity.class);
        // The first row holds the education inserted first, as its school name shows.
        assertEquals("武汉大学", editor.mSchoolName.getText().toString());
        click(editor.mDelete);
        // The delete click leads to a confirm dialog; idling shows it before its ok button is
        // clicked.
        idle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn));
        AppServer.waitFor(editor::isFinishing);
        assertEquals(1, api().queryUserEducations(id).blockingFirst().size());

        back(list, editor);
        AppServer.waitFor(() -> list.mAdapter.getItemCount() == 1);
        // The list has changed, so it is laid out again before its first row is clicked.
        list.mRecyclerView.layout(0, 0, 480, 1600);
        click(list.mRecyclerView.getChildAt(0).findViewById(R.id.edit));
        EditEduActivity last = started(list, EditEduActivity.class);
        // With only one education left, delete refuses at once with a toast, and the server count
        // stays at one.
        click(last.mDelete);
        assertEquals("至少保留一条经历", toast());
        assertEquals(1, api().queryUserEducations(id).blockingFirst().size());
    }

    @Test
    public void addsASchoolPracticeAndWantsItsEnd() throws Exception {
        LoginModel login = ResumeTests.login("13800110004", true);
        long id = resumeOf(login);
        PracticesListActivity list = Robolectric.buildActivity(PracticesListActivity.class,
                new Intent(GApplication.getContext(), PracticesListActivity.class).putExtra("resume_ID", id)).setup().get();
        // The add button must be visible on an empty practice list.
        assertTrue(list.mAdd.isShown());
        click(list.mAdd);
        final EditSchoolPracticesActivity editor = started(list, EditSchoolPracticesActivity.class);
        editor.mCompanyName.setText("学生会");
        editor.mWorkDepart.setText("外联部");
        editor.mPosName.setText("部长");
        click(editor.mStartDateLl);
        pressDate("确定");
        save(editor);
        // School practice needs an end date, so this first save is refused with a toast and the
        // editor stays open.
        assertEquals("请填写结束时间", toast());
        assertFalse(editor.isFinishing());

        click(editor.mEndDateLl);
        pressDate("确定");
        Thread.sleep(1100);
        save(editor);
        AppServer.waitFor(editor::isFinishing);
        // The saved practice is read back from the server by resume id.
        assertEquals("学生会", api().queryUserSchoolPractices(id).blockingFirst().get(0).getCompany());
    }
}
