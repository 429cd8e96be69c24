/*
 * Pairs each tab title from a subclass-supplied array with a fragment page in an
 * IndicatorViewPager. Tab views are built as text views, and page creation is forwarded to the
 * subclass. The title array's length sets the tab count and so the page count.
 */
package cn.solraren.job.library.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;

public abstract class TitleTabFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    /**
     * Initialized before any subclass field is set, so getTabTitlesAdapter must return its array
     * without relying on subclass fields; it is read only once.
     */
    private final String[] TITLES = getTabTitlesAdapter();

    public TitleTabFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public String getTitle(int position) {
        return TITLES[position];
    }

    @Override
    public int getCount() {
        return TITLES == null ? 0 : TITLES.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // Only a view not being recycled comes from getTextView; the cast below needs every tab
        // view to be a TextView.
        if (convertView == null) {
            convertView = getTextView(container);
        }
        TextView textView = (TextView) convertView;
        textView.setText(getTitle(position));
        return convertView;
    }

    /**
     * Forwards the call unchanged, so creating fragments and any caching of them belong to the
     * subclass hook.
     */
    @Override
    public Fragment getFragmentForPage(int position) {
        return getFragmentForPageAdapter(position);
    }

    public abstract String[] getTabTitlesAdapter();

    public abstract TextView getTextView(ViewGroup container);

    public abstract Fragment getFragmentForPageAdapter(int position);
}
