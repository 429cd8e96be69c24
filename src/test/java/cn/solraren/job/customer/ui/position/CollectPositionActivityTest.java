/*
 * Checks the favourite positions list against the shared position fixture server. Favourites are
 * added directly through server calls, and the list is then expected to reload when a CollectEvent
 * is posted on the BusProvider bus.
 */
package cn.solraren.job.customer.ui.position;

import static cn.solraren.job.customer.ui.position.PositionTestSupport.await;
import static cn.solraren.job.customer.ui.position.PositionTestSupport.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.solraren.job.customer.R;
import cn.solraren.job.customer.event.CollectEvent;
import cn.solraren.job.library.model.LoginModel;

import com.xl.library.event.BusProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class CollectPositionActivityTest {

    @BeforeClass
    public static void startServer() throws IOException {
        PositionTestSupport.startServer();
    }

    @Test
    public void loggedOutShowsEmpty() {
        CollectPositionActivity activity = Robolectric.buildActivity(CollectPositionActivity.class).setup().get();
        // Without a login the activity goes straight to its empty view.
        await(() -> activity.mXStateController.getEmptyView().isShown());
    }

    @Test
    public void listsFavouritesAndReloadsOnCollectEvent() throws IOException {
        LoginModel login = PositionTestSupport.login(false);
        // The favourite is added on the server before the activity opens, so the first load
        // already contains it.
        call("JobFavorites/AddToFavorites", login.getToken(), "jobId", "1007", "personId", "" + login.getUserId());
        CollectPositionActivity activity = Robolectric.buildActivity(CollectPositionActivity.class).setup().get();
        await(() -> activity.mInfoAdapter.getData().size() == 1);
        assertTrue(activity.findViewById(R.id.position_info_recyclerView).isShown());

        call("JobFavorites/AddToFavorites", login.getToken(), "jobId", "1005", "personId", "" + login.getUserId());
        // Adding a favourite on the server alone does not change the list; the CollectEvent on the
        // bus is what makes the activity load again.
        BusProvider.getBus().post(new CollectEvent());
        await(() -> activity.mInfoAdapter.getData().size() == 2);
        // After the reload the favourite added last (job 1005) is listed first.
        assertEquals(1005, activity.mInfoAdapter.getData().get(0).getId());
    }
}
