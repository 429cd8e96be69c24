package cn.solraren.job.customer.service;

import java.io.Serializable;

/**
 * Serializable search filter; field names match the keys listed below, so renaming a field can
 * change the key sent.
 */
public class SearchParam implements Serializable {

    /**
     * KeyWord : 关键字
     * Zhuanye : 专业
     * Calling : 职能
     * YuanGong : 公司规模
     * Xingzhi : 公司性质
     * JobType : 职位类型(从原来的职业性质里拆分出来的，比如实习，校园招聘)
     * SchoolAge : 学历
     * WorkYear : 经验,工作年限
     * MaxSalary : 薪资大于多少，数字类型，不要带单位
     * MinSalary : 薪资小于多少，数字类型，不要带单位
     * provinces : 省份样式 850000:860000:870000:880000:
     * Areas : "850000:860000:870000:880000:850000,850100:860100" //地区100 -> //省01 ：城市01
     * Cities : "850000,870000,880000,890000,854454,100500" //城市
     */


    /***
     * KeyWord (String, optional): 关键字 ,
     * Zhuanye (String, optional): 专业 ,
     * Calling (String, optional): 职能 ,
     * YuanGong (String, optional): 公司规模 ,
     * Xingzhi (String, optional): 公司性质 ,
     * JobType (String, optional): 职位类型(从原来的职业性质里拆分出来的，比如实习，校园招聘) ,
     * SchoolAge (String, optional): 学历 ,
     * WorkYear (String, optional): 经验,工作年限 ,
     * MaxSalary (Integer, optional): 薪资大于多少，数字类型，不要带单位 ,
     * MinSalary (Integer, optional): 薪资小于多少，数字类型，不要带单位 ,
     * provinces (string, optional): 省份样式 850000:860000:870000:880000: ,
     * Areas (string, optional): 地区 850000:860000:870000:880000:850000,850100:860100 //地区100 -> //省01 ：城市01 ,
     * Cities (string, optional): 城市 850000,870000,880000,890000,854454,100500 //城市
     */


    String KeyWord;
    String Zhuanye;
    String Calling;
    String YuanGong;
    String Xingzhi;
    String JobType;
    String SchoolAge;
    String WorkYear;
    /**
     * Colon-separated codes, with commas inside a group, as in the sample above.
     */
    String Areas;
    /**
     * Comma-separated city codes.
     */
    String Cities;
    /**
     * Lower-case unlike the other fields; the key name follows the field as written.
     */
    String provinces;
    /**
     * Per the notes, MaxSalary is a lower bound and MinSalary an upper bound, plain numbers
     * without units.
     */
    int MaxSalary;
    /**
     * Primitive ints default to 0 when unset, so "not set" cannot be told apart from 0.
     */
    int MinSalary;

    public String getKeyWord() {
        return KeyWord;
    }

    public void setKeyWord(String keyWord) {
        KeyWord = keyWord;
    }

    public String getZhuanye() {
        return Zhuanye;
    }

    public void setZhuanye(String zhuanye) {
        Zhuanye = zhuanye;
    }

    public String getCalling() {
        return Calling;
    }

    public void setCalling(String calling) {
        Calling = calling;
    }

    public String getYuanGong() {
        return YuanGong;
    }

    public void setYuanGong(String yuanGong) {
        YuanGong = yuanGong;
    }

    public String getXingzhi() {
        return Xingzhi;
    }

    public void setXingzhi(String xingzhi) {
        Xingzhi = xingzhi;
    }

    public String getJobType() {
        return JobType;
    }

    public void setJobType(String jobType) {
        JobType = jobType;
    }

    public String getSchoolAge() {
        return SchoolAge;
    }

    public void setSchoolAge(String schoolAge) {
        SchoolAge = schoolAge;
    }

    public String getWorkYear() {
        return WorkYear;
    }

    public void setWorkYear(String workYear) {
        WorkYear = workYear;
    }

    public String getAreas() {
        return Areas;
    }

    public void setAreas(String areas) {
        Areas = areas;
    }

    public String getCities() {
        return Cities;
    }

    public void setCities(String cities) {
        Cities = cities;
    }

    public int getMaxSalary() {
        return MaxSalary;
    }

    public void setMaxSalary(int maxSalary) {
        MaxSalary = maxSalary;
    }

    public int getMinSalary() {
        return MinSalary;
    }

    public void setMinSalary(int minSalary) {
        MinSalary = minSalary;
    }

    public String getProvinces() {
        return provinces;
    }

    public void setProvinces(String provinces) {
        this.provinces = provinces;
    }

    @Override
    public String toString() {
        return "SearchParam{" +
                "KeyWord='" + KeyWord + '\'' +
                ", Zhuanye='" + Zhuanye + '\'' +
                ", Calling='" + Calling + '\'' +
                ", YuanGong='" + YuanGong + '\'' +
                ", Xingzhi='" + Xingzhi + '\'' +
                ", JobType='" + JobType + '\'' +
                ", SchoolAge='" + SchoolAge + '\'' +
                ", WorkYear='" + WorkYear + '\'' +
                ", MaxSalary=" + MaxSalary +
                ", MinSalary=" + MinSalary +
                ", provinces='" + provinces + '\'' +
                ", Areas='" + Areas + '\'' +
                ", Cities='" + Cities + '\'' +
                '}';
    }
}
