/*
 * Carries a short resume summary parsed from JSON, with several fields mapped from keys of other
 * names. It adds two derived views: an audit flag taken from resumeState and an age label for
 * display.
 */
package com.hr.oa.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResumeSimpleModel implements Serializable {

    /**
     * The jobList key fills addrs, and the p_RES_ID key fills resumeId.
     */
    @SerializedName("jobList")
    private List<String> addrs;
    @SerializedName("p_RES_ID")
    private long resumeId;
    private int workYear;
    private String xueLi;
    private int age;
    private String gender;
    private int resumeState;
    /**
     * The isViewLink and isInterviewInvite keys fill viewLink and sendInterview, so the is prefix
     * exists only in the JSON.
     */
    @SerializedName("isViewLink")
    private boolean viewLink;
    @SerializedName("isInterviewInvite")
    private boolean sendInterview;

    public List<String> getAddrs() {
        return addrs;
    }

    public void setAddrs(List<String> addrs) {
        this.addrs = addrs;
    }

    public long getResumeId() {
        return resumeId;
    }

    public void setResumeId(long resumeId) {
        this.resumeId = resumeId;
    }

    public int getWorkYear() {
        return workYear;
    }

    public void setWorkYear(int workYear) {
        this.workYear = workYear;
    }

    public String getXueLi() {
        return xueLi;
    }

    public void setXueLi(String xueLi) {
        this.xueLi = xueLi;
    }

    public int getAge() {
        return age;
    }
    /**
     * Any resumeState other than 0 counts as audited, negative values included. A state of 0,
     * which is also the default when the key is absent, does not.
     */
    public boolean isAudit(){
        return this.resumeState !=0;
    }

    /**
     * For age 28 this returns 28岁. An age of 0, which is the default when the value is missing, or
     * any negative age returns 保密 instead.
     */
    public String getAgeWithSui(){
        return age > 0 ? (age + "岁"):"保密";
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getResumeState() {
        return resumeState;
    }

    public void setResumeState(int resumeState) {
        this.resumeState = resumeState;
    }

    public boolean isViewLink() {
        return viewLink;
    }

    public void setViewLink(boolean viewLink) {
        this.viewLink = viewLink;
    }

    public boolean isSendInterview() {
        return sendInterview;
    }

    public void setSendInterview(boolean sendInterview) {
        this.sendInterview = sendInterview;
    }
}
