/*
 * Fetches the current user's resume summaries for ResumeListActivity2, caches them, and applies
 * ResumeEditEvent deletes, adds, status changes and renames to that cache. The request and event
 * handling match ResumeListPresent, except that a rename also calls the view's updateTabs. Fetch,
 * delete and add push the whole list to the view; status and rename changes edit the cached
 * entries in place.
 */
package cn.solraren.job.customer.ui.present;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.event.ResumeEditEvent;
import cn.solraren.job.customer.ui.resume.ResumeListActivity2;
import cn.solraren.job.library.model.ResumeModel;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.ui.persent.BasePresent;

import com.hr.oa.model.SimpleResModel;
import com.xl.library.event.BusProvider;
import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;

import java.util.ArrayList;

@SuppressWarnings({"unchecked" , "MissingPermission"})
public class ResumeListPresent2 extends BasePresent<ResumeListActivity2> {

    // The cached summaries. This stays null until the first fetch or add, and it is the same list
    // object that updateResumes passes to the view.
    private ArrayList<SimpleResModel> mSimpleResModels;

    public void queryUserResumes() {
        // Because of defaultIfEmpty, a request that completes without emitting still delivers an
        // empty list to onNext.
        NetApi.getCommonService().queryUserResumes(GApplication.getContext().getUserId_2()).compose(XApi.<ArrayList<SimpleResModel>>getScheduler()).compose(getV().<ArrayList<SimpleResModel>>bindToLifecycle())
                .defaultIfEmpty(new ArrayList<SimpleResModel>())
                .subscribe(new ApiSubcriber<ArrayList<SimpleResModel>>() {
                    @Override
                    public void onFailure(NetError error) {
                        if (null != getV()) {
                            getV().showError(error);
                        }
                    }

                    @Override
                    public void onNext(ArrayList<SimpleResModel> response) {
                        if (null != getV()) {

                            showResumeListInfo(response);

                        }
                    }
                });
    }

    // The list becomes the cache first, so the entries shown are the ones later events modify.
    private void showResumeListInfo(ArrayList<SimpleResModel> response) {
        mSimpleResModels = response;
        getV().updateResumes(mSimpleResModels);
    }

    // eventBus 事件监听
    public void onEventMainThread(ResumeEditEvent event) {
        long resumeId = event.getResumeId();
        // Deletion removes the first summary whose id matches. The break avoids the
        // ConcurrentModificationException that a for-each loop throws after an ArrayList is
        // modified mid-loop. The list is re-shown whether or not anything was removed.
        if (event.getEvent() == ResumeEditEvent.Event.DELETE_SUCCESS) {
            if (null == mSimpleResModels || mSimpleResModels.isEmpty()) {
                return;
            }
            for (SimpleResModel model : mSimpleResModels) {
                if (model.getId() == resumeId) {
                    mSimpleResModels.remove(model);
                    break;
                }
            }
            showResumeListInfo(mSimpleResModels);
        }
        // 新增简历 回调
        else if (event.getEvent() == ResumeEditEvent.Event.ADD_SUCCESS) {
            // A new summary copies its name and status from a ResumeModel or SimpleResModel
            // payload, leaving both unset for any other payload. It is appended at the end, and
            // the cache is created if needed.
            SimpleResModel model = new SimpleResModel();
            model.setId(resumeId);
            if (event.getObject() instanceof ResumeModel) {
                model.setName(((ResumeModel) event.getObject()).getResName());
                model.setStatus(((ResumeModel) event.getObject()).getStatus());
            } else if ((event.getObject() instanceof SimpleResModel)) {
                model.setName(((SimpleResModel) event.getObject()).getName());
                model.setStatus(((SimpleResModel) event.getObject()).getStatus());
            }

            if (null == mSimpleResModels) {
                mSimpleResModels = new ArrayList<>();
            }
            mSimpleResModels.add(model);
            showResumeListInfo(mSimpleResModels);

        }
        // 简历状态更新
        else if (event.getEvent() == ResumeEditEvent.Event.EDIT_STATUS_SUCCESS) {
            // A String payload sets the matching entry's status, and every other entry becomes
            // "1"; for example, an event for resume 5 over resumes 3, 5 and 7 sets 3 and 7 to "1".
            if (null == mSimpleResModels || mSimpleResModels.isEmpty()) {
                return;
            }
            for (SimpleResModel model : mSimpleResModels) {
                if (resumeId == model.getId()) {
                    if (event.getObject() instanceof String) {
                        model.setStatus((String) event.getObject());
                    }
                }
                // 其它简历状态置为 "1"
                else {
                    model.setStatus("1");
                }
            }
        }
        // 简历名称更新
        else if (event.getEvent() == ResumeEditEvent.Event.EDIT_NAME_SUCCESS) {
            // Only the first entry with the id is renamed, and only for a String payload.
            // updateTabs runs after the loop whether or not an entry matched.
            if (null == mSimpleResModels || mSimpleResModels.isEmpty()) {
                return;
            }
            for (SimpleResModel model : mSimpleResModels) {
                if (model.getId() == resumeId) {
                    if (event.getObject() instanceof String) {
                        model.setName((String) event.getObject());
                    }
                    break;
                }
            }
            getV().updateTabs();
        }

    }

    @Override
    public void attachV(ResumeListActivity2 v) {
        super.attachV(v);
        // Registration follows super.attachV, and detachV unregisters, so events reach this
        // presenter only while a view is attached.
        BusProvider.getBus().register(this);
    }

    @Override
    public void detachV() {
        super.detachV();
        BusProvider.getBus().unregister(this);
    }

}
