/*
 * Carries what gets shared for a page. The link is fixed when the object is made, while the title
 * and text can be set later and may stay null.
 */
package cn.solraren.job.library.service;

import java.io.Serializable;

/**
 * What a page shares: its link, with a title and a short text.
 */
public class ShareAppModel implements Serializable {
    private String url;
    private String title;
    private String content;

    /**
     * The url has no setter. UmengShareManager refuses to share when it is empty.
     */
    public ShareAppModel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "ShareAppModel{url='" + url + "', title='" + title + "', content='" + content + "'}";
    }
}
