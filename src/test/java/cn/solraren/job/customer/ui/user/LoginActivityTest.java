/*
 * Drives LoginActivity in Robolectric against the local AppServer, and each test registers its own
 * phone number so the tests share no user. Each test fills the account and password fields, taps
 * login and polls until the screen finishes or the button comes back on. It then checks the
 * application's login state, the saved preferences, the events seen on the bus or the next
 * activity started.
 */
package cn.solraren.job.customer.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import cn.solraren.job.customer.AppServer;
import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.R;
import cn.solraren.job.customer.event.LoginEvent;
import cn.solraren.job.library.Constants;

import com.xl.library.event.BusProvider;
import com.xl.library.utils.PreferencesUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Collects every LoginEvent the bus hands to it while registered, in arrival order, so a test
     * can assert on what was posted.
     */
    public static class Recorder {
        public final List<LoginEvent> events = new ArrayList<>();

        public void onEventMainThread(LoginEvent event) {
            events.add(event);
        }
    }

    /**
     * Starts the server once for the whole class; the accounts each test needs are registered
     * inside the test itself.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppServer.start();
    }

    private static void type(LoginActivity activity, String account, String pwd) {
        activity.mAccountText.setText(account);
        activity.mPwdText.setText(pwd);
    }

    @Test
    public void logsInWithPassword() throws Exception {
        final long userId = AppServer.register("13900000001", "secret1", true);
        Recorder listener = new Recorder();
        // Registered before the activity is built so no event posted during the login is missed.
        BusProvider.getBus().register(listener);
        final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, "13900000001", "secret1");
        activity.findViewById(R.id.login_btn).performClick();
        // Finishing marks the end of the login round trip; without this wait the asserts would run
        // before the reply arrives.
        AppServer.waitFor(() -> activity.isFinishing());
        // Unregistering before the asserts keeps the recorder from staying on the bus after this
        // test.
        BusProvider.getBus().unregister(listener);

        GApplication app = GApplication.getContext();
        assertTrue(app.isLoginSuccess());
        assertEquals(userId, app.getUserId_2());
        assertEquals(app.getLoginInfo().getToken(), PreferencesUtils.getString(app, Constants.KEY_TOKEN));
        assertEquals("13900000001", PreferencesUtils.getString(app, Constants.KEY_ACCOUNT));
        assertEquals(LoginEvent.Event.LOGIN_SUCCESS, listener.events.get(0).getEvent());
    }

    @Test
    public void wrongPasswordKeepsTheUserOut() throws Exception {
        AppServer.register("13900000002", "secret2", true);
        final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, "13900000002", "");
        // With an empty password the button stays disabled, so no request can be sent yet.
        assertFalse(activity.mLoginBtn.isEnabled());

        type(activity, "13900000002", "wrong-pwd");
        activity.mLoginBtn.performClick();
        // The button turning back on marks that the rejected reply has arrived and been handled.
        AppServer.waitFor(() -> activity.mLoginBtn.isEnabled());
        assertFalse(activity.isFinishing());
        assertFalse(GApplication.getContext().isLoginSuccess());
    }

    @Test
    public void newAccountWithoutResumeGoesToMiniResume() throws Exception {
        // Unlike the first test this account is registered with the flag false, and its login ends
        // by starting MiniResumeActivity without marking the user logged in.
        AppServer.register("13900000003", "secret3", false);
        final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, "13900000003", "secret3");
        activity.mLoginBtn.performClick();
        AppServer.waitFor(() -> activity.isFinishing());
        assertEquals(MiniResumeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(GApplication.getContext().isLoginSuccess());
    }
}
