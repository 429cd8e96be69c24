/*
 * Drives PendingFragment, the stack of pending invitation cards, against the shared fixture
 * server. Tests create invitations, show the fragment and then act on the top card with buttons,
 * synthetic swipes or taps. Each step is checked on screen (badge count, card count, empty and
 * login views) and on the server through status, which reads an invitation's invitedStatus back.
 * The guide dialog, tagged "mask" in the child fragment manager, is checked for when it appears
 * and that it appears only once.
 */
package cn.solraren.job.customer.ui.message;

import static cn.solraren.job.customer.MessagesFixture.await;
import static cn.solraren.job.customer.MessagesFixture.call;
import static cn.solraren.job.customer.MessagesFixture.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.solraren.job.customer.MainActivity;
import cn.solraren.job.customer.MessagesFixture;
import cn.solraren.job.customer.R;
import cn.solraren.job.customer.ui.position.PositionDetailActivity;
import cn.solraren.job.library.model.LoginModel;

import com.google.gson.JsonElement;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PendingFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        MessagesFixture.start();
    }

    /**
     * Looks only at the first page of 20 invitations and returns null when the id is not there;
     * the status is compared as a string ("0", "1", "2", "3").
     */
    private static String status(LoginModel person, long invitedId) throws Exception {
        for (JsonElement e : call("JobInvite/QueryInvitationList", person.getToken(), "PersonId", person.getUserId(),
                "CurrPage", 1, "PageSize", 20).getAsJsonArray()) {
            if (e.getAsJsonObject().get("invitedId").getAsLong() == invitedId) {
                return e.getAsJsonObject().get("invitedStatus").getAsString();
            }
        }
        return null;
    }

    /**
     * Sends down, move and up at y 300, all sharing the down time t, with the move and up 50 ms
     * apart; dx is the horizontal distance, so -600 is a long left swipe, 20 a short drag and 0 a
     * plain tap.
     */
    private static void swipe(View card, float dx) {
        long t = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 300, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300 + dx, 300, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 300 + dx, 300, 0));
    }

    /**
     * The last child of the FrameLayout is drawn over the others, so it is the card the user sees
     * and acts on.
     */
    private static View topCard(PendingFragment f) {
        FrameLayout stack = (FrameLayout) f.getView().findViewById(R.id.card_stack);
        return stack.getChildAt(stack.getChildCount() - 1);
    }

    @Test
    public void decisionsOnCardsReachTheServerAndTheBadge() throws Exception {
        LoginModel person = MessagesFixture.logIn();
        long first = MessagesFixture.invite(person, 1001);
        long second = MessagesFixture.invite(person, 1002);
        final PendingFragment f = show(new PendingFragment());
        final TextView count = (TextView) f.getView().findViewById(R.id.pending_count);
        // Waits until both the badge text and the stack agree on two cards, because they are
        // filled asynchronously.
        await(() -> "2".equals(count.getText().toString())
                && ((FrameLayout) f.getView().findViewById(R.id.card_stack)).getChildCount() == 2);
        // The top card is the job 1002 invitation, which was created second.
        assertEquals("Java后端工程师", ((TextView) topCard(f).findViewById(R.id.position_name)).getText().toString());

        // The interest button acts on the top card (the second invitation); the server then
        // records status "2" and the badge drops to 1.
        f.getView().findViewById(R.id.interest_btn).performClick();
        await(() -> "1".equals(count.getText().toString()));
        assertEquals("2", status(person, second));

        // A long left swipe on the remaining card records status "3"; with no cards left, the
        // badge is hidden and empty_ll is shown.
        swipe(topCard(f), -600);
        await(() -> count.getVisibility() == View.GONE);
        assertEquals("3", status(person, first));
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.empty_ll).getVisibility());
    }

    @Test
    public void theMessageTabShowsTheUnreadBadgeBeforeItIsOpened() throws Exception {
        LoginModel person = MessagesFixture.logIn();
        MessagesFixture.invite(person, 1001);
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The unread badge on the message tab appears while the app still opens on tab_position,
        // before the pending page has been shown.
        await(() -> main.findViewById(R.id.tab_msg_badge).getVisibility() == View.VISIBLE);
        assertTrue(main.findViewById(R.id.tab_position).isSelected());
        final PendingFragment page = (PendingFragment) main.getSupportFragmentManager().findFragmentByTag("tab2");
        assertTrue(page.isHidden());
        // The guide dialog is not created while the page fragment is hidden.
        assertNull(page.getChildFragmentManager().findFragmentByTag("mask"));

        main.findViewById(R.id.tab_msg).performClick();
        // The tab switch is a fragment transaction; executing pending transactions applies it
        // before isVisible is checked.
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(page.isVisible());
        await(() -> ((FrameLayout) page.getView().findViewById(R.id.card_stack)).getChildCount() == 1);
        // The guide appears only after the page becomes visible and its card has loaded.
        await(() -> page.getChildFragmentManager().findFragmentByTag("mask") != null);
    }

    @Test
    public void loggedOutShowsTheLoginTipWithoutCards() {
        // Without a login the fragment shows the login prompt at once and never fills the stack or
        // shows the decision buttons.
        PendingFragment f = show(new PendingFragment());
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.login_btn).getVisibility());
        assertEquals(f.getString(R.string.msg_pending_login),
                ((TextView) f.getView().findViewById(R.id.empty_tips)).getText().toString());
        assertEquals(0, ((FrameLayout) f.getView().findViewById(R.id.card_stack)).getChildCount());
        assertEquals(View.GONE, f.getView().findViewById(R.id.decision_ll).getVisibility());
    }

    @Test
    public void shortSwipeSpringsBackAndATapOpensThePositionAsRead() throws Exception {
        LoginModel person = MessagesFixture.logIn();
        long invited = MessagesFixture.invite(person, 1003);
        final PendingFragment f = show(new PendingFragment());
        await(() -> ((FrameLayout) f.getView().findViewById(R.id.card_stack)).getChildCount() == 1);

        // A 20 px drag is too short to count as a decision, so the card springs back, the server
        // status stays "0" and no activity starts.
        swipe(topCard(f), 20);
        assertEquals("0", status(person, invited));
        assertNull(shadowOf(f.getActivity()).getNextStartedActivity());

        // A zero-distance swipe counts as a tap and opens the position with the same "ID" and
        // "InvitedId" extras as the invitation list does.
        swipe(topCard(f), 0);
        Intent intent = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(PositionDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1003, intent.getLongExtra("ID", 0));
        assertEquals(invited, intent.getLongExtra("InvitedId", 0));
        // The read status is sent asynchronously, so this polls the server; a failing call counts
        // as false so the polling continues instead of the test stopping.
        await(() -> {
            try {
                return "1".equals(status(person, invited));
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void theGuideShowsOnceForTheFirstCard() throws Exception {
        LoginModel person = MessagesFixture.logIn();
        MessagesFixture.invite(person, 1002);
        final PendingFragment f = show(new PendingFragment());
        // The guide is a DialogFragment, so its buttons are found through the dialog window's
        // decor view, not the fragment's view.
        await(() -> f.getChildFragmentManager().findFragmentByTag("mask") != null);
        View guide = ((android.support.v4.app.DialogFragment) f.getChildFragmentManager().findFragmentByTag("mask"))
                .getDialog().getWindow().getDecorView();
        // next_01 moves to page2; next_02 and next_03 step through the remaining pages, the last
        // one closing the guide.
        guide.findViewById(R.id.next_01).performClick();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.page2).getVisibility());
        guide.findViewById(R.id.next_02).performClick();
        guide.findViewById(R.id.next_03).performClick();
        // The dismissal is posted to the main looper, so it must be run before the tag disappears.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(f.getChildFragmentManager().findFragmentByTag("mask"));

        // A new fragment for the same person skips the guide, and its presenter reports isGuide
        // true, so the seen state outlives the first fragment.
        final PendingFragment again = show(new PendingFragment());
        await(() -> ((FrameLayout) again.getView().findViewById(R.id.card_stack)).getChildCount() == 1);
        assertNull(again.getChildFragmentManager().findFragmentByTag("mask"));
        assertTrue(again.getP().isGuide());
    }
}
