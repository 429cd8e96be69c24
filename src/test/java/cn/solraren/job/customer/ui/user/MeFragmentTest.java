/*
 * Checks MeFragment, the profile page, in three states: logged in with a resume, logged out, and
 * logged in without a resume. MessagesFixture supplies the server, the logged-in people, a helper
 * that shows a fragment, click and polling helpers, and a raw API call. The first test uses that
 * API call to confirm that tapping refresh changes the resume's refresh time on the server. The
 * other two check which taps start a new activity and which start none.
 */
package cn.solraren.job.customer.ui.user;

import static cn.solraren.job.customer.MessagesFixture.await;
import static cn.solraren.job.customer.MessagesFixture.call;
import static cn.solraren.job.customer.MessagesFixture.click;
import static cn.solraren.job.customer.MessagesFixture.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import cn.solraren.job.customer.MessagesFixture;
import cn.solraren.job.customer.R;
import cn.solraren.job.customer.ui.position.CollectPositionActivity;
import cn.solraren.job.library.model.LoginModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        MessagesFixture.start();
    }

    /**
     * Fetches the default resume straight from the server and returns its refreshTime as raw JSON
     * text, so two reads can be compared as strings.
     */
    private static String refreshTime(LoginModel person) throws Exception {
        return call("User/QueryResumById", person.getToken(), "ResId", MessagesFixture.resumeId(person))
                .getAsJsonObject().get("refreshTime").toString();
    }

    @Test
    public void showsTheIndexAndRefreshesTheDefaultResume() throws Exception {
        final LoginModel person = MessagesFixture.logIn();
        final MeFragment me = show(MeFragment.newInstance());
        final TextView state = (TextView) me.getView().findViewById(R.id.resume_state);
        // Waits for the asynchronous resume load, which shows the state label with the text 公开.
        await(() -> state.getVisibility() == View.VISIBLE && "公开".equals(state.getText().toString()));
        assertEquals(person.getPhoneOrName(), ((TextView) me.getView().findViewById(R.id.resume_name)).getText().toString());
        assertEquals(View.GONE, me.getView().findViewById(R.id.login_register_btn).getVisibility());

        final String before = refreshTime(person);
        // A short pause gives the server clock time to move, so the refresh time written after the
        // click can differ from the one just read.
        Thread.sleep(5);
        click(me.getView().findViewById(R.id.refresh_resume));
        // Polls until the stored refresh time changes; a failed read counts as no change yet, so
        // polling goes on instead of failing the test.
        await(() -> {
            try {
                return !before.equals(refreshTime(person));
            } catch (Exception e) {
                return false;
            }
        });

        click(me.getView().findViewById(R.id.collect_position));
        assertEquals(CollectPositionActivity.class.getName(),
                shadowOf(me.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutEntriesAskToLogIn() throws Exception {
        // No login is saved in this test, so the page should offer the login button and hide the
        // resume buttons.
        MeFragment me = show(MeFragment.newInstance());
        assertEquals(View.VISIBLE, me.getView().findViewById(R.id.login_register_btn).getVisibility());
        assertEquals(View.GONE, me.getView().findViewById(R.id.resume_btn_ll).getVisibility());
        // getNextStartedActivity removes the intent it returns, so each pass of the loop checks
        // only the activity started by its own click.
        for (int id : new int[]{R.id.collect_position, R.id.shield_company, R.id.feed_back}) {
            click(me.getView().findViewById(id));
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(me.getActivity()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void refreshWithoutAResumeMakesNoRequest() throws Exception {
        // A new person is saved as logged in but owns no resume, which leaves the default resume
        // id at 0.
        LoginModel person = MessagesFixture.newPerson();
        MessagesFixture.saveLogin(person);
        final MeFragment me = show(MeFragment.newInstance());
        final TextView state = (TextView) me.getView().findViewById(R.id.resume_state);
        await(() -> state.getVisibility() == View.VISIBLE);
        assertEquals(0, me.getP().getDefaultResumeId());
        click(me.getView().findViewById(R.id.refresh_resume));
        click(me.getView().findViewById(R.id.preview_resume));
        // Neither refresh nor preview may start anything when the default resume id is 0.
        assertNull(shadowOf(me.getActivity()).getNextStartedActivity());
    }
}
