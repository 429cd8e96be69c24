/*
 * Presenter for the hidden-company management screen. queryHideCorp loads the user's hidden
 * companies, and showShieldList stores them in mCorpModels and draws them. deleteHideCorp asks the
 * server to remove one company. On success, removeNotifyDataChanged drops the row at the given
 * position from that same list and redraws. Positions passed to deletion must therefore match the
 * order of the list last shown.
 */
package cn.solraren.job.customer.ui.present;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.ui.company.ShieldCompanyActivity;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.net.data.ItemData;
import cn.solraren.job.library.net.data.NotKeyData;
import cn.solraren.job.library.ui.persent.BasePresent;

import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;

import java.util.ArrayList;

/**
 * 屏蔽公司管理
 */
public class ShieldCompanyPresent extends BasePresent<ShieldCompanyActivity> {

    /**
     * Hidden companies as last loaded or set; null until queryHideCorp succeeds or setCorpModels
     * is called.
     */
    private ArrayList<ItemData> mCorpModels;
    
    public void queryHideCorp(){
        NetApi.getCommonService().queryHideCorp(GApplication.getContext().getUserId_2())
                .compose(XApi.<ArrayList<ItemData>>getScheduler())
                .compose(getV().<ArrayList<ItemData>>bindToLifecycle())
                .defaultIfEmpty(new ArrayList<ItemData>())
                .subscribe(new ApiSubcriber<ArrayList<ItemData>>() {
                    @Override
                    public void onFailure(NetError error) {
                        if(getV()!=null){
                            getV().showError(error);
                        }
                    }

                    @Override
                    public void onNext(ArrayList<ItemData> response) {
                        if(getV()!=null){
                            showShieldList(response);
                        }
                    }
                });
    }
    

    public void showShieldList(ArrayList<ItemData> response) {
        // Keeps the same list object that is passed to the view, so later removals by position
        // edit it.
        this.mCorpModels = response;
        getV().showShieldList(this.mCorpModels);
    }
    /**
     * 移除屏蔽的公司
     * @param corpName
     * @param position
     */
    public void deleteHideCorp(final String corpName, final int position){
        NetApi.getCommonService().deleteHideCorp(GApplication.getContext().getUserId_2(),corpName)
                .compose(XApi.<NotKeyData<Boolean>>getScheduler())
                .compose(getV().<NotKeyData<Boolean>>bindToLifecycle())
                .subscribe(new ApiSubcriber<NotKeyData<Boolean>>() {
                    @Override
                    public void onFailure(NetError error) {
                        if(getV()!=null){
                            getV().showError(error);
                        }
                    }

                    @Override
                    public void onNext(NotKeyData<Boolean> response) {
                        if(getV()!=null){
                            removeNotifyDataChanged(corpName, position);
                        }
                    }
                });
    }

    public void removeNotifyDataChanged(String corpName,int position){
        if (mCorpModels != null) {
            // Removes by index, not by name, and a position outside the list throws
            // IndexOutOfBoundsException. When the list is null nothing is removed, but the view is
            // still asked to show null.
            mCorpModels.remove(position);
        }
        getV().showShieldList(mCorpModels);
    }

    /**
     * @return the mCorpModels
     */
    public ArrayList<ItemData> getCorpModels() {
        return mCorpModels;
    }

    /**
     * @param corpModels the mCorpModels to set
     */
    public void setCorpModels(ArrayList<ItemData> corpModels) {
        this.mCorpModels = corpModels;
    }


  
}
