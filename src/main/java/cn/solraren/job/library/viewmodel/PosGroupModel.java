/*
 * Forms the top level of a three-level tree: this group holds PosSubModel subgroups, and each
 * subgroup holds PosModel leaves. The selection methods here fan out to every subgroup, which does
 * the per-leaf work. Counts are therefore sums, and lists are concatenations in the order of
 * children. It is Serializable along with its subgroup type.
 */
package cn.solraren.job.library.viewmodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PosGroupModel implements Serializable {
    String name;
    List<PosSubModel> children;
    private boolean isExpand = false;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PosSubModel> getChildren() {
        return children;
    }

    public void setChildren(List<PosSubModel> children) {
        this.children = children;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    /**
     * Adds up the subgroup counts. For example, subgroups with 2 and 1 selected leaves give 3.
     */
    public int getSelectedCount() {
        int count = 0;
        if (children == null || children.isEmpty()) return count;
        for (PosSubModel model : children) {
            count += model.getSelectedCount();
        }
        return count;
    }

    /**
     * Concatenates the selected leaves of each subgroup, so the selections of the first subgroup
     * come first in the result.
     */
    public ArrayList<PosModel> getSelectedModels() {
        ArrayList<PosModel> models = new ArrayList<>();
        if (children == null || children.isEmpty()) return models;
        for (PosSubModel model : children) {
            if (model == null) continue;
            models.addAll(model.getSelectedModels());
        }
        return models;
    }

    /**
     * Passes the id to every subgroup. An id that occurs under several subgroups is therefore set
     * in all of them.
     */
    public void setSelectedModel(String childId, boolean isSelected) {
        if (children == null || children.isEmpty()) return;
        for (PosSubModel model : children) {
            if (model == null) continue;
            model.setSelectedModel(childId, isSelected);
        }
    }

    /**
     * Leaves the clearing to each subgroup; this level holds no selection state of its own.
     */
    public void removeSelectedModels() {
        if (children == null || children.isEmpty()) return;
        for (PosSubModel model : children) {
            model.removeSelectedModels();
        }
    }
}
