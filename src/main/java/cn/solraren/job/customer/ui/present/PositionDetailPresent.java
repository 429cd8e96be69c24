/*
 * Drives the position-detail screen by sending one request per public action for the position id
 * given at construction and the current user id, running it on XApi's scheduler and binding it to
 * the activity's lifecycle. getPositionDetail has to finish first because it stores the view model
 * that getCompanyId, createShareModel and openChatActivity read. Until then, getCompanyId returns
 * 0, so hasApplyJob sends 0 and applyJob fails its own parameter check. Sending a resume runs
 * hasApplyJob, then queryUserResumes, then applyJob with the chosen resume id. Invite state is
 * filled from the detail response or the setters and changed by setJobInviteStatus.
 */
package cn.solraren.job.customer.ui.present;

import android.text.TextUtils;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.event.CollectEvent;
import cn.solraren.job.customer.ui.position.PositionDetailActivity;
import cn.solraren.job.library.model.JobFavModel;
import cn.solraren.job.library.model.JobInviteSetModel;
import cn.solraren.job.library.model.PositionDetailModel;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.net.NetConsts;
import cn.solraren.job.library.net.data.NotKeyData;
import cn.solraren.job.library.service.ShareAppModel;
import cn.solraren.job.library.ui.persent.BasePresent;
import cn.solraren.job.library.viewmodel.PositionDetailViewModel;

