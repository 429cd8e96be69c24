/*
 * Holds one position as a flat Serializable bean of ids, salary bounds, text fields, labels and
 * class values. It has only plain getters and setters and no checks or derived values. Numeric
 * fields use wrapper types, so each of them can stay null when it is not set.
 */
package cn.solraren.job.library.viewmodel;

import cn.solraren.job.library.net.data.ItemData;

import java.io.Serializable;
import java.util.ArrayList;

public class PosInfo2ServerModel implements Serializable {
    /**
     * Id is an Integer rather than an int, so it is null until something sets it.
     */
    private Integer Id;
    private String City_Id;
    private String Sheng_Id;
    private String Qu_Id;
    private Long Corp_Id;
    private String Desc;
    /**
     * MaxSalary and MinSalary are independent nullable values. Nothing here enforces that the
     * minimum is at most the maximum.
     */
    private Integer MaxSalary;
    private Integer MinSalary;
    private String MingCheng;
    private String Requirement;
    /**
     * SpecialtyList is stored as one String in this bean, so any joining or splitting of several
     * values happens outside this class.
     */
    private String SpecialtyList;
    private Long SubAccountId;
    private Integer WorkYear_Id;
    private Integer XueLi_Id;
    private String ZWType;
    /**
     * JobLabelList holds ItemData entries as an ArrayList. The getter and setter hand over the
     * list reference itself.
     */
    private ArrayList<ItemData> JobLabelList;
    /**
     * SmallClass and BigClass are plain Strings. This class does not interpret them or link them
     * to each other.
     */
    private String SmallClass;
    private String BigClass;

    public Integer getId() {
        return Id;
    }

    /**
     * The fields start with a capital letter, so most setters can assign without this.
     */
    public void setId(Integer id) {
        Id = id;
    }

    public String getCity_Id() {
        return City_Id;
    }

    public void setCity_Id(String city_Id) {
        City_Id = city_Id;
    }

    public String getSheng_Id() {
        return Sheng_Id;
    }

    public void setSheng_Id(String sheng_Id) {
        Sheng_Id = sheng_Id;
    }

    public String getQu_Id() {
        return Qu_Id;
    }

    public void setQu_Id(String qu_Id) {
        Qu_Id = qu_Id;
    }

    public Long getCorp_Id() {
        return Corp_Id;
    }

    public void setCorp_Id(Long corp_Id) {
        Corp_Id = corp_Id;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    public Integer getMaxSalary() {
        return MaxSalary;
    }

    public void setMaxSalary(Integer maxSalary) {
        MaxSalary = maxSalary;
    }

    public Integer getMinSalary() {
        return MinSalary;
    }

    public void setMinSalary(Integer minSalary) {
        MinSalary = minSalary;
    }

    public String getMingCheng() {
        return MingCheng;
    }

    public void setMingCheng(String mingCheng) {
        MingCheng = mingCheng;
    }

    public String getRequirement() {
        return Requirement;
    }

    public void setRequirement(String requirement) {
        Requirement = requirement;
    }

    public String getSpecialtyList() {
        return SpecialtyList;
    }

    public void setSpecialtyList(String specialtyList) {
        SpecialtyList = specialtyList;
    }

    public Long getSubAccountId() {
        return SubAccountId;
    }

    public void setSubAccountId(Long subAccountId) {
        SubAccountId = subAccountId;
    }

    public Integer getWorkYear_Id() {
        return WorkYear_Id;
    }

    public void setWorkYear_Id(Integer workYear_Id) {
        WorkYear_Id = workYear_Id;
    }

    public Integer getXueLi_Id() {
        return XueLi_Id;
    }

    public void setXueLi_Id(Integer xueLi_Id) {
        XueLi_Id = xueLi_Id;
    }

    public String getZWType() {
        return ZWType;
    }

    /**
     * The parameter has exactly the same name as the field here, so this is needed; without it,
     * the assignment would only set the parameter.
     */
    public void setZWType(String ZWType) {
        this.ZWType = ZWType;
    }

    public ArrayList<ItemData> getJobLabelList() {
        return JobLabelList;
    }

    public void setJobLabelList(ArrayList<ItemData> jobLabelList) {
        JobLabelList = jobLabelList;
    }

    public String getSmallClass() {
        return SmallClass;
    }

    public void setSmallClass(String smallClass) {
        SmallClass = smallClass;
    }

    public String getBigClass() {
        return BigClass;
    }

    public void setBigClass(String bigClass) {
        BigClass = bigClass;
    }
}
