// Stand-in for zhy's TagAdapter (com.zhy.view.flowlayout): the tags of a TagFlowLayout and the
// positions selected before the user taps.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    private final Set<Integer> preSelected = new HashSet<>();
    private Runnable onChanged;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /** Replaces the selection shown by the TagFlowLayout. */
    public void setSelectedList(Set<Integer> set) {
        preSelected.clear();
        if (set != null) {
            preSelected.addAll(set);
        }
        if (onChanged != null) {
            onChanged.run();
        }
    }

    Set<Integer> getPreSelected() {
        return preSelected;
    }

    void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }
}
