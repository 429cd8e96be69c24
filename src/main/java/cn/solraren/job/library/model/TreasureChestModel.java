/*
 * Holds the remaining count of each chest kind, one int per kind: invitations, chats, resume
 * views, group messages, recruitment refreshes and top placements, and resume refreshes. It has no
 * logic. Each getter returns the stored count unchanged, and the kinds are independent, so setting
 * one never touches another.
 */
package cn.solraren.job.library.model;

import java.io.Serializable;

/**
 * 宝箱的数量
 */
public class TreasureChestModel implements Serializable {
    /**
     * Each count is 0 until a setter or deserialization fills it. No setter rejects negative
     * values.
     */
    private int positionInviteNum;//邀请宝箱的个数
    private int chatNum;//聊天宝箱的个数
    private int resumeNum;//查看简历宝箱的个数
    private int smsNum;//群消息宝箱个数
    private int recruitRefreshNum;//招聘刷新个数
    private int recruitTopNum;//招聘置顶个数
    private int resumePublishNum;//简历刷新个数

    public int getPositionInviteNum() {
        return positionInviteNum;
    }

    public void setPositionInviteNum(int positionInviteNum) {
        this.positionInviteNum = positionInviteNum;
    }

    public int getChatNum() {
        return chatNum;
    }

    public void setChatNum(int chatNum) {
        this.chatNum = chatNum;
    }

    public int getResumeNum() {
        return resumeNum;
    }

    public void setResumeNum(int resumeNum) {
        this.resumeNum = resumeNum;
    }

    public int getSmsNum() {
        return smsNum;
    }

    public void setSmsNum(int smsNum) {
        this.smsNum = smsNum;
    }

    public int getRecruitRefreshNum() {
        return recruitRefreshNum;
    }

    public void setRecruitRefreshNum(int recruitRefreshNum) {
        this.recruitRefreshNum = recruitRefreshNum;
    }

    public int getRecruitTopNum() {
        return recruitTopNum;
    }

    public void setRecruitTopNum(int recruitTopNum) {
        this.recruitTopNum = recruitTopNum;
    }

    public int getResumePublishNum() {
        return resumePublishNum;
    }

    public void setResumePublishNum(int resumePublishNum) {
        this.resumePublishNum = resumePublishNum;
    }
}
