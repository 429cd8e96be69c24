/*
 * Robolectric tests of the article search screen: SouFragment turns the server's menus into tabs
 * with a SousouListFragment per menu, and each list pages through that menu's articles.
 * MessagesFixture starts the server once for the class, hosts fragments with show and polls with
 * await, because every list is filled asynchronously. Menu "1" has three articles and menu "9" has
 * none, as the assertions expect.
 */
package cn.solraren.job.customer.ui.sousou;

import static cn.solraren.job.customer.MessagesFixture.await;
import static cn.solraren.job.customer.MessagesFixture.show;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import cn.solraren.job.customer.MessagesFixture;
import cn.solraren.job.customer.R;
import cn.solraren.job.customer.ui.base.ExtendWebViewActivity;
import cn.solraren.job.library.base.CustomXStateController;

import com.shizhefei.view.indicator.ScrollIndicatorView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SouFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        MessagesFixture.start();
    }

    /**
     * Every list page keeps its RecyclerView under R.id.recyclerView in the fragment's own view.
     */
    private static RecyclerView list(SousouListFragment f) {
        return (RecyclerView) f.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void menusBecomeTabsAndAnArticleOpensItsPage() throws Exception {
        SouFragment sou = show(new SouFragment());
        final ScrollIndicatorView tabs = (ScrollIndicatorView) sou.getView().findViewById(R.id.indicator);
        // Three menus from the server become three tabs, and the tab at index 1 carries the second
        // menu's title.
        await(() -> tabs.getCount() == 3);
        assertEquals("面试技巧", ((TextView) tabs.getItemView(1)).getText().toString());

        // The first child fragment is the first tab's page; the test waits until its three
        // articles are bound.
        final SousouListFragment page = (SousouListFragment) sou.getChildFragmentManager().getFragments().get(0);
        await(() -> list(page).getAdapter().getItemCount() == 3);
        RecyclerView list = list(page);
        list.measure(0, 0);
        // A 1600-pixel-high layout leaves room for all three rows, so child 0 is the first
        // article.
        list.layout(0, 0, 480, 1600);
        assertEquals("春季招聘会开幕", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP 50 ms apart at (20, 20) land inside the first row and form a tap, which
        // should start ExtendWebViewActivity for that article.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, 20, 0));
        Intent next = shadowOf(sou.getActivity()).getNextStartedActivity();
        assertEquals(ExtendWebViewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void articlesPageBySize() throws Exception {
        final SousouListFragment page = show(SousouListFragment.newInstance("1"));
        await(() -> list(page).getAdapter().getItemCount() == 3);
        // With a page size of 2, refresh loads the first two of the three articles, and loadMore
        // then appends the third, 2 + 1 = 3.
        page.getP().setPageSize(2);
        page.getP().refresh();
        await(() -> list(page).getAdapter().getItemCount() == 2);
        page.getP().loadMore();
        await(() -> list(page).getAdapter().getItemCount() == 3);
    }

    @Test
    public void aMenuWithoutArticlesShowsEmpty() throws Exception {
        // Menu "9" has no articles, so the page's state controller should show its empty view.
        final SousouListFragment page = show(SousouListFragment.newInstance("9"));
        final CustomXStateController state = (CustomXStateController) page.getView().findViewById(R.id.xStateController);
        await(() -> state.getEmptyView().isShown());
    }
}
