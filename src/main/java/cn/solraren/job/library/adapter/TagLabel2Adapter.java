/*
 * Shows each string in a freshly inflated tag_label2 view, scaled with AutoUtils. The adapter adds
 * no selection or lookup logic of its own.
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

public class TagLabel2Adapter extends TagAdapter<String> {
    public TagLabel2Adapter(List<String> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, String item) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_label2, parent, false);
        TextView tv = (TextView) view.findViewById(R.id.label);
        // The string itself is the label; there is no key and value split here.
        tv.setText(item);
        AutoUtils.auto(view);
        return  view;
    }


}
