package cn.solraren.job.library.viewmodel;

import cn.solraren.job.library.net.data.ItemData;

/**
 * Specialty under a SpecialtyModel (key id, value name) with its selection state.
 */
public class SpecialtyChildModel extends ItemData {
    /**
     * Starts false. Only setSelected changes it.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
