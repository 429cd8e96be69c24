/*
 * Presents one resume on the resume edit screen. It holds a ResumeModel, loads it from the server
 * when a resume id is set, and sends name, refresh and avatar changes through NetApi's common
 * service, showing each result in the fragment. Every request passes through XApi's scheduler and
 * the fragment's lifecycle binding before subscribing. Edits saved on other screens arrive as
 * ResumeEditEvent on the bus registered in attachV, and they update both the held model and the
 * matching part of the view. An avatar upload chains into updateAvatar, which also updates the IM
 * contact, the IM login info and the stored login preferences.
 */
package cn.solraren.job.customer.ui.present;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.event.ResumeEditEvent;
import cn.solraren.job.customer.ui.resume.ResumeEditFragment;
import cn.solraren.job.library.model.EducationModel;
import cn.solraren.job.library.model.ImageAttachModel;
import cn.solraren.job.library.model.IntentionModel;
import cn.solraren.job.library.model.LoginModel;
import cn.solraren.job.library.model.ProfileInfoModel;
import cn.solraren.job.library.model.ResumeModel;
import cn.solraren.job.library.model.SchoolPracticesModel;
import cn.solraren.job.library.model.WorkHistorysModel;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.net.NetConsts;
import cn.solraren.job.library.net.data.NotKeyData;
import cn.solraren.job.library.ui.persent.BasePresent;

import com.hr.oa.im.IMBusManager;
import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.UserLoginEntity;
import com.hr.oa.im.service.manager.IMContactManager;
import com.orhanobut.logger.Logger;
import com.xl.library.event.BusProvider;
import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;
import com.xl.library.utils.PreferencesUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import okhttp3.MultipartBody;

@SuppressWarnings({"unchecked" , "MissingPermission"})
public class ResumeEditPresent extends BasePresent<ResumeEditFragment> {
    // The resume being edited. It is created in the constructor, replaced by each successful
    // detail fetch, and patched in place by the bus events handled below.
    private ResumeModel mResumeModel;

    // With resumeId 0, isEditMode returns false, so showResumeInfo shows this locally built model
    // without a request. Any other id makes it load the resume from the server.
    public ResumeEditPresent(long resumeId , boolean hasBaseInfo) {

        if (mResumeModel == null) {
            mResumeModel = new ResumeModel();
        }

        // The model starts with only the user id from GApplication, the resume id and the
        // hasBaseInfo flag; other fields keep their defaults until a fetch or an event fills them.
        mResumeModel.setP_ID(GApplication.getContext().getUserId_2());
        mResumeModel.setP_RES_ID(resumeId);
        mResumeModel.setHasBaseInfo(hasBaseInfo);

    }

    //显示简历
    public void showResumeInfo(){
        if(isEditMode()){
            getShowResumeDetail();
        }else{
            getV().showResumeInfo(mResumeModel);
        }
    }

    //根据简历id获取当前简历信息
    public void getShowResumeDetail() {
        // Fetches the full resume by id. A failure goes to showDetailError rather than showError,
        // and both callbacks check getV() before touching the view.
        NetApi.getCommonService().queryResumeById(mResumeModel.getP_RES_ID(), null).compose(XApi.<ResumeModel>getScheduler()).compose(getV().<ResumeModel>bindToLifecycle()).subscribe(new ApiSubcriber<ResumeModel>() {
            @Override
            public void onFailure(NetError error) {
                if (null != getV()) {
                    getV().showDetailError(error);
                }
            }

            @Override
            public void onNext(ResumeModel response) {
                //是否完善基础信息
                response.setHasBaseInfo(mResumeModel.isHasBaseInfo());
                // hasBaseInfo was copied onto the response first because the response replaces the
                // held model, and that flag comes only from the constructor.
                mResumeModel = response;
                if (null != getV()) {
                    getV().showResumeInfo(mResumeModel);
                }

            }
        });
    }

