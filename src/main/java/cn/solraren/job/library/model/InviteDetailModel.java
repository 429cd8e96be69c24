/*
 * Extends an invitation record with the job's requirements and the company's profile, and turns
 * them into display strings. formatInfo combines the inherited city with work years, education and
 * zwType. formatCompanyLabel combines three company fields. Both build a tag list that
 * StringUtils.joinStr joins with " | ". getShortjobList trims jobLabelList for display and marks
 * the cut with a trailing "...".
 */
package cn.solraren.job.library.model;

import android.text.TextUtils;

import com.xl.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class InviteDetailModel extends InviteModel {

    private String workYear;
    private String xueLi;
    private String zwType;
    private String des;//职位描述
    private String comLogo;//公司logo
    private String xingzhi;//企业性质
    private String hangYe;//行业
    private String yuanGonog;//员工人数
    /**
     * formatInfo treats this value the same as an empty work year or education. It is set once in
     * the constructor.
     */
    private final String NO_LABEL;

    public InviteDetailModel() {
        this.NO_LABEL = "不限";
    }

    private List<String> jobLabelList;//职位分类标签的名称 集合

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

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getComLogo() {
        return comLogo;
    }

    public void setComLogo(String comLogo) {
        this.comLogo = comLogo;
    }

    public String getXingzhi() {
        return xingzhi;
    }

    public void setXingzhi(String xingzhi) {
        this.xingzhi = xingzhi;
    }

    public String getHangYe() {
        return hangYe;
    }

    public void setHangYe(String hangYe) {
        this.hangYe = hangYe;
    }

    public String getYuanGonog() {
        return yuanGonog;
    }

    public void setYuanGonog(String yuanGonog) {
        this.yuanGonog = yuanGonog;
    }

    public List<String> getJobLabelList() {
        return jobLabelList;
    }

    public void setJobLabelList(List<String> jobLabelList) {
        this.jobLabelList = jobLabelList;
    }

    /**
     * 格式化  工作经验要求 城市 学历
     */
    public String formatInfo() {
        // City and zwType are added only when non-empty, but work year and education always add a
        // tag, so the list holds two to four entries. For example, city 上海, workYear 不限, a null
        // xueLi and an empty zwType give [上海, 经验不限, 学历不限].
        List<String> tags = new ArrayList<>();
        if (!TextUtils.isEmpty(getCity())) {
            tags.add(getCity());
        }
        if (TextUtils.isEmpty(getWorkYear()) || getWorkYear().equals(NO_LABEL)) {
            tags.add("经验不限");
        } else {
            tags.add(getWorkYear());
        }

        if (TextUtils.isEmpty(getXueLi()) || getXueLi().equals(NO_LABEL)) {
            tags.add("学历不限");
        } else {
            tags.add(getXueLi());
        }

        if (!TextUtils.isEmpty(getZwType())) {
            tags.add(getZwType());
        }
        return StringUtils.joinStr(tags, " | ");
    }

    /**
     * 格式化  公司  性质  员工 行业
     */
    public String formatCompanyLabel() {
        // Each field is skipped when null or empty, so the list can be empty. When present,
        // entries keep the order xingzhi, yuanGonog, hangYe.
        List<String> companyTags = new ArrayList<>();
        if (!TextUtils.isEmpty(this.xingzhi)) {
            companyTags.add(this.xingzhi);
        }
        if (!TextUtils.isEmpty(this.yuanGonog)) {
            companyTags.add(this.yuanGonog);
        }
        if (!TextUtils.isEmpty(this.hangYe)) {
            companyTags.add(this.hangYe);
        }
        return StringUtils.joinStr(companyTags, " | ");
    }

    /**
     * 短的jobList
     *
     * @param size
     */
    public List<String> getShortjobList(int size) {
        // A null or empty list, or one no longer than size, comes back as the same instance, so a
        // caller that changes the result changes this model. Only the longer case builds a new
        // list. With size 3 and five labels the result is the first three labels plus "...", four
        // entries in all. Size 0 gives just "...", and a negative size makes subList throw.
        List<String> jobList;
        if (jobLabelList == null || jobLabelList.size() == 0) {
            jobList = jobLabelList;
        } else if (jobLabelList.size() > size) {
            // Copying before appending keeps the "..." marker out of jobLabelList itself.
            jobList = new ArrayList<>(jobLabelList.subList(0, size));
            jobList.add("...");
        } else {
            jobList = jobLabelList;
        }
        return jobList;
    }
}
