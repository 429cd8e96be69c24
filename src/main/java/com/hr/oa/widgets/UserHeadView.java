/*
 * Shows a person's avatar using two children inflated from one layout. One is a text label holding
 * the end of the name, on a background chosen from the first letter of the name's spelling. The
 * other is a Fresco image loaded from a URL. Each constructor inflates the layout and then looks
 * up both children and the background array. The setHead overloads update both pieces on every
 * call.
 */
package com.hr.oa.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hr.oa.R;
import com.hr.oa.utils.PinYinUtils;

public class UserHeadView extends LinearLayout {

    private TextView mTextViewHead;
    private SimpleDraweeView mImageViewHead;

    /**
     * Background drawables indexed by letter position, with A at entry 0; read by setTextViewBg.
     */
    private TypedArray typeIcons;
    private Context mContext;

    public UserHeadView(Context context) {
        super(context);
        mContext = context;
        inflate(context, R.layout.view_user_head, this);
        initView();
    }

    public UserHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        inflate(context, R.layout.view_user_head, this);
        initView();
    }

    public UserHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        inflate(context, R.layout.view_user_head, this);
        initView();
    }

    /**
     * Returns early in the layout editor, where the children and the icon array stay null.
     */
    private void initView() {
        if (isInEditMode()) return;
        mTextViewHead = (TextView) findViewById(R.id.tv_head);
        mImageViewHead = (SimpleDraweeView) findViewById(R.id.iv_head);
        typeIcons = mContext.getResources().obtainTypedArray(R.array.user_type_icons2);
    }

    /**
     * Passes a size of 0, which leaves the label's current text size unchanged.
     */
    public void setHead(String name, String headUrl) {
        setTextViewHead(name, 0);
        setImageViewHead(headUrl);
    }

    public void setHead(String name, float nameSize, String headUrl) {
        setTextViewHead(name, nameSize);
        setImageViewHead(headUrl);
    }

    /**
     * A null name becomes a fixed placeholder. Spaces are then removed and only the last two
     * characters are kept, so "Li Ming" shows "ng".
     */
    private void setTextViewHead(String name, float nameSize) {
        if (name == null) name = "未知";
        name = name.replace(" ", "");
        if (name.length() > 2) {
            name = name.substring(name.length() - 2);
        }
        if (nameSize > 0)
            mTextViewHead.setTextSize(nameSize);
        mTextViewHead.setText(name);
        // The background is chosen from the shortened text, not from the full name.
        setTextViewBg(name);
    }

    /**
     * Upper-cases the spelling from PinYinUtils and maps its first character 'A' to entry 0, 'B'
     * to 1 and so on. For example, a spelling starting with 'C' picks entry 2.
     */
    private void setTextViewBg(String name) {
        if (name == null) name = "未知";
        name = PinYinUtils.cn2Spell(name).toUpperCase();
        int index = 0;
        if (name.length() > 0) {
            index = name.charAt(0) - 'A';
            // A digit, a symbol or a letter past the array's length falls back to entry 0, as does
            // an empty spelling.
            if (!(index >= 0 && index < typeIcons.length())) {
                index = 0;
            }
        }
        // An entry that is not a resource yields 0, which setBackgroundResource treats as clearing
        // the background.
        int id = typeIcons.getResourceId(index, 0);
        mTextViewHead.setBackgroundResource(id);
    }

    /**
     * An empty URL, or one pointing at the shared default image, clears the image instead of
     * loading that picture.
     */
    private void setImageViewHead(String headUrl) {
        if (TextUtils.isEmpty(headUrl) || headUrl.contains(".oss-cn-beijing.aliyuncs.com/default.jpg")) {
            mImageViewHead.setImageURI("");
        } else {
            mImageViewHead.setImageURI(headUrl);
        }
    }

    public void setImageResource(int resId){
        mImageViewHead.setImageURI("res://com.hr.oa/" + resId);
    }

    public SimpleDraweeView getmImageViewHead() {
        return mImageViewHead;
    }
}
