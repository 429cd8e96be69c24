/*
 * A Serializable holder for one contact, with a getter for every field and a setter for every
 * field except resumeId; it holds no logic.
 */
package com.hr.oa.model;

import java.io.Serializable;

/**
 * IM 联系人, /IM/GetUserInfo 与 /IM/GetPersonContactList 的返回项; type 为 Person 或 Company.
 */
public class ContactModel implements Serializable {

    /**
     * The ids are long primitives, so a value that was never set reads as 0.
     */
    private long userId;
    private String userName;
    private String phone;
    private String avatar;
    private String type;
    private long companyId;
    private String company;
    /**
     * Has no setter, so code outside this class can only read it.
     */
    private long resumeId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public long getResumeId() {
        return resumeId;
    }
}
