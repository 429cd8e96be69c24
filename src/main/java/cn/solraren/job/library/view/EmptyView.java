/*
 * An empty-state panel that inflates a default layout with an icon, a message and a tips line into
 * itself. Its setters change the inner layout's background, the icon, the two texts and their
 * visibility. Views are looked up only outside the layout editor preview, so in that preview the
 * fields stay null.
 */
package cn.solraren.job.library.view;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solraren.job.library.R;

import com.zhy.autolayout.utils.AutoUtils;

public class EmptyView extends FrameLayout {
    private LinearLayout mRootLayout;
    private ImageView mIconView;
    private TextView mTextView;
    private TextView mTipsView;

    public EmptyView(Context context) {
        super(context);

        initView(context);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context){
        if(!isInEditMode()){
            // Inflating with this view as parent returns this FrameLayout, so the lookups below
            // search the attached layout through it.
            View view = inflate(context, R.layout.empty_view_default, this);

            mRootLayout = (LinearLayout)view.findViewById(R.id.layout);
            mIconView = (ImageView)view.findViewById(R.id.image_icon);
            mTextView = (TextView)view.findViewById(R.id.message);
            mTipsView = (TextView) view.findViewById(R.id.tips);

            // The whole inflated tree is scaled first; the icon then gets two more AutoUtils
            // calls, each with its own flag value and second argument.
            AutoUtils.auto(view);
            AutoUtils.auto(mIconView, 0x00004000, 1);
            AutoUtils.auto(mIconView, 0x00010000, 2);
        }
    }

    /**
     * Backgrounds go to the inner root layout, not to this FrameLayout, so the outer view keeps
     * whatever background it was given.
     */
    public void setLayoutBackground(@DrawableRes int resId){
        mRootLayout.setBackgroundResource(resId);
    }

    public void setLayoutBackgroundColor(@ColorInt int color){
        mRootLayout.setBackgroundColor(color);
    }

    public void setIconResource(@DrawableRes int resId){
        mIconView.setImageResource(resId);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE; GONE also frees the icon's space in the layout.
     */
    public void setIconVisibility(int visibility){
        mIconView.setVisibility(visibility);
    }

    public void setMessage(CharSequence text){
        mTextView.setText(text);
    }

    public void setTips(CharSequence text){
        mTipsView.setText(text);
    }

    public void setMessageVisibility(int visibility){
        mTextView.setVisibility(visibility);
    }

    public void setTipsVisibility(int visibility){
        mTipsView.setVisibility(visibility);
    }
}
