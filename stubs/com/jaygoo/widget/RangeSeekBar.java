// Stand-in for jaygoo's RangeSeekBar (com.jaygoo.widget): a track with two thumbs picking a range
// between min and max, in steps of (max - min) / cells, the thumbs kept at least `reserve` apart.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDp;
    private float mMin = 0, mMax = 100, mReserve = 0;
    private int mCells = 0;
    private float mLeft = 0, mRight = 100;
    private boolean mDragLeft;
    private OnRangeChangedListener mListener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        // Only the framework attributes reach super, so none of the library's own XML attributes
        // (colours, thumb drawables, rules) take effect in this stub.
        super(context, attrs);
        mDp = getResources().getDisplayMetrics().density;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    public void setValue(float min, float max) {
        mLeft = Math.min(min, max);
        mRight = Math.max(min, max);
        changed(false);
    }

    /** Keeps the current values, snapped to the steps and clamped to the new bounds. */
    public void setRules(float min, float max, float reserve, int cells) {
        mMin = min;
        mMax = max;
        mReserve = reserve;
        mCells = cells;
        mLeft = snap(mLeft);
        mRight = snap(mRight);
        if (mRight - mLeft < mReserve) {
            mRight = Math.min(mMax, mLeft + mReserve);
            mLeft = Math.max(mMin, mRight - mReserve);
        }
        changed(false);
    }

    public float[] getCurrentRange() {
        return new float[]{mLeft, mRight};
    }

    private float snap(float v) {
        v = Math.max(mMin, Math.min(mMax, v));
        if (mCells > 0 && mMax > mMin) {
            float step = (mMax - mMin) / mCells;
            v = mMin + Math.round((v - mMin) / step) * step;
        }
        return v;
    }

    private void changed(boolean fromUser) {
        invalidate();
        if (mListener != null) mListener.onRangeChanged(this, mLeft, mRight, fromUser);
    }

    private float radius() {
        return 10 * mDp;
    }

    private float toX(float value) {
        float start = getPaddingLeft() + radius();
        float width = getWidth() - getPaddingRight() - radius() - start;
        return mMax > mMin ? start + width * (value - mMin) / (mMax - mMin) : start;
    }

    private float toValue(float x) {
        float start = getPaddingLeft() + radius();
        float width = getWidth() - getPaddingRight() - radius() - start;
        return width > 0 ? mMin + (x - start) / width * (mMax - mMin) : mMin;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (radius() * 3) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Plain lines and circles in fixed colours are drawn, without the library's tick marks,
        // thumb drawables or value indicator.
        float y = getHeight() / 2f;
        mPaint.setStrokeWidth(2 * mDp);
        mPaint.setColor(0xFFDDDDDD);
        canvas.drawLine(toX(mMin), y, toX(mMax), y, mPaint);
        mPaint.setColor(0xFF4A90E2);
        canvas.drawLine(toX(mLeft), y, toX(mRight), y, mPaint);
        for (float v : new float[]{mLeft, mRight}) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFFFFFFFF);
            canvas.drawCircle(toX(v), y, radius(), mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(0xFF4A90E2);
            canvas.drawCircle(toX(v), y, radius(), mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float value = snap(toValue(event.getX()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragLeft = Math.abs(value - mLeft) < Math.abs(value - mRight) || (value < mLeft);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: a tap moves the nearer thumb
            case MotionEvent.ACTION_MOVE:
                if (mDragLeft) {
                    value = Math.min(value, mRight - mReserve);
                    if (value >= mMin && value != mLeft) {
                        mLeft = value;
                        changed(true);
                    }
                } else {
                    value = Math.max(value, mLeft + mReserve);
                    if (value <= mMax && value != mRight) {
                        mRight = value;
                        changed(true);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser);
    }
}
