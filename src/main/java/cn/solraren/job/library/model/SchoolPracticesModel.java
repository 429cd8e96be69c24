/*
 * Holds one school practice entry of a resume, with plain getters and setters for each field.
 */
package cn.solraren.job.library.model;

import java.io.Serializable;

/**
 * School practice entry of a resume; field names follow the response keys.
 */
public class SchoolPracticesModel implements Serializable {
    /**
     * Both ids are primitive longs, so a missing id reads as 0 rather than null.
     */
    private long p_RES_ID;
    private long p_SHIJIAN_ID;
    private String company;
    /**
     * The department and position names keep the exact mixed-case spelling that the field mapping
     * depends on, so renaming either field would leave it empty.
     */
    private String bumeN_NAME;//部门
    private String zhiwU_NAME;//职务
    private String des;
    /**
     * Both dates stay as raw strings; nothing in this class parses or checks them.
     */
    private String startDate;
    private String endDate;

    public long getP_RES_ID() {
        return p_RES_ID;
    }

    public void setP_RES_ID(long p_RES_ID) {
        this.p_RES_ID = p_RES_ID;
    }

    public long getP_SHIJIAN_ID() {
        return p_SHIJIAN_ID;
    }

    public void setP_SHIJIAN_ID(long p_SHIJIAN_ID) {
        this.p_SHIJIAN_ID = p_SHIJIAN_ID;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getBumeN_NAME() {
        return bumeN_NAME;
    }

    public void setBumeN_NAME(String bumeN_NAME) {
        this.bumeN_NAME = bumeN_NAME;
    }

    public String getZhiwU_NAME() {
        return zhiwU_NAME;
    }

    public void setZhiwU_NAME(String zhiwU_NAME) {
        this.zhiwU_NAME = zhiwU_NAME;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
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
}
