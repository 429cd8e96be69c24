/*
 * The load-more footer for the refresh layout: the header view with its pull, release, loading and
 * done texts replaced, and the upward pull drawn through the downward-pull code.
 */
package cn.solraren.job.library.refresh;

import android.content.Context;

import com.lcodecore.tkrefreshlayout.IBottomView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

/**
 * 上拉加载底部: the header's arrow, spinner and text, with load-more wording.
 */
public class BottomRefreshView extends SinaRefreshView implements IBottomView {
    public BottomRefreshView(Context context) {
        super(context);
        setPullDownStr("上拉加载更多");
        setReleaseRefreshStr("释放加载更多");
        setRefreshingStr("正在加载");
        setDoneStr("加载完成");
    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
        // Reuses the header's pull animation, so the arrow and text react to the upward drag the
        // same way the header does to a downward drag.
        onPullingDown(fraction, maxBottomHeight, bottomHeight);
    }
}
