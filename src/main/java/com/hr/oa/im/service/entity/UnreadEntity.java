/*
 * Holds one session's unread state as plain getters and setters: the session key, the peer id, the
 * session type, the unread count and the latest message id. No method checks or derives any value,
 * so callers fill in every field themselves.
 */
package com.hr.oa.im.service.entity;

/**
 * 一个会话的未读消息: 条数和最新一条的 msgId (已读回执用).
 */
public class UnreadEntity {

    private String sessionKey;
    private long peerId;
    private int sessionType;
    private int unReadCnt;
    /**
     * Message id of the newest unread message. It stays 0 until a caller sets it.
     */
    private int latestMsgId;

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public long getPeerId() {
        return peerId;
    }

    public void setPeerId(long peerId) {
        this.peerId = peerId;
    }

    public int getSessionType() {
        return sessionType;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public int getUnReadCnt() {
        return unReadCnt;
    }

    public void setUnReadCnt(int unReadCnt) {
        this.unReadCnt = unReadCnt;
    }

    public int getLatestMsgId() {
        return latestMsgId;
    }

    public void setLatestMsgId(int latestMsgId) {
        this.latestMsgId = latestMsgId;
    }
}
