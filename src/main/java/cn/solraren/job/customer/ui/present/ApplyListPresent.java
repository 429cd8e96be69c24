/*
 * Loads one page of the signed-in user's applications, filtered by the status given at
 * construction, into the list fragment. A signed-out user gets an empty list with no further
 * pages, and no request is sent.
 */
package cn.solraren.job.customer.ui.present;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.ui.message.ApplyListFragment;
import cn.solraren.job.library.model.ApplyModel;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.ui.persent.PagePresent;

import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;
import com.xl.library.utils.ListUtils;

import java.util.ArrayList;

/**
 * <pre>
 * desc  : 我的应聘presenter
 * </pre>
 */
public class ApplyListPresent extends PagePresent<ApplyListFragment> {

    /**
     * Status filter sent with every page request; getStatus exposes it to the fragment.
     */
    private String mStatus;

    public ApplyListPresent(String status) {
        mStatus = status;
    }

    @Override
    public void loadData(int page, int pageSize) {
        if (!GApplication.getContext().isLoginSuccess()) {
            getV().resetList(false, false, null);
        } else {
            // An empty reply becomes an empty list, so onNext still resets the list.
            NetApi.getCommonService()
                    .queryPersonYingPinList(
                            GApplication.getContext().getUserId_2(), mStatus, page, pageSize)
                    .compose(XApi.getScheduler())
                    .compose(getV().bindToLifecycle())
                    .defaultIfEmpty(new ArrayList<>())
                    .subscribe(new ApiSubcriber<ArrayList<ApplyModel>>() {
                        @Override
                        public void onFailure(NetError error) {
                            if (getV() != null) {
                                getV().onError(isLoadMore(), error);
                            }
                        }

                        @Override
                        public void onNext(ArrayList<ApplyModel> response) {
                            int itemCount = ListUtils.getSize(response);
                            // The item count reaches the paging base before the view check, so its
                            // counting happens even when the view is gone.
                            countCounter(itemCount);
                            if (getV() != null) {
                                // isHasMore decides from this page's item count whether another
                                // page can follow; failures also pass isLoadMore, so the view
                                // knows which kind of load failed.
                                getV().resetList(
                                        isLoadMore(),
                                        isHasMore(itemCount),
                                        response);
                            }
                        }
                    });
        }
    }

    public String getStatus() {
        return mStatus;
    }
}
