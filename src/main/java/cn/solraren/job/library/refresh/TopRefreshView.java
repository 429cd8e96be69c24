package cn.solraren.job.library.refresh;

import android.content.Context;

import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

/**
 * 下拉刷新头部: arrow, spinner and status text; the arrow is set by the layout that uses it.
 */
public class TopRefreshView extends SinaRefreshView {
    public TopRefreshView(Context context) {
        // The parent's own labels stay in place; only the footer replaces them.
        super(context);
    }
}
