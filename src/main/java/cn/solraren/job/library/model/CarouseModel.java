package cn.solraren.job.library.model;

import java.io.Serializable;

/**
 * Home banner: poster image, title and the page it opens.
 */
public class CarouseModel implements Serializable {
    private String title;
    private String poster;//图片地址
    private String url;//链接

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Poster has no setter, so code here cannot change it once the model is filled.
     */
    public String getPoster() {
        return poster;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
