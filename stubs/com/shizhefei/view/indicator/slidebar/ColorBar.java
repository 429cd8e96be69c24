// Stand-in for ShiZhefei's ColorBar (com.shizhefei.view.indicator.slidebar): a filled bar, as wide as
// the tab unless setWidth gives a width in pixels.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ColorBar implements ScrollBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int height;
    private int width;

    public ColorBar(Context context, int color, int height) {
        this.height = height;
        paint.setColor(color);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int getWidth(int tabWidth) {
        return width > 0 ? width : tabWidth;
    }

    @Override
    public int getHeight(int tabHeight) {
        return height > 0 ? height : tabHeight;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
    }

    @Override
    public void draw(Canvas canvas, float left, float top, float right, float bottom) {
        canvas.drawRect(left, top, right, bottom, paint);
    }
}
