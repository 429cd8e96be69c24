/*
 * Exercises the application list and the application detail screen against the server that
 * MessagesFixture starts. The company moves applications through status codes by API calls. The
 * list shows both applications on its first page and only the interested one on page 3, and that
 * row opens its detail. Logged out, the list ends at its empty view. The detail lists progress
 * steps newest first, and hides the chat button for a fresh application but shows it at
 * interested. An unknown id shows the error view, and statusName maps each code to a name.
 */
package cn.solraren.job.customer.ui.message;

import static cn.solraren.job.customer.MessagesFixture.await;
import static cn.solraren.job.customer.MessagesFixture.call;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solraren.job.customer.MessagesFixture;
import cn.solraren.job.customer.R;
import cn.solraren.job.customer.ui.base.BaseLoginPresent;
import cn.solraren.job.library.base.CustomXStateController;
import cn.solraren.job.library.model.LoginModel;

import com.hr.oa.im.activity.MessageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * My applications by status, and one application's progress.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyTest {

    @BeforeClass
    public static void server() throws Exception {
        MessagesFixture.start();
    }

    private static void setProgress(long applyId, String status) throws Exception {
        // Changes are made as the company, with a token from a fresh API login on each call. The
        // status goes as its text code, such as 2 for interested.
        call("YingPin/SetYingPinProgress", MessagesFixture.companyToken(), "yingpinId", applyId, "status", status);
    }

    private static View visiblePage(ApplyListActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // ViewPager pages are fragments of the activity. The one with its user visible hint
            // set and a built view is the page on screen, and off-screen pages with views carry a
            // false hint.
            if (f != null && f.getUserVisibleHint() && f.getView() != null) return f.getView();
        }
        throw new AssertionError("no page shown");
    }

    private static RecyclerView visibleList(ApplyListActivity activity) {
        return (RecyclerView) visiblePage(activity).findViewById(R.id.recyclerView);
    }

    private static ApplyDetailActivity detail(long applyId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyDetailActivity.class).putExtra("ID", applyId);
        return Robolectric.buildActivity(ApplyDetailActivity.class, intent).setup().get();
    }

    @Test
    public void applicationsShowPerStatusAndOpenTheirProgress() throws Exception {
        LoginModel person = MessagesFixture.logIn();
        MessagesFixture.apply(person, 1001);
        long interested = MessagesFixture.apply(person, 1002);
        setProgress(interested, "2");
        final ApplyListActivity activity = Robolectric.buildActivity(ApplyListActivity.class,
                ApplyListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Both applications, to jobs 1001 and 1002, are on the first page, although the second was
        // set to interested before the screen opened.
        await(() -> visibleList(activity).getAdapter().getItemCount() == 2);

        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        // Page 3 holds only the interested application. setCurrentItem without smooth scrolling
        // switches at once, and the new page then loads its own list.
        await(() -> visibleList(activity).getAdapter().getItemCount() == 1);
        RecyclerView list = visibleList(activity);
        // Measuring with 0, 0 (unspecified) and laying out at 480x800 makes the RecyclerView bind
        // its rows, which it would not otherwise do here.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        assertEquals("感兴趣", ((TextView) row.findViewById(R.id.status)).getText().toString());
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApplyDetailActivity.class.getName(), next.getComponent().getClassName());
        // The row passes its application id to the detail screen in the extra ID.
        assertEquals(interested, next.getLongExtra("ID", 0));
    }

    @Test
    public void loggedOutListIsEmpty() throws Exception {
        final ApplyListActivity activity = Robolectric.buildActivity(ApplyListActivity.class,
                ApplyListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        final CustomXStateController state = (CustomXStateController) visiblePage(activity).findViewById(R.id.xStateController);
        // With no login saved, the shown page settles on its empty view.
        await(() -> state.getEmptyView().isShown());
    }

    @Test
    public void progressListsEachStatusNewestFirstAndOpensChatOnceInterested() throws Exception {
        LoginModel person = MessagesFixture.logIn();
        // The login also goes through the app's own login-success handling, on top of what logIn
        // saves.
        new BaseLoginPresent<Object>().handleLoginSuccess(person);
        long applyId = MessagesFixture.apply(person, 1001);
        final ApplyDetailActivity posted = detail(applyId);
        // A fresh application has one progress step, posted, and no chat button.
        await(() -> ((LinearLayout) posted.findViewById(R.id.progress_ll)).getChildCount() == 1);
        assertEquals(View.GONE, posted.findViewById(R.id.chat_btn).getVisibility());

        setProgress(applyId, "1");
        setProgress(applyId, "2");
        // A new detail screen is opened so that its progress loads after both status changes.
        final ApplyDetailActivity activity = detail(applyId);
        final LinearLayout progress = (LinearLayout) activity.findViewById(R.id.progress_ll);
        await(() -> activity.findViewById(R.id.chat_btn).getVisibility() == View.VISIBLE);
        // There are three steps, newest first: interested (2) at the top, 1 in the middle and
        // posted (0) at the bottom.
        assertEquals(3, progress.getChildCount());
        assertEquals("感兴趣", ((TextView) progress.getChildAt(0).findViewById(R.id.status)).getText().toString());
        assertEquals("投递成功", ((TextView) progress.getChildAt(2).findViewById(R.id.status)).getText().toString());
        assertEquals("Android开发工程师", ((TextView) activity.findViewById(R.id.position_name)).getText().toString());

        activity.findViewById(R.id.chat_btn).performClick();
        // The chat start is awaited rather than read at once, because it can come after the click
        // returns.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MessageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownApplicationShowsTheServerError() throws Exception {
        MessagesFixture.logIn();
        final ApplyDetailActivity activity = detail(424242);
        final CustomXStateController state = (CustomXStateController) activity.findViewById(R.id.xStateController);
        // The server has no application 424242, and its failed reply ends in the error view.
        await(() -> state.getErrorView().isShown());
    }

    @Test
    public void statusNamesFollowTheApplyStatusCodes() {
        // Code 0 is posted and 4 is not suitable. An unknown code such as 9, or null, gives an
        // empty string instead of throwing.
        assertEquals("投递成功", ApplyDetailActivity.statusName("0"));
        assertEquals("不合适", ApplyDetailActivity.statusName("4"));
        assertEquals("", ApplyDetailActivity.statusName("9"));
        assertEquals("", ApplyDetailActivity.statusName(null));
    }
}
