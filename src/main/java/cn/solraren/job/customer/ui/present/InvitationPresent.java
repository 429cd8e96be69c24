/*
 * Supplies pages of invitations to InviteListFragment through PagePresent's paging flow. loadData
 * is called with a page and a size, and each reply is reported with whether it was a load-more and
 * whether more pages remain.
 */
package cn.solraren.job.customer.ui.present;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.ui.message.InvitationActivity;
import cn.solraren.job.library.model.InviteModel;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.ui.persent.PagePresent;

import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;
import com.xl.library.utils.ListUtils;

import java.util.ArrayList;

/**
 * Pages of the user's invitations, every status; logged out gives an empty list.
 */
public class InvitationPresent extends PagePresent<InvitationActivity.InviteListFragment> {

    @Override
    public void loadData(int page, int pageSize) {
        if (!GApplication.getContext().isLoginSuccess()) {
            // Logged out: the list is reset to empty, with no load-more and no further pages, and
            // no request is made.
            getV().resetList(false, false, null);
            return;
        }
        // An empty status string is sent to ask for invitations of every status.
        NetApi.getCommonService()
                .queryInvitationList(GApplication.getContext().getUserId_2(), "", page, pageSize)
                .compose(XApi.<ArrayList<InviteModel>>getScheduler())
                .compose(getV().<ArrayList<InviteModel>>bindToLifecycle())
                .defaultIfEmpty(new ArrayList<InviteModel>())
                .subscribe(new ApiSubcriber<ArrayList<InviteModel>>() {
                    @Override
                    public void onFailure(NetError error) {
                        // Errors keep the load-more flag, so the view can tell a failed refresh
                        // from a failed next page.
                        if (getV() != null) getV().onError(isLoadMore(), error);
                    }

                    @Override
                    public void onNext(ArrayList<InviteModel> response) {
                        int size = ListUtils.getSize(response);
                        // The received count goes to countCounter before isLoadMore and isHasMore
                        // are read for the view.
                        countCounter(size);
                        if (getV() != null) getV().resetList(isLoadMore(), isHasMore(size), response);
                    }
                });
    }
}
