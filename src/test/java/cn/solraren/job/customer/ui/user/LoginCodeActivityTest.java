package cn.solraren.job.customer.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
public class LoginCodeActivityTest {
    private static JobApiServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = AppServer.start();
    }

    @Test
    public void logsInByCodeAndSetsAFirstPassword() throws Exception {
        String phone = "13900000011";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginCodeActivity.class).putExtra("phone", phone);
        final LoginCodeActivity activity = Robolectric.buildActivity(LoginCodeActivity.class, intent).setup().get();
        activity.mSendCodeText.performClick();
        AppServer.waitFor(() -> activity.mCodeMsgInput.getVisibility() == View.VISIBLE);
        assertEquals("验证码已发送至手机", activity.mCodeMsgInput.getText().toString());

        // A code sure to differ from the one the server issued.
        activity.mAuthCodeText.setText("000000".equals(server.smsCode(phone)) ? "111111" : "000000");
        activity.mLoginBtn.performClick();
        AppServer.waitFor(() -> activity.mLoginBtn.isEnabled());
        assertEquals("验证码错误", activity.mCodeMsgInput.getText().toString());
        // The selected code field is how the screen marks the wrong code.
        assertTrue(activity.mAuthCodeLayout.isSelected());

        activity.mAuthCodeText.setText(server.smsCode(phone));
        activity.mLoginBtn.performClick();
        AppServer.waitFor(() -> activity.mSetPwdLl.getVisibility() == View.VISIBLE);

        // Too short, so it is refused at once with the length message.
        activity.mFirstSetPwdText.setText("123");
        activity.mSetPwdBtn.performClick();
        assertEquals("密码长度为6到20位", activity.mSetMsgInput.getText().toString());

        // Lets ButterKnife lift its click debounce, so the second click is not dropped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.mFirstSetPwdText.setText("secret11");
        activity.mSetPwdBtn.performClick();
        AppServer.waitFor(() -> activity.isFinishing());
        assertEquals(MiniResumeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Logging in with the first password must now succeed on the server.
        AppServer.post("User/Login", null, "namePhoneEmail", phone, "password", "secret11", "type", "1");
    }
}
