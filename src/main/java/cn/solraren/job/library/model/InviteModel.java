/*
 * Holds one job invitation sent to a job seeker: ids, invitation time and status, job name, salary
 * range, company name and city. Three helpers build display text. formatAddress joins city and
 * company, formatSalary hands the range to NumberUtils, and formatTime turns statusTime into a day
 * label with the time of day. formatTime also rewrites statusTime, so it changes what
 * getStatusTime returns afterwards.
 */
package cn.solraren.job.library.model;

import android.text.TextUtils;

import cn.solraren.job.library.utils.JodaTimeUtils;
import cn.solraren.job.library.utils.NumberUtils;

import java.io.Serializable;

public class InviteModel implements Serializable {

    private long invitedId;//邀请记录编号
    private long jobId;//邀请的职位编号
    private String statusTime;//邀请的时间
    private long loginid;//邀请的求职者loginid
    private String invitedStatus;//邀请的状态
    private String mingCheng;//职位名称
    private int minSalary;//最小的薪资
    private int maxSalary;//最大的薪资
    private String comName;//公司名称
    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStatusTime() {
        return statusTime;
    }

    public void setStatusTime(String statusTime) {
        this.statusTime = statusTime;
    }

    public long getInvitedId() {
        return invitedId;
    }

    public void setInvitedId(long invitedId) {
        this.invitedId = invitedId;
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

    public int getMinSalary() {
        return minSalary;
    }

    public void setMinSalary(int minSalary) {
        this.minSalary = minSalary;
    }

    public int getMaxSalary() {
        return maxSalary;
    }

    public void setMaxSalary(int maxSalary) {
        this.maxSalary = maxSalary;
    }

    public long getLoginid() {
        return loginid;
    }

    public void setLoginid(long loginid) {
        this.loginid = loginid;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String formatAddress() {
        StringBuffer sb = new StringBuffer();
        // The city and its " | " separator are added together, so an empty or null city leaves
        // only the company name, with no leading separator.
        if (!TextUtils.isEmpty(city)) {
            sb.append(city).append(" | ");
        }
        sb.append(comName);
        return sb.toString();
    }

    public String formatSalary() {
        return NumberUtils.formatSalaryRange(getMinSalary(), getMaxSalary());
    }

    public String formatTime() {
        // The field is overwritten with the amended value before any check, because every branch
        // below parses statusTime with the millisecond pattern. Each call amends the already
        // stored result again.
        statusTime = JodaTimeUtils.amendTime(statusTime);
        String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS";
        // Today, yesterday and tomorrow are tried in that order and get a 今天, 昨天 or 明天 prefix
        // before HH:mm. Any other day, past or future, falls back to M月d日 HH:mm. Unlike
        // InterviewPlanModel.formatShowDay, this keeps the time of day and has no separate label
        // for later days.
        return JodaTimeUtils.isToday(statusTime, pattern) ? JodaTimeUtils.formatTime(statusTime, pattern, "今天 HH:mm") :
                JodaTimeUtils.isYesterday(statusTime, pattern) ? JodaTimeUtils.formatTime(statusTime, pattern, "昨天 HH:mm") :
                        JodaTimeUtils.isTomorrowDay(statusTime, pattern) ? JodaTimeUtils.formatTime(statusTime, pattern, "明天 HH:mm") :
                                JodaTimeUtils.formatTime(statusTime, pattern, "M月d日 HH:mm");
    }
}
