/*
 * Checks the paging bookkeeping of PagePresent through a subclass that records each loadData call
 * as "page/pageSize". The page number moves on only after countCounter reports items for the last
 * request, refresh goes back to page 1, and isHasMore compares a returned count with the page
 * size. getFirstItemKey is checked on null, empty and filled lists.
 */
package cn.solraren.job.library.ui.persent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.solraren.job.library.net.data.ItemData;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PagePresentTest {

    /**
     * Records the pages asked for.
     */
    static class Pages extends PagePresent<Object> {
        /**
         * Each entry joins the page and the size with a slash, so one asserted sequence checks
         * both.
         */
        final List<String> asked = new ArrayList<>();

        @Override
        public void loadData(int page, int pageSize) {
            asked.add(page + "/" + pageSize);
        }
    }

    @Test
    public void pagesMoveOnOnlyWithAnswers() {
        Pages p = new Pages();
        p.refresh();
        assertFalse(p.isLoadMore());
        // With the default size of 10, a count of 10 is a full page, so more may follow.
        p.countCounter(10);
        assertTrue(p.isHasMore(10));

        p.loadMore();
        assertTrue(p.isLoadMore());
        p.countCounter(10);
        p.loadMore();
        // The second further page came back empty, so the same page is asked for again.
        p.countCounter(0);
        assertFalse(p.isHasMore(0));
        p.loadMore();
        // Traced: refresh asks for page 1; loadMore after 10 items asks for 2; loadMore after 10
        // more asks for 3; countCounter(0) leaves the page at 3, so the next loadMore repeats 3.
        assertEquals(Arrays.asList("1/10", "2/10", "3/10", "3/10"), p.asked);

        // A refresh starts over from the first page.
        p.refresh();
        p.countCounter(4);
        p.loadMore();
        // After a refresh, a count of 4 still moves the page on, to 2.
        assertEquals("2/10", p.asked.get(p.asked.size() - 1));
    }

    @Test
    public void pageSizeDecidesWhetherMoreMayFollow() {
        Pages p = new Pages();
        p.setPageSize(20);
        p.refresh();
        assertEquals("1/20", p.asked.get(0));
        // Under a page size of 20, a count of 19 marks the last page, while exactly 20 means
        // another may follow.
        assertFalse(p.isHasMore(19));
        assertTrue(p.isHasMore(20));
    }

    @Test
    public void firstItemKey() {
        Pages p = new Pages();
        assertNull(p.getFirstItemKey(null));
        assertNull(p.getFirstItemKey(new ArrayList<ItemData>()));
        // Only the first element's key is returned; the rest of the list is ignored.
        assertEquals("3", p.getFirstItemKey(Arrays.asList(new ItemData("3", "本科"), new ItemData("4", "硕士"))));
    }
}
