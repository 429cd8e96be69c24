/*
 * Covers the two blocked-company screens against the position test server, with a fresh login in
 * each test. The add screen searches company names as the text changes and empties its results
 * when the text is cleared. A tap on a result blocks that company, finishes with RESULT_OK, and
 * leaves the company in the server's hidden list. The list screen shows a company blocked through
 * the API and removes it with the row's button until its empty view shows. Its add button opens
 * the add screen.
 */
package cn.solraren.job.customer.ui.company;

import static cn.solraren.job.customer.ui.position.PositionTestSupport.await;
import static cn.solraren.job.customer.ui.position.PositionTestSupport.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import cn.solraren.job.customer.R;
import cn.solraren.job.customer.ui.position.PositionTestSupport;
import cn.solraren.job.library.model.LoginModel;
import cn.solraren.job.library.view.CustomSearchView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ShieldCompanyActivityTest {

    @BeforeClass
    public static void startServer() throws IOException {
        PositionTestSupport.startServer();
    }

    @Test
    public void addSearchesByNameAndBlocksTheTappedCompany() throws IOException {
        LoginModel login = PositionTestSupport.login(false);
        ShieldComAddActivity add = Robolectric.buildActivity(ShieldComAddActivity.class).setup().get();
        CustomSearchView search = (CustomSearchView) add.findViewById(R.id.edit_text);
        search.setText("机械");
        // The adapter is read directly because this test shares the screen's package. The text 机械
        // matches exactly one company.
        await(() -> add.mAdapter.getData().size() == 1);
        assertEquals("江城机械制造集团", add.mAdapter.getItem(0).getValue());
        // Clearing the text must empty the results as well, not keep the last search.
        search.setText("");
        await(() -> add.mAdapter.getData().isEmpty());

        search.setText("江城");
        await(() -> add.mAdapter.getData().size() == 1);
        RecyclerView list = (RecyclerView) add.findViewById(R.id.search_recyclerView);
        PositionTestSupport.layout(list);
        // Tapping the single 江城 result is what blocks the company, and the screen then closes by
        // itself.
        list.getChildAt(0).performClick();
        await(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The server's hidden list now starts with key 102, the company the 江城 search found. The
        // key is compared as text.
        assertEquals("102", call("User/QueryHideCorp", login.getToken(), "userId", "" + login.getUserId())
                .getAsJsonArray().get(0).getAsJsonObject().get("key").getAsString());
    }

    @Test
    public void listsBlockedCompaniesAndRemovesOne() throws IOException {
        LoginModel login = PositionTestSupport.login(false);
        // Blocks one company by name through the API, so the list screen has a row as soon as it
        // opens.
        call("User/InsertHideCorp", login.getToken(), "P_ID", "" + login.getUserId(), "CorpName", "三峡教育科技");
        ShieldCompanyActivity activity = Robolectric.buildActivity(ShieldCompanyActivity.class).setup().get();
        await(() -> activity.mAdapter.getData().size() == 1);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.shield_recyclerView);
        assertTrue(list.isShown());
        PositionTestSupport.layout(list);
        list.getChildAt(0).findViewById(R.id.remove_btn).performClick();
        // The empty view showing signals that the removal answered. The server is then asked
        // directly whether any blocked company is left.
        await(() -> activity.mXStateController.getEmptyView().isShown());
        assertTrue(call("User/QueryHideCorp", login.getToken(), "userId", "" + login.getUserId()).getAsJsonArray().size() == 0);

        // The add button starts the add screen without finishing this one.
        activity.findViewById(R.id.add_btn).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShieldComAddActivity.class.getName(), intent.getComponent().getClassName());
    }
}
