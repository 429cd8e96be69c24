/*
 * Walks MiniResumeActivity, the four-step short resume form, against the local AppServer, using
 * the ResumeTests helpers to click, pick from wheels, confirm date dialogs and read toasts. The
 * main test fills every step in order and reads the saved resume back from the API. The others
 * check a guard on each of the first three steps: the avatar rule, back from step two, and the
 * graduation-date check on step three. Each test logs in a different phone number so every run
 * starts with no resume.
 */
package cn.solraren.job.customer.ui.user;

import static cn.solraren.job.customer.ui.resume.ResumeTests.api;
import static cn.solraren.job.customer.ui.resume.ResumeTests.click;
import static cn.solraren.job.customer.ui.resume.ResumeTests.idle;
import static cn.solraren.job.customer.ui.resume.ResumeTests.picked;
import static cn.solraren.job.customer.ui.resume.ResumeTests.pickWheel;
import static cn.solraren.job.customer.ui.resume.ResumeTests.pressDate;
import static cn.solraren.job.customer.ui.resume.ResumeTests.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import cn.solraren.job.customer.AppServer;
import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.ui.resume.ResumeTests;
import cn.solraren.job.library.model.LoginModel;
import cn.solraren.job.library.model.ResumeModel;
import cn.solraren.job.library.service.Dictionary;
import cn.solraren.job.library.viewmodel.IndustryChildModel;
import cn.solraren.job.library.viewmodel.PosModel;
import cn.solraren.job.library.viewmodel.QuModel;
import cn.solraren.job.library.viewmodel.SpecialtyChildModel;