    //刷新
    public void refreshResume() {

        // Asks the server to update the resume's time. On success it shows a toast and calls
        // getShowResumeDetail, so the view shows the reloaded resume.
        NetApi.getCommonService().updateResumeTime(mResumeModel.getP_RES_ID()).compose(XApi.<NotKeyData<Boolean>>getScheduler()).compose(getV().<NotKeyData<Boolean>>bindToLifecycle()).subscribe(new ApiSubcriber<NotKeyData<Boolean>>() {
            @Override
            public void onFailure(NetError error) {
                if (null != getV()) {
                    getV().showError(error);
                }
            }

            @Override
            public void onNext(NotKeyData<Boolean> response) {
                if (null != getV()) {
                    getV().showCustomInfoToast("刷新简历成功");
                    getShowResumeDetail();
                }
            }
        });
    }

    //简历名称
    public void updateResumeName(final String name) {
        NetApi.getCommonService().updateResumeName(mResumeModel.getP_RES_ID(),name)
                .compose(XApi.<NotKeyData<Boolean>>getScheduler())
                .compose(getV().<NotKeyData<Boolean>>bindToLifecycle())
                .subscribe(new ApiSubcriber<NotKeyData<Boolean>>() {
                    @Override
                    public void onFailure(NetError error) {
                        if (null != getV()) {
                            getV().showError(error);
                        }
                    }

                    @Override
                    public void onNext(NotKeyData<Boolean> response) {
                        // The local name changes only after the server accepts it. The
                        // EDIT_NAME_SUCCESS event carries the new name so list presenters can
                        // rename their entry. It also reaches this presenter's own handler, which
                        // re-queries the integrity percent for a matching id.
                        mResumeModel.setResName(name);
                        ResumeEditEvent resumeEditEvent = new ResumeEditEvent(mResumeModel.getP_RES_ID(),ResumeEditEvent.Event.EDIT_NAME_SUCCESS);
                        resumeEditEvent.setObject(name);
                        BusProvider.getBus().post(resumeEditEvent);
                    }
                });
    }

