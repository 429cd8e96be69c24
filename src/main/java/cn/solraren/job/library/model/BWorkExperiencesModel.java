/*
 * Describes one work experience entry: company, job, begin and end year and month as plain ints,
 * and zhize text. formatWorkTime is its only logic and builds a range string, comparing the end
 * year and month with the current date.
 */
package cn.solraren.job.library.model;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * 工作经验
 */
public class BWorkExperiencesModel implements Serializable {

    /**
     * 公司名称
     */
    private String corpName;

    /**
     * 职位名称
     */
    private String jobName;

    /**
     * 开始工作年份
     */
    private int beginWorkYear;

    /**
     * 开始工作月份
     */
    private int beginWorkMonth;

    /**
     * 结束工作年份
     */
    private int endWorkYear;

    /**
     * 结束工作月份
     */
    private int endWorkMonth;

    /**
     * 职责描述
     */
    private String zhize;

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public int getBeginWorkYear() {
        return beginWorkYear;
    }

    public void setBeginWorkYear(int beginWorkYear) {
        this.beginWorkYear = beginWorkYear;
    }

    public int getBeginWorkMonth() {
        return beginWorkMonth;
    }

    public void setBeginWorkMonth(int beginWorkMonth) {
        this.beginWorkMonth = beginWorkMonth;
    }

    public int getEndWorkYear() {
        return endWorkYear;
    }

    public void setEndWorkYear(int endWorkYear) {
        this.endWorkYear = endWorkYear;
    }

    public int getEndWorkMonth() {
        return endWorkMonth;
    }

    public void setEndWorkMonth(int endWorkMonth) {
        this.endWorkMonth = endWorkMonth;
    }

    public String getZhize() {
        return zhize;
    }

    public void setZhize(String zhize) {
        this.zhize = zhize;
    }

    /**
     * 格式化工作时间  xxxx.xx - xxxx.xx，结束于当月时显示"至今"
     */
    public String formatWorkTime() {
        StringBuffer sb = new StringBuffer();
        // Months are appended as raw ints without padding, so a begin of 2018 and 3 gives 2018.3 -
        // rather than 2018.03.
        sb.append(beginWorkYear + "." + beginWorkMonth + " - ");

        // Each DateTime.now() call reads the clock separately. Otherwise the stored end prints as
        // it is: a begin of 2018.3 with an end of 2020 and 11 gives 2018.3 - 2020.11, and an unset
        // end of 0 and 0 gives 2018.3 - 0.0.
        if (endWorkYear == DateTime.now().getYear()
                && endWorkMonth == DateTime.now().getMonthOfYear()) {
            sb.append("至今");
        } else {
            sb.append(endWorkYear + "." + endWorkMonth);
        }

        return sb.toString();
    }
}
