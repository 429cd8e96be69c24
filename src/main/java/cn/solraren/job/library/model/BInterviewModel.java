/*
 * Holds one interview as shown to a company: ids for the interview, job, company, person and
 * resume, the time and address, and the candidate's profile fields. Getters and setters move raw
 * values in and out. A few helpers build display text: getStatus maps interviewStatus through
 * NetConsts.InterviewStatus, formatBaseTagInfo joins profile tags, and three time helpers parse
 * interview_Time with the pattern yyyy-MM-dd'T'HH:mm:ss, without milliseconds, and label it
 * against the current date. None of these helpers write back to the fields.
 */
package cn.solraren.job.library.model;

import android.text.TextUtils;

import cn.solraren.job.library.net.NetConsts;
import cn.solraren.job.library.utils.JodaTimeUtils;

import com.xl.library.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BInterviewModel implements Serializable {
    // 面试ID
    private long interview_Id;
    // 职位id
    private long job_ID;
    // 公司id
    private long corp_ID;
    // 人才id
    private long p_ID;
    // 简历id
    private long p_RES_ID;
    // 面试时间
    private String interview_Time;
    // 面试地点
    private String interview_Address;
    // 职位名称
    private String jobName;
    // 人才名称
    private String personName;
    // 人才性别
    private String gender;
    // 学历
    private String xueli;
    // 图片
    private String pic;
    // 工作地点
    private String city;
    // 工作年限
    private String workYear;
    // 面试状态
    private String interviewStatus;
    // 年龄
    private int age;
    // 是否读取
    private Boolean statusRead;

    public long getInterview_Id() {
        return interview_Id;
    }

    public void setInterview_Id(long interview_Id) {
        this.interview_Id = interview_Id;
    }

    public long getJob_ID() {
        return job_ID;
    }

    public void setJob_ID(long job_ID) {
        this.job_ID = job_ID;
    }

    public long getCorp_ID() {
        return corp_ID;
    }

    public void setCorp_ID(long corp_ID) {
        this.corp_ID = corp_ID;
    }

    public long getP_ID() {
        return p_ID;
    }

    public void setP_ID(long p_ID) {
        this.p_ID = p_ID;
    }

    public long getP_RES_ID() {
        return p_RES_ID;
    }

    public void setP_RES_ID(long p_RES_ID) {
        this.p_RES_ID = p_RES_ID;
    }

    public String getInterview_Time() {
        return interview_Time;
    }

    public void setInterview_Time(String interview_Time) {
        this.interview_Time = interview_Time;
    }

    public String getInterview_Address() {
        return interview_Address;
    }

    public void setInterview_Address(String interview_Address) {
        this.interview_Address = interview_Address;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getWorkYear() {
        return workYear;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }

    public String getInterviewStatus() {
        return interviewStatus;
    }

    public void setInterviewStatus(String interviewStatus) {
        this.interviewStatus = interviewStatus;
    }

    /**
     * Does not return interviewStatus itself; it passes the stored string to
     * NetConsts.InterviewStatus.getStatus and returns that result.
     */
    public String getStatus() {
        return NetConsts.InterviewStatus.getStatus(interviewStatus);
    }

    public int getAge() {
        return age;
    }

    public String getAgeWithSui() {
        // Any age of zero or below, including the default 0 of an unset field, shows 保密; for
        // example, 25 gives 25岁.
        return age > 0 ? age + "岁" : "保密";
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String formatBaseTagInfo() {
        // Tags are added in a fixed order: xueli, work year, age. xueli is skipped when null or
        // empty, while the work year and age tags are always added. For example, an empty xueli
        // with age 0 gives the work-year text followed by | 保密.
        List<String> tagInfo = new ArrayList<>();
        if (!TextUtils.isEmpty(xueli)) {
            tagInfo.add(xueli);
        }
        tagInfo.add(StringUtils.formatWorkYear(workYear));
        tagInfo.add(getAgeWithSui());
        return StringUtils.joinStr(tagInfo, " | ");
    }

    public String formatShowDay() {
        String pattern = "yyyy-MM-dd'T'HH:mm:ss";
        // Branches are tested in this order and the first true check wins. isBeforeYesterday gives
        // a month-and-day date; yesterday, today and tomorrow give fixed words; and any time
        // matching none of them gives 将来.
        if (JodaTimeUtils.isBeforeYesterday(interview_Time, pattern)) {
            // 昨天之前
            return JodaTimeUtils.formatTime(interview_Time, pattern, "M月d日");
        } else if (JodaTimeUtils.isYesterday(interview_Time, pattern)) {
            // 是昨天
            return "昨天";
        } else if (JodaTimeUtils.isToday(interview_Time, pattern)) {
            // 是今天
            return "今天";
        } else if (JodaTimeUtils.isTomorrowDay(interview_Time, pattern)) {
            return "明天";
        } else {
            return "将来";
        }
    }

    public String formatHHmmTime() {
        String pattern = "yyyy-MM-dd'T'HH:mm:ss";
        // Unlike formatTime, this output pattern pads month and day to two digits and never uses
        // relative words.
        return JodaTimeUtils.formatTime(interview_Time, pattern, "MM月dd日 HH:mm");
    }

    public String formatTime() {
        String pattern = "yyyy-MM-dd'T'HH:mm:ss";
        // Uses the same today, yesterday, tomorrow order as the status-time formatters in the
        // other models. Here, though, interview_Time is parsed directly with no amendTime step,
        // and the field is left unchanged.
        if (JodaTimeUtils.isToday(interview_Time, pattern)) {
            // 是今天
            return JodaTimeUtils.formatTime(interview_Time, pattern, "今天 HH:mm");
        } else if (JodaTimeUtils.isYesterday(interview_Time, pattern)) {
            // 是昨天
            return JodaTimeUtils.formatTime(interview_Time, pattern, "昨天 HH:mm");
        } else if (JodaTimeUtils.isTomorrowDay(interview_Time, pattern)) {
            // 是明天
            return JodaTimeUtils.formatTime(interview_Time, pattern, "明天 HH:mm");
        } else {
            return JodaTimeUtils.formatTime(interview_Time, pattern, "M月d日 HH:mm");
        }
    }

    public Boolean getStatusRead() {
        return statusRead;
    }

    public void setStatusRead(Boolean statusRead) {
        this.statusRead = statusRead;
    }
}
