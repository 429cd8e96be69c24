// Stand-in for the Olive Word viewer API (com.lanrobex.api): the document view (plain; the renderer is not rebuilt).
package com.lanrobex.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OliveWordView extends FrameLayout {
    public OliveWordView(Context context) {
        super(context);
    }

    public OliveWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
