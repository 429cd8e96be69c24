/*
 * Feeds the position-list fragment with a banner list, paged recommended jobs and the first plug
 * entry. It also checks the user's resumes to decide whether the fragment should prompt about an
 * unfinished one. Job pages go through PagePresent's loadData, and refreshToPosition restarts
 * paging through super.refresh() only when a different position index is chosen. Every success
 * callback checks that getV() still returns the fragment before updating it.
 */
package cn.solraren.job.customer.ui.present;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.ui.position.PositionFragment;
import cn.solraren.job.library.model.CarouseModel;
import cn.solraren.job.library.model.PlugModel;
import cn.solraren.job.library.model.PositionInfoModel;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.ui.persent.PagePresent;

import com.hr.oa.model.SimpleResModel;
import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;
import com.xl.library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class PositionPresent extends PagePresent<PositionFragment> {
    /**
     * Starts at -1, so the first call with any real index refreshes. For example, 0 refreshes, 0
     * again does nothing, and then 1 refreshes.
     */
    private int mPreSelect = -1;

    public void getBanner() {
        // Failures are ignored; an empty stream becomes an empty list, so the banner is still
        // updated.
        NetApi.getCommonService().getBanners(1).defaultIfEmpty(new ArrayList<CarouseModel>()).compose(XApi.<List<CarouseModel>>getScheduler()).compose(getV().<List<CarouseModel>>bindToLifecycle()).subscribe(new ApiSubcriber<List<CarouseModel>>() {
            @Override
            protected void onFailure(NetError error) {

            }

            @Override
            public void onNext(List<CarouseModel> response) {
                if (getV() != null) {
                    getV().updateBanner(response);
                }
            }
        });
    }

    public void refreshToPosition(int position) {
        if (getV() != null && position != mPreSelect) {
            mPreSelect = position;
            getV().refreshOnStart();
            super.refresh();
        }
    }

    @Override
    public void loadData(int page, int pageSize) {
        // countCounter(size) runs before the view check, so the paging counter advances even when
        // the fragment is gone. The same size goes to isHasMore for the list reset.
        NetApi.getCommonService().getRecommendJobs(GApplication.getContext().getUserId_2(), page, pageSize).compose(XApi.<List<PositionInfoModel>>getScheduler()).compose(getV().<List<PositionInfoModel>>bindToLifecycle()).defaultIfEmpty(new ArrayList<PositionInfoModel>()).subscribe(new ApiSubcriber<List<PositionInfoModel>>() {
            @Override
            public void onFailure(NetError error) {
                if (getV() != null) {
                    getV().onError(isLoadMore(), error);
                }
            }

            @Override
            public void onNext(List<PositionInfoModel> response) {
                int size = ListUtils.getSize(response);
                countCounter(size);
                if (getV() != null) {
                    getV().resetList(isLoadMore(), isHasMore(size), response);
                }
            }
        });
    }

    public void getIndexPlugs() {
        // Errors take the same onError path as list loading. Only the first plug is shown, and an
        // empty list shows nothing.
        NetApi.getCommonService().getPlugs().compose(XApi.<List<PlugModel>>getScheduler()).compose(getV().<List<PlugModel>>bindToLifecycle()).defaultIfEmpty(new ArrayList<PlugModel>()).subscribe(new ApiSubcriber<List<PlugModel>>() {
            @Override
            public void onFailure(NetError error) {
                if (getV() != null) {
                    getV().onError(isLoadMore(), error);
                }
            }

            @Override
            public void onNext(List<PlugModel> response) {
                int size = ListUtils.getSize(response);
                if (getV() != null && size > 0) {
                    getV().showBaikePlug(response.get(0));
                }
            }
        });

    }

    /**
     * 查询应聘简历，用于弹出未完成弹窗
     */
    public void queryUserResumes() {
        // Scans resumes in order, and the first one with status "0" decides the prompt alone:
        // incomplete gives showUnfinish(model, true), complete gives (null, false). Before that
        // one is reached, any complete resume with another status sets hasIssue.
        NetApi.getCommonService().queryUserResumes(GApplication.getContext().getUserId_2()).compose(XApi.<ArrayList<SimpleResModel>>getScheduler()).compose(getV().<ArrayList<SimpleResModel>>bindToLifecycle()).defaultIfEmpty(new ArrayList<SimpleResModel>()).subscribe(new ApiSubcriber<ArrayList<SimpleResModel>>() {
            @Override
            public void onFailure(NetError error) {
                if (getV() != null) {
                    getV().showError(error);
                }
            }

            @Override
            public void onNext(ArrayList<SimpleResModel> response) {
                if (getV() != null && !ListUtils.isEmpty(response)) {
                    boolean hasNormal = false;
                    boolean hasIssue = false;

                    for (SimpleResModel model : response) {
                        if ("0".equals(model.getStatus())) {
                            if (!model.isIsComplete()) {
                                getV().showUnfinish(model, true);
                            } else {
                                getV().showUnfinish(null, false);
                            }
                            hasNormal = true;
                            break;
                        }else {
                            if (model.isIsComplete()){
                              hasIssue = true;
                            }
                        }
                    }

                    // With no "0" resume and no complete one, the first resume decides: [A "1"
                    // incomplete, B "2" incomplete] gives showUnfinish(A, true). With [A "1"
                    // incomplete, B "2" complete], hasIssue is true and nothing is called.
                    if (!hasNormal && !hasIssue) {
                        SimpleResModel defaultResModel = response.get(0);
                        if (!defaultResModel.isIsComplete()) {
                            getV().showUnfinish(defaultResModel, true);
                        } else {
                            getV().showUnfinish(null, false);

                        }
                    }

                }
            }
        });
    }
}
