/*
 * Drives the application detail screen: it loads one application's progress by id and, on success,
 * starts two more requests, one for the related position detail and one for whether chat is
 * allowed. The loaded models are kept in fields that the getters and openChatActivity read later.
 * For that reason, queryYingpinProgress must have delivered a valid reply before openChatActivity
 * is called. The view gets the detail only when the chat flag reply arrives, together with that
 * flag.
 */
package cn.solraren.job.customer.ui.present;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.ui.message.ApplyDetailActivity;
import cn.solraren.job.library.model.ApplyDetailModel;
import cn.solraren.job.library.model.PositionDetailModel;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.net.data.NotKeyData;
import cn.solraren.job.library.ui.persent.BasePresent;
import cn.solraren.job.library.viewmodel.PositionDetailViewModel;

import com.hr.oa.im.helper.IMUIHelper;
import com.hr.oa.im.service.entity.JobEntity;
import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;

/**
 * <pre>
 * desc  : 应聘详情
 * </pre>
 */
public class ApplyDetailPresent extends BasePresent<ApplyDetailActivity> {

    /**
     * Set at construction; both the progress query and the chat-flag query send it.
     */
    private long applyId;
    /**
     * Stored only from a progress reply whose yingpinId is nonzero; null until then.
     */
    private ApplyDetailModel mApplyScheduleModel;
    /**
     * Built from the position reply; stays null if that request fails or has not yet returned.
     */
    private PositionDetailViewModel mPositionDetailModel;

    public ApplyDetailPresent(long applyId) {
        this.applyId = applyId;
    }

    /**
     * 应聘进度查询
     */
    public void queryYingpinProgress() {
        // An empty reply becomes a fresh ApplyDetailModel, so onNext still runs and the id check
        // below chooses between storing data and reporting an error.
        NetApi.getCommonService().queryYingpinProgress(applyId)
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .defaultIfEmpty(new ApplyDetailModel())
                .subscribe(new ApiSubcriber<ApplyDetailModel>() {
                    @Override
                    public void onFailure(NetError error) {
                        if (getV() != null) {
                            getV().showError(error);
                        }
                    }

                    @Override
                    public void onNext(ApplyDetailModel response) {
                        if (getV() != null) {
                            // A zero yingpinId is treated as no application and reported as an
                            // error with code 3 instead of being stored.
                            if (response != null && response.getYingpinId() != 0) {
                                mApplyScheduleModel = response;
                                // The position lookup uses this reply's jobId, not applyId; both
                                // follow-up requests start only after the model is stored, because
                                // the chat-flag callback shows it.
                                getPositionDetail(response.getJobId());
                                isYingPinJobIMEnable();
                            } else {
                                getV().showError(new NetError("查询应聘进度出错~", 3));
                            }
                        }
                    }
                });
    }

    /**
     * 应聘职位是否可聊天
     */
    public void isYingPinJobIMEnable() {
        NetApi.getCommonService().isYingPinJobIMEnable(applyId)
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubcriber<NotKeyData<Boolean>>() {
                    @Override
                    public void onFailure(NetError error) {
                        if (getV() != null) {
                            getV().showError(error);
                        }
                    }

                    @Override
                    public void onNext(NotKeyData<Boolean> response) {
                        if (getV() != null) {
                            // The detail is shown here rather than in the progress callback, so
                            // the screen appears only once the chat flag is known too.
                            getV().showApplyDetail(mApplyScheduleModel);
                            getV().setIMEnable(response.getData());
                        }
                    }
                });
    }

    /**
     * 职位详情查询
     */
    public void getPositionDetail(long positionId) {
        NetApi.getCommonService().queryPositionInfo(positionId,
                GApplication.getContext().getUserId_2())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubcriber<PositionDetailModel>() {
                    // A failed position lookup is ignored, and openChatActivity then keeps its
                    // default area, education and experience texts.
                    @Override
                    public void onFailure(NetError error) {
                    }

                    @Override
                    public void onNext(PositionDetailModel response) {
                        if (response != null) {
                            mPositionDetailModel = new PositionDetailViewModel(response);
                        }
                    }
                });
    }

    public long getCompanyId() {
        // Returns the loginid of the loaded application, or 0 before it loads; openChatActivity
        // passes this value as the chat target.
        return mApplyScheduleModel != null ? mApplyScheduleModel.getLoginid() : 0;
    }

    public long getPositionId() {
        return mApplyScheduleModel != null ? mApplyScheduleModel.getJobId() : 0;
    }

    /**
     * 打开聊天页面
     */
    public void openChatActivity() {
        // Builds the job card for the chat screen from the stored application model.
        JobEntity job = new JobEntity();
        job.setJobId(mApplyScheduleModel.getJobId());
        job.setTitle(mApplyScheduleModel.getMingCheng());
        job.setSalary(mApplyScheduleModel.formatSalary());
        job.setCompany(mApplyScheduleModel.getComName());
        // Defaults are set first and replaced below only if the position detail has arrived, so
        // the card has area, education and experience text either way.
        job.setArea("地区不限");
        job.setEducation("学历不限");
        job.setYears("经验不限");
        if (mPositionDetailModel != null) {
            job.setArea(mPositionDetailModel.formatCity());
            job.setYears(mPositionDetailModel.formatWorkYear());
            job.setEducation(mPositionDetailModel.formatXueLi());
        }
        IMUIHelper.openChatActivity(getV(), getCompanyId(), job);
    }
}
