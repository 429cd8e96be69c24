/*
 * Flattens one session into a row of the recent-chat list. The constructor copies the session
 * fields, takes the unread count when there is one, and picks the name and avatars by peer type. A
 * group gets its name plus up to nine member avatars and names through setGroupHead, which looks
 * each member up in the contact manager. A contact with a non-empty name gives its name and one
 * avatar, and any other peer, null included, falls back to the session's stored user name. The
 * no-argument constructor leaves the scalar fields at their defaults.
 */
package com.hr.oa.im.service.entity;

import android.text.TextUtils;

import com.hr.oa.im.config.DBConstant;
import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.GroupEntity;
import com.hr.oa.im.db.entity.PeerEntity;
import com.hr.oa.im.db.entity.SessionEntity;
import com.hr.oa.im.service.manager.IMContactManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表的一项: 会话, 对端和未读数合在一起. 对端未知时名字为 "未知".
 */
public class RecentInfo {

    /** 群头像最多拼几个成员 */
    private static final int MAX_GROUP_HEAD = 9;

    private String sessionKey;
    private long peerId;
    private int sessionType;
    private String latestMsgData;
    private int updateTime;
    private int unReadCnt;
    private boolean isTop;
    private boolean isForbidden;
    private int atMsgId;
    private String draft;
    private String name;
    /**
     * Initialized empty so the getters never return null, even after the no-argument constructor.
     */
    private List<String> avatar = new ArrayList<>();
    private List<String> names = new ArrayList<>();

    public RecentInfo() {
    }

    public RecentInfo(SessionEntity sessionEntity, PeerEntity peerEntity, UnreadEntity unreadEntity) {
        sessionKey = sessionEntity.getSessionKey();
        peerId = sessionEntity.getPeerId();
        sessionType = sessionEntity.getPeerType();
        latestMsgData = sessionEntity.getLatestMsgData();
        updateTime = sessionEntity.getUpdated();
        isTop = sessionEntity.getIsTop();
        // Only GROUP_STATUS_SHIELD counts as forbidden; every other status reads as not forbidden.
        isForbidden = sessionEntity.getShieldStatus() == DBConstant.GROUP_STATUS_SHIELD;
        atMsgId = sessionEntity.getAtMsgId();
        draft = sessionEntity.getDraft();
        // With no unread record the count stays 0.
        if (unreadEntity != null) {
            unReadCnt = unreadEntity.getUnReadCnt();
        }
        // instanceof is false for null, so a missing peer drops through to the session-name
        // branch.
        if (peerEntity instanceof GroupEntity) {
            name = peerEntity.getMainName();
            setGroupHead((GroupEntity) peerEntity);
        } else if (peerEntity instanceof ContactModelEntity && !TextUtils.isEmpty(peerEntity.getMainName())) {
            name = peerEntity.getMainName();
            avatar.add(peerEntity.getAvatar());
        } else {
            // TextUtils.isEmpty treats null and "" alike, so both give the placeholder.
            name = TextUtils.isEmpty(sessionEntity.getUserName()) ? "未知" : sessionEntity.getUserName();
        }
    }

    /**
     * 群头像: 前几个成员的头像和名字.
     */
    public void setGroupHead(GroupEntity groupEntity) {
        // Fresh lists replace any earlier ones, so calling this again rebuilds the head instead of
        // appending to it.
        avatar = new ArrayList<>();
        names = new ArrayList<>();
        for (Long userId : groupEntity.getlistGroupMemberIds()) {
            ContactModelEntity contact = IMContactManager.instance().findContact(userId);
            // Members missing from the contact manager are skipped and do not count toward the
            // limit: with members 1, 2 and 3 where 2 is unknown, the head shows 1 and 3.
            if (contact != null) {
                avatar.add(contact.getAvatar());
                names.add(contact.getName());
                // Checked after adding, so the loop stops once nine are collected; avatar and
                // names grow together and keep the same length.
                if (avatar.size() >= MAX_GROUP_HEAD) {
                    break;
                }
            }
        }
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public long getPeerId() {
        return peerId;
    }

    public int getSessionType() {
        return sessionType;
    }

    public String getLatestMsgData() {
        return latestMsgData;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public int getUnReadCnt() {
        return unReadCnt;
    }

    public boolean isTop() {
        return isTop;
    }

    public boolean isForbidden() {
        return isForbidden;
    }

    public int getAtMsgId() {
        return atMsgId;
    }

    public String getDraft() {
        return draft;
    }

    public String getName() {
        return name;
    }

    public List<String> getAvatar() {
        return avatar;
    }

    public List<String> getNames() {
        return names;
    }
}
