/*
 * Presenter for the screen that searches companies by keyword and adds one to the user's
 * hidden-company list. Paging comes from PagePresent, and the loadData override here runs the
 * keyword query. setKeyword must be called before a load to get results. clearSearchContent drops
 * the keyword and calls refresh.
 */
package cn.solraren.job.customer.ui.present;

import android.text.TextUtils;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.ui.company.ShieldComAddActivity;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.net.data.ItemData;
import cn.solraren.job.library.ui.persent.PagePresent;

import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;
import com.xl.library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 屏蔽公司添加
 */
public class ShieldComAddPresent extends PagePresent<ShieldComAddActivity> {

    /**
     * Current search text; while it is null or empty, loadData sends no query.
     */
    private String mKeyword;
    /**
     * 添加屏蔽公司
     * @param corpName
     */
    public void addHideCorp(String corpName){
        // Sends the user id and company name, and hands the server's reply list to the view
        // unchanged through insertCropSuccess.
        NetApi.getCommonService().addHideCorp(GApplication.getContext().getUserId_2(), corpName)
                .compose(XApi.<List<ItemData>>getScheduler())
                .compose(getV().<List<ItemData>>bindToLifecycle())
                .subscribe(new ApiSubcriber<List<ItemData>>() {

                    @Override
                    public void onFailure(NetError error) {
                        if(getV()!=null){
                            getV().showError(error);
                        }
                    }

                    @Override
                    public void onNext(List<ItemData> response) {
                        if(getV()!=null){
                            getV().insertCropSuccess(response);
                        }
                    }
                });
    }

    @Override
    public void loadData(final int pageNo, final int pageSize) {
        // TextUtils.isEmpty treats null and "" alike, so both skip the network and clear the view.
        if(!TextUtils.isEmpty(mKeyword)){
            NetApi.getCommonService().queryCorpByKeyword(mKeyword, pageNo, pageSize)
                    .compose(XApi.<List<ItemData>>getScheduler())
                    .compose(getV().<List<ItemData>>bindToLifecycle())
                    .defaultIfEmpty(new ArrayList<ItemData>())
                    .subscribe(new ApiSubcriber<List<ItemData>>() {
                        @Override
                        public void onFailure(NetError error) {
                        }

                        @Override
                        public void onNext(List<ItemData> response) {
                            int size = ListUtils.getSize(response);
                            // The page size goes to countCounter before isHasMore judges from the
                            // same count whether another page exists.
                            countCounter(size);
                            if(getV()!=null){
                                getV().resetList(isLoadMore(), isHasMore(size), response, mKeyword);
                            }
                        }
                    });
        }else{
            // Resets the list as a first page with no more pages and no items.
            getV().resetList(false, false, null, mKeyword);
        }
    }

    public void clearSearchContent(){
        mKeyword = null;
        refresh();
    }
    /**
     * @param keyword the mKeyword to set
     */
    public void setKeyword(String keyword) {
        this.mKeyword = keyword;
    }


}
