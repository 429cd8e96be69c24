/*
 * Fragment pager adapter whose tab count and labels come from the subclass's title array. Each tab
 * inflates a shared tab layout, sets its title and hides the tag icon and count views. Page
 * fragments are delegated to getFragmentForPageAdapter.
 */
package cn.solraren.job.library.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solraren.job.library.R;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.zhy.autolayout.utils.AutoUtils;

public abstract class CustomTitleFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter{


    public CustomTitleFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
    public abstract String[] getTabTitlesAdapter();
    /**
     * Read once, while the instance is being built. getCount treats a null array as zero tabs.
     */
    private  final String[] TITLES = getTabTitlesAdapter();

    public String getTitle(int position) {
        // No bounds check is made; position must be below TITLES.length.
        return TITLES[position];
    }

    @Override
    public int getCount() {
        return TITLES == null ? 0 : TITLES.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.view_yitou_tab, container, false);
            // Applied only to newly inflated views, not to reused convertViews.
            AutoUtils.auto(convertView);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.tv_title);
        textView.setText(getTitle(position));
        ImageView imageView=(ImageView) convertView.findViewById(R.id.tag);
        // The icon and count are hidden on every bind, including reused views, so no earlier state
        // shows through.
        imageView.setVisibility(View.GONE);
        TextView countView =(TextView) convertView.findViewById(R.id.count);
        countView.setVisibility(View.GONE);


        return convertView;
    }


    @Override
    public Fragment getFragmentForPage(int position) {
        return getFragmentForPageAdapter(position);

    }
    public abstract Fragment getFragmentForPageAdapter(int position);
}
