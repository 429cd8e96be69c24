// Stand-in for ShiZhefei's BannerComponent (com.shizhefei.view.indicator): an IndicatorViewPager whose
// view pages loop and can turn by themselves.
package com.shizhefei.view.indicator;

import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class BannerComponent extends IndicatorViewPager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long autoPlayTime = 3000;
    private boolean playing;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter pages = viewPager.getAdapter();
            if (pages != null && pages.getCount() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                if (next >= pages.getCount()) {
                    viewPager.setCurrentItem(middle(pages.getCount(), getCurrentItem()), false);
                    next = viewPager.getCurrentItem() + 1;
                }
                viewPager.setCurrentItem(next, true);
            }
            handler.postDelayed(this, autoPlayTime);
        }
    };

    public BannerComponent(Indicator indicator, ViewPager viewPager, boolean indicatorClickable) {
        super(indicator, viewPager, indicatorClickable);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                handler.removeCallbacks(turnPage);
                if (playing && state == ViewPager.SCROLL_STATE_IDLE) {
                    handler.postDelayed(turnPage, autoPlayTime);
                }
            }
        });
    }

    public void setAdapter(IndicatorViewPagerAdapter adapter) {
        adapter.loop = true;
        super.setAdapter(adapter);
        final PagerAdapter pages = adapter.getPagerAdapter();
        pages.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                if (pages.getCount() > 1 && viewPager.getCurrentItem() < pages.getCount() / IndicatorViewPagerAdapter.LOOP_ROUNDS) {
                    viewPager.setCurrentItem(middle(pages.getCount(), getCurrentItem()), false);
                }
            }
        });
    }

    /** A page in the middle of the loop showing item, so the banner can turn either way. */
    private static int middle(int pagerCount, int item) {
        int count = pagerCount / IndicatorViewPagerAdapter.LOOP_ROUNDS;
        return count * (IndicatorViewPagerAdapter.LOOP_ROUNDS / 2) + item;
    }

    /** Duration in ms of every page turn. */
    public void setScrollDuration(final int duration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, new Scroller(viewPager.getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (ReflectiveOperationException e) {
            Log.w("BannerComponent", "scroll duration not set", e);
        }
    }

    public void setAutoPlayTime(long autoPlayTime) {
        this.autoPlayTime = autoPlayTime;
    }

    public void startAutoPlay() {
        playing = true;
        handler.removeCallbacks(turnPage);
        handler.postDelayed(turnPage, autoPlayTime);
    }

    public void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(turnPage);
    }
}
