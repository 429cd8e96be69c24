/*
 * Covers RegisterActivity against the local AppServer, whose JobApiServer handle is kept so the
 * test can read the SMS code sent to a phone. The main test requests a code, fails once on purpose
 * with a wrong code, then registers with the real one. It checks that a token is saved and that
 * MiniResumeActivity comes next. A second test checks that the agreement link opens
 * AgreementActivity.
 */
package cn.solraren.job.customer.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import cn.solraren.job.customer.AppServer;
import cn.solraren.job.customer.GApplication;
import cn.solraren.job.library.Constants;
import cn.solraren.job.library.ui.base.AgreementActivity;

import com.xl.library.utils.PreferencesUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jobserver.JobApiServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /**
     * Kept from the class setup so the tests can read the code the server sent to a number.
     */
    private static JobApiServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = AppServer.start();
    }

    @Test
    public void registersWithPhoneCodeAndPassword() throws Exception {
        String phone = "13900000021";
        final RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        activity.mAccountText.setText(phone);
        activity.mSendCodeText.performClick();
        // The hint under the code field appearing is the sign that the send request has come back.
        AppServer.waitFor(() -> activity.mCodeMsgInput.getVisibility() == View.VISIBLE);
        assertEquals("验证码已发送至手机", activity.mCodeMsgInput.getText().toString());

        // Picks a code that differs from the real one: if the server sent 000000 the test types
        // 111111, otherwise 000000.
        activity.mAuthCodeText.setText("000000".equals(server.smsCode(phone)) ? "111111" : "000000");
        activity.mPwdText.setText("secret21");
        // The register button stays disabled until the agreement box is checked.
        assertFalse(activity.mRegisterBtn.isEnabled());
        activity.mAgreementCheckbox.setChecked(true);
        activity.mRegisterBtn.performClick();
        // The button coming back on marks that the rejected attempt has finished, and the hint now
        // carries the server's error text.
        AppServer.waitFor(() -> activity.mRegisterBtn.isEnabled());
        assertEquals("验证码错误", activity.mCodeMsgInput.getText().toString());

        // Drains the main looper before the second tap so that tap on the register button is not
        // lost.
        shadowOf(Looper.getMainLooper()).idle();
        activity.mAuthCodeText.setText(server.smsCode(phone));
        activity.mRegisterBtn.performClick();
        AppServer.waitFor(() -> activity.isFinishing());
        assertEquals(MiniResumeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PreferencesUtils.getString(GApplication.getContext(), Constants.KEY_TOKEN).length() > 0);
        // Logs the new account in directly through the API with the chosen password; the reply is
        // not checked here.
        AppServer.post("User/Login", null, "namePhoneEmail", phone, "password", "secret21", "type", "1");
    }

    @Test
    public void agreementLinkOpensTheAgreement() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        activity.mAgreementText.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lifts ButterKnife's static click debounce
        assertEquals(AgreementActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
