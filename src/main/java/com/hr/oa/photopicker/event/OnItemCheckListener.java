package com.hr.oa.photopicker.event;

import com.hr.oa.photopicker.entity.Photo;

/**
 * Callback asked when a photo's check state is about to change; the return value decides whether
 * the change is allowed.
 */
public interface OnItemCheckListener {

    /**
     * @param position        已处于列表的位置
     * @param photo       The photo
     * @param isCheck         Whether the photo is currently checked
     * @param selectedItemCount The count of chosen-photos.
     * @return 是否允许被选中
     */
    boolean OnItemCheck(int position, Photo photo, boolean isCheck, int selectedItemCount);
}
