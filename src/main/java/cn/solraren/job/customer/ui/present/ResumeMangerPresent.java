/*
 * Presenter for the resume management screen that keeps a list of SimpleResModel summaries and
 * drives ResumeManagerActivity through three server actions: create, delete and status switch.
 * Each action builds its request through NetApi, runs it on the XApi scheduler and ties it to the
 * view's lifecycle. On success it updates the list or the view, then posts a ResumeEditEvent on
 * the shared bus for any subscribers. showResumeList pushes the current list to the view.
 */
package cn.solraren.job.customer.ui.present;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.event.ResumeEditEvent;
import cn.solraren.job.customer.ui.resume.ResumeManagerActivity;
import cn.solraren.job.library.model.ResumeModel;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.net.data.NotKeyData;
import cn.solraren.job.library.ui.persent.BasePresent;

import com.hr.oa.model.SimpleResModel;
import com.orhanobut.logger.Logger;
import com.xl.library.event.BusProvider;
import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;

import java.util.ArrayList;

/**
 * 简历管理
 */
public class ResumeMangerPresent extends BasePresent<ResumeManagerActivity> {
    /**
     * Resume summaries shown on the screen; never null after construction, and possibly the
     * caller's own list object.
     */
    private ArrayList<SimpleResModel> mResumeModels;

    public ResumeMangerPresent(ArrayList<SimpleResModel> resumeModels) {
        // A null argument becomes an empty list; otherwise the given reference is kept, so later
        // adds and status changes made here also appear in the caller's list.
        if(resumeModels == null){
            this.mResumeModels = new ArrayList<>();
        }else{
            this.mResumeModels = resumeModels;
        }
    }

    public void showResumeList(){
        getV().updateResumeList(mResumeModels);
    }

    public void createResume(){
        // The resume is created for the user id held by GApplication, and the request is bound to
        // the activity's lifecycle.
        NetApi.getCommonService().createResume(GApplication.getContext().getUserId_2())
                .compose(XApi.<ResumeModel>getScheduler())
                .compose(getV().<ResumeModel>bindToLifecycle())
                .subscribe(new ApiSubcriber<ResumeModel>() {

                    @Override
                    public void onFailure(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(ResumeModel response) {
                        // A null response adds nothing and posts no event, but the list is still
                        // redrawn below.
                        if(response != null){
                            // Only id, status and name are copied into the summary; the full
                            // ResumeModel travels with the ADD_SUCCESS event instead.
                            SimpleResModel model = new SimpleResModel();
                            model.setId(response.getP_RES_ID());
                            model.setStatus(response.getStatus());
                            model.setName(response.getResName());
                            mResumeModels.add(model);
                            ResumeEditEvent editEvent = new ResumeEditEvent(response.getP_RES_ID(), ResumeEditEvent.Event.ADD_SUCCESS);
                            editEvent.setObject(response);
                            BusProvider.getBus().post(editEvent);
                        }
                        showResumeList();
                    }
                });
    }


    public void deleteResume(final long resumeId,final int position){
        NetApi.getCommonService().deleteResume(resumeId)
                .compose(XApi.<NotKeyData<Boolean>>getScheduler())
                .compose(getV().<NotKeyData<Boolean>>bindToLifecycle())
                .subscribe(new ApiSubcriber<NotKeyData<Boolean>>() {
                    @Override
                    public void onFailure(NetError error) {
                        if(getV()!=null){
                            getV().showError(error);
                        }
                    }

                    @Override
                    public void onNext(NotKeyData<Boolean> response) {
                        if(getV()!=null){
                            // The view removes the row using both id and position; mResumeModels
                            // is not edited in this method.
                            getV().removeResume(resumeId, position);
                            ResumeEditEvent editEvent = new ResumeEditEvent(resumeId, ResumeEditEvent.Event.DELETE_SUCCESS);
                            BusProvider.getBus().post(editEvent);
                        }
                    }
                });
    }

    public void switchResumeStatus(final long resumeId,final boolean isPublic){
        NetApi.getCommonService().switchResume(GApplication.getContext().getUserId_2(), resumeId)
                .compose(XApi.<NotKeyData<Boolean>>getScheduler())
                .compose(getV().<NotKeyData<Boolean>>bindToLifecycle())
                .subscribe(new ApiSubcriber<NotKeyData<Boolean>>() {

                    @Override
                    public void onFailure(NetError error) {
                        if(getV()!=null){
                            getV().showError(error);
                        }
                    }

                    @Override
                    public void onNext(NotKeyData<Boolean> response) {
                        if(getV()!=null){
                            // Example: with resumes 5 and 7, switchResumeStatus(5, true) leaves
                            // resume 5 at "0" and sets resume 7 to "1"; with isPublic false, both
                            // end at "1".
                            String switchStatus = isPublic ? "0" : "1";
                            Logger.d("switchStatus:" + switchStatus);
                            // Every resume whose id does not equal resumeId is forced to "1", so
                            // only the targeted id can end at "0".
                            for (SimpleResModel model : mResumeModels) {
                                if (model.getId() == resumeId) {
                                    model.setStatus(switchStatus);
                                } else {
                                    model.setStatus("1");
                                }
                            }
                            // The event carries the target's new status string and is posted
                            // before the view is redrawn from the updated list.
                            ResumeEditEvent editEvent = new ResumeEditEvent(resumeId, ResumeEditEvent.Event.EDIT_STATUS_SUCCESS);
                            editEvent.setObject(switchStatus);
                            BusProvider.getBus().post(editEvent);
                            getV().updateResumeList(mResumeModels);
                        }
                    }
                });
    }


}
