package com.hr.oa.im.widgets;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Pages of emoji grids; a tap reports its position and the page it is on.
 */
public abstract class BaseEmoView extends LinearLayout {

    public interface OnEmoGridViewItemClick {
        void onItemClick(int facesPos, int viewIndex);
    }

    protected OnEmoGridViewItemClick onEmoGridViewItemClick;
    protected ViewPager viewPager;

    public BaseEmoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnEmoGridViewItemClick(OnEmoGridViewItemClick listener) {
        onEmoGridViewItemClick = listener;
    }

    public abstract void setAdapter();

    protected void setPages(final List<? extends View> pages) {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
