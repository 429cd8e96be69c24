/*
 * Checks the editor for a resume's basic personal info. Fields are filled by typing into views, by
 * picking from wheel and date dialogs through the ResumeTests helpers, and by replying to pickers
 * the screen starts for a result. Submit then saves to the server, and the stored resume is read
 * back.
 */
package cn.solraren.job.customer.ui.resume;

import static cn.solraren.job.customer.ui.resume.ResumeTests.api;
import static cn.solraren.job.customer.ui.resume.ResumeTests.click;
import static cn.solraren.job.customer.ui.resume.ResumeTests.idle;
import static cn.solraren.job.customer.ui.resume.ResumeTests.picked;
import static cn.solraren.job.customer.ui.resume.ResumeTests.pickWheel;
import static cn.solraren.job.customer.ui.resume.ResumeTests.pressDate;
import static cn.solraren.job.customer.ui.resume.ResumeTests.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.solraren.job.customer.AppServer;
import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.R;
import cn.solraren.job.library.model.LoginModel;
import cn.solraren.job.library.model.ResumeModel;
import cn.solraren.job.library.viewmodel.QuModel;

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
public class EditPersonInfoActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppServer.start();
    }

    /**
     * Opened with no extras: the resume being edited follows from the logged-in account, so login
     * must come first.
     */
    private static EditPersonInfoActivity open() {
        return Robolectric.buildActivity(EditPersonInfoActivity.class,
                new Intent(GApplication.getContext(), EditPersonInfoActivity.class)).setup().get();
    }

    /**
     * Pops the newest started-for-result record and delivers RESULT_OK with the given data to it.
     * It then idles the looper so the screen handles the reply before the next step.
     */
    private static void answer(EditPersonInfoActivity activity, Intent data) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        idle();
    }

    private static void save(EditPersonInfoActivity activity) {
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
    }

    @Test
    public void savesTheBasicInfo() throws Exception {
        LoginModel login = ResumeTests.login("13800080001", true);
        final EditPersonInfoActivity activity = open();
        activity.mName.setText("王五");
        click(activity.mSexLL);
        pickWheel("女");
        click(activity.mBirthLL);
        // Confirming the date dialogs keeps their preset dates; the birthday assertion below shows
        // the preset as the first of January 1995.
        pressDate("确定");
        click(activity.mWorkYearLL);
        pressDate("确定");
        click(activity.mAddressLL);
        QuModel qu = new QuModel();
        qu.setProvinceId("0100");
        qu.setProvinceName("湖北省");
        qu.setCityId("0101");
        qu.setCityName("武汉市");
        qu.setKey("010106");
        qu.setValue("武昌区");
        // The area picker replies with a one-element list; only the district key is checked on the
        // saved resume.
        answer(activity, picked(new ArrayList<>(Collections.singletonList(qu))));
        click(activity.mXueliLL);
        pickWheel("硕士");
        // The phone row starts the phone editor for a result; the reply below, carrying a phone
        // extra, takes the place of running that screen.
        click(activity.mPhone);
        answer(activity, new Intent().putExtra("phone", "13900080001"));
        activity.mEmail.setText("wang@example.com");
        click(activity.mStatusLL);
        pickWheel("在职，考虑换个环境");
        save(activity);
        AppServer.waitFor(activity::isFinishing);

        long id = api().queryUserResumes(login.getUserId()).blockingFirst().get(0).getId();
        ResumeModel resume = api().queryResumeById(id, null).blockingFirst();
        assertEquals("王五", resume.getUsername());
        // The sex picked on the wheel is stored as the integer 0.
        assertEquals(Integer.valueOf(0), resume.getSex());
        assertEquals("1995-01-01T00:00:00", resume.getBirthday());
        assertEquals("010106", resume.getQuId());
        assertEquals("13900080001", resume.getPhone());
        assertEquals("wang@example.com", resume.getEmail());
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        ResumeTests.login("13800080002", true);
        EditPersonInfoActivity activity = open();
        // Nothing has been filled in, so the name check is the first to fail.
        save(activity);
        assertEquals("请填写姓名", toast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void badEmailIsRefused() throws Exception {
        ResumeTests.login("13800080003", true);
        EditPersonInfoActivity activity = open();
        activity.mName.setText("赵六");
        click(activity.mSexLL);
        pickWheel("男");
        click(activity.mBirthLL);
        pressDate("确定");
        click(activity.mWorkYearLL);
        pressDate("确定");
        click(activity.mXueliLL);
        pickWheel("本科");
        // The phone is typed straight into the view, which leaves the email as the only invalid
        // field, so its check fails on submit.
        activity.mPhone.setText("13900080003");
        activity.mEmail.setText("not-an-email");
        save(activity);
        assertEquals("邮箱格式错误", toast());
        assertFalse(activity.isFinishing());
    }
}
