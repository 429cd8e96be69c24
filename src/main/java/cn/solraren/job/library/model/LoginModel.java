/*
 * Holds the account data returned when a user logs in or registers, exposed through plain getters
 * and setters. hasResume and perfectBasInfo have getters but no setters, so their values come from
 * the data the model was read from.
 */
package cn.solraren.job.library.model;

import java.io.Serializable;

/**
 * Result of a log-in or registration: the account, its token and what the account still lacks
 * (password, resume, basic info). Kept in preferences under "user_logininfo".
 */
public class LoginModel implements Serializable {
    /**
     * userId is a primitive long, so a missing value reads as 0 rather than null.
     */
    private long userId;
    private String token;
    private int userType;//1 个人 0 企业
    private String username;
    private String phoneOrName;//登录账号
    private String avatar;
    private String email;
    /**
     * These three flags are primitives and read as false when the data leaves them out.
     */
    private boolean hasPassword;//是否设置过密码
    private boolean hasResume;//是否有简历
    private boolean perfectBasInfo;//基本信息是否完善

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhoneOrName() {
        return phoneOrName;
    }

    public void setPhoneOrName(String phoneOrName) {
        this.phoneOrName = phoneOrName;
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

    public boolean isHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public boolean isHasResume() {
        return hasResume;
    }

    public boolean isPerfectBasInfo() {
        return perfectBasInfo;
    }
}
