/*
 * Serializable holder for a job card: the posting id, title, salary, area, experience, education,
 * company and age requirement, plus the names and avatars of sender and receiver. Text fields are
 * stored exactly as given. The age requirement has a setter but is read only through
 * getAgeWithSui, which substitutes a default for missing values.
 */
package com.hr.oa.im.service.entity;

import java.io.Serializable;

/**
 * 职位卡片的内容, 也作为进入聊天时带的职位 (Intent 的 chat_job).
 */
public class JobEntity implements Serializable {

    /**
     * A long id that defaults to 0 when unset.
     */
    private long jobId;
    private String title;
    /**
     * Salary, years, education and ages are kept as text, so no unit or range format is enforced.
     */
    private String salary;
    private String area;
    private String years;
    private String education;
    private String company;
    /**
     * There is no plain getter; the value is read only through getAgeWithSui.
     */
    private String ages;
    private String sender;
    /**
     * Avatars are plain strings stored beside the names; nothing here checks that they belong
     * together.
     */
    private String senderAvatar;
    private String receiver;
    private String receiverAvatar;

    public long getJobId() {
        return jobId;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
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

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setAges(String ages) {
        this.ages = ages;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getReceiverAvatar() {
        return receiverAvatar;
    }

    public void setReceiverAvatar(String receiverAvatar) {
        this.receiverAvatar = receiverAvatar;
    }

    /** 年龄要求, 未填时为 "不限" */
    public String getAgeWithSui() {
        // Both null and the empty string map to the default; whitespace-only text passes through
        // unchanged, e.g. " " is returned as " ".
        return ages == null || ages.isEmpty() ? "不限" : ages;
    }
}
