/*
 * Holds basic company details and builds a one-line label from the nature, staff size and industry
 * fields.
 */
package cn.solraren.job.library.model;

import android.text.TextUtils;

import com.xl.library.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 查询企业的信息
 */
public class CompanyInfoModel implements Serializable {
    /**
     * These fields have no access modifier, so other classes in this package can read and write
     * them directly without the setters.
     */
    long id;//企业ID，
    String logo;//企业图标，
    String name;//企业名称，
    boolean isAuthorized;//是否已经认证,
    String xingzhi;//企业性质，
    String yuangong;//员工人数，
    String hangye;//行业，
    String address;//地址

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public boolean isAuthorized() {
        return isAuthorized;
    }

    public void setAuthorized(boolean authorized) {
        isAuthorized = authorized;
    }

    public String getYuangong() {
        return yuangong;
    }

    public void setYuangong(String yuangong) {
        this.yuangong = yuangong;
    }

    public String getHangye() {
        return hangye;
    }

    public void setHangye(String hangye) {
        this.hangye = hangye;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getXingzhi() {
        return xingzhi;
    }

    public void setXingzhi(String xingzhi) {
        this.xingzhi = xingzhi;
    }

    /**
     * Adds xingzhi, yuangong and hangye in that order, skipping any that is null or empty, and
     * passes them to joinStr with " | ". For example, an empty yuangong gives two items, and all
     * three empty gives an empty list.
     */
    public String formatCompanyLabel() {
        List<String> companyTags = new ArrayList<>();
        if (!TextUtils.isEmpty(xingzhi)) {
            companyTags.add(xingzhi);
        }

        if (!TextUtils.isEmpty(yuangong)) {
            companyTags.add(yuangong);
        }

        if (!TextUtils.isEmpty(hangye)) {
            companyTags.add(hangye);
        }
        return StringUtils.joinStr(companyTags, " | ");
    }
}
