/*
 * Base adapter for an Indicator tab strip whose tabs are plain text views, titled from a string
 * array that a subclass supplies; the tab count is the length of that array.
 */
package cn.solraren.job.library.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

public abstract class TitleTabAdapter extends Indicator.IndicatorAdapter {

    /**
     * Set during superclass field initialization, before any subclass field is assigned, so
     * getTabTitles must not depend on subclass state; the array is read only once.
     */
    private final String[] TITLES = getTabTitles();

    public String getTitle(int position) {
        return TITLES[position];
    }

    @Override
    public int getCount() {
        // A null array gives zero tabs rather than an exception.
        return TITLES == null ? 0 : TITLES.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        // A recycled view is reused, and only a fresh one comes from getTextView; both must be
        // TextViews for the cast below.
        if (convertView == null) {
            convertView = getTextView(container);
        }
        TextView textView = (TextView) convertView;
        textView.setText(getTitle(position));
        return convertView;
    }

    public abstract String[] getTabTitles();

    public abstract TextView getTextView(ViewGroup container);
}
