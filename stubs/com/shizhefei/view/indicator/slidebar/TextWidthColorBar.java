// Stand-in for ShiZhefei's TextWidthColorBar (com.shizhefei.view.indicator.slidebar): a ColorBar as
// wide as the text of the tab it is under.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

public class TextWidthColorBar extends ColorBar {
    private final Indicator indicator;
    private int position;
    private float positionOffset;

    public TextWidthColorBar(Context context, Indicator indicator, int color, int height) {
        super(context, color, height);
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        this.positionOffset = positionOffset;
    }

    @Override
    public int getWidth(int tabWidth) {
        int width = textWidth(position, tabWidth);
        if (positionOffset > 0) {
            width += (textWidth(position + 1, width) - width) * positionOffset;
        }
        return width;
    }

    private int textWidth(int item, int fallback) {
        TextView text = findText(indicator.getItemView(item));
        if (text == null) return fallback;
        return (int) text.getPaint().measureText(text.getText().toString());
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView text = findText(group.getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}
