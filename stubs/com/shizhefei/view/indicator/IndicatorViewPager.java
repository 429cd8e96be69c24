// Stand-in for ShiZhefei's IndicatorViewPager (com.shizhefei.view.indicator): links an Indicator and a
// ViewPager, with one adapter supplying both the tabs and the pages (fragments or views).
package com.shizhefei.view.indicator;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.view.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

public class IndicatorViewPager {
    protected Indicator indicatorView;
    protected ViewPager viewPager;
    private IndicatorPagerAdapter adapter;
    private boolean clickIndicatorAnim = true;

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        this(indicator, viewPager, true);
    }

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager, boolean indicatorClickable) {
        this.indicatorView = indicator;
        this.viewPager = viewPager;
        indicator.setItemClickable(indicatorClickable);
        iniOnItemSelectedListener();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.setCurrentItem(realPosition(position));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicatorView.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
            }
        });
    }

    /** A tab tap turns the pager to that page. */
    protected void iniOnItemSelectedListener() {
        indicatorView.setOnItemSelectListener(new Indicator.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View selectItemView, int select, int preSelect) {
                boolean anim = viewPager instanceof SViewPager ? ((SViewPager) viewPager).isCanScroll() : clickIndicatorAnim;
                viewPager.setCurrentItem(pagerPosition(select), anim);
            }
        });
    }

    public void setAdapter(IndicatorPagerAdapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter.getPagerAdapter());
        indicatorView.setAdapter(adapter.indicatorAdapter);
        indicatorView.setCurrentItem(getCurrentItem());
    }

    public void setPageOffscreenLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
    }

    public void setCurrentItem(int item, boolean anim) {
        viewPager.setCurrentItem(pagerPosition(item), anim);
        indicatorView.setCurrentItem(item);
    }

    public int getCurrentItem() {
        return realPosition(viewPager.getCurrentItem());
    }

    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            indicatorView.setCurrentItem(getCurrentItem());
        }
    }

    public void setClickIndicatorAnim(boolean anim) {
        clickIndicatorAnim = anim;
    }

    public Indicator getIndicatorView() {
        return indicatorView;
    }

    private int realPosition(int pagerPosition) {
        int count = adapter == null ? 0 : adapter.getCount();
        return count == 0 ? pagerPosition : pagerPosition % count;
    }

    /** The page nearest the current one that shows item (pages repeat in a looping adapter). */
    private int pagerPosition(int item) {
        int current = viewPager.getCurrentItem();
        return current - realPosition(current) + item;
    }

    /** Supplies the tabs (getViewForTab) and the pages of an IndicatorViewPager. */
    public static abstract class IndicatorPagerAdapter {
        final Indicator.IndicatorAdapter indicatorAdapter = new Indicator.IndicatorAdapter() {
            @Override
            public int getCount() {
                return IndicatorPagerAdapter.this.getCount();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return getViewForTab(position, convertView, parent);
            }
        };

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        abstract PagerAdapter getPagerAdapter();

        public void notifyDataSetChanged() {
            getPagerAdapter().notifyDataSetChanged();
            indicatorAdapter.notifyDataSetChanged();
        }
    }

    public static abstract class IndicatorFragmentPagerAdapter extends IndicatorPagerAdapter {
        private final SparseArray<Fragment> fragments = new SparseArray<>();
        private final FragmentPagerAdapter pagerAdapter;
        private Fragment currentFragment;

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            pagerAdapter = new FragmentPagerAdapter(fragmentManager) {
                @Override
                public Fragment getItem(int position) {
                    return getFragmentForPage(position);
                }

                @Override
                public int getCount() {
                    return IndicatorFragmentPagerAdapter.this.getCount();
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    Fragment fragment = (Fragment) super.instantiateItem(container, position);
                    fragments.put(position, fragment);
                    return fragment;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    fragments.remove(position);
                    super.destroyItem(container, position, object);
                }

                @Override
                public void setPrimaryItem(ViewGroup container, int position, Object object) {
                    currentFragment = (Fragment) object;
                    super.setPrimaryItem(container, position, object);
                }
            };
        }

        public abstract Fragment getFragmentForPage(int position);

        /** The page's fragment if the pager has created it, else null. */
        public Fragment getExitFragment(int position) {
            return fragments.get(position);
        }

        public Fragment getCurrentFragment() {
            return currentFragment;
        }

        @Override
        PagerAdapter getPagerAdapter() {
            return pagerAdapter;
        }
    }

    public static abstract class IndicatorViewPagerAdapter extends IndicatorPagerAdapter {
        static final int LOOP_ROUNDS = 1000;
        boolean loop;
        private final List<View> recycled = new ArrayList<>();
        private final PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                int count = IndicatorViewPagerAdapter.this.getCount();
                return loop && count > 1 ? count * LOOP_ROUNDS : count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View convertView = recycled.isEmpty() ? null : recycled.remove(recycled.size() - 1);
                View view = getViewForPage(position % IndicatorViewPagerAdapter.this.getCount(), convertView, container);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
                recycled.add((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        };

        public abstract View getViewForPage(int position, View convertView, ViewGroup container);

        @Override
        PagerAdapter getPagerAdapter() {
            return pagerAdapter;
        }
    }
}
