/*
 * An error-state panel that inflates a default layout with a network icon, an error icon, a
 * message, tips and a button into itself, and lets callers change those parts. A click listener
 * set on this view is routed to the inner button, so only that button reports clicks to it. As
 * with the other views here, nothing is inflated in the layout editor preview, which leaves every
 * field null there.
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

public class ErrorView extends FrameLayout {
    private LinearLayout mRootLayout;
    private ImageView mNetIconView;
    private ImageView mErrorIconView;
    private TextView mTextView;
    private TextView mTipsView;
    private TextView mButtonView;

    public ErrorView(Context context) {
        super(context);

        initView(context);
    }

    public ErrorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public ErrorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context){
        if(!isInEditMode()){
            // The returned view is this FrameLayout, since inflate attaches the layout to the
            // given parent.
            View view = inflate(context, R.layout.error_view_default, this);

            mRootLayout = (LinearLayout)view.findViewById(R.id.layout);
            mNetIconView = (ImageView)view.findViewById(R.id.net_icon);
            mErrorIconView = (ImageView)view.findViewById(R.id.error_icon);
            mTextView = (TextView)view.findViewById(R.id.message);
            mTipsView = (TextView) view.findViewById(R.id.tips);
            mButtonView = (TextView) view.findViewById(R.id.button);
            AutoUtils.auto(view);
            // After the whole tree is scaled, the network icon gets two extra AutoUtils calls with
            // their own flag values.
            AutoUtils.auto(mNetIconView, 0x00004000, 1);
            AutoUtils.auto(mNetIconView, 0x00010000, 2);
        }
    }

    /**
     * Applies to the inner root layout, not to this FrameLayout.
     */
    public void setLayoutBackground(@DrawableRes int resId){
        mRootLayout.setBackgroundResource(resId);
    }

    public void setLayoutBackgroundColor(@ColorInt int color){
        mRootLayout.setBackgroundColor(color);
    }

    public void setNetIconResource(@DrawableRes int resId){
        mNetIconView.setImageResource(resId);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE; GONE also frees the icon's space.
     */
    public void setNetIconVisibility(int visibility){
        mNetIconView.setVisibility(visibility);
    }

    public void setErrorIconResource(@DrawableRes int resId){
        mErrorIconView.setImageResource(resId);
    }

    public void setErrorIconVisibility(int visibility){
        mErrorIconView.setVisibility(visibility);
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

    /**
     * Replaces the normal click wiring: the listener goes to the button, and this FrameLayout
     * itself gets none, so taps outside the button are not reported; passing null clears the
     * button's listener.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        mButtonView.setOnClickListener(l);
    }
}
