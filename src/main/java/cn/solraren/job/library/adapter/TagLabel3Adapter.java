/*
 * Shows each string in a freshly inflated tag_label3 view. It applies the same three AutoUtils
 * calls as TagFilterAdapter, and the adapter adds no selection logic of its own.
 */
package cn.solraren.job.library.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.solraren.job.library.R;

import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TagLabel3Adapter extends TagAdapter<String> {
    public TagLabel3Adapter(List<String> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, String item) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_label3, parent, false);
        TextView tv = (TextView) view.findViewById(R.id.label);
        tv.setText(item);
        AutoUtils.auto(view);
        // The text view gets two extra AutoUtils passes beyond the one applied to the whole view.
        AutoUtils.auto(tv, 32768,2);
        AutoUtils.auto(tv,8192,1);
        return  view;
    }


}
