// Stand-in for ShiZhefei's indicator interface (com.shizhefei.view.indicator): a row of tabs, one selected.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

import java.util.ArrayList;
import java.util.List;

public interface Indicator {

    void setAdapter(IndicatorAdapter adapter);

    void setOnItemSelectListener(OnItemSelectedListener listener);

    void setScrollBar(ScrollBar scrollBar);

    /** false: tapping a tab does nothing. */
    void setItemClickable(boolean clickable);

    /** Selects a tab without calling the OnItemSelectedListener. */
    void setCurrentItem(int item);

    int getCurrentItem();

    View getItemView(int item);

    int getCount();

    /** Moves the scroll bar part way from position towards position + 1. */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    interface OnItemSelectedListener {
        /** A tap changed the selected tab from preSelect to select. */
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    abstract class IndicatorAdapter {
        private final List<Runnable> observers = new ArrayList<>();

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);

        /** Rebuilds the tabs of the indicators showing this adapter. */
        public void notifyDataSetChanged() {
            for (Runnable observer : new ArrayList<>(observers)) {
                observer.run();
            }
        }

        void registerObserver(Runnable observer) {
            observers.add(observer);
        }

        void unregisterObserver(Runnable observer) {
            observers.remove(observer);
        }
    }
}
