/*
 * Contract for keeping and querying a set of selected photos.
 */
package com.hr.oa.photopicker.event;

import com.hr.oa.photopicker.entity.Photo;

public interface Selectable {

    void toggleSelection(Photo photo);

    boolean isSelected(Photo photo);

    void clearSelection();

    int getSelectedItemCount();
}
