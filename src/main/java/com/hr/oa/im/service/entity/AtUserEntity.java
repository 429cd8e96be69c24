/*
 * Describes one @mention placed in input text: whom it targets, a user id or everyone, and where
 * its name sits.
 */
package com.hr.oa.im.service.entity;

/**
 * 输入框中的一个@: atName 从 startIndex 开始, 到 getEndIndex() 为止 (不含).
 */
public class AtUserEntity {

    private long userId;
    private boolean atAll;
    private String atName;
    private int startIndex;

    public int getEndIndex() {
        return startIndex + (atName == null ? 0 : atName.length());
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isAtAll() {
        return atAll;
    }

    public void setAtAll(boolean atAll) {
        this.atAll = atAll;
    }

    public String getAtName() {
        return atName;
    }

    public void setAtName(String atName) {
        this.atName = atName;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }
}
