/*
 * Loads the signed-in user's favourite positions into the collection screen. Unlike the paged
 * application list, it fetches the whole set in one request.
 */
package cn.solraren.job.customer.ui.present;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.ui.position.CollectPositionActivity;
import cn.solraren.job.library.model.PositionInfoModel;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.ui.persent.PagePresent;

import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;
import com.xl.library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * desc  : 收藏职位Presenter
 * </pre>
 */
public class CollectPositionPresent extends PagePresent<CollectPositionActivity> {

    /**
     * 获取收藏列表
     *
     * @param page     当前页
     * @param pageSize 每页大小
     */
    @Override
    public void loadData(int page, int pageSize) {
        // A signed-out user gets an empty list with no further pages, and no request is sent.
        if (!GApplication.getContext().isLoginSuccess()) {
            getV().resetList(false, false, null);
        } else {
            // Only the user id is sent; page and pageSize are not passed on, and an empty reply
            // becomes an empty list.
            NetApi.getCommonService()
                    .queryFavoritesJob(GApplication.getContext().getUserId_2())
                    .compose(XApi.getScheduler())
                    .compose(getV().bindToLifecycle())
                    .defaultIfEmpty(new ArrayList<>())
                    .subscribe(new ApiSubcriber<List<PositionInfoModel>>() {
                        @Override
                        public void onFailure(NetError error) {
                            if (getV() != null) {
                                // Errors are reported as a first load, matching the single-request
                                // fetch.
                                getV().onError(false, error);
                            }
                        }

                        @Override
                        public void onNext(List<PositionInfoModel> response) {
                            int itemCount = ListUtils.getSize(response);
                            countCounter(itemCount);
                            if (getV() != null) {
                                // The list is reset as a first load with no more pages, so the
                                // screen shows everything at once and does not ask for another
                                // page.
                                getV().resetList(false, false, response);
                            }
                        }
                    });
        }
    }
}
