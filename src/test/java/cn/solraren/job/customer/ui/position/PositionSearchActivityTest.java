/*
 * Checks the position search screen: the hot companies list filled from the server's company rank,
 * starting a search from the editor action, and the saved search history tags. A search starts
 * PositionSearchResActivity with a SearchParam in the "search_param" extra, and each test reads
 * the started intent through the activity's shadow.
 */
package cn.solraren.job.customer.ui.position;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import cn.solraren.job.customer.R;
import cn.solraren.job.customer.service.SearchParam;
import cn.solraren.job.library.utils.SearchHistoryUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PositionSearchActivityTest {

    @BeforeClass
    public static void startServer() throws IOException {
        PositionTestSupport.startServer();
    }

    @Test
    public void showsTheServersHotCompanies() throws IOException {
        PositionSearchActivity activity = Robolectric.buildActivity(PositionSearchActivity.class).setup().get();
        PositionTestSupport.await(() -> activity.mHotSearchLl.getVisibility() == View.VISIBLE);
        // The first hot company must match the first entry of the server's CompanyRank reply,
        // fetched here without a token.
        assertEquals(PositionTestSupport.call("Company/CompanyRank", null).getAsJsonArray().get(0).getAsString(),
                ((PositionSearchActivity.HotCompanyAdapter) activity.mHotRecyclerView.getAdapter()).getItem(0));
    }

    @Test
    public void searchOpensResultsWithKeywordAndArea() {
        PositionSearchActivity activity = Robolectric.buildActivity(PositionSearchActivity.class).setup().get();
        assertEquals("湖北省", activity.mFilterTv.getText().toString());

        // The search editor action with an empty keyword starts no activity.
        activity.mEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull("an empty keyword starts no search", shadowOf(activity).getNextStartedActivity());

        activity.mEditText.setText("Java");
        activity.mEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PositionSearchResActivity.class.getName(), intent.getComponent().getClassName());
        SearchParam param = (SearchParam) intent.getSerializableExtra("search_param");
        assertEquals("Java", param.getKeyWord());
        // The keyword and a provinces value of "0100" for the default area are both carried in the
        // search_param extra.
        assertEquals("0100", param.getProvinces());
    }

    @Test
    public void historyTagSearchesAgainAndClears() {
        // The first activity is only a Context for saving "运营"; the second one reads the saved
        // history on creation.
        SearchHistoryUtils.save(Robolectric.buildActivity(PositionSearchActivity.class).setup().get(), "运营");
        ActivityController<PositionSearchActivity> controller = Robolectric.buildActivity(PositionSearchActivity.class).setup();
        PositionSearchActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.mHistoryLl.getVisibility());

        activity.mFlowlayout.getChildAt(0).performClick();
        // Tag clicks and the clear action post their work to the main looper, so it is run before
        // the result is checked.
        shadowOf(Looper.getMainLooper()).idle();
        SearchParam param = (SearchParam) shadowOf(activity).getNextStartedActivity().getSerializableExtra("search_param");
        assertEquals("运营", param.getKeyWord());

        // Clearing the history hides the whole history section.
        activity.findViewById(R.id.clear_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.mHistoryLl.getVisibility());
    }
}
