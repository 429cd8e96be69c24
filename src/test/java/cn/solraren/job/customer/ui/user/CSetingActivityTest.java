/*
 * Robolectric test of the settings screen's logout path, with no server involved: it stores a
 * locally built login through CSettingPresent.handleLoginSuccess, opens CSetingActivity through
 * its static launch from a bare host Activity, and clicks logout. The assertions cover the
 * displayed version, the login state and user id held by GApplication, the stored token and
 * account preferences, and the LoginEvent posted on BusProvider's bus.
 */
package cn.solraren.job.customer.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.R;
import cn.solraren.job.customer.event.LoginEvent;
import cn.solraren.job.customer.ui.present.CSettingPresent;
import cn.solraren.job.library.Constants;
import cn.solraren.job.library.model.LoginModel;

import com.xl.library.event.BusProvider;
import com.xl.library.utils.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CSetingActivityTest {

    @Test
    public void logsOut() {
        LoginModel model = new LoginModel();
        model.setUserId(7);
        model.setToken("token-7");
        model.setPhoneOrName("13900000041");
        // handleLoginSuccess is what marks the app as logged in here, as the assertion on the next
        // lines checks.
        new CSettingPresent().handleLoginSuccess(model);
        GApplication app = GApplication.getContext();
        assertTrue(app.isLoginSuccess());

        LoginActivityTest.Recorder listener = new LoginActivityTest.Recorder();
        BusProvider.getBus().register(listener);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CSetingActivity.launch(host);
        // launch only starts an Intent from the host; the test builds the real activity from the
        // Intent that the host's shadow recorded.
        CSetingActivity activity = Robolectric.buildActivity(CSetingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("V1.0 (20180131)", ((TextView) activity.findViewById(R.id.setting_version)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.logout).getVisibility());
        activity.findViewById(R.id.logout).performClick();
        // The listener is unregistered right after the click, so the LOGOUT_SUCCESS asserted below
        // must have been delivered during performClick.
        BusProvider.getBus().unregister(listener);

        assertTrue(activity.isFinishing());
        assertFalse(app.isLoginSuccess());
        assertEquals(0, app.getUserId_2());
        // Logout clears the token preference to null but keeps the account phone, so the phone can
        // still be shown on the next login.
        assertNull(PreferencesUtils.getString(app, Constants.KEY_TOKEN));
        assertEquals("13900000041", PreferencesUtils.getString(app, Constants.KEY_ACCOUNT));
        assertEquals(LoginEvent.Event.LOGOUT_SUCCESS, listener.events.get(0).getEvent());
    }
}
