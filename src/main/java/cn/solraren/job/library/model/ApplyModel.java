/*
 * Carries one row of an applicant's list of applications: ids, job and company names, the status
 * and its time, a read flag and a salary range. Two helpers turn raw values into display text:
 * formatSalary passes the range to NumberUtils, and formatTime labels statusTime relative to the
 * current date through JodaTimeUtils. formatTime writes its normalized time back into the
 * statusTime field, so getStatusTime returns the amended string after the first call.
 */
package cn.solraren.job.library.model;

import cn.solraren.job.library.utils.JodaTimeUtils;
import cn.solraren.job.library.utils.NumberUtils;

import java.io.Serializable;

public class ApplyModel implements Serializable {
    // 应聘ID
    private long yingPinId;
    // 职位ID
    private long jobId;
    // 职位名称
    private String mingCheng;
    // 公司名称
    private String comName;
    // 应聘状态
    private String yingPinStatus;
    // 当前状态时间
    private String statusTime;
    // 是否查看
    private int statusRead;
    // 最小月薪
    private int minSalary;
    // 最大月薪
    private int maxSalary;
    private long loginid;

    public long getYingPinId() {
        return yingPinId;
    }

    public void setYingPinId(long yingPinId) {
        this.yingPinId = yingPinId;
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

    public int getStatusRead() {
        return statusRead;
    }

    public void setStatusRead(int statusRead) {
        this.statusRead = statusRead;
    }

    public String formatSalary() {
        return NumberUtils.formatSalaryRange(getMinSalary(), getMaxSalary());
    }

    public String formatTime() {
        // The stored string is passed through amendTime and the result replaces the field before
        // any parsing. The parse pattern below expects milliseconds, and every later call starts
        // from the already amended value.
        statusTime = JodaTimeUtils.amendTime(statusTime);

        String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS";
        // The checks run in the order today, yesterday, tomorrow, and the first match picks the
        // output pattern. Any other day, past or future, falls to the M月d日 HH:mm pattern.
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
}
