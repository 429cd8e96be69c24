/*
 * Serializable holder for a post message: body text, an encode field, an @everyone flag and the
 * mentioned user ids as one string.
 */
package com.hr.oa.im.service.entity;

import java.io.Serializable;

/**
 * 图文消息的内容; atUserList 为被@用户id, 逗号分隔.
 */
public class PostEntity implements Serializable {

    private String content;
    private String encode;
    /**
     * A boxed Boolean that can be null as well as true or false; unboxing an unset value into a
     * boolean throws NullPointerException.
     */
    private Boolean atAll;
    /**
     * One string, not a list; splitting and parsing the ids is left to callers.
     */
    private String atUserList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEncode() {
        return encode;
    }

    public void setEncode(String encode) {
        this.encode = encode;
    }

    public Boolean isAtAll() {
        return atAll;
    }

    public void setAtAll(Boolean atAll) {
        this.atAll = atAll;
    }

    public String getAtUserList() {
        return atUserList;
    }

    public void setAtUserList(String atUserList) {
        this.atUserList = atUserList;
    }
}
