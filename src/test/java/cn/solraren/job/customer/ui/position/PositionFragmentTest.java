/*
 * Checks the home position page, PositionFragment, hosted in a small test activity and fed by the
 * shared fixture server. open waits until both the position list and the banner have loaded. Tests
 * then check login prompts, banner clicks, paging with the end-of-list tip, and the offline banner
 * reacting to connectivity broadcasts.
 */
package cn.solraren.job.customer.ui.position;

import static cn.solraren.job.customer.ui.position.PositionTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.solraren.job.customer.R;
import cn.solraren.job.customer.ui.base.ExtendWebViewActivity;
import cn.solraren.job.customer.ui.user.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PositionFragmentTest {

    /**
     * commitNow adds the fragment synchronously, so it is already in the fragment manager when
     * setup returns.
     */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PositionFragment()).commitNow();
        }
    }

    @BeforeClass
    public static void startServer() throws IOException {
        PositionTestSupport.startServer();
    }

    private Host host;

    private PositionFragment open() {
        host = Robolectric.buildActivity(Host.class).setup().get();
        final PositionFragment fragment = (PositionFragment) host.getSupportFragmentManager().getFragments().get(0);
        // The list and the banner load separately, so both are waited for before any test starts.
        await(() -> fragment.mInfoAdapter.getData().size() > 0 && fragment.mHomeBannerAdapter.getCount() > 0);
        return fragment;
    }

    @Test
    public void browseLoggedOut() {
        PositionFragment fragment = open();
        await(() -> fragment.mPlug.getVisibility() == View.VISIBLE);
        // The fixture serves 8 positions and 2 banners; logged out, the unlogin prompt is shown
        // and the unfinished-resume prompt is not.
        assertEquals(8, fragment.mInfoAdapter.getData().size());
        assertEquals(2, fragment.mHomeBannerAdapter.getCount());
        assertEquals("职位说", fragment.mPlugName.getText().toString());
        assertEquals(View.VISIBLE, fragment.mLayoutUnlogin.getVisibility());
        assertEquals(View.GONE, fragment.mLayoutUnfinish.getVisibility());

        fragment.mLayoutUnlogin.performClick();
        // The click's navigation is posted to the main looper, so the looper is run before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInWithUnfinishedResume() throws IOException {
        // With login(true), the unfinished-resume prompt replaces the login prompt.
        PositionTestSupport.login(true);
        PositionFragment fragment = open();
        await(() -> fragment.mLayoutUnfinish.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.mLayoutUnlogin.getVisibility());
    }

    @Test
    public void bannerOpensItsPage() {
        PositionFragment fragment = open();
        // Page index 1 is the second banner, whose URL ends with /article/2, and it opens in
        // ExtendWebViewActivity.
        fragment.mHomeBannerAdapter.getViewForPage(1, null, new FrameLayout(host)).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ExtendWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("URL").endsWith("/article/2"));
    }

    @Test
    public void pagesUntilTheLastAndShowsTheEndTip() {
        PositionFragment fragment = open();
        // With a page size of 3 the 8 positions arrive as pages of 3, 3 and 2; the short last page
        // ends paging and shows the footer tip.
        fragment.getP().setPageSize(3);
        fragment.getP().refresh();
        await(() -> fragment.mInfoAdapter.getData().size() == 3);
        TextView tips = fragment.mInfoAdapter.getFooterLayout().findViewById(R.id.tips);
        // The tip stays hidden while more pages can follow.
        assertEquals(View.GONE, tips.getVisibility());
        fragment.getP().loadMore();
        await(() -> fragment.mInfoAdapter.getData().size() == 6);
        fragment.getP().loadMore();
        await(() -> fragment.mInfoAdapter.getData().size() == 8);
        assertEquals(View.VISIBLE, tips.getVisibility());
        // Positions are listed newest first, from 1008 down to 1001.
        assertEquals(1008, fragment.mInfoAdapter.getData().get(0).getId());
        assertEquals(1001, fragment.mInfoAdapter.getData().get(7).getId());
    }

    @Test
    public void offlineBannerFollowsTheNetwork() {
        PositionFragment fragment = open();
        ConnectivityManager cm = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the shadow network state is changed; the broadcast is what makes the fragment
        // re-check it and show or hide netLayout.
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        host.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        await(() -> fragment.netLayout.getVisibility() == View.VISIBLE);

        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(NetworkInfo.State.CONNECTED);
        }
        host.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        await(() -> fragment.netLayout.getVisibility() == View.GONE);
    }
}
