/*
 * Uses the same tag_label3 layout and AutoUtils passes as TagLabel3Adapter, but its items are
 * ItemData instead of plain strings. There is no selection or key lookup.
 */
package cn.solraren.job.library.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.solraren.job.library.R;
import cn.solraren.job.library.net.data.ItemData;

import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TagLabel4Adapter extends TagAdapter<ItemData> {
    public TagLabel4Adapter(List<ItemData> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, ItemData item) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_label3, parent, false);
        TextView tv = (TextView) view.findViewById(R.id.label);
        // Only the value is displayed; the key stays with the item for callers that read it back.
        tv.setText(item.getValue());
        AutoUtils.auto(view);
        AutoUtils.auto(tv, 32768,2);
        AutoUtils.auto(tv,8192,1);
        return  view;
    }


}
