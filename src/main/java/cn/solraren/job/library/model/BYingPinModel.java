/*
 * Holds one job application as a record: the candidate's profile, the job applied for, the status
 * and its time, an optional interview, and resume sections kept as lists. Besides plain accessors,
 * three methods build display text from the profile fields: two tag lines joined by " | " and an
 * address made of province plus city. formatTime turns statusTime into a label relative to the
 * current day and writes the amended time back, so getStatusTime returns the changed value after
 * it runs.
 */
package cn.solraren.job.library.model;

import android.text.TextUtils;

import cn.solraren.job.library.utils.JodaTimeUtils;
import cn.solraren.job.library.utils.NumberUtils;

import com.xl.library.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BYingPinModel implements Serializable {
    private String statusTime;
    private long resumeId;
    private String yingPinStatus;//简历状态
    private String jobStatus;//简历状态
    private long yingPinId;
    private String personName;//人才姓名
    private String gender;//人才性别
    private String workYear;//工作经验
    private String xueli;//人才最高学历
    private String sheng;//所在省
    private String city;//所在市
    private String yuexin;//人才月信
    private int age;//人才年龄
    private String pingJia;
    private String pic;//头像
    private String phone;//人才手机号
    private String email;//人才邮箱
    private BInterviewSimpleModel interview;
    /**
     * Read through isIsViewLink and written through setIsViewLink, so the accessor names do not
     * match the field name.
     */
    private boolean isViewLink;

    private long jobId; //职位ID
    private String mingCheng; //职位名称

    private List<String> skills;

    /**
     * These lists stay null until they are set, and the getters return the stored list itself, so
     * a caller that edits a returned list changes this model.
     */
    private List<BWorkExperiencesModel> workExperiences;
    private List<BEduExperiencesModel> educationExperiences;
    private List<BPracticeExperiencesModel> practiceExperiences;

    public long getYingPinId() {
        return yingPinId;
    }

    public void setYingPinId(long yingPinId) {
        this.yingPinId = yingPinId;
    }

    public long getResumeId() {
        return resumeId;
    }

    public void setResumeId(long resumeId) {
        this.resumeId = resumeId;
    }

    public String getStatusTime() {
        return statusTime;
    }

    public void setStatusTime(String statusTime) {
        this.statusTime = statusTime;
    }

    public String getYingPinStatus() {
        return yingPinStatus;
    }

    public void setYingPinStatus(String yingPinStatus) {
        this.yingPinStatus = yingPinStatus;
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

    public String getXueli() {
        return xueli;
    }

    public void setXueli(String xueli) {
        this.xueli = xueli;
    }

    public String getSheng() {
        return sheng;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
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

    public String getWorkYear() {
        return workYear;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getPingJia() {
        return pingJia;
    }

    public void setPingJia(String pingJia) {
        this.pingJia = pingJia;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public BInterviewSimpleModel getInterview() {
        return interview;
    }

    public void setInterview(BInterviewSimpleModel interview) {
        this.interview = interview;
    }

    public boolean isIsViewLink() {
        return isViewLink;
    }

    public void setIsViewLink(boolean isViewLink) {
        this.isViewLink = isViewLink;
    }

    public List<String> getSkills() {
        return skills;
    }

    public void setSkills(List<String> skills) {
        this.skills = skills;
    }

    public List<BWorkExperiencesModel> getWorkExperiences() {
        return workExperiences;
    }

    public void setWorkExperiences(List<BWorkExperiencesModel> workExperiences) {
        this.workExperiences = workExperiences;
    }

    public List<BEduExperiencesModel> getEducationExperiences() {
        return educationExperiences;
    }

    public void setEducationExperiences(List<BEduExperiencesModel> educationExperiences) {
        this.educationExperiences = educationExperiences;
    }

    public List<BPracticeExperiencesModel> getPracticeExperiences() {
        return practiceExperiences;
    }

    public void setPracticeExperiences(List<BPracticeExperiencesModel> practiceExperiences) {
        this.practiceExperiences = practiceExperiences;
    }

    /**
     * Builds the full tag line in this order: education or a placeholder, then the formatted work
     * years, then the age or a privacy label, then the salary only when one is present. For
     * example, xueli 本科, age 28 and an empty yuexin give the items 本科, the formatted workYear and
     * 28岁.
     */
    public String formatBaseTagInfo() {
        List<String> tagInfo = new ArrayList<>();

        if (!TextUtils.isEmpty(xueli)) {
            tagInfo.add(xueli);
        } else {
            // A null or empty xueli still adds an item, so this line always has an education slot.
            tagInfo.add("学历不限");
        }

        // Added whatever workYear holds; what a null or empty value prints depends on
        // StringUtils.formatWorkYear.
        tagInfo.add(StringUtils.formatWorkYear(workYear));

        // Zero, which is the default of an unset int, and negative ages both show 保密 in place of a
        // number.
        if (age > 0) {
            tagInfo.add(age + "岁");
        } else {
            tagInfo.add("保密");
        }

        if (!TextUtils.isEmpty(yuexin)) {
            tagInfo.add(NumberUtils.formatYuexin(yuexin));
        }

        // The items go to joinStr with " | " as the separator, in the order they were added above.
        return StringUtils.joinStr(tagInfo, " | ");
    }

    /**
     * Joins province then city with no separator and skips either one when it is null or empty.
     * For sheng 广东省 and city 深圳市 the result is 广东省深圳市, and with both empty it is the empty string.
     */
    public String formatAddress() {
        String address = "";
        if (!TextUtils.isEmpty(sheng)) {
            address += sheng;
        }

        if (!TextUtils.isEmpty(city)) {
            address += city;
        }

        return address;
    }

    /**
     * Shorter form of formatBaseTagInfo. An empty xueli is dropped instead of replaced by 学历不限,
     * and salary is never added, so the line has two or three parts.
     */
    public String formatBaseTagInfo2() {
        List<String> tagInfo = new ArrayList<>();

        if (!TextUtils.isEmpty(xueli)) {
            tagInfo.add(xueli);
        }

        tagInfo.add(StringUtils.formatWorkYear(workYear));

        if (age > 0) {
            tagInfo.add(age + "岁");
        } else {
            tagInfo.add("保密");
        }

        return StringUtils.joinStr(tagInfo, " | ");
    }

    public String formatTime() {
        // The amended value is stored back in the field, so it stays on this object and is what
        // later calls and getStatusTime see.
        statusTime = JodaTimeUtils.amendTime(statusTime);
        // Expects a literal T between date and time and three millisecond digits. Every check and
        // format call below uses this same pattern.
        String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS";
        String timeStmp = "";
        // The checks run in this order: today, then yesterday, then tomorrow. The first match
        // picks the label.
        if (JodaTimeUtils.isToday(statusTime, pattern)) {
            timeStmp = JodaTimeUtils.formatTime(statusTime, pattern, "今天 HH:mm");
        } else if (JodaTimeUtils.isYesterday(statusTime, pattern)) {
            timeStmp = JodaTimeUtils.formatTime(statusTime, pattern, "昨天 HH:mm");
        } else if (JodaTimeUtils.isTomorrowDay(statusTime, pattern)) {
            timeStmp = JodaTimeUtils.formatTime(statusTime, pattern, "明天 HH:mm");
        } else {
            // Used for any other day, past or future. Month and day are not zero padded, while HH
            // and mm are.
            timeStmp = JodaTimeUtils.formatTime(statusTime, pattern, "M月d日 HH:mm");
        }
        return timeStmp;
    }

}
