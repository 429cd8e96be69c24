/*
 * Robolectric tests for a login screen that signs in with an SMS code and sets a first password,
 * and for how a password-change request is encoded. The first test drives LoginCodeActivity
 * against a JobApiServer that AppServer starts once for the class. It reads the issued code back
 * from that server, then checks a wrong code, the right code, a too-short password and a valid
 * one. The second test builds a Retrofit service whose OkHttpClient records the outgoing request,
 * so the URL and body can be inspected.
 */
package cn.solraren.job.customer.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import cn.solraren.job.customer.AppServer;
import cn.solraren.job.library.JobProjectConfig;
import cn.solraren.job.library.net.CommonService;
import cn.solraren.job.library.net.JobConverterFactory;

import com.xl.library.net.XApi;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jobserver.JobApiServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class LoginCodeActivityTest {
    private static JobApiServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = AppServer.start();
    }

    @Test
    public void logsInByCodeAndSetsAFirstPassword() throws Exception {
        // The same number is used to look up the issued code on the server and, at the end, to log
        // in through the API.
        String phone = "13900000011";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginCodeActivity.class).putExtra("phone", phone);
        final LoginCodeActivity activity = Robolectric.buildActivity(LoginCodeActivity.class, intent).setup().get();
        activity.mSendCodeText.performClick();
        // waitFor polls until the message view appears, which shows that the send-code request has
        // completed.
        AppServer.waitFor(() -> activity.mCodeMsgInput.getVisibility() == View.VISIBLE);
        assertEquals("验证码已发送至手机", activity.mCodeMsgInput.getText().toString());

        // Picks a code that cannot match the real one: "111111" when the server issued "000000",
        // otherwise "000000".
        activity.mAuthCodeText.setText("000000".equals(server.smsCode(phone)) ? "111111" : "000000");
        activity.mLoginBtn.performClick();
        // The login button is enabled again once the response is handled, so the test uses it as
        // the signal that the request finished.
        AppServer.waitFor(() -> activity.mLoginBtn.isEnabled());
        assertEquals("验证码错误", activity.mCodeMsgInput.getText().toString());
        // The selected state of the code layout is how the screen marks the wrong code.
        assertTrue(activity.mAuthCodeLayout.isSelected());

        activity.mAuthCodeText.setText(server.smsCode(phone));
        activity.mLoginBtn.performClick();
        AppServer.waitFor(() -> activity.mSetPwdLl.getVisibility() == View.VISIBLE);

        // "123" has 3 characters, below the 6-character minimum; the assertion follows the click
        // with no wait, so the check has to happen on the screen without a server round trip.
        activity.mFirstSetPwdText.setText("123");
        activity.mSetPwdBtn.performClick();
        assertEquals("密码长度为6到20位", activity.mSetMsgInput.getText().toString());

        // Runs main-looper tasks still pending from the rejected attempt before the next attempt.
        shadowOf(Looper.getMainLooper()).idle();
        activity.mFirstSetPwdText.setText("secret11");
        activity.mSetPwdBtn.performClick();
        // Setting the password finishes the screen; the activity it starts next must be
        // MiniResumeActivity.
        AppServer.waitFor(() -> activity.isFinishing());
        assertEquals(MiniResumeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Logs in with the password just set, through the API rather than the screen.
        AppServer.post("User/Login", null, "namePhoneEmail", phone, "password", "secret11", "type", "1");
    }

    /** The passwords travel in the request body, out of the URL that servers and proxies log. */
    @Test
    public void passwordsStayOutOfTheUrl() throws Exception {
        // A one-element array lets the interceptor lambda store the request, because a lambda can
        // only capture effectively final locals.
        final Request[] sent = new Request[1];
        OkHttpClient capture = new OkHttpClient.Builder().addInterceptor(chain -> {
            // The request is recorded before proceed, so it is kept even if the call to the server
            // fails.
            sent[0] = chain.request();
            return chain.proceed(chain.request());
        }).build();
        // newBuilder keeps the shared Retrofit's base URL and converter and swaps only the client;
        // awaitTerminalEvent blocks until the call ends with either success or an error.
        XApi.getInstance().getRetrofit(JobProjectConfig.BASE_URL, JobConverterFactory.create(), true).newBuilder()
                .client(capture).build().create(CommonService.class)
                .modifyPwd(1, "oldSecret", "newSecret").test().awaitTerminalEvent();
        // "Secret" occurs in both "oldSecret" and "newSecret", so this one check covers both
        // passwords.
        assertFalse(sent[0].url().toString().contains("Secret"));
        Buffer body = new Buffer();
        // Writes the request body into an okio Buffer so it can be read as text and searched for
        // the form field.
        sent[0].body().writeTo(body);
        assertTrue(body.readUtf8().contains("newPassword=newSecret"));
    }
}
