/*
 * A serializable holder for the logged-in user's id, company, token and contact details, with no
 * logic beyond plain field access. Nothing is validated, so every value is kept exactly as it was
 * set.
 */
package com.hr.oa.im.db.entity;

import java.io.Serializable;

/**
 * 登录用户, 由 LoginSp 序列化保存; userType 为 Person 或 Company.
 */
public class UserLoginEntity implements Serializable {

    /**
     * Primitive longs, so a user or company id that was never set reads as 0 rather than null.
     */
    private long userId;
    private long companyId;
    /**
     * Stored as given, with no format check.
     */
    private String token;
    /**
     * A free String; nothing here restricts it to particular values, so comparisons elsewhere
     * depend on the exact text.
     */
    private String userType;
    private String name;
    private String linkMan;
    private String mobile;
    private String telephone;
    private String avatar;
    /**
     * Every String field can be null when the user has no such detail.
     */
    private String email;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
