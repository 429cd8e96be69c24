/*
 * Serializable data holder for one work-history entry: company, job title, department, dates,
 * description and several id and name fields, read and written only through plain getters and
 * setters. There is no validation, so every String may be null or empty and each long or boolean
 * defaults to 0 or false until set. No serialVersionUID is declared, so Java serialization derives
 * one from the class shape, and renaming or adding a field makes earlier serialized forms
 * unreadable. getPositionTypeName is the only method that computes anything.
 */
package cn.solraren.job.library.model;

import android.text.TextUtils;

import java.io.Serializable;

public class WorkHistorysModel implements Serializable {
    private long p_JINGLI_ID;

    /**
     * 公司名称
     */
    private String company;
    /**
     * 职务名称
     */
    private String zhiWuName;

    private String des;

    /**
     * Kept as raw text; nothing here parses or checks a date format, and the end date is not
     * compared with the start date.
     */
    private String startDate;

    private String endDate;

    private String bumeN_NAME;

    private String hangYe_Id;

    private String hangYeName;

    private long p_RES_ID;
    private String specialty_Id;
    private String sposition_Id;
    private boolean salarY_PRIVACY;

    private String specialtY_NAME;
    private String spositioN_NAME;

    /**
     * Both flags are false until their setters run; the setters drop the "is" prefix, so they are
     * setHideCorp and setToday.
     */
    private boolean isHideCorp;
    private boolean isToday;

    public long getP_JINGLI_ID() {
        return p_JINGLI_ID;
    }

    public void setP_JINGLI_ID(long p_JINGLI_ID) {
        this.p_JINGLI_ID = p_JINGLI_ID;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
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

    public String getBumeN_NAME() {
        return bumeN_NAME;
    }

    public void setBumeN_NAME(String bumeN_NAME) {
        this.bumeN_NAME = bumeN_NAME;
    }

    public String getHangYe_Id() {
        return hangYe_Id;
    }

    public void setHangYe_Id(String hangYe_Id) {
        this.hangYe_Id = hangYe_Id;
    }

    public long getP_RES_ID() {
        return p_RES_ID;
    }

    public void setP_RES_ID(long p_RES_ID) {
        this.p_RES_ID = p_RES_ID;
    }

    public String getSpecialty_Id() {
        return specialty_Id;
    }

    public void setSpecialty_Id(String specialty_Id) {
        this.specialty_Id = specialty_Id;
    }

    public String getSposition_Id() {
        return sposition_Id;
    }

    public void setSposition_Id(String sposition_Id) {
        this.sposition_Id = sposition_Id;
    }

    public String getZhiWuName() {
        return zhiWuName;
    }

    public void setZhiWuName(String zhiWuName) {
        this.zhiWuName = zhiWuName;
    }

    public boolean isSalarY_PRIVACY() {
        return salarY_PRIVACY;
    }

    public void setSalarY_PRIVACY(boolean salarY_PRIVACY) {
        this.salarY_PRIVACY = salarY_PRIVACY;
    }

    public String getSpecialtY_NAME() {
        return specialtY_NAME;
    }

    public void setSpecialtY_NAME(String specialtY_NAME) {
        this.specialtY_NAME = specialtY_NAME;
    }

    public String getSpositioN_NAME() {
        return spositioN_NAME;
    }

    public void setSpositioN_NAME(String spositioN_NAME) {
        this.spositioN_NAME = spositioN_NAME;
    }

    public String getHangYeName() {
        return hangYeName;
    }

    public void setHangYeName(String hangYeName) {
        this.hangYeName = hangYeName;
    }

    public boolean isHideCorp() {
        return isHideCorp;
    }

    public void setHideCorp(boolean hideCorp) {
        isHideCorp = hideCorp;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    /**
     * Never returns null: it starts from "" and appends each of the two name fields that TextUtils
     * reports as non-empty, with no separator. For example, "A" and "B" give "AB", null and "B"
     * give "B", and two empty values give "".
     */
    public String getPositionTypeName() {
        String result = "";
        if (!TextUtils.isEmpty(spositioN_NAME)) {
            result = spositioN_NAME;
        }
        // When the first name was empty, result is still "", so this appends onto an empty string
        // and the result is just the specialty name.
        if (!TextUtils.isEmpty(specialtY_NAME)) {
            result += specialtY_NAME;
        }
        return result;
    }
}
