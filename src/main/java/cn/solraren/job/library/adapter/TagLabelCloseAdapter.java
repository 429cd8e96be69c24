/*
 * Renders each FlowLayout item as a label with a delete icon, styled by one of two type constants
 * chosen at construction. Subclasses fill the label text through convert. Clicks on the icon, not
 * on the label, go to an optional listener along with the parent, the item and the position
 * captured when the view was built. Without a type argument the style defaults to SPOT_LIGHT_TAG,
 * and any type other than SHIELD_COMPANY_TAG also takes the spot-light branch.
 */
package cn.solraren.job.library.adapter;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solraren.job.library.R;

import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public abstract class TagLabelCloseAdapter<T> extends TagAdapter<T> {
    /**
     * Read when the click happens, so a listener set after the views exist still gets clicks;
     * while it is null, icon taps do nothing.
     */
    private OnItemClickListener<T> mOnItemClickListener;

    public static final int SHIELD_COMPANY_TAG = 1;
    public static final int SPOT_LIGHT_TAG = 2;

    private int mType = SPOT_LIGHT_TAG;

    public TagLabelCloseAdapter(int type, List<T> datas) {
        super(datas);
        mType = type;
    }

    public TagLabelCloseAdapter(List<T> datas) {
        super(datas);
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public View getView(final FlowLayout parent, final int position, final T t) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_label_close, parent, false);
        LinearLayout root = (LinearLayout) view.findViewById(R.id.root);
        TextView tv = (TextView) view.findViewById(R.id.label);
        ImageView iv = (ImageView) view.findViewById(R.id.delete_btn);
        // Only SHIELD_COMPANY_TAG picks the gray style; every other type value falls to the else
        // branch.
        if (mType == SHIELD_COMPANY_TAG) {
            tv.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.textColorStandard4));
            root.setBackgroundResource(R.drawable.bg_solid_1);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) root.getLayoutParams();
            params.setMargins(0, 0, 5, 5);
            root.setLayoutParams(params);
            iv.setImageResource(R.drawable.ic_close_sel_gray);
        } else {
            tv.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.white));
            root.setBackgroundResource(R.drawable.bg_stroke_primary);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) root.getLayoutParams();
            params.setMargins(0, 0, 5, 5);
            view.setLayoutParams(params);
            iv.setImageResource(R.drawable.ic_close_sel_1);
        }
        AutoUtils.auto(view);
        // Runs after the styling above, so a subclass may override the text color chosen here.
        convert(tv, t);
        // The item and position are captured when the view is built; if the data changes without
        // the layout rebuilding, the callback still reports the old values.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(parent, t, position);
                }
            }
        });
        return view;
    }

    /**
     * Fills the label from the item; called once per getView, after the style is applied.
     */
    public abstract void convert(TextView view, T t);

    public interface OnItemClickListener<T> {
        void onItemClick(FlowLayout parent, T t, int position);
    }
}
