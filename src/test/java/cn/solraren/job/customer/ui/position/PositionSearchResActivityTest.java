/*
 * Drives the position search results screen under Robolectric against the job API server started
 * once for the class, and checks which position ids each search or filter returns. Each test opens
 * the screen through open, which packs a SearchParam into the launch intent and then polls the
 * main looper until the adapter holds the expected count. Filters are applied by clicking a header
 * row, picking tags in the newest pop-up window and confirming. Confirming reloads the list in
 * place, so each follow-up assertion first waits again for the new count.
 */
package cn.solraren.job.customer.ui.position;

import static cn.solraren.job.customer.ui.position.PositionTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.solraren.job.customer.R;
import cn.solraren.job.customer.service.SearchParam;
import cn.solraren.job.library.model.PositionInfoModel;
import cn.solraren.job.library.utils.SearchHistoryUtils;

import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PositionSearchResActivityTest {

    @BeforeClass
    public static void startServer() throws IOException {
        PositionTestSupport.startServer();
    }

    /**
     * expected is the exact list size to wait for, not a minimum: await keeps idling the main
     * looper until the adapter size equals it, and fails after about ten seconds. A wrong count
     * therefore shows up as a timeout, not as an assertion. A null or empty keyword is passed
     * through unchanged.
     */
    private PositionSearchResActivity open(String keyword, int expected) {
        SearchParam param = new SearchParam();
        param.setKeyWord(keyword);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PositionSearchResActivity.class).putExtra("search_param", param);
        final PositionSearchResActivity activity = Robolectric.buildActivity(PositionSearchResActivity.class, intent).setup().get();
        await(() -> activity.mInfoAdapter.getData().size() == expected);
        return activity;
    }

    private static List<Long> ids(PositionSearchResActivity activity) {
        List<Long> ids = new ArrayList<>();
        // Ids are collected in adapter order, so the string comparisons below also check the order
        // the server returned, for example [1008, 1002] for Java.
        for (PositionInfoModel model : activity.mInfoAdapter.getData()) ids.add(model.getId());
        return ids;
    }

    @Test
    public void keywordSearchListsMatchesAndKeepsHistory() {
        PositionSearchResActivity activity = open("Java", 2);
        assertEquals("Java", activity.getTitle().toString());
        assertEquals("[1008, 1002]", ids(activity).toString());
        // The keyword must be saved as the newest history entry, at index 0.
        assertEquals("Java", SearchHistoryUtils.getAllHistory(activity).get(0));

        // Going back hands the same search parameters to the caller through the result intent,
        // under the search_param key.
        activity.onBackPressed();
        SearchParam back = (SearchParam) shadowOf(activity).getResultIntent().getSerializableExtra("search_param");
        assertEquals("Java", back.getKeyWord());
    }

    @Test
    public void backIconReturnsTheSearchParameters() {
        PositionSearchResActivity activity = open("Java", 2);
        activity.findViewById(R.id.ic_nav_back).performClick();
        // The click's effect is posted to the main looper, so the looper is run before the result
        // code is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        SearchParam back = (SearchParam) shadowOf(activity).getResultIntent().getSerializableExtra("search_param");
        assertEquals("Java", back.getKeyWord());
    }

    @Test
    public void emptyKeywordListsAllUnderAGenericTitle() {
        // A null keyword falls back to the generic title and an unfiltered list of all eight
        // positions.
        PositionSearchResActivity activity = open(null, 8);
        assertEquals("搜索结果", activity.getTitle().toString());
    }

    @Test
    public void positionFilterKeepsTheFirstPickOfEachRow() {
        // An empty keyword also gives all eight positions, which is the base the filters narrow
        // from.
        PositionSearchResActivity activity = open("", 8);
        activity.findViewById(R.id.pos_tv).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = pop.getContentView();
        // Tags are matched by their shown label text. The assertions below show that the picks
        // reach SearchParam as codes: work year 3, school age 7 and job type 1.
        clickTag(content, R.id.work_year_flowlayout, "3-5年");
        clickTag(content, R.id.xueli_flowlayout, "本科");
        clickTag(content, R.id.posType_flowlayout, "全职");
        content.findViewById(R.id.ok_btn).performClick();
        // Only two positions match all three picks at once.
        await(() -> activity.mInfoAdapter.getData().size() == 2);
        assertEquals("[1004, 1002]", ids(activity).toString());
        assertEquals("7", activity.getP().getSearchParam().getSchoolAge());
        assertEquals("3", activity.getP().getSearchParam().getWorkYear());
        assertEquals("1", activity.getP().getSearchParam().getJobType());
    }

    @Test
    public void companyFilterNarrowsByNatureAndAreaFilterByCity() {
        PositionSearchResActivity activity = open("", 8);
        activity.findViewById(R.id.company_tv).performClick();
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        clickTag(content, R.id.company_nature_flowlayout, "国企");
        content.findViewById(R.id.ok_btn).performClick();
        await(() -> activity.mInfoAdapter.getData().size() == 2);
        assertEquals("[1005, 1004]", ids(activity).toString());

        // The nature filter is cleared directly on the presenter's SearchParam, so the area pick
        // alone decides the next result.
        activity.getP().getSearchParam().setXingzhi(null);
        activity.findViewById(R.id.area_tv).performClick();
        content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The pop-up content is detached, so it is measured and laid out by hand before its
        // recycler views have child rows to click.
        PositionTestSupport.layout(content);
        ViewGroup left = content.findViewById(R.id.left_recyclerView);
        // Clicking a row of the left list fills the right list, which needs another layout pass
        // before its rows exist.
        left.getChildAt(1).performClick();
        PositionTestSupport.layout(content);
        ViewGroup right = content.findViewById(R.id.right_recyclerView);
        // Picking a right-hand row applies the filter with no ok button and writes the row's name
        // into the area label.
        right.getChildAt(0).performClick();
        await(() -> activity.mInfoAdapter.getData().size() == 1);
        assertEquals("西陵区", activity.mAreaTv.getText().toString());
        assertEquals(1006, activity.mInfoAdapter.getData().get(0).getId());
    }

    /**
     * Searches only the direct children of the flow layout, compares each tag's label text and
     * clicks the first match. An absent label fails the test instead of silently doing nothing.
     */
    private static void clickTag(View content, int flowId, String text) {
        TagFlowLayout flow = content.findViewById(flowId);
        for (int i = 0; i < flow.getChildCount(); i++) {
            View tag = flow.getChildAt(i);
            if (text.equals(((android.widget.TextView) tag.findViewById(R.id.label)).getText().toString())) {
                tag.performClick();
                return;
            }
        }
        throw new AssertionError("no tag " + text);
    }
}
