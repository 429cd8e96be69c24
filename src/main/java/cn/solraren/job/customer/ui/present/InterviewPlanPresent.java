/*
 * Loads the interview plan list for one status tab and hands it to InterviewPlanActivity with the
 * status it was asked for, so the view can tell which tab the result belongs to. Users who are
 * logged out never reach the network.
 */
package cn.solraren.job.customer.ui.present;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.ui.message.InterviewPlanActivity;
import cn.solraren.job.library.model.InterviewPlanModel;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.ui.persent.BasePresent;

import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;

/**
 * The user's interviews of one status, or all of them for an empty status; logged out gives none.
 */
public class InterviewPlanPresent extends BasePresent<InterviewPlanActivity> {

    public void queryInterviews(final String status) {
        // Logged out: the view gets an empty list at once, with the same status.
        if (!GApplication.getContext().isLoginSuccess()) {
            getV().showInterviews(status, new ArrayList<InterviewPlanModel>());
            return;
        }
        long userId = GApplication.getContext().getUserId_2();
        // status must not be null; the empty string selects the unfiltered endpoint.
        Flowable<List<InterviewPlanModel>> request = status.isEmpty()
                ? NetApi.getCommonService().getAllInterviews(userId)
                : NetApi.getCommonService().getInterviewsByStatus(userId, status);
        // defaultIfEmpty makes a stream that completes without items still reach onNext, with an
        // empty list.
        request.compose(XApi.<List<InterviewPlanModel>>getScheduler())
                .compose(getV().<List<InterviewPlanModel>>bindToLifecycle())
                .defaultIfEmpty(new ArrayList<InterviewPlanModel>())
                .subscribe(new ApiSubcriber<List<InterviewPlanModel>>() {
                    @Override
                    public void onFailure(NetError error) {
                        // The view may be gone by the time the reply arrives.
                        if (getV() != null) getV().showError(error);
                    }

                    @Override
                    public void onNext(List<InterviewPlanModel> response) {
                        if (getV() != null) getV().showInterviews(status, response);
                    }
                });
    }
}
