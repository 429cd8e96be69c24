/*
 * Holds the detail of one invitation: the same profile and job fields as an invitation list row,
 * plus an ordered progressList of status changes, each a time and a status string.
 * formatBaseTagInfo is the only logic and joins the profile into one tag line. Gson's
 * SerializedName annotation ties the JSON key p_RES_ID to the p_RES_Id field. Serializable on both
 * this class and its nested entry type lets the full graph be written out.
 */
package cn.solraren.job.library.model;

import android.text.TextUtils;

import cn.solraren.job.library.utils.NumberUtils;

import com.google.gson.annotations.SerializedName;
import com.xl.library.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BJobInviteDetailModel implements Serializable {
    private long invitedId;
    private String statusTime;
    private String invitedStatus;
    private String personName;
    private String pic;
    private String workYear;
    private String xueli;

    private String yuexin;
    private String city;
    private String gender;
    private int age;
    private long jobId;
    // 职位名称
    private String mingCheng;

    /**
     * Null until setProgressList runs; the getter hands back this same list reference.
     */
    private List<ProgressListModel> progressList;
    private long p_Id;
    /**
     * Gson reads and writes this field under the key p_RES_ID rather than the field name. Renaming
     * the field keeps the JSON key unchanged, while changing the annotation changes the key.
     */
    @SerializedName("p_RES_ID")
    private long p_RES_Id;

    public long getInvitedId() {
        return invitedId;
    }

    public void setInvitedId(long invitedId) {
        this.invitedId = invitedId;
    }

    public String getStatusTime() {
        return statusTime;
    }

    public void setStatusTime(String statusTime) {
        this.statusTime = statusTime;
    }

    public String getInvitedStatus() {
        return invitedStatus;
    }

    public void setInvitedStatus(String invitedStatus) {
        this.invitedStatus = invitedStatus;
    }

    public long getJobId() {
        return jobId;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

    public String getMingCheng() {
        return mingCheng;
    }

    public void setMingCheng(String mingCheng) {
        this.mingCheng = mingCheng;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getWorkYear() {
        return workYear;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }

    public String getXueli() {
        return xueli;
    }

    public void setXueli(String xueli) {
        this.xueli = xueli;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getYuexin() {
        return yuexin;
    }

    public void setYuexin(String yuexin) {
        this.yuexin = yuexin;
    }

    public List<ProgressListModel> getProgressList() {
        return progressList;
    }

    public long getP_Id() {
        return p_Id;
    }

    public void setP_Id(long p_Id) {
        this.p_Id = p_Id;
    }

    public long getP_RES_Id() {
        return p_RES_Id;
    }

    public void setP_RES_Id(long p_RES_Id) {
        this.p_RES_Id = p_RES_Id;
    }

    public void setProgressList(List<ProgressListModel> progressList) {
        this.progressList = progressList;
    }

    public int getAge() {
        return age;
    }

    public String getAgeWithSui() {
        // Non-positive ages, including the unset default 0, show 保密.
        return age > 0 ? age + "岁" : "保密";
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String formatBaseTagInfo() {
        // The order is xueli, work year, age, yuexin. Unlike BInviteModel, the work year tag is
        // skipped when empty. yuexin is always passed to NumberUtils.formatYuexin, even when null
        // or empty, so whatever that call returns for a blank value becomes the last tag.
        List<String> tagInfo = new ArrayList<>();
        if (!TextUtils.isEmpty(xueli)) {
            tagInfo.add(xueli);
        }
        if (!TextUtils.isEmpty(workYear)) {
            tagInfo.add(StringUtils.formatWorkYear(workYear));
        }
        tagInfo.add(getAgeWithSui());
        tagInfo.add(NumberUtils.formatYuexin(yuexin));
        return StringUtils.joinStr(tagInfo, " | ");
    }

    /**
     * Serializable, so the outer model can be serialized with a non-empty progressList.
     */
    public static class ProgressListModel implements Serializable {
        private String status_Time;
        private String invited_Status;

        public String getStatus_Time() {
            return status_Time;
        }

        public void setStatus_Time(String status_Time) {
            this.status_Time = status_Time;
        }

        public String getInvited_Status() {
            return invited_Status;
        }

        public void setInvited_Status(String invited_Status) {
            this.invited_Status = invited_Status;
        }
    }
}
