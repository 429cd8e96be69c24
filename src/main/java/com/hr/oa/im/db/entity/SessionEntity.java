/*
 * Holds one recent conversation: the peer's identity, unread and shield state, a summary of the
 * latest message, a draft, and display data for both sides plus an attached job. The only logic is
 * isShieldOpen, which compares shieldStatus with a constant; every other member is a plain get or
 * set. The all-arguments constructor is purely positional, and many neighbouring parameters share
 * a type, so a swap compiles silently and stores values in the wrong fields.
 */
package com.hr.oa.im.db.entity;

import com.hr.oa.im.config.DBConstant;

import java.io.Serializable;

/**
 * 最近会话, 表 Session 的一行; 字段顺序即 SessionDao 的列顺序.
 */
public class SessionEntity implements Serializable {

    /**
     * Null until the row is saved.
     */
    private Long id;
    /**
     * Stored as its own field, not derived from peerId and peerType, so changing either of those
     * through its setter leaves the key unchanged.
     */
    private String sessionKey;
    private long peerId;
    private int peerType;
    private int sessionStatus;
    /**
     * No clamping is done; any int, including a negative one, is stored as given.
     */
    private int unreadCount;
    private int shieldStatus;
    /**
     * Read through getIsTop, not isTop, unlike a usual boolean getter.
     */
    private boolean isTop;
    private long latestMsgFromId;
    private int latestMsgType;
    private int latestMsgId;
    private String latestMsgData;
    private long talkId;
    private int created;
    private int updated;
    private int atMsgId;
    private String draft;
    private int peerShieldStatus;
    /**
     * These two capitalized booleans are read through getIsDisableByYou and getIsDisableByPeer.
     */
    private boolean IsDisableByYou;
    private boolean IsDisableByPeer;
    private int peerUnreadMsgIdMin;
    private String userName;
    private String userAvatar;
    private String peerName;
    private String peerAvatar;
    /**
     * jobId is an int, while the job's descriptive fields below are Strings, so years and salary
     * are kept as text rather than numbers.
     */
    private int jobId;
    private String jobTitle;
    private String companyName;
    private String area;
    private String years;
    private String education;
    private String salary;

    public SessionEntity() {
    }

    /**
     * Takes 32 values in field declaration order and assigns each one unchanged, with no defaults
     * or checks; for example, unreadCount, shieldStatus and sessionStatus are adjacent ints that
     * the compiler cannot tell apart.
     */
    public SessionEntity(Long id, String sessionKey, long peerId, int peerType, int sessionStatus, int unreadCount, int shieldStatus, boolean isTop, long latestMsgFromId, int latestMsgType, int latestMsgId, String latestMsgData, long talkId, int created, int updated, int atMsgId, String draft, int peerShieldStatus, boolean IsDisableByYou, boolean IsDisableByPeer, int peerUnreadMsgIdMin, String userName, String userAvatar, String peerName, String peerAvatar, int jobId, String jobTitle, String companyName, String area, String years, String education, String salary) {
        this.id = id;
        this.sessionKey = sessionKey;
        this.peerId = peerId;
        this.peerType = peerType;
        this.sessionStatus = sessionStatus;
        this.unreadCount = unreadCount;
        this.shieldStatus = shieldStatus;
        this.isTop = isTop;
        this.latestMsgFromId = latestMsgFromId;
        this.latestMsgType = latestMsgType;
        this.latestMsgId = latestMsgId;
        this.latestMsgData = latestMsgData;
        this.talkId = talkId;
        this.created = created;
        this.updated = updated;
        this.atMsgId = atMsgId;
        this.draft = draft;
        this.peerShieldStatus = peerShieldStatus;
        this.IsDisableByYou = IsDisableByYou;
        this.IsDisableByPeer = IsDisableByPeer;
        this.peerUnreadMsgIdMin = peerUnreadMsgIdMin;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.peerName = peerName;
        this.peerAvatar = peerAvatar;
        this.jobId = jobId;
        this.jobTitle = jobTitle;
        this.companyName = companyName;
        this.area = area;
        this.years = years;
        this.education = education;
        this.salary = salary;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** 是否已屏蔽 (shieldStatus 为 DBConstant.GROUP_STATUS_SHIELD) */
    public boolean isShieldOpen() {
        // Only this session's shieldStatus is compared; peerShieldStatus is a separate field and
        // has no effect on the result.
        return shieldStatus == DBConstant.GROUP_STATUS_SHIELD;
    }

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

    public int getPeerType() {
        return peerType;
    }

    public void setPeerType(int peerType) {
        this.peerType = peerType;
    }

    public int getSessionStatus() {
        return sessionStatus;
    }

    public void setSessionStatus(int sessionStatus) {
        this.sessionStatus = sessionStatus;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        // Callers own the meaning of the count; nothing here increments it or keeps it in step
        // with messages.
        this.unreadCount = unreadCount;
    }

    public int getShieldStatus() {
        return shieldStatus;
    }

    public void setShieldStatus(int shieldStatus) {
        // Changing this value flips isShieldOpen when it moves to or from
        // DBConstant.GROUP_STATUS_SHIELD.
        this.shieldStatus = shieldStatus;
    }

    public boolean getIsTop() {
        return isTop;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public long getLatestMsgFromId() {
        return latestMsgFromId;
    }

    public void setLatestMsgFromId(long latestMsgFromId) {
        this.latestMsgFromId = latestMsgFromId;
    }

    public int getLatestMsgType() {
        return latestMsgType;
    }

    public void setLatestMsgType(int latestMsgType) {
        this.latestMsgType = latestMsgType;
    }

    public int getLatestMsgId() {
        return latestMsgId;
    }

    public void setLatestMsgId(int latestMsgId) {
        this.latestMsgId = latestMsgId;
    }

    public String getLatestMsgData() {
        return latestMsgData;
    }

    public void setLatestMsgData(String latestMsgData) {
        // Only text is kept for the latest message; its type and id are held separately in
        // latestMsgType and latestMsgId.
        this.latestMsgData = latestMsgData;
    }

    public long getTalkId() {
        return talkId;
    }

    public void setTalkId(long talkId) {
        this.talkId = talkId;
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

    public int getAtMsgId() {
        return atMsgId;
    }

    public void setAtMsgId(int atMsgId) {
        this.atMsgId = atMsgId;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        // A null draft and an empty one are stored as given; nothing here tells them apart.
        this.draft = draft;
    }

    public int getPeerShieldStatus() {
        return peerShieldStatus;
    }

    public void setPeerShieldStatus(int peerShieldStatus) {
        this.peerShieldStatus = peerShieldStatus;
    }

    public boolean getIsDisableByYou() {
        return IsDisableByYou;
    }

    public void setIsDisableByYou(boolean IsDisableByYou) {
        this.IsDisableByYou = IsDisableByYou;
    }

    public boolean getIsDisableByPeer() {
        return IsDisableByPeer;
    }

    public void setIsDisableByPeer(boolean IsDisableByPeer) {
        this.IsDisableByPeer = IsDisableByPeer;
    }

    public int getPeerUnreadMsgIdMin() {
        return peerUnreadMsgIdMin;
    }

    public void setPeerUnreadMsgIdMin(int peerUnreadMsgIdMin) {
        this.peerUnreadMsgIdMin = peerUnreadMsgIdMin;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getPeerName() {
        return peerName;
    }

    public void setPeerName(String peerName) {
        this.peerName = peerName;
    }

    public String getPeerAvatar() {
        return peerAvatar;
    }

    public void setPeerAvatar(String peerAvatar) {
        this.peerAvatar = peerAvatar;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }
}
