/*
 * Builds a settings-style list row: a vertical LinearLayout inflates a fixed child layout and then
 * styles its parts from BaseItemLayout XML attributes. The parts are a left icon, a main title,
 * right text, two arrow-like icons, a photo icon, a custom slot and three divider lines. All
 * attribute styling happens once in the three-argument constructor, which the other two
 * constructors reach with null attributes and a zero style. After construction, the public setters
 * change single parts directly, and addCustomView puts caller content into the FrameLayout slot,
 * optionally followed by a callback that receives that slot. Text sizes are converted from pixels
 * to sp and then passed through AutoUtils.
 */
package cn.solraren.job.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solraren.job.library.R;

import com.xl.library.utils.ViewUtils;
import com.zhy.autolayout.utils.AutoUtils;

public class BaseItemLayout extends LinearLayout {

    /**
     * Child views looked up by id right after inflation; in edit mode none of them is assigned and
     * all stay null.
     */
    ImageView mLeftIcon;
    TextView mTitle;
    FrameLayout mCustomLayout;
    TextView mRightTitle;
    ImageView mIvArrow;
    ImageView mIvConfirmed;
    ImageView mIvPhoto;
    LinearLayout mContent;
     LinearLayout mAreaLayout;
     View mAreaLine;
     View mTopLine;
     View mBottomLine;

    /**
     * Kept for the text-size conversion in setTextStyle and for inflating custom layouts in
     * addCustomView.
     */
    Context mContext;


    /**
     * Fallback colors and sizes for absent attributes; colors are ARGB ints.
     */
    protected int MAIN_TITLE_COLOR = 0xff666666;
    /**
     * Used as a pixel value: getDimension returns this default unconverted and setTextStyle then
     * passes it through px2sp.
     */
    protected float MAIN_TITLE_TEXTSIZE = 14f;

    protected int RIGHT_TEXT_COLOR = 0xffa8a8a8;
    protected float RIGHT_TEXT_TEXTSIZE = 12f;

    protected int LINE_COLOR = 0xffebebeb;
    /**
     * Overwritten in initDefaultConfig with a ViewUtils value for 1 dp before any attribute is
     * read.
     */
    protected float LINE_HEIGHT = 1;

    public BaseItemLayout(Context context) {
        this(context, null);
    }

