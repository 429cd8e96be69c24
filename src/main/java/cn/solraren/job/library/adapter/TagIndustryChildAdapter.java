/*
 * Flow-layout tag adapter over IndustryChildModel items that shows each value and maps keys to
 * positions for selection. Unlike TagFilterAdapter, it passes an empty selection through
 * unchanged, so no tag is selected by default.
 */
package cn.solraren.job.library.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.solraren.job.library.R;
import cn.solraren.job.library.net.data.ItemData;
import cn.solraren.job.library.viewmodel.IndustryChildModel;

import com.xl.library.utils.ListUtils;
import com.xl.library.utils.StringUtils;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TagIndustryChildAdapter extends TagAdapter<IndustryChildModel> {
    /**
     * The same list given to the superclass, kept here for key lookups in getPosition.
     */
    List<IndustryChildModel> datas ;

    public TagIndustryChildAdapter(List<IndustryChildModel> datas) {
        super(datas);
        this.datas =datas;
    }

    @Override
    public View getView(FlowLayout parent, int position, IndustryChildModel item) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_filter, parent, false);
        TextView tv = (TextView) view.findViewById(R.id.label);
        tv.setText(item.getValue());
        AutoUtils.auto(view);
        AutoUtils.auto(tv, 32768,2);
        AutoUtils.auto(tv,8192,1);
        return  view;
    }
    /**
     * Unknown ids are dropped; a null or empty id list becomes an empty set, which clears the
     * selection.
     */
    public void setSelectedByIds(List<String> selectedIds){
        if(ListUtils.isEmpty(selectedIds)) {
            this.setSelectedList(new HashSet<Integer>());
        }else{
            Set<Integer> positionSet = new HashSet<>();
            for (String id : selectedIds) {
                int position = getPosition(id);
                if (position != -1) {
                    positionSet.add(position);
                }
            }
            this.setSelectedList(positionSet);
        }
    }
    /**
     * Only forwards to the superclass, so no first-tag default is applied.
     */
    @Override
    public void setSelectedList(Set<Integer> set) {
            super.setSelectedList(set);
    }

    public int getPosition(String id){
        if(!ListUtils.isEmpty(datas)) {
            int i = 0;
            // Iterating the list as ItemData compiles only because IndustryChildModel is
            // assignable to ItemData. The first item whose key equals id wins; with no match the
            // result is -1.
            for (ItemData itemData : datas) {
                if (StringUtils.isEquals(id, itemData.getKey())) {
                    return i;
                }
                ++i;
            }
        }
        return -1;
    }
}
