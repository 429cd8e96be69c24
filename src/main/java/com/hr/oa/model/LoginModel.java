/*
 * Only userType has a setter; every other field keeps the value the object was built or
 * deserialized with, and toString leaves out token, avatar and email.
 */
package com.hr.oa.model;

import java.io.Serializable;

/**
 * The user as /User/login returns it; kept in preferences while logged in.
 */
public class LoginModel implements Serializable {
    private long userId;
    private String token;
    private String username;
    private String phoneOrName;
    private String avatar;
    private String email;
    /** 1 for a job seeker ("Person"), 0 for a company. */
    private int userType;

    public long getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getPhoneOrName() {
        return phoneOrName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    @Override
    public String toString() {
        // Token, avatar and email are not included, so logging the object does not print the
        // token.
        return "LoginModel{userId=" + userId + ", username=" + username + ", phoneOrName="
                + phoneOrName + ", userType=" + userType + "}";
    }
}
