package com.hr.oa.im.adapter.album;

import java.io.Serializable;

/**
 * One picture of the media store (or one just taken): its media id and file path.
 */
public class ImageItem implements Serializable {
    /**
     * The media store _ID, kept as the text the cursor returns.
     */
    private String imageId;
    private String imagePath;

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * The file path from the media store's DATA column.
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
