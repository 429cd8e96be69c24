// Stand-in for ShiZhefei's scroll bar interface (com.shizhefei.view.indicator.slidebar): the mark an
// indicator draws under its selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.graphics.Canvas;

public interface ScrollBar {

    int getWidth(int tabWidth);

    int getHeight(int tabHeight);

    /** The tab the bar is under, and how far (0..1) it has moved towards the next one. */
    void onPageScrolled(int position, float positionOffset);

    void draw(Canvas canvas, float left, float top, float right, float bottom);
}