    //上传图片
    public void uploadImg(String srcUri) {
        // Two requests run in sequence: this upload returns an ImageAttachModel, and onNext passes
        // its value and url on to updateAvatar.
        MultipartBody.Part requestFileImg = createFileImage(srcUri);
        NetApi.getCommonService().upLoadImg(GApplication.getContext().getUserId_2(),"Avatar" ,requestFileImg)
                .compose(XApi.<ImageAttachModel>getScheduler())
                .compose(getV().<ImageAttachModel>bindToLifecycle())
                .subscribe(new ApiSubcriber<ImageAttachModel>() {
                    @Override
                    public void onFailure(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(ImageAttachModel response) {
                        updateAvatar(response.getValue(),response.getUrl());
                    }
                });
    }

    //更新简历头像信息
    public void updateAvatar(final String value,final String url) {
        // The value is sent to the server as the resume's avatar, while url is what the view and
        // the local caches receive. Nothing local changes unless this request succeeds.
        NetApi.getCommonService().updateAvatar(mResumeModel.getP_RES_ID(),value)
                .compose(XApi.<NotKeyData<Boolean>>getScheduler())
                .compose(getV().<NotKeyData<Boolean>>bindToLifecycle())
                .subscribe(new ApiSubcriber<NotKeyData<Boolean>>() {
                    @Override
                    public void onFailure(NetError error) {
                        if (null != getV()) {
                            getV().showError(error);
                        }
                    }

                    @Override
                    public void onNext(NotKeyData<Boolean> response) {
                        if (null != getV()) {
                            getV().showAvatar(url);
                            // Finding the current user's IM contact gates all three cache updates.
                            // If findContact returns null, neither the IM login info nor the
                            // "user_logininfo" preference object is touched, though the view and
                            // the event below still get the new url.
                            ContactModelEntity imContactModelEntity = IMContactManager.instance().findContact(GApplication.getContext().getUserId_2());
                            if (imContactModelEntity != null){
                                imContactModelEntity.setAvatar(url);
                                //更新通讯录
                                IMContactManager.instance().insertUpdateContact(imContactModelEntity);
                                UserLoginEntity userLoginEntity = IMBusManager.getInstance().getLoginInfo();
                                if (userLoginEntity!=null){
                                    userLoginEntity.setAvatar(url);
                                    IMBusManager.getInstance().saveLoginInfo(userLoginEntity);
                                }
                                //user_logininfo
                                LoginModel loginModel = (LoginModel) PreferencesUtils.getObject(getV().getContext(), "user_logininfo");
                                // The stored LoginModel is read, given the new avatar and written
                                // back under the same key, so later reads of "user_logininfo"
                                // return the url.
                                if (loginModel!=null){
                                    loginModel.setAvatar(url);
                                    PreferencesUtils.putObject(getV().getContext(), "user_logininfo", loginModel);
                                }

                            }
                            // This event is posted on EventBus's default instance rather than
                            // through BusProvider. It carries the url as its object, and the
                            // EDIT_USER_AVATAR branch below applies it without comparing resume
                            // ids.
                            ResumeEditEvent resumeEditEvent = new ResumeEditEvent(mResumeModel.getP_RES_ID(),ResumeEditEvent.Event.EDIT_USER_AVATAR);
                            resumeEditEvent.setObject(url);
                            EventBus.getDefault().post(resumeEditEvent);

                        }
                    }
                });
    }

    //是否编辑模式
    public boolean isEditMode() {
        // Edit mode needs a non-null model with a non-zero resume id. For example, new
        // ResumeEditPresent(0, false) gives false.
        if (null != mResumeModel && 0 != mResumeModel.getP_RES_ID()) {
            return true;
        } else {
            return false;
        }
    }

    //简历ID
    public long getResumeId() {
        // These getters fall back to 0, null or false when no model is held, so callers always get
        // a value.
        return null != mResumeModel ? mResumeModel.getP_RES_ID() : 0;
    }

    //当前状态
    public String getResumeStatus() {
        return null != mResumeModel ? mResumeModel.getResumeState() : null;
    }

    //简历不通过原因
    public String getCause() {
        return null != mResumeModel ? mResumeModel.getCause() : null;
    }

    //是否完善基础信息
    public boolean isHasBaseInfo() {
        return null != mResumeModel ? mResumeModel.isHasBaseInfo() : false;
    }

    //eventBus 事件监听
    public void onEventMainThread(ResumeEditEvent event) {
        // Events for the shown resume first run the shared steps below, whatever their kind. The
        // event kind then picks at most one branch; some branches check the resume id and others
        // do not.
        long resumeId = event.getResumeId();
        Logger.d("event:"+event);
        if (resumeId == getResumeId()) {

            //当前状态为 无效状态 下 子项编辑 保存后，设置为审核中
            if (NetConsts.ResumeStatus.INVALID.getStatus().equals(getResumeStatus())) {
                // A resume in the INVALID state is moved to CHECK locally once any of its parts is
                // saved, and the top tip changes to match, without waiting for the server.
                mResumeModel.setResumeState(NetConsts.ResumeStatus.CHECK.getStatus());
                getV().showResumeTopTips("简历审核中", null);
            }

            // The whole resume is fetched again only to refresh the integrity percent. A failed
            // request is ignored and leaves the old percent on screen.
            NetApi.getCommonService().queryResumeById(resumeId, null).compose(XApi.<ResumeModel>getScheduler()).compose(getV().<ResumeModel>bindToLifecycle())
                    .subscribe(new ApiSubcriber<ResumeModel>() {
                @Override
                public void onFailure(NetError error) {
                }

                @Override
                public void onNext(ResumeModel response) {
                    if (null != getV()) {
                        getV().showintegrityPercent(response.getIntegrity());
                    }
                }
            });

        }

        // 简历状态更新
        if (event.getEvent() == ResumeEditEvent.Event.EDIT_STATUS_SUCCESS) {
            // A status change on another resume sets this one to "1", matching the list
            // presenters, which set every resume but the changed one to "1". For example, an event
            // for resume 7 while resume 5 is shown gives resume 5 the status "1".
            if (resumeId == getResumeId()) {
                if (null != mResumeModel && event.getObject() instanceof String) {
                    mResumeModel.setStatus((String) event.getObject());
                    getV().showResumeStatus((String) event.getObject());
                }
            } else {
                if (null != mResumeModel) {
                    mResumeModel.setStatus("1");
                }
                getV().showResumeStatus("1");
            }
        }
        // 简历基础信息更新
        else if (event.getEvent() == ResumeEditEvent.Event.EDIT_BASEINFO_SUCCESS) {
            // Base info is not tied to a resume id, so it applies to whichever resume is shown. A
            // null payload passes the check and clears the base info in both the model and the
            // view.
            if (null == event.getObject() || event.getObject() instanceof ProfileInfoModel) {
                if (null != mResumeModel) {
                    mResumeModel.setBaseUserInfoModel((ProfileInfoModel) event.getObject());
                }
                getV().showBaseUserInfo((ProfileInfoModel) event.getObject());
            }
        }
        // 简历求职意向更新
        else if (event.getEvent() == ResumeEditEvent.Event.EDIT_INTENTION_SUCCESS) {
            // The intention branch needs a matching id and an IntentionModel payload. A null
            // payload fails the instanceof test and is not applied, unlike in the list branches
            // below.
            if (resumeId == getResumeId() && event.getObject() instanceof IntentionModel) {
                if (null != mResumeModel) {
                    mResumeModel.setIntention((IntentionModel) event.getObject());
                }
                getV().showIntention((IntentionModel) event.getObject());
            }
        }
        // 简历工作经历更新
        else if (event.getEvent() == ResumeEditEvent.Event.EDIT_WROK_SUCCESS) {
            // The list branches accept null or any ArrayList, and the element type is not checked
            // at runtime. A null payload is passed on to the model and the view as it is.
            if (resumeId == getResumeId() && (null == event.getObject() || event.getObject() instanceof ArrayList)) {

                ArrayList<WorkHistorysModel> workHistorysModels = (ArrayList<WorkHistorysModel>) event.getObject();
                if (null != mResumeModel) {
                    mResumeModel.setWorkHistorys(workHistorysModels);
                }
                getV().showWorkHistorys(workHistorysModels);
            }
        }
        // 简历教育经历更新
        else if (event.getEvent() == ResumeEditEvent.Event.EDIT_EDU_SUCCESS) {
            if (resumeId == getResumeId() && (null == event.getObject() || event.getObject() instanceof ArrayList)) {

                ArrayList<EducationModel> educationModels = (ArrayList<EducationModel>) event.getObject();
                if (null != mResumeModel) {
                    mResumeModel.setEducations(educationModels);
                }
                getV().showEducations(educationModels);
            }
        }
        // 简历校园/项目经历更新
        else if (event.getEvent() == ResumeEditEvent.Event.EDIT_SCHOOL_P_SUCCESS) {
            if (resumeId == getResumeId() && (null == event.getObject() || event.getObject() instanceof ArrayList)) {

                ArrayList<SchoolPracticesModel> schoolPracticesModels = (ArrayList<SchoolPracticesModel>) event.getObject();
                if (null != mResumeModel) {
                    mResumeModel.setSchoolPractices(schoolPracticesModels);
                }
                getV().showSchoolPractices(schoolPracticesModels);
            }
        }
        // 简历自我亮点更新
        else if (event.getEvent() == ResumeEditEvent.Event.EDIT_SPOTLIGHT_SUCCESS) {
            if (resumeId == getResumeId() && (null == event.getObject() || event.getObject() instanceof String)) {

                String spotLights = (String) event.getObject();
                if (null != mResumeModel) {
                    mResumeModel.setHighlights(spotLights);
                }
                getV().showSpotLight(spotLights);
            }
        }else if(event.getEvent() == ResumeEditEvent.Event.EDIT_USER_AVATAR){
            // The avatar event carries only the url and is applied without comparing resume ids;
            // null clears the avatar.
            if( null == event.getObject() || event.getObject() instanceof String ){
                String avatar = (String)event.getObject();
                if(null != mResumeModel){
                    mResumeModel.setAvatar(avatar);
                }
                getV().showAvatar(avatar);
            }

        }

    }

    @Override
    public void attachV(ResumeEditFragment v) {
        super.attachV(v);
        // Registering after super.attachV means events start arriving only once the view has been
        // handed to the base class.
        BusProvider.getBus().register(this);
    }

    @Override
    public void detachV() {
        super.detachV();
        // Unregistering stops event delivery to this presenter once the view is detached.
        BusProvider.getBus().unregister(this);
    }
}