import com.hr.oa.im.helper.IMUIHelper;
import com.hr.oa.im.service.entity.JobEntity;
import com.hr.oa.im.service.event.InviteEvent;
import com.hr.oa.model.CYingPinModel;
import com.hr.oa.model.SimpleResModel;
import com.umeng.analytics.MobclickAgent;
import com.xl.library.event.BusProvider;
import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;
import com.xl.library.utils.ListUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PositionDetailPresent extends BasePresent<PositionDetailActivity> {
    private long mPositionId;
    private PositionDetailViewModel mViewModel;
    /**
     * Holds three states: null until a detail response carries interested, inappropriate or
     * pending, and true once it carries any of them.
     */
    private Boolean mPeerInterested;
    /**
     * True for interested, false for inappropriate, and null for pending or not yet known;
     * setJobInviteStatus also overwrites it.
     */
    private Boolean mInterested;
    /**
     * The invite record that setJobInviteStatus changes; it is only set through setInvitedId, so
     * it stays 0 until a caller supplies it.
     */
    private long mInvitedId;
    /**
     * Turns true after the first status change that succeeds while the view exists, and nothing
     * here resets it.
     */
    private boolean mInviteStatusUpdate;

    public PositionDetailPresent(long positionId) {
        this.mPositionId = positionId;
    }

    /**
     * Compares the response's invite status with ordinal() of the enum constants, so the server's
     * code must match the constants' declaration order. For example, if INTERESTED were declared
     * first, status 0 would set both flags to true.
     */
    public void getPositionDetail() {
        NetApi.getCommonService().queryPositionInfo(mPositionId, GApplication.getContext().getUserId_2()).compose(XApi.<PositionDetailModel>getScheduler()).compose(getV().<PositionDetailModel>bindToLifecycle()).subscribe(new ApiSubcriber<PositionDetailModel>() {
            @Override
            public void onFailure(NetError error) {
                if (getV() != null) {
                    getV().showDetailError(error);
                }
            }

            @Override
            public void onNext(PositionDetailModel response) {
                if (getV() != null) {
                    // The flags change only while a view exists; any other status leaves their
                    // previous values untouched.
                    if (NetConsts.InviteStatus.INTERESTED.ordinal() == response.getInviteStatus()) {
                        mPeerInterested = true;
                        mInterested = true;
                    } else if (NetConsts.InviteStatus.INAPPROPRIATE.ordinal() == response.getInviteStatus()) {
                        mPeerInterested = true;
                        mInterested = false;
                    } else if (NetConsts.InviteStatus.PENDING.ordinal() == response.getInviteStatus()) {
                        mPeerInterested = true;
                        mInterested = null;
                    }
                }
                // Runs even when the view has gone; showDetail checks getV() before using it.
                showDetail(response);

            }
        });

    }

    /**
     * Stores the view model before checking the view, so getCompanyId and the other readers work
     * even if no view was attached when the response arrived.
     */
    private void showDetail(PositionDetailModel response) {
        mViewModel = new PositionDetailViewModel(response);
        if (getV() != null) {
            getV().showPositionDetail(mViewModel);
        }
    }

    /**
     * On success, posts a CollectEvent on the BusProvider bus for any subscriber and then switches
     * the collect button on; failures go to showError.
     */
    public void addFavorites() {
        NetApi.getCommonService().addToFavorites(mPositionId, GApplication.getContext().getUserId_2()).compose(XApi.<JobFavModel>getScheduler()).compose(getV().<JobFavModel>bindToLifecycle()).subscribe(new ApiSubcriber<JobFavModel>() {
            @Override
            public void onFailure(NetError error) {
                if (getV() != null) {
                    getV().showError(error);
                }
            }

            @Override
            public void onNext(JobFavModel response) {
                if (getV() != null) {
                    BusProvider.getBus().post(new CollectEvent());
                    getV().toggleCollectBtn(true, true);
                    getV().showCustomInfoToast("收藏成功");
                }

            }
        });

    }

    /**
     * Mirrors addFavorites but switches the button off; a failure gives no feedback and leaves the
     * button as it was.
     */
    public void deleteFavorites() {
        NetApi.getCommonService().deleteFavorites(mPositionId, GApplication.getContext().getUserId_2()).compose(XApi.<NotKeyData<Boolean>>getScheduler()).compose(getV().<NotKeyData<Boolean>>bindToLifecycle()).subscribe(new ApiSubcriber<NotKeyData<Boolean>>() {
            @Override
            public void onFailure(NetError error) {

            }

            @Override
            public void onNext(NotKeyData<Boolean> response) {
                if (getV() != null) {
                    BusProvider.getBus().post(new CollectEvent());
                    getV().toggleCollectBtn(true, false);
                    getV().showCustomInfoToast("取消收藏成功");
                }
            }
        });

    }

    /**
     * Sets the collect button's initial state from the server's boolean; failures are dropped.
     */
    public void isFavorites() {
        NetApi.getCommonService().isFavorites(mPositionId, GApplication.getContext().getUserId_2()).compose(XApi.<NotKeyData<Boolean>>getScheduler()).compose(getV().<NotKeyData<Boolean>>bindToLifecycle()).subscribe(new ApiSubcriber<NotKeyData<Boolean>>() {
            @Override
            public void onFailure(NetError error) {

            }

            @Override
            public void onNext(NotKeyData<Boolean> response) {
                getV().toggleCollectBtn(true, response.getData());
            }
        });

    }

    /**
     * If chat is allowed, it updates the IM button and opens the chat at once, which reads the
     * view model. If chat is not allowed, it shows a toast instead.
     */
    public void isIMEnable() {
        NetApi.getCommonService().isZhaoPinIMEnable(mPositionId, GApplication.getContext().getUserId_2()).compose(XApi.<NotKeyData<Boolean>>getScheduler()).compose(getV().<NotKeyData<Boolean>>bindToLifecycle()).subscribe(new ApiSubcriber<NotKeyData<Boolean>>() {
            @Override
            public void onFailure(NetError error) {
                if (getV() != null) {
                    getV().showError(error);
                }
            }

            @Override
            public void onNext(NotKeyData<Boolean> response) {
                if (getV() != null) {
                    getV().toggleIMBtn(response.getData());
                    if (response.getData()) {
                        openChatActivity();
                    } else {
                        getV().showToast("企业感兴趣后，才可聊天");
                    }

                }
            }
        });

    }

    /**
     * defaultIfEmpty turns a stream that completes without an item into false, so an empty reply
     * counts as not applied. For false, the call is toggleSendResumeBtn(true, false) and the
     * resume query follows. For true, the call is (false, true) and a toast is shown.
     */
    public void hasApplyJob() {
        NetApi.getCommonService().hasApplyJob(mPositionId, getCompanyId() , GApplication.getContext().getUserId_2()).compose(XApi.<NotKeyData<Boolean>>getScheduler()).compose(getV().<NotKeyData<Boolean>>bindToLifecycle()).defaultIfEmpty(new NotKeyData<>(false)).subscribe(new ApiSubcriber<NotKeyData<Boolean>>() {
            @Override
            public void onFailure(NetError error) {
                if (getV() != null) {
                    getV().showError(error);
                }
            }

            @Override
            public void onNext(NotKeyData<Boolean> response) {
                if (getV() != null) {
                    getV().toggleSendResumeBtn(!response.getData(), response.getData());
                    if (!response.getData()) {
                        queryUserResumes();
                    } else {
                        getV().showToast("已申请过该职位");
                    }
                }
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    // 简历申请相关
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 查询应聘简历，有可能会出现多份简历
     */
    public void queryUserResumes() {
        // An empty list, or an empty stream turned into one by defaultIfEmpty, shows no dialog at
        // all.
        NetApi.getCommonService().queryUserResumes(GApplication.getContext().getUserId_2()).compose(XApi.<ArrayList<SimpleResModel>>getScheduler()).compose(getV().<ArrayList<SimpleResModel>>bindToLifecycle()).defaultIfEmpty(new ArrayList<>()).subscribe(new ApiSubcriber<ArrayList<SimpleResModel>>() {
            @Override
            public void onFailure(NetError error) {
                if (getV() != null) {
                    getV().showError(error);
                }
            }

            @Override
            public void onNext(ArrayList<SimpleResModel> response) {
                if (getV() != null && !ListUtils.isEmpty(response)) {
                    SimpleResModel defaultResModel = null;
                    // The first resume whose status is "0" becomes the default; with [A "1", B
                    // "0"], B goes to the confirm dialog.
                    for (SimpleResModel model : response) {
                        if ("0".equals(model.getStatus())) {
                            defaultResModel = model;
                            break;
                        }
                    }
                    // A single resume is used whatever its status, so [A "1"] still confirms A,
                    // while [A "1", B "2"] falls through to the list dialog.
                    if (response.size() == 1) {
                        defaultResModel = response.get(0);
                    }
                    if (defaultResModel != null) {
                        getV().showOkSendResumeDialog(defaultResModel);
                    } else {
                        getV().showResumeListDialog(response);
                    }

                }
            }
        });
    }

    /**
     * 申请职位
     */
    public void applyJob(long resumeId) {
        // All three ids must be nonzero; the company id stays 0 until the detail has loaded. If
        // the check fails, no request is sent and the view gets a local NetError with code 7.
        if (mPositionId != 0 && resumeId != 0 && getCompanyId() != 0) {
            NetApi.getCommonService().applyJob(mPositionId, getCompanyId(), resumeId, GApplication.getContext().getUserId_2(), "android").compose(XApi.<CYingPinModel>getScheduler()).compose(getV().<CYingPinModel>bindToLifecycle()).subscribe(new ApiSubcriber<CYingPinModel>() {
                @Override
                public void onFailure(NetError error) {
                    if (getV() != null) {
                        getV().showError(error);
                    }
                }

                @Override
                public void onNext(CYingPinModel response) {
                    if (getV() != null) {
                        // Records the analytics event through MobclickAgent before marking the
                        // button as already applied.
                        MobclickAgent.onEvent(getV(), "APPC110_sendresume");
                        getV().toggleSendResumeBtn(false, true);
                        getV().showCustomInfoToast("发送简历成功");
                    }

                }
            });
        } else {
            getV().showError(new NetError("参数错误", 7));
        }
    }

    /**
     * Sends the new status for mInvitedId. On success, the STATE_UPDATE event is posted on the
     * default EventBus even when the view is gone; everything else needs the view.
     */
    public void setJobInviteStatus(final String status) {
        NetApi.getCommonService().setJobInviteStatus(mInvitedId, status).compose(XApi.<NotKeyData<JobInviteSetModel>>getScheduler()).compose(getV().<NotKeyData<JobInviteSetModel>>bindToLifecycle()).subscribe(new ApiSubcriber<NotKeyData<JobInviteSetModel>>() {
            @Override
            public void onFailure(NetError error) {
                if (getV() != null) {
                    getV().showError(error);
                }
            }

            @Override
            public void onNext(NotKeyData<JobInviteSetModel> response) {
                EventBus.getDefault().post(new InviteEvent(InviteEvent.Event.STATE_UPDATE));
                if (getV() != null) {
                    mInviteStatusUpdate = true;
                    // Matches status strings through getStatus(), unlike getPositionDetail's
                    // ordinal comparison. A status matching neither branch only sets
                    // mInviteStatusUpdate and refreshes the state button.
                    if (NetConsts.InviteStatus.INTERESTED.getStatus().equals(status)) {
                        EventBus.getDefault().post(new cn.solraren.job.customer.event.InviteEvent(cn.solraren.job.customer.event.InviteEvent.Event.INTEREST_EVENT));
                        mInterested = true;
                        getV().showCustomInfoToast("已标记感兴趣");

                    } else if (NetConsts.InviteStatus.INAPPROPRIATE.getStatus().equals(status)) {
                        EventBus.getDefault().post(new cn.solraren.job.customer.event.InviteEvent(cn.solraren.job.customer.event.InviteEvent.Event.INAPPROPRIATE_EVENT));
                        mInterested = false;
                        getV().showCustomInfoToast("已标记不考虑");

                    }
                    getV().showStateBtn();

                }
            }
        });
    }

    public long getCompanyId() {
        // Returns 0 until getPositionDetail has stored a view model.
        return mViewModel != null ? mViewModel.getCompanyId() : 0;
    }

    public long getPositionId() {
        return mPositionId;
    }


    /**
     * Reads mViewModel, so it belongs after the detail has loaded. The title joins company name, a
     * fixed phrase and position name; the content is the bracketed salary, each label followed by
     * a space, then the requirement when it is not empty. With salary "5k-8k", labels [A, B] and
     * an empty requirement, the content is the bracketed salary, the label prefix and "A B ".
     */
    public ShareAppModel createShareModel() {
        ShareAppModel shareApp = new ShareAppModel(mViewModel.getJobShareUrl());
        shareApp.setTitle(mViewModel.companyName() + "正在招聘" + mViewModel.positionName());
        StringBuffer sb = new StringBuffer();
        sb.append("【").append(mViewModel.formatSalary()).append("】");
        List<String> jobLabels = mViewModel.getJobLabelList(-1);
        if (jobLabels != null && !jobLabels.isEmpty()) {
            sb.append("职位魅力: ");
            for (String job : jobLabels) {
                sb.append(job).append(" ");
            }
        }
        if (!TextUtils.isEmpty(mViewModel.getRequirement())) {
            sb.append("任职要求: ").append(mViewModel.getRequirement());
        }
        shareApp.setContent(sb.toString());
        return shareApp;
    }

    /**
     * Builds a JobEntity summary from the view model and opens chat with the sub-account id taken
     * from the detail's info model; it needs the detail to have loaded.
     */
    public void openChatActivity() {

        JobEntity jobEntity = new JobEntity();
        jobEntity.setJobId(getPositionId());
        jobEntity.setTitle(mViewModel.positionName());
        jobEntity.setSalary(mViewModel.formatSalary());
        jobEntity.setArea(mViewModel.formatCity());
        jobEntity.setYears(mViewModel.formatWorkYear());
        jobEntity.setEducation(mViewModel.formatXueLi());
        jobEntity.setCompany(mViewModel.companyName());
        getCompanyId();
        long userId = mViewModel.getDetailModel().getInfoModel().getSubAccountId();
        IMUIHelper.openChatActivity(getV(), userId, jobEntity);

    }


    /**
     * May return null, meaning no recognised invite status has been seen.
     */
    public Boolean isPeerInterested() {
        return mPeerInterested;
    }

    public void setPeerInterested(Boolean peerInterested) {
        mPeerInterested = peerInterested;
    }

    /**
     * Returns null while the status is pending or unknown.
     */
    public Boolean isInterested() {
        return mInterested;
    }

    public void setInterested(Boolean interested) {
        mInterested = interested;
    }

    public long getInvitedId() {
        return mInvitedId;
    }

    public void setInvitedId(long invitedId) {
        mInvitedId = invitedId;
    }

    /**
     * Reports whether setJobInviteStatus has succeeded at least once on this presenter.
     */
    public boolean isInviteStatusUpdate() {
        return mInviteStatusUpdate;
    }
}
