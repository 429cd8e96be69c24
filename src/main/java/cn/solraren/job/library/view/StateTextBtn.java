/*
 * A button built on DrawableCenterTextView with three looks: normal (its own text and drawables),
 * loading (no text, a rotating progress drawable, disabled) and complete (no text, a complete
 * icon, enabled). The text and drawables are saved in mText and mDrawables before a state replaces
 * them, and setNormalState restores them and enables the button.
 */
package cn.solraren.job.library.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RotateDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import cn.solraren.job.library.R;
import cn.solraren.job.library.widget.DrawableCenterTextView;

public class StateTextBtn extends DrawableCenterTextView {
    private int currState = 0;
    private CharSequence mText;
    private Drawable[] mDrawables;

    public StateTextBtn(Context context) {
        this(context, null);
    }

    public StateTextBtn(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StateTextBtn(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if(!isInEditMode()){
            // Saves the look given in XML, so setNormalState has something to restore even if no
            // other state was entered.
            saveOriginalData();
        }
    }

    private void saveOriginalData(){
        mText = this.getText();
        // getCompoundDrawables returns left, top, right and bottom in that order, which matches
        // the indexes used in resumeOriginalData.
        mDrawables = this.getCompoundDrawables();
    }

    private void resumeOriginalData(){
        this.setText(mText);
        this.setCompoundDrawablesWithIntrinsicBounds(mDrawables[0], mDrawables[1], mDrawables[2], mDrawables[3]);
    }

    public void setNormalState() {
        currState = 0;
        this.setEnabled(true);
        resumeOriginalData();
    }

    public void setCompeteState(){
        // The saved text and drawables are only overwritten when leaving the normal state, so
        // calling loading and then complete keeps the original look for setNormalState.
        if (currState == 0) {
            saveOriginalData();
        }
        currState = 2;

        this.setText("");

        Drawable drawable1 = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_signin_complete);
        this.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
        this.setEnabled(true);
    }

    public void setLoadingState() {
        currState = 1;
        saveOriginalData();

        this.setText("");

        // The progress drawable is set as the left drawable, and the empty text leaves room for it
        // alone.
        RotateDrawable mCircularProgress = (RotateDrawable)this.getResources().getDrawable(R.drawable.loading_btn);
        this.setCompoundDrawablesWithIntrinsicBounds(mCircularProgress, null, null, null);
        // Disabled so the button cannot be clicked while loading; setNormalState and
        // setCompeteState enable it again.
        this.setEnabled(false);
    }
}
