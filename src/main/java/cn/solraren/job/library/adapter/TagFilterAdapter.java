package cn.solraren.job.library.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.solraren.job.library.R;
import cn.solraren.job.library.net.data.ItemData;

import com.xl.library.utils.ListUtils;
import com.xl.library.utils.StringUtils;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Flow-layout tag adapter over ItemData that shows each item's value. It translates between item
 * keys and positions for selection. An empty or null selection is replaced by position 0, so the
 * first tag is selected. Reading methods without arguments take the current selection from the
 * TagFlowLayout passed in.
 */
public class TagFilterAdapter extends TagAdapter<ItemData>{
    /**
     * The layout whose live selection getSelectedIds() and getSelectedData() read.
     */
    private  final TagFlowLayout mTagFlowLayout;
    private final List<ItemData> datas;

    public TagFilterAdapter(TagFlowLayout tagFlowLayout, List<ItemData> datas) {
        super(datas);
        this.mTagFlowLayout = tagFlowLayout;
        this.datas = datas;
    }

    @Override
    public View getView(FlowLayout parent, int position, ItemData item) {
        // A new view is inflated on every call; no views are reused.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_filter, parent, false);
        TextView tv = (TextView) view.findViewById(R.id.label);
        tv.setText(item.getValue());
        AutoUtils.auto(view);
        AutoUtils.auto(tv, 32768,2);
        AutoUtils.auto(tv,8192,1);
        return  view;
    }
    /**
     * Ids with no matching key are dropped, e.g. keys [a, b, c] and ids [c, x] give {2}. If
     * nothing matches, the empty set reaches setSelectedList and becomes {0}.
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
    @Override
    public void setSelectedList(Set<Integer> set) {
        // A null or empty set is replaced by {0}, so the first tag ends up selected instead of
        // none.
        if(set == null || set.isEmpty()){
            Set<Integer> set1 = new HashSet<>();
            set1.add(0);
            super.setSelectedList(set1);
        }else
            super.setSelectedList(set);
    }

    /**
     * Linear scan that returns the index of the first item whose key equals id. It returns -1 when
     * nothing matches or datas is empty.
     */
    public int getPosition(String id){
        if(!ListUtils.isEmpty(datas)) {
            int i = 0;
            for (ItemData itemData : datas) {
                if (StringUtils.isEquals(id, itemData.getKey())) {
                    return i;
                }
                ++i;
            }
        }
        return -1;
    }

    public List<String> getSelectedIds(){
        Set<Integer> posSet = mTagFlowLayout.getSelectedList();
        return getSelectedIds(posSet);
    }

    /**
     * Returns null, not an empty list, for a null or empty set. Positions outside 0..getCount()-1
     * and null items are skipped.
     */
    public List<String> getSelectedIds(Set<Integer> set){
        List<String> list = null;
        if (set != null && !set.isEmpty()) {
            list = new ArrayList<>();
            Iterator<Integer> ite = set.iterator();
            if (ite.hasNext()) {
                Integer position = ite.next();
                if (position != null && position >= 0 && position <= getCount() - 1) {
                    ItemData itemData = getItem(position);
                    if (itemData != null) {
                        list.add(itemData.getKey());
                    }
                }
            }
        }
        return list;
    }




    public List<ItemData> getSelectedData(){
        Set<Integer> posSet = mTagFlowLayout.getSelectedList();
        return getSelectedData(posSet);
    }

    /**
     * Same position checks as getSelectedIds(Set), but it keeps the whole ItemData and does not
     * check the item for null.
     */
    public List<ItemData> getSelectedData(Set<Integer> set){
        List<ItemData> list = null;
        if (set != null && !set.isEmpty()) {
            list = new ArrayList<>();
            Iterator<Integer> ite = set.iterator();
            if (ite.hasNext()) {
                Integer position = ite.next();
                if (position != null && position >= 0 && position <= getCount() - 1) {
                    ItemData itemData = getItem(position);
                    list.add(itemData);
                }
            }
        }
        return list;
    }


}
