/*
 * Fetches one company's detail by the id given at construction, shows it and keeps it for later
 * reads through getDetailModel.
 */
package cn.solraren.job.customer.ui.present;

import cn.solraren.job.customer.ui.company.CompanyDetailActivity;
import cn.solraren.job.library.model.CompanyDetailModel;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.ui.persent.BasePresent;

import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;

/**
 * <pre>
 * desc  : 企业详情
 * </pre>
 */
public class CompanyDetailPresent extends BasePresent<CompanyDetailActivity> {

    private long companyId;// 企业id
    private CompanyDetailModel mDetailModel;// 企业详情Model

    /**
     * The id stays fixed for this presenter's lifetime and is used by every query.
     */
    public CompanyDetailPresent(long companyId) {
        this.companyId = companyId;
    }

    /**
     * 查询企业详情
     */
    public void queryCompanyInfo() {
        NetApi.getCommonService().queryCompanyInfo(companyId)
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubcriber<CompanyDetailModel>() {
                    @Override
                    public void onFailure(NetError error) {
                        if (getV() != null) {
                            getV().showError(error);
                            // A failed lookup closes the screen after showing the error, since
                            // there is nothing to display.
                            getV().finish();
                        }
                    }

                    @Override
                    public void onNext(CompanyDetailModel response) {
                        if (getV() != null) {
                            // The reply is cached in mDetailModel in the same step that shows it.
                            getV().showCompanyDetail(mDetailModel = response);
                        }
                    }
                });
    }

    public long getCompanyId() {
        return companyId;
    }

    /**
     * Returns null until queryCompanyInfo has delivered a reply.
     */
    public CompanyDetailModel getDetailModel() {
        return mDetailModel;
    }
}
