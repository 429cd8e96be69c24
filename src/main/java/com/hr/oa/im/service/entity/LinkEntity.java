/*
 * Serializable holder for a link message: a title, a detail line and the link target, all plain
 * strings set and read without checks.
 */
package com.hr.oa.im.service.entity;

import java.io.Serializable;

/**
 * 链接消息的内容.
 */
public class LinkEntity implements Serializable {

    private String title;
    private String detail;
    /**
     * Stored as given; no URL format is checked.
     */
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
