package cn.solraren.job.library.model;

import java.util.List;

/**
 * Company detail: the company info plus its description, pictures and open positions.
 */
public class CompanyDetailModel extends CompanyInfoModel {
    private String comInfo;//企业介绍
    private String webSite;
    private List<String> picList;//企业图片
    private List<PositionInfoModel> recruitList;//在招职位

    public String getComInfo() {
        return comInfo;
    }

    public String getWebSite() {
        return webSite;
    }

    /**
     * picList and recruitList are null, not empty, when the response lacks them; check before
     * iterating.
     */
    public List<String> getPicList() {
        return picList;
    }

    public List<PositionInfoModel> getRecruitList() {
        return recruitList;
    }
}
