/*
 * Holds one application's detail: the ids, the job's mingCheng and company name, a monthly salary
 * range, and an ordered list of progress entries, each a time string and a status string. Every
 * field is set through plain setters and read back through getters. The only derived value is
 * formatSalary, which hands the two salary bounds to NumberUtils. The class and its nested
 * ProgressListModel both implement Serializable, so the whole object graph can be written out with
 * Java serialization.
 */
package cn.solraren.job.library.model;

import cn.solraren.job.library.utils.NumberUtils;

import java.io.Serializable;
import java.util.List;

public class ApplyDetailModel implements Serializable {
    private long yingpinId;
    private long jobId;
    private String mingCheng;
    private int minSalary;
    private int maxSalary;
    private long loginid;
    private String comName;
    /**
     * This is null until setProgressList is called. The getter returns the stored list reference
     * itself, so a caller that changes that list changes this model.
     */
    private List<ProgressListModel> progressList;

    public long getYingpinId() {
        return yingpinId;
    }

    public void setYingpinId(long yingpinId) {
        this.yingpinId = yingpinId;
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

    public List<ProgressListModel> getProgressList() {
        return progressList;
    }

    public void setProgressList(List<ProgressListModel> progressList) {
        this.progressList = progressList;
    }

    /**
     * Passes minSalary and then maxSalary, in that order, to NumberUtils.formatSalaryRange and
     * returns its text unchanged; this model adds no formatting of its own.
     */
    public String formatSalary() {
        return NumberUtils.formatSalaryRange(getMinSalary(), getMaxSalary());
    }

    /**
     * Serializable, so an ApplyDetailModel with a non-empty progressList can be serialized.
     */
    public static class ProgressListModel implements Serializable {
        private String status_Time;
        private String yingpin_Status;

        public String getStatus_Time() {
            return status_Time;
        }

        public void setStatus_Time(String status_Time) {
            this.status_Time = status_Time;
        }

        public String getYingpin_Status() {
            return yingpin_Status;
        }

        public void setYingpin_Status(String yingpin_Status) {
            this.yingpin_Status = yingpin_Status;
        }
    }
}
