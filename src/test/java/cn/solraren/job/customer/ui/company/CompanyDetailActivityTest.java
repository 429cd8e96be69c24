/*
 * Opens the company detail screen by id against the server that PositionTestSupport starts.
 * Company 101 shows its name as the title, a count of three open positions, and its picture area.
 * A tap on its first position opens position 1001. An id the server has no company for makes the
 * screen finish.
 */
package cn.solraren.job.customer.ui.company;

import static cn.solraren.job.customer.ui.position.PositionTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.solraren.job.customer.R;
import cn.solraren.job.customer.ui.position.PositionDetailActivity;
import cn.solraren.job.customer.ui.position.PositionTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class CompanyDetailActivityTest {

    @BeforeClass
    public static void startServer() throws IOException {
        PositionTestSupport.startServer();
    }

    private CompanyDetailActivity open(long id) {
        // The company id travels as a long in the extra ID.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyDetailActivity.class).putExtra("ID", id);
        return Robolectric.buildActivity(CompanyDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsProfilePicturesAndOpenPositions() {
        final CompanyDetailActivity activity = open(101);
        final TextView count = (TextView) activity.findViewById(R.id.position_count);
        // The count text stays empty until the detail answer arrives, so a filled count marks the
        // load as done.
        await(() -> count.getText().length() > 0);
        assertEquals("光谷云软件有限公司", activity.getTitle().toString());
        assertEquals("在招职位（3）", count.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pic_fl).getVisibility());

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.position_recyclerView);
        // Rows exist only after a layout pass, and getChildAt(0) below depends on one.
        PositionTestSupport.layout(list);
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PositionDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The position opens with its own id in the same extra, ID. The fallback 0 would fail the
        // check if the extra were missing.
        assertEquals(1001, intent.getLongExtra("ID", 0));
    }

    @Test
    public void unknownCompanyCloses() {
        final CompanyDetailActivity activity = open(999);
        // The id 999 has no company on the server.
        await(activity::isFinishing);
    }
}
