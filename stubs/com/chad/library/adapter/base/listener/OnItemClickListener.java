// Stand-in for BaseRecyclerViewAdapterHelper's item tap listener (com.chad.library.adapter.base.listener):
// a RecyclerView touch listener that reports a tap on a data row of a BaseQuickAdapter.
package com.chad.library.adapter.base.listener;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetectorCompat detector;
    private RecyclerView recyclerView;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (detector == null || recyclerView != rv) {
            recyclerView = rv;
            detector = new GestureDetectorCompat(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    onTap(event);
                    return false;
                }
            });
        }
        detector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void onTap(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child == null || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) return;
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        int position = recyclerView.getChildViewHolder(child).getLayoutPosition();
        if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount()) return;
        int type = adapter.getItemViewType(position);
        if (type != BaseQuickAdapter.FOOTER_VIEW && type != BaseQuickAdapter.EMPTY_VIEW) {
            onSimpleItemClick(adapter, child, position);
        }
    }
}
