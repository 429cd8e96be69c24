/*
 * Drives the main screen under Robolectric against the local servers that MessagesFixture starts.
 * The positions tab is selected first, and the me tab then hides it and shows its own fragment.
 * The test then logs in through the login screen as a newly registered person who already holds a
 * company invitation to position 1001. After the login, the hidden message tab has loaded one card
 * and no fragment tagged mask has been added to it.
 */
package cn.solraren.job.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import cn.solraren.job.customer.ui.message.PendingFragment;
import cn.solraren.job.customer.ui.position.PositionFragment;
import cn.solraren.job.customer.ui.resume.ResumeTests;
import cn.solraren.job.customer.ui.user.LoginActivity;
import cn.solraren.job.customer.ui.user.MeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs before any activity is built, because AppServer sets the server address properties
        // at start.
        MessagesFixture.start();
    }

    @Test
    public void startsOnPositionsAndLogsInFromTheMeTabWithoutTheMessageGuide() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(activity.getApplication(), GApplication.getContext());
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment positions = fm.findFragmentById(R.id.main_content);
        assertTrue(positions instanceof PositionFragment);
        assertTrue(activity.findViewById(R.id.tab_position).isSelected());

        activity.findViewById(R.id.tab_me).performClick();
        // Tab switches are fragment transactions, and running the pending ones lets the hidden and
        // visible states be checked at once.
        fm.executePendingTransactions();
        assertTrue(activity.findViewById(R.id.tab_me).isSelected());
        assertFalse(activity.findViewById(R.id.tab_position).isSelected());
        assertTrue(positions.isHidden());
        // The activity tags the me fragment tab3, and tab2 below is the message tab.
        assertTrue(fm.findFragmentByTag("tab3") instanceof MeFragment);
        assertTrue(fm.findFragmentByTag("tab3").isVisible());

        activity.findViewById(R.id.login_register_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lifts ButterKnife's static click debounce
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // The mini resume is needed because invite looks up the person's first resume. The API
        // login used for the invite leaves the app logged out until the login screen below logs
        // in.
        AppServer.register("13900000051", ResumeTests.PWD, true);
        MessagesFixture.invite(ResumeTests.api().login("13900000051", ResumeTests.PWD, 1).blockingFirst(), 1001);
        final LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((EditText) screen.findViewById(R.id.account_text)).setText("13900000051");
        ((EditText) screen.findViewById(R.id.pwd_text)).setText(ResumeTests.PWD);
        screen.findViewById(R.id.login_btn).performClick();
        // The login screen finishes once its request succeeds, and waitFor keeps the main looper
        // running while the answer arrives.
        AppServer.waitFor(screen::isFinishing);
        final PendingFragment messages = (PendingFragment) fm.findFragmentByTag("tab2");
        // The single child of card_stack is the invitation made above, loaded even though the tab
        // is hidden.
        AppServer.waitFor(() -> ((FrameLayout) messages.getView().findViewById(R.id.card_stack)).getChildCount() == 1);
        assertTrue(messages.isHidden());
        assertNull(messages.getChildFragmentManager().findFragmentByTag("mask"));
    }
}
