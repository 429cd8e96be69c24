/*
 * Holds one education entry of a resume as plain data, with accessors and a debug string. Dates
 * and codes are kept as strings, and nothing here parses or checks them.
 */
package cn.solraren.job.library.model;

import java.io.Serializable;

/**
 * 教育经历
 */

public class EducationModel implements Serializable {
    /**
     * The resume ID links this entry to its resume, and p_JIAOYU_ID identifies the entry itself.
     * Both are 0 until set.
     */
    private long p_RES_ID; //简历ID
    private long p_JIAOYU_ID; //教育经历ID
    private String schoolName; //学校名称
    private String zhuanyE_NAME; //专业名称
    private String xueLi; //学历
    /**
     * Stored next to xueLi, but no setter keeps the two in step, so callers have to set both
     * themselves.
     */
    private String xueLi_Id;
    private String startDate;
    private String endDate;
    /**
     * The category codes are plain strings, and nothing here checks them against zhuanyE_BIG_Name
     * or zhuanyE_NAME.
     */
    private String zhuanyE_BIG_CID;
    private String zhuanyE_CID;
    private String zhuanyE_BIG_Name; //专业大类名称

    public long getP_RES_ID() {
        return p_RES_ID;
    }

    public void setP_RES_ID(long p_RES_ID) {
        this.p_RES_ID = p_RES_ID;
    }

    public long getP_JIAOYU_ID() {
        return p_JIAOYU_ID;
    }

    public void setP_JIAOYU_ID(long p_JIAOYU_ID) {
        this.p_JIAOYU_ID = p_JIAOYU_ID;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getZhuanyE_NAME() {
        return zhuanyE_NAME;
    }

    public void setZhuanyE_NAME(String zhuanyE_NAME) {
        this.zhuanyE_NAME = zhuanyE_NAME;
    }

    public String getXueLi() {
        return xueLi;
    }

    public void setXueLi(String xueLi) {
        this.xueLi = xueLi;
    }

    public String getXueLi_Id() {
        return xueLi_Id;
    }

    public void setXueLi_Id(String xueLi_Id) {
        this.xueLi_Id = xueLi_Id;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getZhuanyE_BIG_CID() {
        return zhuanyE_BIG_CID;
    }

    public void setZhuanyE_BIG_CID(String zhuanyE_BIG_CID) {
        this.zhuanyE_BIG_CID = zhuanyE_BIG_CID;
    }

    public String getZhuanyE_CID() {
        return zhuanyE_CID;
    }

    public void setZhuanyE_CID(String zhuanyE_CID) {
        this.zhuanyE_CID = zhuanyE_CID;
    }

    public String getZhuanyE_BIG_Name() {
        return zhuanyE_BIG_Name;
    }

    public void setZhuanyE_BIG_Name(String zhuanyE_BIG_Name) {
        this.zhuanyE_BIG_Name = zhuanyE_BIG_Name;
    }

    @Override
    public String toString() {
        // Prints ten fields. The two IDs are unquoted and the string fields are wrapped in single
        // quotes, so a null field shows as 'null'. zhuanyE_BIG_Name is not printed.
        return "EducationModel{" +
                "p_RES_ID=" + p_RES_ID +
                ", p_JIAOYU_ID=" + p_JIAOYU_ID +
                ", schoolName='" + schoolName + '\'' +
                ", zhuanyE_NAME='" + zhuanyE_NAME + '\'' +
                ", xueLi='" + xueLi + '\'' +
                ", xueLi_Id='" + xueLi_Id + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", zhuanyE_BIG_CID='" + zhuanyE_BIG_CID + '\'' +
                ", zhuanyE_CID='" + zhuanyE_CID + '\'' +
                '}';
    }
}
