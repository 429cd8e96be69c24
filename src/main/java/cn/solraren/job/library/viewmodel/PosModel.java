/*
 * Implements Serializable, so a position can be put into an Intent or Bundle. Its fields are
 * strings and a boolean, all of which serialize.
 */
package cn.solraren.job.library.viewmodel;

import java.io.Serializable;

/**
 * Leaf of the position tree (a position under its class); selection is set by the picker.
 */
public class PosModel implements Serializable {
    private String id;
    private String name;
    /**
     * Id and name of the class the position belongs to.
     */
    private String parentId;
    private String parentName;
    /**
     * Serialized with the rest, so a copy carries the picker's choice.
     */
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
