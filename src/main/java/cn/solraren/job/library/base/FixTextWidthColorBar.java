/*
 * Slide bar whose width ignores the tab text and always equals the fixed width passed in; the
 * two-argument constructor gets 70dp in pixels from the parent class.
 */
package cn.solraren.job.library.base;

import android.content.Context;

import com.shizhefei.view.indicator.Indicator;

public class FixTextWidthColorBar extends ManyTextWidthColorBar {
    public FixTextWidthColorBar(Context context, Indicator indicator) {
        super(context, indicator);
    }

    public FixTextWidthColorBar(Context context, Indicator indicator, int height, int fixWidth) {
        super(context, indicator, height, fixWidth);
    }

    public FixTextWidthColorBar(Context context, Indicator indicator, int color, int height, int fixWidth) {
        super(context, indicator, color, height, fixWidth);
    }

    /**
     * Drops the tab width entirely, while the parent adds increaseWidth to it.
     */
    @Override
    public int getWidth(int tabWidth) {
        return increaseWidth;
    }

}
