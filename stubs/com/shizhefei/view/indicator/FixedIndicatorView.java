// Stand-in for ShiZhefei's FixedIndicatorView (com.shizhefei.view.indicator): tabs sharing the width
// equally, the scroll bar drawn under the selected tab.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

import java.util.ArrayList;
import java.util.List;

public class FixedIndicatorView extends LinearLayout implements Indicator {
    private IndicatorAdapter adapter;
    private OnItemSelectedListener listener;
    private ScrollBar scrollBar;
    private boolean itemClickable = true;
    boolean splitEqually = true;
    private int current;
    private int scrollPosition;
    private float scrollOffset;

    private final Runnable onDataChanged = new Runnable() {
        @Override
        public void run() {
            rebuild();
        }
    };

    private final OnClickListener onTabClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int select = indexOfChild(v);
            if (!itemClickable || select < 0 || select == current) return;
            int preSelect = current;
            setCurrentItem(select);
            if (listener != null) {
                listener.onItemSelected(v, select, preSelect);
            }
        }
    };

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterObserver(onDataChanged);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerObserver(onDataChanged);
        }
        rebuild();
    }

    private void rebuild() {
        List<View> old = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            old.add(getChildAt(i));
        }
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View tab = adapter.getView(i, i < old.size() ? old.get(i) : null, this);
            LayoutParams params = splitEqually ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            addView(tab, params);
            tab.setOnClickListener(itemClickable ? onTabClick : null);
            tab.setClickable(itemClickable);
        }
        setCurrentItem(Math.max(0, Math.min(current, count - 1)));
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setItemClickable(boolean clickable) {
        itemClickable = clickable;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(clickable ? onTabClick : null);
            getChildAt(i).setClickable(clickable);
        }
    }

    @Override
    public void setCurrentItem(int item) {
        current = item;
        scrollPosition = item;
        scrollOffset = 0;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == item);
        }
        invalidate();
    }

    @Override
    public int getCurrentItem() {
        return current;
    }

    @Override
    public View getItemView(int item) {
        return item >= 0 && item < getChildCount() ? getChildAt(item) : null;
    }

    @Override
    public int getCount() {
        return getChildCount();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = getChildCount();
        if (scrollBar == null || count == 0) return;
        int position = Math.max(0, Math.min(scrollPosition, count - 1));
        View tab = getChildAt(position);
        float tabLeft = tab.getLeft();
        float tabWidth = tab.getWidth();
        float offset = 0;
        if (scrollOffset > 0 && position + 1 < count) {
            View next = getChildAt(position + 1);
            offset = scrollOffset;
            tabLeft += (next.getLeft() - tab.getLeft()) * offset;
            tabWidth += (next.getWidth() - tab.getWidth()) * offset;
        }
        scrollBar.onPageScrolled(position, offset);
        int width = scrollBar.getWidth((int) tabWidth);
        int height = scrollBar.getHeight(tab.getHeight());
        float left = tabLeft + (tabWidth - width) / 2;
        // The bar is always drawn at the bottom here; the library places it by the scroll bar's
        // gravity, such as top or centre.
        scrollBar.draw(canvas, left, getHeight() - height, left + width, getHeight());
    }
}
