package com.hr.oa.model;

/**
 * A user as /IM/GetUserInfo and /IM/GetPersonContactList return it.
 */
public class ContactModel {
    private long userId;
    private String userName;
    private String phone;
    private String avatar;
    /** "Person" or "Company". */
    private String type;
    private long companyId;
    private String company;
    private long resumeId;

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getType() {
        return type;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getCompany() {
        return company;
    }

    public long getResumeId() {
        return resumeId;
    }
}
