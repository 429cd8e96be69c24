/*
 * Inflates one label for each string in a FlowLayout and can recolor its text. The color is a
 * resource id that defaults to a library color; passing 0 to the second constructor keeps the
 * color the layout defines.
 */
package cn.solraren.job.library.adapter;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.solraren.job.library.R;

import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TagMoreLabelAdapter extends TagAdapter<String> {

    /**
     * Holds a color resource id, not a resolved color; getView resolves it through ContextCompat
     * for each label.
     */
    private int textColor = R.color.textColorStandardOpacity2;

    public TagMoreLabelAdapter(List<String> datas) {
        super(datas);
    }

    public TagMoreLabelAdapter(List<String> datas, int textColor) {
        super(datas);
        this.textColor = textColor;
    }

    @Override
    public View getView(FlowLayout parent, int position, String o) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_more_label, parent, false);
        TextView tv = (TextView) view.findViewById(R.id.label);
        tv.setText(o);
        // 0 means no resource, so the layout's own text color is left as it is.
        if (textColor != 0) {
            tv.setTextColor(ContextCompat.getColor(parent.getContext(), textColor));
        }
        AutoUtils.auto(view);
        return view;
    }
}
