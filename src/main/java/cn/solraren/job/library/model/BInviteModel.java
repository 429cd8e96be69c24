/*
 * Holds one invitation as listed for a company: the invitation id, its status and status time, the
 * invited person's profile, the job, and the person and resume ids. formatBaseTagInfo turns the
 * profile into a single tag line, and formatTime labels statusTime against the current date
 * through JodaTimeUtils. The read flag is stored as an int but exposed as a Boolean. formatTime
 * rewrites statusTime in place, so the field changes after the first call.
 */
package cn.solraren.job.library.model;

import android.text.TextUtils;

import cn.solraren.job.library.utils.JodaTimeUtils;
import cn.solraren.job.library.utils.NumberUtils;

import com.xl.library.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BInviteModel implements Serializable {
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
    private int statusRead;
    private long jobId;
    private String mingCheng;
    private long p_Id;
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

    public String formatBaseTagInfo() {
        // The order is xueli, work year, age, then yuexin. xueli and yuexin are dropped when null
        // or empty, while the work year and age tags are always present. So a profile with only an
        // age of 30 still yields the work-year text followed by | 30岁.
        List<String> tagInfo = new ArrayList<>();
        if (!TextUtils.isEmpty(xueli)) {
            tagInfo.add(xueli);
        }
        tagInfo.add(StringUtils.formatWorkYear(workYear));
        tagInfo.add(getAgeWithSui());
        if (!TextUtils.isEmpty(yuexin)) {
            // yuexin goes through NumberUtils.formatYuexin before joining, so the raw field value
            // is not shown as it is.
            tagInfo.add(NumberUtils.formatYuexin(yuexin));
        }
        return StringUtils.joinStr(tagInfo, " | ");
    }

    public String formatTime() {
        // amendTime runs first and its result replaces the field. The millisecond pattern below is
        // then applied to that amended string, on this call and every later one.
        statusTime = JodaTimeUtils.amendTime(statusTime);

        String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS";
        if (JodaTimeUtils.isToday(statusTime, pattern)) {
            // 是今天
            return JodaTimeUtils.formatTime(statusTime, pattern, "今天 HH:mm");
        } else if (JodaTimeUtils.isYesterday(statusTime, pattern)) {
            // 是昨天
            return JodaTimeUtils.formatTime(statusTime, pattern, "昨天 HH:mm");
        } else if (JodaTimeUtils.isTomorrowDay(statusTime, pattern)) {
            // 是明天
            return JodaTimeUtils.formatTime(statusTime, pattern, "明天 HH:mm");
        } else {
            return JodaTimeUtils.formatTime(statusTime, pattern, "M月d日 HH:mm");
        }
    }

    public int getAge() {
        return age;
    }

    public String getAgeWithSui() {
        // Any non-positive age, including the unset default 0, shows 保密.
        return age > 0 ? age + "岁" : "保密";
    }

    public void setAge(int age) {
        this.age = age;
    }

    public Boolean getStatusRead() {
        // True only when the stored int is exactly 1; 0, 2 or any other value reads as false, and
        // the result is never null.
        return statusRead == 1;
    }

    public void setStatusRead(int statusRead) {
        this.statusRead = statusRead;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
