/*
 * Describes a group node in a two-level selection list: it extends ItemData and holds
 * IndustryChildModel children plus an expand flag for the UI. Selection state lives on the
 * children, and the group only counts, collects, sets or clears it by walking the list. Every walk
 * accepts a null or empty list and skips null entries, so it returns 0, an empty list or nothing
 * rather than null.
 */
package cn.solraren.job.library.viewmodel;

import cn.solraren.job.library.net.data.ItemData;

import com.xl.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class IndustryModel extends ItemData {
    List<IndustryChildModel> mChildModels;
    private boolean isExpand = false;

    public List<IndustryChildModel> getChildModels() {
        return mChildModels;
    }

    public void setChildModels(List<IndustryChildModel> childModels) {
        this.mChildModels = childModels;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    /**
     * Counts the children whose isSelected is true. For example, four entries where one is null
     * and two are selected give 2.
     */
    public int getSelectedCount() {
        int count = 0;
        if (mChildModels == null || mChildModels.isEmpty()) return count;
        for (IndustryChildModel model : mChildModels) {
            if (model == null) continue;
            if (model.isSelected()) count++;
        }
        return count;
    }

    /**
     * Builds a new list on each call, so adding to or removing from the result does not change
     * mChildModels.
     */
    public ArrayList<IndustryChildModel> getSelectedModels() {
        ArrayList<IndustryChildModel> models = new ArrayList<IndustryChildModel>();
        if (mChildModels == null || mChildModels.isEmpty()) return models;
        for (IndustryChildModel model : mChildModels) {
            if (model == null) continue;
            if (model.isSelected()) models.add(model);
        }
        return models;
    }

    /**
     * Uses the same filter as getSelectedModels but collects each selected child's key, in list
     * order.
     */
    public List<String> getSelectModelIds() {
        ArrayList<String> models = new ArrayList<>();
        if (mChildModels == null || mChildModels.isEmpty()) return models;
        for (IndustryChildModel model : mChildModels) {
            if (model == null) continue;
            if (model.isSelected()) models.add(model.getKey());
        }
        return models;
    }

    /**
     * Matches children by key through StringUtils.isEquals. Every child carrying that key is
     * updated, not only the first one. An id with no match leaves all children untouched.
     */
    public void setSelectedModel(String childId, boolean isSelected) {
        if (mChildModels == null || mChildModels.isEmpty()) return;
        for (IndustryChildModel model : mChildModels) {
            if (model == null) continue;
            if (StringUtils.isEquals(childId, model.getKey())) {
                model.setSelected(isSelected);
            }
        }
    }

    /**
     * Flips only the children that are currently selected. It keeps the list itself and the expand
     * flag as they are.
     */
    public void removeSelectedModels() {
        if (mChildModels == null || mChildModels.isEmpty()) return;
        for (IndustryChildModel model : mChildModels) {
            if (model == null) continue;
            if (model.isSelected()) model.setSelected(false);
        }
    }
}