    public BaseItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * In edit mode, as in a layout preview, this skips inflation and all attribute reading, so no
     * children exist there.
     */
    public BaseItemLayout(final Context context, AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        if (!isInEditMode()) {
            setOrientation(VERTICAL);
            // Inflation must come before the findViewById calls below, since the children exist
            // only once this attaches them to this view.
            inflate(context, R.layout.view_base_item_layout, this);

            // Runs after super has applied any XML background, so the white default only fills in
            // a missing one.
            initDefaultConfig(context);

            mTopLine = (View) findViewById(R.id.top_line);
            mLeftIcon = (ImageView) findViewById(R.id.left_icon);
            mTitle = (TextView) findViewById(R.id.title);
            mCustomLayout = (FrameLayout) findViewById(R.id.custom_layout);
            mRightTitle = (TextView) findViewById(R.id.right_title);
            mIvArrow = (ImageView) findViewById(R.id.iv_arrow);
            mIvPhoto = (ImageView) findViewById(R.id.iv_photo);
            mIvConfirmed = (ImageView) findViewById(R.id.iv_confirmed);
            mAreaLayout = (LinearLayout) findViewById(R.id.area_layout);
            mAreaLine = findViewById(R.id.area_line);
            mContent = (LinearLayout) findViewById(R.id.content);
            mBottomLine = findViewById(R.id.bottom_line);

            // 通过attrs获取样式属性
            TypedArray tArr = context.obtainStyledAttributes(attrs, R.styleable.BaseItemLayout);
            if (tArr != null) {

                // 设置内容左内边距
                if (tArr.hasValue(R.styleable.BaseItemLayout_BIL_paddingLeft)) {
                    // getDimension returns pixels; only the left padding is replaced and the other
                    // three sides keep their inflated values.
                    float paddingLeft = tArr.getDimension(R.styleable.BaseItemLayout_BIL_paddingLeft, 0);
                    mContent.setPadding(Math.round(paddingLeft), mContent.getPaddingTop(),
                            mContent.getPaddingRight(), mContent.getPaddingBottom());
                }
                // Runs whether or not the attribute was set, so AutoUtils scales whatever padding
                // mContent now has.
                AutoUtils.autoPadding(mContent);

                // Same pattern on the right: only mAreaLayout's right padding changes, then
                // AutoUtils scales its padding.
                if (tArr.hasValue(R.styleable.BaseItemLayout_BIL_paddingRight)) {
                    float paddingRight = tArr.getDimension(R.styleable.BaseItemLayout_BIL_paddingRight, 0);
                    mAreaLayout.setPadding(mAreaLayout.getPaddingLeft(),
                            mAreaLayout.getPaddingTop(), Math.round(paddingRight),
                            mAreaLayout.getPaddingBottom());
                }

                AutoUtils.autoPadding(mAreaLayout);

                // 设置leftIconView
                if (tArr.hasValue(R.styleable.BaseItemLayout_BIL_iconMarginRight)) {
                    float contentMarginRight = tArr.getDimension(R.styleable.BaseItemLayout_BIL_iconMarginRight, 0);

                    // The cast to LinearLayout.LayoutParams requires the icon's parent in the
                    // inflated layout to be a LinearLayout.
                    LayoutParams params = (LayoutParams) mLeftIcon.getLayoutParams();
                    params.rightMargin = Math.round(contentMarginRight);

                    // Setting the params back makes the view request a new layout with the changed
                    // margin.
                    mLeftIcon.setLayoutParams(params);
                }

                AutoUtils.autoMargin(mLeftIcon);

                // The left icon is shown only when a source is given; without one it is GONE and
                // takes no space.
                if (tArr.hasValue(R.styleable.BaseItemLayout_BIL_iconSrc)) {
                    int resId = tArr.getResourceId(R.styleable.BaseItemLayout_BIL_iconSrc, 0);
                    mLeftIcon.setImageResource(resId);
                    mLeftIcon.setVisibility(VISIBLE);
                } else {
                    mLeftIcon.setVisibility(GONE);
                }

                // 设置mainTitle
                CharSequence text = tArr
                        .getText(R.styleable.BaseItemLayout_BIL_mainTitle);
                // text is null when BIL_mainTitle is absent, and the title is then hidden just
                // below.
                int textColor = tArr.getColor(R.styleable.BaseItemLayout_BIL_mainTitleColor, MAIN_TITLE_COLOR);
                float textSize = tArr.getDimension(R.styleable.BaseItemLayout_BIL_mainTitleSize, MAIN_TITLE_TEXTSIZE);
                setTextStyle(mTitle, text, textSize, textColor);

                // 设置mainTitle Visibility
                mTitle.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);

                // 设置rightText
                text = tArr
                        .getText(R.styleable.BaseItemLayout_BIL_RightText);
                textColor = tArr.getColor(R.styleable.BaseItemLayout_BIL_RightTextColor, RIGHT_TEXT_COLOR);
                textSize = tArr.getDimension(R.styleable.BaseItemLayout_BIL_RightTextSize, RIGHT_TEXT_TEXTSIZE);
                // Unlike the title, right text visibility depends only on BIL_showRightText,
                // default false, so text given without the flag stays hidden.
                boolean isShown = tArr.getBoolean(R.styleable.BaseItemLayout_BIL_showRightText, false);

                mRightTitle.setVisibility(isShown ? VISIBLE : GONE);
                setTextStyle(mRightTitle, text, textSize, textColor);

                // 是否显示标题右边的箭头
               isShown = tArr.getBoolean(R.styleable.BaseItemLayout_BIL_showTitleArrow, false);
                int resId;
                // The image is replaced only when a source is given; otherwise the inflated image
                // stays, and the flag alone decides visibility.
                if (tArr.hasValue(R.styleable.BaseItemLayout_BIL_TitleArrowSrc)) {
                    resId = tArr.getResourceId(R.styleable.BaseItemLayout_BIL_TitleArrowSrc, 0);
                    mIvConfirmed.setImageResource(resId);
                }
                mIvConfirmed.setVisibility(isShown ? VISIBLE : GONE);

                // 是否显示箭头
                isShown = tArr.getBoolean(R.styleable.BaseItemLayout_BIL_showRightArrow, false);
                // Same rule for the right arrow: the image override is optional and
                // BIL_showRightArrow, default false, decides visibility.
                if (tArr.hasValue(R.styleable.BaseItemLayout_BIL_RightArrowSrc)) {
                    resId = tArr.getResourceId(R.styleable.BaseItemLayout_BIL_RightArrowSrc, 0);
                    mIvArrow.setImageResource(resId);
                }
                mIvArrow.setVisibility(isShown ? VISIBLE : GONE);

                // 是否照相
                boolean isPhotoShow = tArr.getBoolean(R.styleable.BaseItemLayout_BIL_showPhoto, false);
                if (tArr.hasValue(R.styleable.BaseItemLayout_BIL_PhotoArrow)) {
                    resId = tArr.getResourceId(R.styleable.BaseItemLayout_BIL_PhotoArrow, 0);
                    mIvPhoto.setImageResource(resId);
                }
                mIvPhoto.setVisibility(isPhotoShow ? VISIBLE : GONE);

                // 设置AreaLine
                textColor = tArr.getColor(R.styleable.BaseItemLayout_BIL_areaLineColor, LINE_COLOR);
                mAreaLine.setBackgroundColor(textColor);

                if (tArr.hasValue(R.styleable.BaseItemLayout_BIL_areaLineHeight)) {
                    // Inside the hasValue check the attribute value is returned; without the
                    // attribute the height from the inflated layout stays.
                    float lineHeight = tArr.getDimension(R.styleable.BaseItemLayout_BIL_areaLineHeight, LINE_HEIGHT);
                    ViewGroup.LayoutParams layoutParams = mAreaLine.getLayoutParams();
                    layoutParams.height = Math.round(lineHeight);

                    mAreaLine.setLayoutParams(layoutParams);
                }

                // 是否显示AreaLine
                isShown = tArr.getBoolean(R.styleable.BaseItemLayout_BIL_showAreaLine, true);
                mAreaLine.setVisibility(isShown ? VISIBLE : GONE);

                // 设置TopLine
                textColor = tArr.getColor(R.styleable.BaseItemLayout_BIL_topLineColor, LINE_COLOR);
                mTopLine.setBackgroundColor(textColor);

                if (tArr.hasValue(R.styleable.BaseItemLayout_BIL_topLineHeight)) {
                    float lineHeight = tArr.getDimension(R.styleable.BaseItemLayout_BIL_topLineHeight, LINE_HEIGHT);
                    // As with the left icon, this cast needs the line's parent to be a
                    // LinearLayout; the same holds for the bottom line.
                    LayoutParams layoutParams = (LayoutParams) mTopLine.getLayoutParams();
                    layoutParams.height = Math.round(lineHeight);

                    mTopLine.setLayoutParams(layoutParams);
                }

                // 是否显示TopLine
                isShown = tArr.getBoolean(R.styleable.BaseItemLayout_BIL_showTopLine, false);
                mTopLine.setVisibility(isShown ? VISIBLE : GONE);

                // 设置BottomLine
                textColor = tArr.getColor(R.styleable.BaseItemLayout_BIL_bottomLineColor, LINE_COLOR);
                mBottomLine.setBackgroundColor(textColor);

                if (tArr.hasValue(R.styleable.BaseItemLayout_BIL_bottomLineHeight)) {
                    float lineHeight = tArr.getDimension(R.styleable.BaseItemLayout_BIL_bottomLineHeight, LINE_HEIGHT);
                    LayoutParams layoutParams = (LayoutParams) mBottomLine.getLayoutParams();
                    layoutParams.height = Math.round(lineHeight);

                    mBottomLine.setLayoutParams(layoutParams);
                }

                // 是否显示BottomLine
                isShown = tArr.getBoolean(R.styleable.BaseItemLayout_BIL_showBottomLine, false);
                mBottomLine.setVisibility(isShown ? VISIBLE : GONE);

                // Returns the TypedArray to the framework; tArr must not be read after this.
                tArr.recycle();
            }

        }
    }

    /**
     * 初始化默认配置
     *
     * @param context 上下文对象
     */
    private void initDefaultConfig(Context context) {
        context.getResources();

        if (getBackground() == null) {
            setBackgroundResource(R.color.white);
        }

        // Clickable by default, so the row consumes touch events even before a click listener is
        // set.
        setClickable(true);

        // Runs before the constructor reads attributes, so LINE_HEIGHT already holds this
        // ViewUtils result when used as a fallback.
        LINE_HEIGHT = ViewUtils.dip2pxInt(context, 1);
    }

    /**
     * 设置textView style
     *
     * @param textView
     * @param text
     * @param textSize
     * @param textColors
     */
    private void setTextStyle(TextView textView, CharSequence text,
                              float textSize, int textColors) {
        textView.setText(text);
        textView.setTextColor(textColors);
        // textSize arrives in pixels; setTextSize(float) expects sp, hence px2sp, and AutoUtils
        // then adjusts the size for the screen.
        textView.setTextSize(ViewUtils.px2sp(mContext, textSize));
        AutoUtils.autoTextSize(textView);
    }

    /**
     * 设置字体的样式
     *
     * @param textView
     * @param textStyle
     */
    private void setTextBoldItalic(TextView textView, int textStyle) {
        // Maps 1 to bold, 2 to strikethrough, 3 to both and any other value to neither; both flags
        // are set on every call, so an earlier style is cleared.
        TextPaint paint = textView.getPaint();

        // 加粗
        if (textStyle == 1) {
            paint.setFakeBoldText(true);
            paint.setStrikeThruText(false);
        } else if (textStyle == 2) { // 删除线
            paint.setFakeBoldText(false);
            paint.setStrikeThruText(true);
        } else if (textStyle == 3) {
            paint.setFakeBoldText(true);
            paint.setStrikeThruText(true);
        } else {
            paint.setFakeBoldText(false);
            paint.setStrikeThruText(false);
        }
    }

    /**
     * 设置左侧的Icon
     *
     * @param resId
     */
    public void setLeftIcon(int resId) {
        // Changes only the image; the icon stays GONE if no BIL_iconSrc was given at inflation.
        mLeftIcon.setImageResource(resId);
    }

    /**
     * 设置右边Icon
     *
     * @param bitmap
     */
    public void setRightIcon(Bitmap bitmap) {
        // Replaces the right arrow image without changing visibility; isShownRightIcon controls
        // whether it shows.
        mIvArrow.setImageBitmap(bitmap);
    }

    /**
     * 设置右边Icon
     *
     * @param resId
     */
    public void setRightIcon(int resId) {
        mIvArrow.setImageResource(resId);
    }

    /**
     * 设置标题右边Icon
     *
     * @param bitmap
     */
    public void setTitleRightIcon(Bitmap bitmap) {
        // Image only; isShownTitleRightIV controls whether this icon shows.
        mIvConfirmed.setImageBitmap(bitmap);
    }

    /**
     * 设置标题右边的Icon
     *
     * @param resId
     */
    public void setTitleRightIcon(int resId) {
        mIvConfirmed.setImageResource(resId);
    }

    /**
     * 设置左侧的Icon
     * @param bitmap
     */
    public void setLeftIcon(Bitmap bitmap) {
        mLeftIcon.setImageBitmap(bitmap);
    }

    /**
     * 设置mainTitle
     *
     * @param text
     */
    public void setTitle(CharSequence text) {
        mTitle.setText(text);
        // Keeps the constructor's rule: null or empty text hides the title, and any other text
        // shows it.
        mTitle.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * 设置rightTitle
     *
     * @param text
     */
    public void setRightText(CharSequence text) {
        // Visibility is left as is, so the text stays hidden until isShownRightText(true) or
        // BIL_showRightText made it visible.
        mRightTitle.setText(text);
    }

    /**
     * 是否显示右侧Icon
     * @param isShown
     */
    public void isShownRightIcon(boolean isShown) {
        // GONE rather than INVISIBLE, so a hidden part frees its space in the row; the other
        // visibility toggles below work the same way.
        mIvArrow.setVisibility(isShown ? VISIBLE : GONE);
    }

    /**
     * 是否显示标题右侧Icon
     * @param isShown
     */
    public void isShownTitleRightIV(boolean isShown) {
        mIvConfirmed.setVisibility(isShown ? VISIBLE : GONE);
    }

    /**
     * 是否显示照相Icon
     * @param isShown
     */
    public void isShownPhotoIV(boolean isShown) {
        mIvPhoto.setVisibility(isShown ? VISIBLE : GONE);
    }

    /**
     * 是否显示右侧文字
     * @param isShown
     */
    public void isShownRightText(boolean isShown) {
        mRightTitle.setVisibility(isShown ? VISIBLE : GONE);
    }

    /**
     * 是否显示AreaLine
     * @param isShown
     */
    public void isShownAreaLine(boolean isShown) {
        mAreaLine.setVisibility(isShown ? VISIBLE : GONE);
    }

    /**
     * 是否显示TopLine
     * @param isShown
     */
    public void isShownTopLine(boolean isShown) {
        mTopLine.setVisibility(isShown ? VISIBLE : GONE);
    }

    /**
     * 是否显示BottomLine
     * @param isShown
     */
    public void isShownBottomLine(boolean isShown) {
        mBottomLine.setVisibility(isShown ? VISIBLE : GONE);
    }


    /**
     * 获取LeftIcon
     * @return
     */
    public ImageView getLeftIcon() {
        // Exposes the child view for changes the setters don't cover.
        return this.mLeftIcon;
    }

    /**
     * 添加View
     * @param layoutId
     */
    public void addCustomView(int layoutId) {
        // View.inflate with a root attaches the inflated layout to mCustomLayout; each call adds
        // to the slot without removing earlier children.
        inflate(this.mContext, layoutId, this.mCustomLayout);
    }

    public void addCustomView(View view) {
        // The view must not already have a parent, because addView throws for a view that is
        // already attached elsewhere.
        this.mCustomLayout.addView(view);
    }

    /**
     * 添加view并作些配置
     * @param layoutId
     * @param onConfigCustomListener
     */
    public void addCustomView(int layoutId, OnConfigCustomListener onConfigCustomListener) {
        inflate(this.mContext, layoutId, this.mCustomLayout);


        // The callback receives the container, not the new view, after the content is attached; a
        // null listener only skips the callback.
        if (onConfigCustomListener != null) {
            onConfigCustomListener.onConfigCustom(this.mCustomLayout);
        }
    }

    /**
     * 添加view并做一些配置
     * @param view
     * @param onConfigCustomListener
     */
    public void addCustomView(View view, OnConfigCustomListener onConfigCustomListener) {
        this.mCustomLayout.addView(view);

        if (onConfigCustomListener != null) {
            onConfigCustomListener.onConfigCustom(this.mCustomLayout);
        }
    }

    /**
     * Hook for configuring the custom slot right after content is added to it.
     */
    public interface OnConfigCustomListener {
        public void onConfigCustom(FrameLayout frameLayout);
    }
}
