/*
 * Describes a group node in a two-level specialty selection list: it extends ItemData and holds
 * SpecialtyChildModel children plus an expand flag. The group keeps no selection of its own. It
 * reads and changes the children's flags by walking the list. Each walk returns 0, an empty list
 * or nothing when the list is null or empty, and it skips null entries.
 */
package cn.solraren.job.library.viewmodel;

import cn.solraren.job.library.net.data.ItemData;

import com.xl.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SpecialtyModel extends ItemData {
    List<SpecialtyChildModel> mChildModels;
    private boolean isExpand = false;

    public List<SpecialtyChildModel> getChildModels() {
        return mChildModels;
    }

    public void setChildModels(List<SpecialtyChildModel> childModels) {
        this.mChildModels = childModels;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    /**
     * Counts the selected children. For example, three children with the first and last selected
     * give 2.
     */
    public int getSelectedCount() {
        int count = 0;
        if (mChildModels == null || mChildModels.isEmpty()) return count;
        for (SpecialtyChildModel model : mChildModels) {
            if (model == null) continue;
            if (model.isSelected()) count++;
        }
        return count;
    }

    /**
     * Returns a fresh list each time. The selected children come in their original order and are
     * the same objects, so changing them changes the group.
     */
    public ArrayList<SpecialtyChildModel> getSelectedModels() {
        ArrayList<SpecialtyChildModel> models = new ArrayList<>();
        if (mChildModels == null || mChildModels.isEmpty()) return models;
        for (SpecialtyChildModel model : mChildModels) {
            if (model == null) continue;
            if (model.isSelected()) models.add(model);
        }
        return models;
    }

    /**
     * Collects the key of each selected child. The result is empty, never null, when nothing is
     * selected.
     */
    public List<String> getSelectModelIds() {
        ArrayList<String> models = new ArrayList<>();
        if (mChildModels == null || mChildModels.isEmpty()) return models;
        for (SpecialtyChildModel model : mChildModels) {
            if (model == null) continue;
            if (model.isSelected()) models.add(model.getKey());
        }
        return models;
    }

    /**
     * Compares childId with each child's key through StringUtils.isEquals. Every matching child
     * gets the new state, and an id that matches nothing changes nothing.
     */
    public void setSelectedModel(String childId, boolean isSelected) {
        if (mChildModels == null || mChildModels.isEmpty()) return;
        for (SpecialtyChildModel model : mChildModels) {
            if (model == null) continue;
            if (StringUtils.isEquals(childId, model.getKey())) {
                model.setSelected(isSelected);
            }
        }
    }

    /**
     * Clears the flag only on children that are selected at the time. The list and the expand
     * state are kept.
     */
    public void removeSelectedModels() {
        if (mChildModels == null || mChildModels.isEmpty()) return;
        for (SpecialtyChildModel model : mChildModels) {
            if (model == null) continue;
            if (model.isSelected()) model.setSelected(false);
        }
    }
}
