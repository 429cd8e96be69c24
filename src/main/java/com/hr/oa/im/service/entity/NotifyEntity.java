/*
 * Serializable holder for a notification message. It carries a command, display text, operator,
 * sender, group and transfer-target ids, a member id list, a name and a public flag. It also
 * carries job, invite, application and interview ids. All are plain fields, so the values stay
 * exactly as assigned and nothing is derived from command here.
 */
package com.hr.oa.im.service.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 通知消息的内容: command 为通知种类, showMessage 为据此生成的显示文字.
 */
public class NotifyEntity implements Serializable {

    private String command;
    /**
     * Stored as given; nothing here recomputes it when command changes.
     */
    private String showMessage;
    /**
     * long ids default to 0 when unset, so 0 cannot be told apart from a missing id.
     */
    private long operatorid;
    private long senderId;
    private String senderName;
    private long group;
    /**
     * The underscore names member_list and is_public are the field names; a reflection-based
     * mapper such as Gson matches keys by field name, so renaming them changes the expected key.
     * The list may be null when never set.
     */
    private List<Long> member_list;
    private String name;
    /**
     * An int flag that stays 0 unless assigned.
     */
    private int is_public;
    private long transfertoid;
    private String jobName;
    /**
     * These ids are int, narrower than the long ids above; each reads 0 when unset.
     */
    private int jobId;
    private int inviteId;
    private int yingPinId;
    private int interviewId;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getShowMessage() {
        return showMessage;
    }

    public void setShowMessage(String showMessage) {
        this.showMessage = showMessage;
    }

    public long getOperatorid() {
        return operatorid;
    }

    public void setOperatorid(long operatorid) {
        this.operatorid = operatorid;
    }

    public long getSenderId() {
        return senderId;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setGroup(long group) {
        this.group = group;
    }

    public List<Long> getMember_list() {
        return member_list;
    }

    public void setMember_list(List<Long> member_list) {
        this.member_list = member_list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIs_public() {
        return is_public;
    }

    public long getTransfertoid() {
        return transfertoid;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public int getInviteId() {
        return inviteId;
    }

    public void setInviteId(int inviteId) {
        this.inviteId = inviteId;
    }

    public int getYingPinId() {
        return yingPinId;
    }

    public void setYingPinId(int yingPinId) {
        this.yingPinId = yingPinId;
    }

    public void setInterviewId(int interviewId) {
        this.interviewId = interviewId;
    }
}
