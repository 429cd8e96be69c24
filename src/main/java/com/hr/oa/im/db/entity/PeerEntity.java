/*
 * Base for conversation peers such as contacts. Each subclass supplies getPeerType, and
 * getSessionKey joins that type with peerId through the static buildSessionKey, the same helper
 * MessageEntity uses, so messages and peers produce matching keys. It also holds the display
 * fields (mainName, avatar) and timestamps that every peer shares.
 */
package com.hr.oa.im.db.entity;

import java.io.Serializable;

/**
 * 会话的对端: 联系人或群. 会话key由对端类型和id组成, 例如 "1_42".
 */
public abstract class PeerEntity implements Serializable {

    /**
     * A row key separate from peerId; it is a Long, so it can be null before the row is saved.
     */
    protected Long id;
    protected long peerId;
    protected String mainName;
    protected String avatar;
    protected long creatorId;
    protected int created;
    protected int updated;

    public static String buildSessionKey(long peerId, int peerType) {
        // No validation is done: peerId 42 with type 1 gives "1_42", and a negative id gives
        // "1_-5". MessageEntity.getSessionType reads the type back as the digits before the first
        // '_'.
        return peerType + "_" + peerId;
    }

    public abstract int getPeerType();

    public String getSessionKey() {
        return buildSessionKey(peerId, getPeerType());
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getPeerId() {
        return peerId;
    }

    public void setPeerId(long peerId) {
        this.peerId = peerId;
    }

    public String getMainName() {
        return mainName;
    }

    public void setMainName(String mainName) {
        this.mainName = mainName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public int getCreated() {
        return created;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public int getUpdated() {
        return updated;
    }

    public void setUpdated(int updated) {
        this.updated = updated;
    }
}
