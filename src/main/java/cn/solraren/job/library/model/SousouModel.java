/*
 * Holds one article entry with an id, title, summary, picture and article address. Only id and
 * title have setters.
 */
package cn.solraren.job.library.model;

import java.io.Serializable;

/**
 * Article of a sousou menu.
 */
public class SousouModel implements Serializable {
    private long id;
    private String title;
    private String note;//摘要
    private String picURL;
    private String articleURL;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public String getPicURL() {
        return picURL;
    }

    public String getArticleURL() {
        return articleURL;
    }
}
