/*
 * Holds one home plug entry. Only name has a setter; the description, image and link are exposed
 * through getters alone.
 */
package cn.solraren.job.library.model;

import java.io.Serializable;

/**
 * Home plug entry (name, description, image) linking to a page.
 */
public class PlugModel implements Serializable {
    private String name;
    private String plugDesc;
    private String imageUrl;
    private String linkUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlugDesc() {
        return plugDesc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