import com.hr.oa.model.SimpleResModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MiniResumeTest {

    @BeforeClass
    public static void server() throws Exception {
        AppServer.start();
    }

    /**
     * Passes the login under the "Model" extra and drains pending main-thread work, so the
     * fragments exist before the test looks them up.
     */
    private static MiniResumeActivity open(LoginModel login) {
        Intent intent = new Intent(GApplication.getContext(), MiniResumeActivity.class).putExtra("Model", login);
        MiniResumeActivity activity = Robolectric.buildActivity(MiniResumeActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Writes a real 8 by 8 PNG to a temp file so the upload has a file path that can be read.
     */
    private static String avatarFile() throws Exception {
        File file = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * Wraps one item in a mutable ArrayList, the list type the picked helper takes for a selection
     * result.
     */
    private static <T> ArrayList<T> one(T item) {
        return new ArrayList<>(Collections.singletonList(item));
    }

    @Test
    public void createsTheMiniResumeInFourSteps() throws Exception {
        LoginModel login = ResumeTests.login("13800010001", false);
        final MiniResumeActivity activity = open(login);

        final MiniResumeFragment1 base = (MiniResumeFragment1) activity.getExitFragment(0);
        // Uploads through the presenter instead of an image picker; a tag on the profile view is
        // the sign that the upload has finished.
        activity.getP().uploadImg(avatarFile());
        AppServer.waitFor(() -> base.mProfileLl.getTag() != null);
        base.mName.setText("张三");
        click(base.mBirthTime);
        // Each date dialog is confirmed with its preset date, which is enough to fill the field.
        pressDate("确定");
        click(base.mWorkTime);
        pressDate("确定");
        click(base.mEducation);
        pickWheel("硕士");
        click(base.mNextBtn);
        // Moving from step one to step two happens at once here, with no wait.
        assertEquals(1, activity.mIndicatorView.getCurrentItem());

        MiniResumeFragment2 expect = (MiniResumeFragment2) activity.getExitFragment(1);
        IndustryChildModel industry = new IndustryChildModel();
        industry.setKey("0102");
        industry.setValue("计算机软件");
        // Selection screens are skipped: their results are fed straight into onActivityResult with
        // the request code each picker would return.
        expect.onActivityResult(2002, Activity.RESULT_OK, picked(one(industry)));
        PosModel pos = new PosModel();
        pos.setId("0102");
        pos.setName("Java开发");
        pos.setParentId("01");
        pos.setParentName("技术");
        expect.onActivityResult(2003, Activity.RESULT_OK, picked(one(pos)));
        QuModel qu = Dictionary.findQuById("0100", "0101", "010106");
        expect.onActivityResult(2001, Activity.RESULT_OK, picked(one(qu)));
        click(expect.mXinzi);
        pickWheel("5000-8000");
        click(expect.mNextBtn);
        // From step two onward the move waits on the server, so the test polls for the indicator
        // instead of asserting at once.
        AppServer.waitFor(() -> activity.mIndicatorView.getCurrentItem() == 2);
        // Saving step two also updates the username held in the application's login info.
        assertEquals("张三", GApplication.getContext().getLoginInfo().getUsername());

        MiniResumeFragment3 edu = (MiniResumeFragment3) activity.getExitFragment(2);
        // The education picked on step one is carried over to step three.
        assertEquals("硕士", edu.mHighestEducation.getText().toString());
        edu.mSchoolName.setText("武汉大学");
        SpecialtyChildModel specialty = new SpecialtyChildModel();
        specialty.setKey("0801");
        specialty.setValue("计算机科学");
        edu.onActivityResult(2004, Activity.RESULT_OK, picked(one(specialty)));
        edu.mSpecialName.setText("软件工程");
        click(edu.mStartDate);
        pressDate("确定");
        click(edu.mEndDate);
        pressDate("确定");
        click(edu.mNextBtn);
        AppServer.waitFor(() -> activity.mIndicatorView.getCurrentItem() == 3);

        MiniResumeFragment4 work = (MiniResumeFragment4) activity.getExitFragment(3);
        work.mCompanyName.setText("某某科技");
        work.mPosName.setText("工程师");
        work.onActivityResult(2003, Activity.RESULT_OK, picked(one(pos)));
        work.onActivityResult(2002, Activity.RESULT_OK, picked(one(industry)));
        // Only a start date is set for the job, which the last assertion expects to be stored as a
        // job that is still held.
        click(work.mWorkStartDate);
        pressDate("确定");
        click(work.mOkBtn);
        AppServer.waitFor(activity::isFinishing);

        // Reads back through the API rather than the UI, with exactly one resume expected for the
        // new user.
        List<SimpleResModel> resumes = api().queryUserResumes(login.getUserId()).blockingFirst();
        assertEquals(1, resumes.size());
        ResumeModel resume = api().queryResumeById(resumes.get(0).getId(), null).blockingFirst();
        assertEquals("张三", resume.getUsername());
        assertNotNull(resume.getIntention());
        assertEquals("武汉大学", resume.getEducations().get(0).getSchoolName());
        assertEquals("某某科技", resume.getWorkHistorys().get(0).getCompany());
        assertTrue(resume.getWorkHistorys().get(0).isToday());
    }

    @Test
    public void reopeningTheStartDateKeepsTheGraduationCheck() throws Exception {
        MiniResumeActivity activity = open(ResumeTests.login("13800010004", false));
        // Jumps straight to step three so only the date check is exercised.
        activity.toTabPosition(2);
        idle();
        MiniResumeFragment3 edu = (MiniResumeFragment3) activity.getExitFragment(2);
        click(edu.mStartDate);
        dateYear(2015);
        pressDate("确定");
        click(edu.mStartDate);
        // Reopening the start date and cancelling must keep 2015; the 2012 graduation date below
        // is then still rejected as earlier than the start, and the end field stays empty.
        pressDate("取消");
        click(edu.mEndDate);
        dateYear(2012);
        pressDate("确定");
        assertEquals("毕业时间不能小于开学时间", toast());
        assertEquals("", edu.mEndDate.getText().toString());
    }

    /**
     * Turns the year wheel of the open date dialog.
     */
    private static void dateYear(int year) {
        idle();
        // Relies on the dialog's layout nesting: the year NumberPicker is the first child of the
        // second child of the content's root view, and a different layout would fail this cast.
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).setValue(year);
    }

    @Test
    public void firstStepWantsAnAvatar() throws Exception {
        MiniResumeActivity activity = open(ResumeTests.login("13800010002", false));
        MiniResumeFragment1 base = (MiniResumeFragment1) activity.getExitFragment(0);
        base.mName.setText("李四");
        // A name alone is not enough: without an uploaded avatar the step shows the toast and
        // stays on index 0.
        click(base.mNextBtn);
        assertEquals("请上传头像", toast());
        assertEquals(0, activity.mIndicatorView.getCurrentItem());
    }

    @Test
    public void backLeavesTheSecondStepForTheFirst() throws Exception {
        MiniResumeActivity activity = open(ResumeTests.login("13800010003", false));
        activity.toTabPosition(1);
        // Back on step two moves to step one instead of leaving the activity.
        activity.onBackPressed();
        assertEquals(0, activity.mIndicatorView.getCurrentItem());
    }
}
