/*
 * Checks the linked phone editor, which needs an SMS code before it returns a new number. Each
 * test logs in a different account and passes that account's phone to launch, so no two tests
 * share an account.
 */
package cn.solraren.job.customer.ui.resume;

import static cn.solraren.job.customer.ui.resume.ResumeTests.click;
import static cn.solraren.job.customer.ui.resume.ResumeTests.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import cn.solraren.job.customer.AppServer;
import cn.solraren.job.customer.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class EditLinkPhoneActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppServer.start();
    }

    /**
     * launch starts the editor for a result with request code 3001, so the intent is taken from
     * the started-for-result record.
     */
    private static EditLinkPhoneActivity open(String phone) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EditLinkPhoneActivity.launch(host, phone, 3001);
        return Robolectric.buildActivity(EditLinkPhoneActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void changesThePhoneWithAnSmsCode() throws Exception {
        ResumeTests.login("13800090001", true);
        final EditLinkPhoneActivity activity = open("13800090001");
        type(activity, R.id.phone, "13900090001");
        click(activity.findViewById(R.id.get_code));
        // Sending the code is asynchronous. The toast shows the server has issued a code, and only
        // after that is the code read back for the new number.
        AppServer.waitFor(() -> "验证码已发送至手机".equals(toast()));
        // start is called again here to reach the server, whose smsCode gives the code issued for
        // the new number.
        type(activity, R.id.code, AppServer.start().smsCode("13900090001"));
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
        AppServer.waitFor(activity::isFinishing);
        // On success the editor returns RESULT_OK, with the new number under the phone extra.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("13900090001", shadowOf(activity).getResultIntent().getStringExtra("phone"));
    }

    @Test
    public void missingCodeIsRefused() throws Exception {
        ResumeTests.login("13800090002", true);
        EditLinkPhoneActivity activity = open("13800090002");
        type(activity, R.id.phone, "13900090002");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
        // A missing code is refused locally: the toast is already shown when submit returns, so no
        // waiting is needed.
        assertEquals("请输入验证码", toast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wrongCodeKeepsTheScreen() throws Exception {
        ResumeTests.login("13800090003", true);
        final EditLinkPhoneActivity activity = open("13800090003");
        type(activity, R.id.phone, "13900090003");
        // A code the server never issued is rejected by the server, so the error toast arrives
        // asynchronously and the screen stays open.
        type(activity, R.id.code, "000000");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
        AppServer.waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(activity.isFinishing());
    }
}
