package com.hr.oa.photopicker.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hr.oa.R;

/**
 * The picker's title bar: back on the left, the title, and the done button on the right.
 */
public class Titlebar extends FrameLayout {
    private final TextView tvRight;

    public Titlebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the layout inside this frame.
        inflate(context, R.layout.__im_picker_titlebar, this);
        tvRight = (TextView) findViewById(R.id.tv_right);
    }

    /**
     * Back closes the activity without a result.
     */
    public void init(final Activity activity) {
        findViewById(R.id.iv_left).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed rather than finish(), so the activity's own back
                // handling runs first.
                activity.onBackPressed();
            }
        });
    }

    public TextView getTvRight() {
        return tvRight;
    }
}
