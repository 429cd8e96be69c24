/*
 * Callback for a click on a photo's view at a list position.
 */
package com.hr.oa.photopicker.event;

import android.view.View;

public interface OnPhotoClickListener {

    void onClick(View v, int position, boolean showCamera);
}
