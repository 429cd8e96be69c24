/*
 * Holds the full description of one job position: name, salary range with a hide flag, location
 * text and three location codes, experience and education requirements, description,
 * qualifications, status, the owning company and sub account, class names, and lists of
 * specialties and labels. Apart from plain accessors, only getItemData derives anything, turning
 * the id and name into an ItemData pair. Salary bounds are long here, while InviteModel keeps them
 * as int.
 */
package cn.solraren.job.library.model;

import cn.solraren.job.library.net.data.ItemData;

import java.io.Serializable;
import java.util.List;

public class PositionInfoModel implements Serializable {
    /**
     * Fields without a modifier are visible to the whole model package, so code there can bypass
     * the setters. The fields marked private change only through their setters.
     */
    long id;
    String mingCheng;
    /**
     * Nothing keeps minSalary at or below maxSalary. Both stay exactly as they were set.
     */
    long minSalary;
    long maxSalary;
    String city;//地点
    String workYear;//经验要求
    String xueLi;//学历要求
    String zwType;
    /**
     * The three *_CID values are kept as strings next to the city text and are never combined with
     * it or checked against it here.
     */
    String sheng_CID;
    String city_CID;
    String qu_CID;
    String des;//详情描述
    String requirement;//任职资格
    int status;
    /**
     * For Java serialization of this object to succeed, CompanyInfoModel and ItemData must also be
     * Serializable, because they sit in non-transient fields. Otherwise writeObject throws
     * NotSerializableException.
     */
    CompanyInfoModel companyInfo;
    List<String> specialtyList;
    /**
     * Labels here are ItemData objects, whereas InviteDetailModel keeps its job labels as plain
     * strings.
     */
    List<ItemData> jobLabelList;
    private long subAccountId;
    private String subAccountLinkMan;
    private String smallClass;//职位分类
    private String bigClass;//职位分类
    /**
     * The accessors for this is-prefixed boolean are isSalaryHide and setSalaryHide, which drop
     * the extra prefix.
     */
    boolean isSalaryHide;//false 不隐藏  true 隐藏

    public String getMingCheng() {
        return mingCheng;
    }

    public void setMingCheng(String mingCheng) {
        this.mingCheng = mingCheng;
    }

    public long getMinSalary() {
        return minSalary;
    }

    public void setMinSalary(long minSalary) {
        this.minSalary = minSalary;
    }

    public long getMaxSalary() {
        return maxSalary;
    }

    public void setMaxSalary(long maxSalary) {
        this.maxSalary = maxSalary;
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

    public String getXueLi() {
        return xueLi;
    }

    public void setXueLi(String xueLi) {
        this.xueLi = xueLi;
    }

    public String getZwType() {
        return zwType;
    }

    public void setZwType(String zwType) {
        this.zwType = zwType;
    }

    public CompanyInfoModel getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(CompanyInfoModel companyInfo) {
        this.companyInfo = companyInfo;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<String> getSpecialtyList() {
        return specialtyList;
    }

    public void setSpecialtyList(List<String> specialtyList) {
        this.specialtyList = specialtyList;
    }

    public List<ItemData> getJobLabelList() {
        return jobLabelList;
    }

    public void setJobLabelList(List<ItemData> jobLabelList) {
        this.jobLabelList = jobLabelList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getSubAccountId() {
        return subAccountId;
    }

    public void setSubAccountId(long subAccountId) {
        this.subAccountId = subAccountId;
    }

    public String getSubAccountLinkMan() {
        return subAccountLinkMan;
    }

    public void setSubAccountLinkMan(String subAccountLinkMan) {
        this.subAccountLinkMan = subAccountLinkMan;
    }

    public String getSmallClass() {
        return smallClass;
    }

    public void setSmallClass(String smallClass) {
        this.smallClass = smallClass;
    }

    public String getBigClass() {
        return bigClass;
    }

    public void setBigClass(String bigClass) {
        this.bigClass = bigClass;
    }

    public String getCity_CID() {
        return city_CID;
    }

    public void setCity_CID(String city_CID) {
        this.city_CID = city_CID;
    }

    public String getSheng_CID() {
        return sheng_CID;
    }

    public void setSheng_CID(String sheng_CID) {
        this.sheng_CID = sheng_CID;
    }

    public String getQu_CID() {
        return qu_CID;
    }

    public void setQu_CID(String qu_CID) {
        this.qu_CID = qu_CID;
    }

    public boolean isSalaryHide() {
        return isSalaryHide;
    }

    public void setSalaryHide(boolean salaryHide) {
        isSalaryHide = salaryHide;
    }

    public ItemData getItemData() {
        // Builds a new ItemData on every call from the id as decimal text and mingCheng. For
        // example, id 1024 gives the key "1024", and a null name is passed through unchanged.
        return new ItemData(id + "", mingCheng);
    }
}
