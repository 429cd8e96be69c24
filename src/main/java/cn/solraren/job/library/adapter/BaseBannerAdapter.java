/*
 * Abstract banner pager adapter backed by a list. Subclasses create tab and page views and bind
 * each item in convert. Positions are wrapped with modulo, so a pager position larger than the
 * list still maps onto an item. The click listener receives the wrapped position together with the
 * bound model. setList only swaps the reference and does not notify the pager.
 */
package cn.solraren.job.library.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

public abstract class BaseBannerAdapter<T> extends IndicatorViewPager.IndicatorViewPagerAdapter {
    private List<T> mList;
    private OnItemClickListener mOnItemClickListener;

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public View getViewForTab(final int position, final View convertView, ViewGroup container) {
        // A supplied convertView is reused as is; only when none is given does the subclass build
        // a new tab view.
        return convertView == null ? getViewForrBannerTab(container, position) : convertView;
    }

    @Override
    public View getViewForPage(final int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = getViewForBannerPage(container, position);
        }
      final  T model = getItem(position);
        convert(convertView, position, model);
        final  View view= convertView;
        // The listener is replaced on every bind, so a recycled view reports the model and
        // position of its latest bind and not of an earlier one.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, getRPosition(position), model);
                }
            }
        });
        return convertView;
    }

    public void setList(List<T> list) {
        this.mList = list;
    }

    /**
     * Maps a pager position into the list, e.g. count 3 and position 7 give 1. When the count is 0
     * it returns 0, which avoids division by zero.
     */
    public int getRPosition(int position) {
        return getCount() == 0 ? 0 : position % getCount();
    }

    public T getItem(int position){
        T object = null;
        // Returns null for a null or empty list, so convert must accept a null item.
        if(mList != null && !mList.isEmpty()){
            int realPos = getRPosition(position);
                object = mList.get(realPos);
        }
        return object;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }

    public abstract void convert(View view, int position, T item);

    public abstract View getViewForrBannerTab(ViewGroup container, int position);

    public abstract View getViewForBannerPage(ViewGroup container, int position);
}
