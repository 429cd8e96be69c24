/*
 * Forces left horizontal gravity at construction, keeping the vertical part. onDraw then measures
 * the left drawable, its padding and the text on one line, and shifts the canvas by half the free
 * width. Content wider than the room is drawn unshifted.
 */
package cn.solraren.job.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A text view that draws its left drawable and its text as one block centred horizontally.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
        leftGravity();
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftGravity();
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        leftGravity();
    }

    /**
     * The text is laid out from the left and the whole block is shifted in onDraw.
     */
    private void leftGravity() {
        // Runs after super, so it overrides any horizontal gravity read from the layout.
        setGravity((getGravity() & Gravity.VERTICAL_GRAVITY_MASK) | Gravity.LEFT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        CharSequence text = getText();
        float textWidth = TextUtils.isEmpty(text) ? 0 : getPaint().measureText(text.toString());
        float bodyWidth = textWidth;
        if (left != null) {
            // The drawable padding counts only when there is text to separate from the icon.
            bodyWidth += left.getIntrinsicWidth() + (textWidth > 0 ? getCompoundDrawablePadding() : 0);
        }
        // Width 300, padding 10 on each side and a body of 180 leave 100 free, which gives a shift
        // of 50.
        float free = getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth;
        if (free > 0) {
            // save and restore keep the translation from reaching later drawing on this canvas.
            canvas.save();
            canvas.translate(free / 2, 0);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
