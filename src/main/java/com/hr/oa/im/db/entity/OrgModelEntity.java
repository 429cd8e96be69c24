/*
 * Holds one organization unit's record: ids for itself, its company and its parent unit, plus
 * names, status, type, an update time and a count. Pinyin and search elements are created with
 * each instance. The entity can be cloned shallowly, printed with every field, and sorted through
 * compareTo, which orders units by orgId from largest to smallest. Only the ten-argument
 * constructor sets all record fields at once; the other two constructors leave the remaining
 * fields null.
 */
package com.hr.oa.im.db.entity;

import com.hr.oa.im.service.entity.SearchElement;
import com.hr.oa.utils.im.pinyin.PinYin;

import java.io.Serializable;

public class OrgModelEntity implements Serializable, Cloneable, Comparable<OrgModelEntity> {

    /**
     * Boxed like the other ids, so it may be null; compareTo unboxes it and throws
     * NullPointerException when either side's orgId is null.
     */
    private Long orgId;
    private Long companyId;
    private String orgName;
    private String orgCode;
    private Long parentOrgId;
    private Integer status;
    private String type;
    private String nameChinese;
    private Long updatedTime;
    private Integer orgSumCount;

    /**
     * No setter exists for this or searchElement, so each instance keeps the object it was built
     * with, and a clone shares the same two objects.
     */
    private PinYin.PinYinElement pinyinElement = new PinYin.PinYinElement();
    private SearchElement searchElement=  new SearchElement();
    public OrgModelEntity() {
    }

    public OrgModelEntity(Long orgId) {
        this.orgId = orgId;
    }

    public OrgModelEntity(Long orgId, Long companyId, String orgName, String orgCode, Long parentOrgId, Integer status, String type, String nameChinese, Long updatedTime, Integer orgSumCount) {
        this.orgId = orgId;
        this.companyId = companyId;
        this.orgName = orgName;
        this.orgCode = orgCode;
        this.parentOrgId = parentOrgId;
        this.status = status;
        this.type = type;
        this.nameChinese = nameChinese;
        this.updatedTime = updatedTime;
        this.orgSumCount = orgSumCount;
    }




    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public Long getParentOrgId() {
        return parentOrgId;
    }

    public void setParentOrgId(Long parentOrgId) {
        this.parentOrgId = parentOrgId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNameChinese() {
        return nameChinese;
    }

    public void setNameChinese(String nameChinese) {
        this.nameChinese = nameChinese;
    }

    public Long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(Long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public Integer getOrgSumCount() {
        return orgSumCount;
    }

    public void setOrgSumCount(Integer orgSumCount) {
        this.orgSumCount = orgSumCount;
    }

    public PinYin.PinYinElement getPinyinElement() {
        return pinyinElement;
    }

    public SearchElement getSearchElement() {
        return searchElement;
    }

    /**
     * super.clone() makes a shallow copy, so the copy shares pinyinElement and searchElement with
     * the source. The class implements Cloneable, so super.clone() returns that copy.
     */
    @Override
    public OrgModelEntity clone(){
        OrgModelEntity orgModelEntity = null;
        try{
            orgModelEntity =(OrgModelEntity) super.clone();
        }catch(CloneNotSupportedException e) {

        }
        return  orgModelEntity;

    }

    @Override
    public int compareTo(OrgModelEntity orgModelEntity) {

        // Only orgId is compared; names, parent and status play no part in the order.
        Long newOrgId = orgModelEntity.getOrgId();
        Long currOrgId = this.getOrgId();
        int res = 1;
        // Example: this orgId 10 against 4 gives 6 > 0, so the result is -1 and 10 sorts first; 4
        // against 10 gives 1. Equal ids also give 1, so 0 is never returned.
        if(currOrgId-newOrgId > 0){
            res = -1;
        }else{
            res = 1;
        }
        return res;
    }

    @Override
    public String toString() {
        // Includes pinyinElement and searchElement through their own toString, so the output
        // depends on how those types print.
        return "OrgModelEntity{" +
                "orgId=" + orgId +
                ", companyId=" + companyId +
                ", orgName='" + orgName + '\'' +
                ", orgCode='" + orgCode + '\'' +
                ", parentOrgId=" + parentOrgId +
                ", status=" + status +
                ", type='" + type + '\'' +
                ", nameChinese='" + nameChinese + '\'' +
                ", updatedTime=" + updatedTime +
                ", orgSumCount=" + orgSumCount +
                ", pinyinElement=" + pinyinElement +
                ", searchElement=" + searchElement +
                '}';
    }
}
