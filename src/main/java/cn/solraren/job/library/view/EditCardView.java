/*
 * A vertical card made of a title row (title, optional subtitle and an action button with a left
 * icon), a divider line and a frame that holds one caller-supplied content view. The constructor
 * inflates the card layout into itself, fills the title row from the ec_* XML attributes and then
 * applies AutoUtils scaling to parts of it. Each addCustomView overload clears the frame before
 * filling it and turns the divider on, while removeCustomView empties the frame and hides the
 * divider. setEditMode switches the button between its edit and add look, and the add look also
 * drops the content.
 */
package cn.solraren.job.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solraren.job.library.R;

import com.zhy.autolayout.utils.AutoUtils;

public class EditCardView extends LinearLayout {
    private TextView mTextView;
    private TextView mSubTextView;
    private TextView mEditView;
    private View mLine;
    private LinearLayout mTopLayout;
    private LinearLayout mTitleLayout;
    private FrameLayout mCustomLayout;
    private Context mContext;

    /**
     * Callback that receives the content frame right after the new content has been placed in it,
     * so callers can find or adjust the new children.
     */
    public interface OnConfigCustomListener {
        void onConfigCustom(FrameLayout layout);
    }

    public EditCardView(Context context) {
        this(context, null);
    }

    public EditCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditCardView(Context context, @Nullable AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Kept for addCustomView(int), which inflates a layout resource into the frame later.
        mContext = context;

        // In the layout editor preview nothing is inflated, so every view field stays null there.
        if (!isInEditMode()) {
            this.setOrientation(LinearLayout.VERTICAL);

            // A background given in XML or by a style wins; the default is applied only when none
            // was set.
            if (getBackground() == null) {
                //设置默认背景
                setBackgroundResource(R.drawable.bg_solid_3);
            }
            // Inflates with this card as parent, so the layout's children are attached directly
            // under it.
            View.inflate(context, R.layout.view_edit_card, this);

            mTopLayout = (LinearLayout)findViewById(R.id.top_ll);
            mTitleLayout = (LinearLayout)findViewById(R.id.title_ll);
        mTextView = (TextView) findViewById(R.id.title);
        mSubTextView = (TextView) findViewById(R.id.subtitle);
        mEditView = (TextView) findViewById(R.id.add_edit_btn);
        mLine = findViewById(R.id.line);
            mCustomLayout = (FrameLayout) findViewById(R.id.content);
            //标题
            TypedArray tArr = context.obtainStyledAttributes(attrs,
                    R.styleable.EditCardView);
            if (tArr != null) {
                // A missing title attribute yields null text, which leaves the title empty.
                CharSequence text = tArr.getText(R.styleable.EditCardView_ec_title);
                mTextView.setText(text);

                text = tArr.getText(R.styleable.EditCardView_ec_subtitle);
                // The subtitle is set to GONE when the attribute is absent or empty, and no method
                // here makes it visible again; setText changes only the title.
                if(!TextUtils.isEmpty(text)){
                    mSubTextView.setText(text);
                }else{
                    mSubTextView.setVisibility(GONE);
                }

                text = tArr.getText(R.styleable.EditCardView_ec_btnText);
                mEditView.setText(text);

                // Without ec_src all four compound drawables are cleared, so any drawable set by
                // the inflated layout is dropped too.
                if (tArr.hasValue(R.styleable.EditCardView_ec_src)) {
                    int resId = tArr.getResourceId(R.styleable.EditCardView_ec_src, 0);
                    mEditView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
                } else {
                    mEditView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                // Defaults: divider hidden, button shown.
                boolean enable = tArr.getBoolean(R.styleable.EditCardView_ec_showLine, false);
                mLine.setVisibility(enable ? VISIBLE : GONE);

                enable = tArr.getBoolean(R.styleable.EditCardView_ec_showBtn, true);
                mEditView.setVisibility(enable?VISIBLE:GONE);

                // Recycled only after every attribute has been read; the array must not be used
                // afterwards.
                tArr.recycle();
            }


            // Runs after inflation because these views exist only once the layout is attached.
            AutoUtils.auto(mTitleLayout, 32768, 2);
            AutoUtils.autoPadding(mTopLayout);
            AutoUtils.autoMargin(mLine);
        }
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
    }

    /**
     * Sets only the left drawable and clears the other three; resId 0 removes the icon.
     */
    public void setIcon(int resId) {
        mEditView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setBtnText(CharSequence text) {
        mEditView.setText(text);
    }

    public void showBtnText(boolean shown){
        mEditView.setVisibility(shown?VISIBLE:GONE);
    }

    public void setBtnOnClickListener(OnClickListener listener) {
        mEditView.setOnClickListener(listener);
    }

    public void showLine(boolean shown){
        mLine.setVisibility(shown ? VISIBLE : GONE);
    }

    /**
     * On an already empty frame this only hides the divider.
     */
    public void removeCustomView(){
        showLine(false);
        mCustomLayout.removeAllViews();
    }

    /**
     * Previous content is removed first, so the frame holds only the views from the new layout;
     * inflating with the frame as parent attaches them at once.
     */
    public void addCustomView(int layoutId){
        mCustomLayout.removeAllViews();
        showLine(true);
        inflate(mContext, layoutId, mCustomLayout);
    }

    public void addCustomView(View view){
        mCustomLayout.removeAllViews();
        showLine(true);
        mCustomLayout.addView(view);
    }

    public void addCustomView(View view, FrameLayout.LayoutParams params){
        mCustomLayout.removeAllViews();
        showLine(true);
        mCustomLayout.addView(view, params);
    }

    /**
     * The listener runs after inflation, so it can find the new children inside the frame; a null
     * listener behaves like addCustomView(int).
     */
    public void addCustomView(int layoutId, OnConfigCustomListener onConfigCustomListener){
        addCustomView(layoutId);
        if(onConfigCustomListener != null){
            onConfigCustomListener.onConfigCustom(mCustomLayout);
        }
    }

    public void addCustomView(View view, OnConfigCustomListener onConfigCustomListener){
        addCustomView(view);
        if(onConfigCustomListener != null){
            onConfigCustomListener.onConfigCustom(mCustomLayout);
        }
    }

    /**
     * true sets the edit label and ic_edit icon but keeps the content; false sets the add label
     * and ic_plus icon and also removes the content and hides the divider.
     */
    public void setEditMode(boolean editMode){
        if(editMode){
            setBtnText("编辑");
            setIcon(R.drawable.ic_edit);
        }else{
            setBtnText("添加");
            setIcon(R.drawable.ic_plus);
            removeCustomView();
        }
    }

}
