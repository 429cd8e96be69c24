/*
 * Holds the basic personal fields of a resume owner behind plain accessors. setBaseUserInfoModel
 * copies these fields from another instance, so a subclass such as a resume can take over a
 * separately loaded profile. formatWorkYear passes the year count to a shared string helper.
 */
package cn.solraren.job.library.model;

import com.xl.library.utils.StringUtils;
import java.io.Serializable;

/**
 * Basic personal info of a resume owner; ResumeModel extends it. Dates are "yyyy-MM-dd'T'HH:mm:ss".
 */
public class ProfileInfoModel implements Serializable {
    /**
     * p_ID has a setter but no getter in this class; setBaseUserInfoModel copies it directly.
     */
    private long p_ID;
    private String username;
    /**
     * sex is an Integer so a missing value stays null, while age and workYear are primitives and
     * read as 0.
     */
    private Integer sex;//1 男 0 女
    private String birthday;
    private int age;
    private String xueLi;
    private String xueLiId;
    private String workDate;//参加工作时间
    private int workYear;//工作年限
    private String provinceId;
    private String cityId;
    private String quId;
    private String address;
    private String phone;
    private String email;
    private String jobStatus;//求职状态
    private String avatar;
    private boolean hasBaseInfo;

    public void setP_ID(long p_ID) {
        this.p_ID = p_ID;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getXueLi() {
        return xueLi;
    }

    public void setXueLi(String xueLi) {
        this.xueLi = xueLi;
    }

    public String getXueLiId() {
        return xueLiId;
    }

    public void setXueLiId(String xueLiId) {
        this.xueLiId = xueLiId;
    }

    public String getWorkDate() {
        return workDate;
    }

    public void setWorkDate(String workDate) {
        this.workDate = workDate;
    }

    public int getWorkYear() {
        return workYear;
    }

    public void setWorkYear(int workYear) {
        this.workYear = workYear;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getQuId() {
        return quId;
    }

    public void setQuId(String quId) {
        this.quId = quId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isHasBaseInfo() {
        return hasBaseInfo;
    }

    public void setHasBaseInfo(boolean hasBaseInfo) {
        this.hasBaseInfo = hasBaseInfo;
    }

    /**
     * The profile part of this model; a resume is its own profile.
     */
    public ProfileInfoModel getBaseUserInfoModel() {
        // Returns the same instance, so changes through the returned model change this one.
        return this;
    }

    /**
     * Copies the profile fields of another model into this one; null leaves it unchanged.
     */
    public void setBaseUserInfoModel(ProfileInfoModel model) {
        // Null or the same instance returns at once, leaving every field unchanged.
        if (model == null || model == this) return;
        p_ID = model.p_ID;
        username = model.username;
        sex = model.sex;
        birthday = model.birthday;
        age = model.age;
        xueLi = model.xueLi;
        xueLiId = model.xueLiId;
        workDate = model.workDate;
        workYear = model.workYear;
        provinceId = model.provinceId;
        cityId = model.cityId;
        quId = model.quId;
        address = model.address;
        phone = model.phone;
        email = model.email;
        jobStatus = model.jobStatus;
        // avatar is not among the copied fields, so this model keeps its own avatar after the
        // copy.
        hasBaseInfo = model.hasBaseInfo;
    }

    public String formatWorkYear() {
        // The int is turned into text by concatenation before formatting, so a missing work year
        // is passed as "0".
        return StringUtils.formatWorkYear("" + workYear);
    }
}
