package cn.solraren.job.library.ui.persent;

import cn.solraren.job.library.net.data.ItemData;

import java.util.List;

/**
 * Presenter of a paged list. Pages count from FIRST_PAGE; refresh asks for the first page,
 * loadMore for the one after the last page loaded. Subclasses request in loadData and, on an
 * answer, call countCounter with its size before asking isHasMore.
 */
public abstract class PagePresent<V> extends BasePresent<V> {
    public static final int FIRST_PAGE = 1;
    public static final int DEFAULT_PAGE_SIZE = 10;

    private int pageSize = DEFAULT_PAGE_SIZE;
    /**
     * The last page loaded; FIRST_PAGE - 1 before any.
     */
    private int currentPage = FIRST_PAGE - 1;
    private boolean loadMore;

    public abstract void loadData(int page, int pageSize);

    public void refresh() {
        // countCounter reads this flag to tell that the answer belongs to a refresh.
        loadMore = false;
        loadData(FIRST_PAGE, pageSize);
    }

    public void loadMore() {
        loadMore = true;
        // After pages 1 and 2 have loaded, currentPage is 2, so this asks for page 3.
        loadData(currentPage + 1, pageSize);
    }

    /**
     * Records an answer of size items for the page last asked for: a refresh restarts the count,
     * a non-empty further page moves it on.
     */
    public void countCounter(int size) {
        if (!loadMore) {
            currentPage = FIRST_PAGE;
        } else if (size > 0) {
            currentPage++;
        }
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    /**
     * A full page means there may be more.
     */
    public boolean isHasMore(int size) {
        // With pageSize 10, an answer of 10 gives true and 7 gives false. An exact multiple costs
        // one extra empty request.
        return size >= pageSize;
    }

    public void setPageSize(int pageSize) {
        // A size of 0 or less is ignored and the previous size is kept.
        if (pageSize > 0) {
            this.pageSize = pageSize;
        }
    }

    /**
     * The key of the first item, or null for an empty or null list.
     */
    public String getFirstItemKey(List<ItemData> list) {
        if (list == null || list.isEmpty() || list.get(0) == null) {
            return null;
        }
        return list.get(0).getKey();
    }
}
