/*
 * Carries a vote message's box id, title and end-date text as serializable fields with plain
 * accessors. The end date is stored as given and is never parsed.
 */
package com.hr.oa.im.service.entity;

import java.io.Serializable;

/**
 * 投票消息的内容; enddate 为显示用的截止时间文字.
 */
public class VoteEntity implements Serializable {

    private String boxId;
    private String title;
    private String enddate;

    public String getBoxId() {
        return boxId;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }
}
