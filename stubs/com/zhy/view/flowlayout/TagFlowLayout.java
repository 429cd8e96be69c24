// Stand-in for zhy's TagFlowLayout (com.zhy.view.flowlayout): a FlowLayout of an adapter's tags that
// toggles a tag's selected state on tap, keeping at most the max count selected (-1: no limit).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new HashSet<>();
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    private final Runnable onAdapterChanged = new Runnable() {
        @Override
        public void run() {
            changeAdapter();
        }
    };

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnChanged(onAdapterChanged);
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            addView(tag);
            final int position = i;
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTap(v, position);
                }
            });
        }
        for (Object position : adapter.getPreSelected()) {
            int p = (Integer) position;
            if (p >= 0 && p < getChildCount()) {
                select(p, true);
            }
        }
    }

    private void select(int position, boolean isSelected) {
        if (isSelected) {
            selected.add(position);
        } else {
            selected.remove(position);
        }
        // This stub sets the selected state on the adapter's own tag view, whereas zhy's
        // TagFlowLayout wraps each tag in a TagView and sets the checked state, so tag selectors
        // written for state_checked do not react here.
        getChildAt(position).setSelected(isSelected);
    }

    private void onTap(View view, int position) {
        boolean changed = true;
        if (selected.contains(position)) {
            select(position, false);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            select(selected.iterator().next(), false);
            select(position, true);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            select(position, true);
        } else {
            changed = false;
        }
        if (changed && onSelectListener != null) {
            onSelectListener.onSelected(new HashSet<>(selected));
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(view, position, this);
        }
    }

    /** Clears the selection when it holds more than the new count. */
    public void setMaxSelectCount(int count) {
        if (count >= 0 && selected.size() > count) {
            for (Integer position : new HashSet<>(selected)) {
                select(position, false);
            }
        }
        maxSelectCount = count;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }
}
