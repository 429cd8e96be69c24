/*
 * Presenter for a fragment of pending job invitations. It loads the invitation list and the unread
 * count for the logged-in user, and when nobody is logged in it clears both without making a
 * request. Left and right card swipes and marking as read all become setJobInviteStatus calls with
 * different status codes. Each successful status change logs an analytics event and reloads the
 * unread count. A guide flag kept in preferences under "GUIDE_STATUS" makes the mask dialog appear
 * once.
 */
package cn.solraren.job.customer.ui.present;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.ui.message.PendingFragment;
import cn.solraren.job.library.model.InviteDetailModel;
import cn.solraren.job.library.model.JobInviteSetModel;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.net.NetConsts;
import cn.solraren.job.library.net.data.NotKeyData;
import cn.solraren.job.library.ui.persent.BasePresent;

import com.umeng.analytics.MobclickAgent;
import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;
import com.xl.library.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PendingPresent extends BasePresent<PendingFragment> {
    /**
     * Cached copy of the preference; isGuide refreshes it on every read.
     */
    private boolean isGuide = false;
    public void getPendingInvitation() {
        // When logged out, the list is reset with null and no request is made.
        if (!GApplication.getContext().isLoginSuccess()) {
            getV().resetList(null);
            return;
        }
        NetApi.getCommonService().getPendingInvitation(GApplication.getContext().getUserId_2())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .defaultIfEmpty(new ArrayList<InviteDetailModel>())
                .subscribe(new ApiSubcriber<List<InviteDetailModel>>() {
                    @Override
                    public void onFailure(NetError error) {
                        if (null != getV()) getV().showError(error);
                    }

                    @Override
                    public void onNext(List<InviteDetailModel> response) {
                        if (null != getV()) getV().resetList(response);
                    }
                });
    }

    public void getPendingReadCnt() {
        if (!GApplication.getContext().isLoginSuccess()) {
            // When logged out, the count is shown as zero without a request.
            getV().setPendingCount(0);
            return;
        }
        NetApi.getCommonService().getPendingReadCnt(GApplication.getContext().getUserId_2())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubcriber<NotKeyData<Integer>>() {
                    // Failures are ignored, so the last count shown stays on screen.
                    @Override
                    public void onFailure(NetError error) {

                    }

                    @Override
                    public void onNext(NotKeyData<Integer> response) {
                        if (null != getV()) getV().setPendingCount(response.getData());
                    }
                });
    }

    /**
     * A left swipe marks the invitation as not suitable and a right swipe as interested; both go
     * through setJobInviteStatus.
     */
    public void leftCardExit(InviteDetailModel model) {
        setJobInviteStatus(model.getInvitedId(),
                NetConsts.InviteStatus.INAPPROPRIATE.getStatus());
    }

    public void rightCardExit(InviteDetailModel model) {
        setJobInviteStatus(model.getInvitedId(),
                NetConsts.InviteStatus.INTERESTED.getStatus());
    }

    public void setRead(InviteDetailModel model) {
        setJobInviteStatus(model.getInvitedId(),
                NetConsts.InviteStatus.READ.getStatus());
    }

    /**
     * The status string is captured by the callback so it can be turned into an analytics label
     * once the server accepts the change.
     */
    public void setJobInviteStatus(final long id, final String status) {
        NetApi.getCommonService().setJobInviteStatus(id, status)
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubcriber<NotKeyData<JobInviteSetModel>>() {
                    @Override
                    public void onFailure(NetError error) {

                    }

                    @Override
                    public void onNext(NotKeyData<JobInviteSetModel> response) {
                        // If the view is gone, both the event and the count refresh are skipped.
                        if(null != getV()){
                            Map<String,String> eventMap = new HashMap<>();
                            //2感兴趣3不考虑
                            String result = "";
                            // Only codes "2" and "3" get a label; any other code, such as the read
                            // status, is logged with an empty "status" value.
                            if("2".equals(status)){
                                result = "感兴趣";
                            }else if("3".equals(status)){
                                result = "不考虑";
                            }

                            eventMap.put("status",result);
                            MobclickAgent.onEvent(getV().getContext(),"APPC110_inviteposition_feedback",eventMap);

                            // Reloads the unread count after each accepted change so the badge
                            // matches the server.
                            getPendingReadCnt();
                        }
                    }
                });
    }

    /**
     * The flag is saved as soon as the dialog is shown, not when it is dismissed, so it never
     * appears a second time even if closed at once.
     */
    public void queryGuideTip(){
        if(!isGuide()){
            getV().showMaskDialog(true);
            setGuide(true);
        }
    }

    public void setGuideTip(){
        setGuide(true);
    }

    /**
     * Defaults to false, so the guide shows when the preference has never been written.
     */
    public boolean isGuide() {
        isGuide = PreferencesUtils.getBoolean(getV().getActivity(),"GUIDE_STATUS",false);
        return isGuide;
    }

    /**
     * Updates the cached field and the stored preference together.
     */
    public void setGuide(boolean guide) {
        isGuide = guide;
        PreferencesUtils.putBoolean(getV().getActivity(),"GUIDE_STATUS",guide);
    }
}
