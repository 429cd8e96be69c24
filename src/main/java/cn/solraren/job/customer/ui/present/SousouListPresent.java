/*
 * Presenter that pages through search items for the one menu id given at construction, feeding
 * SousouListFragment through the PagePresent load cycle.
 */
package cn.solraren.job.customer.ui.present;

import cn.solraren.job.customer.ui.sousou.SousouListFragment;
import cn.solraren.job.library.model.SousouModel;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.ui.persent.PagePresent;

import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;
import com.xl.library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜搜数据
 */
public class SousouListPresent extends PagePresent<SousouListFragment> {
    /**
     * Fixed for the presenter's lifetime and sent with every page request.
     */
    private String menuId;

    public SousouListPresent(String menuId) {
        this.menuId = menuId;
    }

    @Override
    public void loadData(final int page, final int pageSize) {
        NetApi.getCommonService().queryByMenuId(menuId, page, pageSize)
                .compose(XApi.<List<SousouModel>>getScheduler())
                .compose(getV().<List<SousouModel>>bindToLifecycle())
                .defaultIfEmpty(new ArrayList<SousouModel>())
                .subscribe(new ApiSubcriber<List<SousouModel>>() {

                    @Override
                    public void onFailure(NetError error) {
                        if (getV() != null) {
                            // The load-more flag goes with the error, letting the fragment tell a
                            // failed first page from a failed later page.
                            getV().onError(isLoadMore(), error);
                        }
                    }

                    @Override
                    public void onNext(List<SousouModel> response) {
                        int size = ListUtils.getSize(response);
                        // The page size is recorded with countCounter before isHasMore uses it to
                        // decide whether more pages follow.
                        countCounter(size);
                        if (getV() != null) {
                            getV().resetList(isLoadMore(), isHasMore(size), response);
                        }
                    }
                });
    }

}
