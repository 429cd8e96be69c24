/*
 * Text-width slide bar that makes the bar a fixed amount wider than the tab text. Constructors
 * without a color use the library's primary color. The two-argument form also sets the height to
 * 1dp and the extra width to 70dp, both converted to pixels.
 */
package cn.solraren.job.library.base;

import android.content.Context;

import cn.solraren.job.library.R;

import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.slidebar.TextWidthColorBar;
import com.xl.library.utils.ViewUtils;

public class ManyTextWidthColorBar extends TextWidthColorBar {

    /**
     * Extra pixels added to the parent's width; a subclass may use it as the whole width.
     */
    protected int increaseWidth;

    public ManyTextWidthColorBar(Context context, Indicator indicator) {
        this(context, indicator, context.getResources().getColor(R.color.colorPrimary), ViewUtils.dip2pxInt(context, 1), ViewUtils.dip2pxInt(context, 70));
    }

    public ManyTextWidthColorBar(Context context, Indicator indicator, int height, int fixWidth) {
        this(context, indicator, context.getResources().getColor(R.color.colorPrimary), height, fixWidth);
    }

    public ManyTextWidthColorBar(Context context, Indicator indicator, int color, int height, int fixWidth) {
        super(context, indicator, color, height);
        this.increaseWidth = fixWidth;
    }

    @Override
    public int getWidth(int tabWidth) {
        // A parent width of 100 with increaseWidth 20 gives 120.
        int width = super.getWidth(tabWidth) + increaseWidth;
        return width;
    }

}
