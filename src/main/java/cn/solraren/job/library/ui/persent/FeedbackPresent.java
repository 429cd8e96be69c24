/*
 * Sends a user's feedback text over the common service and reports the outcome to the attached
 * FeedbackActivity. The view is checked before the request and again in each callback, because the
 * answer can arrive after detachV.
 */
package cn.solraren.job.library.ui.persent;

import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.net.data.NotKeyData;
import cn.solraren.job.library.ui.base.FeedbackActivity;

import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;

import java.util.ArrayList;

/**
 * Sends the feedback of FeedbackActivity.
 */
public class FeedbackPresent extends BasePresent<FeedbackActivity> {

    public void feedback(long userId, String content, int source) {
        // Nothing is sent without a view, since the lifecycle binding below is taken from it.
        if (getV() == null) return;
        // The source goes out as its decimal string (2 becomes "2"), and the list passed is always
        // a new empty one.
        NetApi.getCommonService().feedback(userId, content, String.valueOf(source), new ArrayList<String>())
                .compose(XApi.<NotKeyData<Boolean>>getScheduler())
                .compose(getV().<NotKeyData<Boolean>>bindToLifecycle())
                .subscribe(new ApiSubcriber<NotKeyData<Boolean>>() {
                    @Override
                    public void onNext(NotKeyData<Boolean> data) {
                        if (getV() != null) getV().feedbackSuccess();
                    }

                    @Override
                    protected void onFailure(NetError error) {
                        if (getV() != null) getV().feedbackFailure(error);
                    }
                });
    }
}
