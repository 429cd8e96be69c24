/*
 * Runs a paged job search from one SearchParam kept for the presenter's lifetime. loadData turns
 * each filter into a request argument, sending zero salaries and empty region strings as null, and
 * hands each page to the activity's list. isFirst marks requests with 1 until the first successful
 * page clears it.
 */
package cn.solraren.job.customer.ui.present;

import android.text.TextUtils;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.service.SearchParam;
import cn.solraren.job.customer.ui.position.PositionSearchResActivity;
import cn.solraren.job.library.model.PositionInfoModel;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.ui.persent.PagePresent;
import cn.solraren.job.library.utils.SearchHistoryUtils;

import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;
import com.xl.library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class PositionSearchPresent extends PagePresent<PositionSearchResActivity>{
    /**
     * Never null after construction; getSearchParam returns this same object, so changes to it
     * apply to the next loadData.
     */
    SearchParam mSearchParam;
    /**
     * It is public, so a caller can set it back to true to mark the next request as first again.
     */
    public boolean isFirst = true;

    public PositionSearchPresent(SearchParam searchParam) {
        this.mSearchParam = searchParam;
        if (mSearchParam == null) {
            mSearchParam = new SearchParam();
        }
    }

    @Override
    public void loadData(int page, int pageSize) {
        // A salary of 0 is sent as null and 8000 as "8000"; TextUtils.isEmpty treats null and ""
        // alike, so both become null for provinces, areas and cities.
        NetApi.getCommonService().searchJob(GApplication.getContext().getUserId_2(), mSearchParam.getKeyWord(), mSearchParam.getZhuanye(), mSearchParam.getCalling(),
                mSearchParam.getYuanGong(), mSearchParam.getXingzhi(), mSearchParam.getJobType(),
                mSearchParam.getSchoolAge(), mSearchParam.getWorkYear(), mSearchParam.getMaxSalary() == 0 ? null : "" + mSearchParam.getMaxSalary(), mSearchParam.getMinSalary() == 0 ? null : "" + mSearchParam.getMinSalary(),
                TextUtils.isEmpty(mSearchParam.getProvinces()) ? null : mSearchParam.getProvinces(), TextUtils.isEmpty(mSearchParam.getAreas()) ? null : mSearchParam.getAreas(), TextUtils.isEmpty(mSearchParam.getCities()) ? null : mSearchParam.getCities(),
                "android", isFirst ? 1 : 0, page, pageSize).compose(XApi.<List<PositionInfoModel>>getScheduler()).compose(getV().<List<PositionInfoModel>>bindToLifecycle()).defaultIfEmpty(new ArrayList<PositionInfoModel>()).subscribe(new ApiSubcriber<List<PositionInfoModel>>() {
            @Override
            protected void onStart() {
                super.onStart();
                SearchHistoryUtils.save(getV(), mSearchParam.getKeyWord());
            }

            @Override
            public void onFailure(NetError error) {
                getV().onError(isLoadMore(), error);
            }

            @Override
            public void onNext(List<PositionInfoModel> response) {
                // Cleared only on success, so a failed first request is sent again with 1.
                isFirst = false;
                int size = ListUtils.getSize(response);
                countCounter(size);
                if (getV() != null) {
                    getV().resetList(isLoadMore(), isHasMore(size), response);
                }
            }
        });
    }

    public SearchParam getSearchParam() {
        return mSearchParam;
    }

}
