/*
 * Robolectric tests of the forgotten-password screen, run against the local API server started
 * once for the class. The phone comes in as the "phone" extra; the user asks for an SMS code,
 * enters it together with a new password and submits. The reset test reads the code from the
 * server, so the server is kept in a field, and afterwards logs in on the server with the new
 * password.
 */
package cn.solraren.job.customer.ui.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import cn.solraren.job.customer.AppServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jobserver.JobApiServer;

@RunWith(RobolectricTestRunner.class)
public class FindPwdActivityTest {
    private static JobApiServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = AppServer.start();
    }

    @Test
    public void resetsAForgottenPassword() throws Exception {
        String phone = "13900000031";
        AppServer.register(phone, "oldpwd31", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindPwdActivity.class).putExtra("phone", phone);
        final FindPwdActivity activity = Robolectric.buildActivity(FindPwdActivity.class, intent).setup().get();
        // The send request is asynchronous; the hint view becomes visible once the server has
        // answered.
        activity.mSendCodeText.performClick();
        AppServer.waitFor(() -> activity.mCodeMsgInput.getVisibility() == View.VISIBLE);
        assertEquals("验证码已发送至手机", activity.mCodeMsgInput.getText().toString());

        activity.mAuthCodeText.setText(server.smsCode(phone));
        // "new" has 3 characters, below the 6 to 20 allowed, so the refusal text appears
        // synchronously on submit.
        activity.mPwdText.setText("new");
        activity.mOkBtn.performClick();
        assertEquals("密码长度为6到20位", activity.mNewMsgInput.getText().toString());

        // Runs the main-looper work left from the first submit before the second submit.
        shadowOf(Looper.getMainLooper()).idle();
        activity.mPwdText.setText("newpwd31");
        activity.mOkBtn.performClick();
        // On success the activity finishes and starts LoginActivity.
        AppServer.waitFor(() -> activity.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Logs in on the server directly with the new password, so the test depends on the reset
        // having reached the server.
        AppServer.post("User/Login", null, "namePhoneEmail", phone, "password", "newpwd31", "type", "1");
    }

    @Test
    public void unregisteredPhoneGetsNoCode() throws Exception {
        // This phone is never registered, so the server refuses to send a code.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindPwdActivity.class).putExtra("phone", "13900000039");
        final FindPwdActivity activity = Robolectric.buildActivity(FindPwdActivity.class, intent).setup().get();
        activity.mSendCodeText.performClick();
        // The send button is disabled while the request runs; once it is enabled again the refusal
        // text should be in place.
        AppServer.waitFor(() -> activity.mSendCodeText.isEnabled());
        assertEquals("该手机号未注册", activity.mCodeMsgInput.getText().toString());
    }
}
