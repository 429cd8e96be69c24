package cn.solraren.job.library.viewmodel;

import com.xl.library.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Middle level of the position tree. It holds PosModel leaves, which are matched by getId rather
 * than by a key.
 */
public class PosSubModel implements Serializable{
    String name;
    /**
     * parentName is stored as text only. There is no reference back to the owning PosGroupModel.
     */
    String parentName;
    String id;
    List<PosModel> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public List<PosModel> getChildren() {
        return children;
    }

    public void setChildren(List<PosModel> children) {
        this.children = children;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A null or empty list gives 0, and null leaves are skipped.
     */
    public int getSelectedCount() {
        int count = 0;
        if (children == null || children.isEmpty()) return count;
        for (PosModel model : children) {
            if (model == null) continue;
            if (model.isSelected()) count++;
        }
        return count;
    }

    public ArrayList<PosModel> getSelectedModels() {
        ArrayList<PosModel> models = new ArrayList<PosModel>();
        if (children == null || children.isEmpty()) return models;
        for (PosModel model : children) {
            if (model == null) continue;
            if (model.isSelected()) models.add(model);
        }
        return models;
    }

    /**
     * Sets every leaf whose id equals childId. An id that matches nothing leaves all leaves
     * unchanged.
     */
    public void setSelectedModel(String childId, boolean isSelected) {
        if (children == null || children.isEmpty()) return;
        for (PosModel model : children) {
            if (model == null) continue;
            if (StringUtils.isEquals(childId, model.getId())) {
                model.setSelected(isSelected);
            }
        }
    }

    /**
     * Only clears selections in this subgroup; it never selects anything.
     */
    public void removeSelectedModels() {
        if (children == null || children.isEmpty()) return;
        for (PosModel model : children) {
            if (model == null) continue;
            if (model.isSelected()) model.setSelected(false);
        }
    }
}
