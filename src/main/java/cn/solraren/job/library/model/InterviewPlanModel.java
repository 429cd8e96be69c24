/*
 * Holds one interview plan record: ids for the interview, job, company and the two p_ fields, plus
 * the interview time, job and company names, address and status text. The status can be read and
 * written directly or through getStatus and setStatus, which route it through
 * NetConsts.InterviewStatus, so both views share the single interviewStatus field. Both format
 * methods read interview_Time and expect it in the form yyyy-MM-dd'T'HH:mm:ss.
 */
package cn.solraren.job.library.model;

import cn.solraren.job.library.net.NetConsts;
import cn.solraren.job.library.utils.JodaTimeUtils;

import java.io.Serializable;

public class InterviewPlanModel implements Serializable {

    long interview_Id;
    long job_ID;
    long corp_ID;
    long p_ID;
    long p_RES_ID;
    /**
     * Kept as raw text. formatShowDay and formatTime parse it with the pattern
     * yyyy-MM-dd'T'HH:mm:ss, so a value in any other shape reaches JodaTimeUtils as it is.
     */
    String interview_Time;
    String jobName;
    String comName;
    String interview_Address;
    String interviewStatus;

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

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getInterviewStatus() {
        return interviewStatus;
    }

    public void setInterviewStatus(String interviewStatus) {
        this.interviewStatus = interviewStatus;
    }

    /**
     * Does not return interviewStatus itself but the value NetConsts.InterviewStatus.getStatus
     * derives from it, so this result and getInterviewStatus can differ.
     */
    public String getStatus() {
        return NetConsts.InterviewStatus.getStatus(interviewStatus);
    }

    /**
     * Stores the result of getStatusName rather than the argument, and overwrites whatever
     * setInterviewStatus put there.
     */
    public void setStatus(String status) {
        interviewStatus = NetConsts.InterviewStatus.getStatusName(status);
    }

    /**
     * The checks run in a fixed order and the first match wins. A day before yesterday is shown as
     * month and day in the form M月d日, and yesterday, today and tomorrow get 昨天, 今天 and 明天.
     * Anything later falls through to 将来.
     */
    public String formatShowDay() {
        return JodaTimeUtils.isBeforeYesterday(interview_Time, "yyyy-MM-dd'T'HH:mm:ss") ? JodaTimeUtils.formatTime(interview_Time, "yyyy-MM-dd'T'HH:mm:ss", "M月d日") :
                JodaTimeUtils.isYesterday(interview_Time, "yyyy-MM-dd'T'HH:mm:ss") ? "昨天" :
                        JodaTimeUtils.isToday(interview_Time, "yyyy-MM-dd'T'HH:mm:ss") ? "今天" :
                                JodaTimeUtils.isTomorrowDay(interview_Time, "yyyy-MM-dd'T'HH:mm:ss") ? "明天" :
                                        "将来";
    }

    /**
     * Only the output format is chosen by the caller. The input is always parsed as
     * yyyy-MM-dd'T'HH:mm:ss.
     */
    public String formatTime(String pattern) {
        return JodaTimeUtils.formatTime(interview_Time, "yyyy-MM-dd'T'HH:mm:ss", pattern);
    }
}
