/*
 * Backs MeFragment. getUserInfo fetches the user's index, caches it in mUserInfo and shows it, and
 * the other methods read that cache. isHasBaseInfo and getDefaultResumeId answer from whatever was
 * last loaded, so they return false and 0 until getUserInfo has succeeded at least once.
 * updateResumeTime depends on that default resume id.
 */
package cn.solraren.job.customer.ui.present;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.R;
import cn.solraren.job.customer.ui.user.MeFragment;
import cn.solraren.job.library.model.UserInfoModel;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.net.data.NotKeyData;
import cn.solraren.job.library.ui.persent.BasePresent;

import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;

/**
 * The me tab's data: the user's index (name, avatar, default resume and its state); refreshing
 * the default resume moves it up in companies' searches.
 */
public class MePresent extends BasePresent<MeFragment> {
    /**
     * The last index received. It is null until the first successful load and is replaced on each
     * later one.
     */
    private UserInfoModel mUserInfo;

    public void getUserInfo() {
        NetApi.getCommonService().getMyIndex(GApplication.getContext().getUserId_2())
                .compose(XApi.<UserInfoModel>getScheduler())
                .compose(getV().<UserInfoModel>bindToLifecycle())
                .subscribe(new ApiSubcriber<UserInfoModel>() {
                    @Override
                    public void onFailure(NetError error) {
                        if (getV() != null) getV().showError(error);
                    }

                    @Override
                    public void onNext(UserInfoModel response) {
                        // Cached before the view check, so the data is kept even when the fragment
                        // has already gone.
                        mUserInfo = response;
                        if (getV() != null) getV().showUserInfo(response);
                    }
                });
    }

    public boolean isHasBaseInfo() {
        // False when the user is logged out, before the index has loaded, or when the index says
        // base info is missing.
        return GApplication.getContext().isLoginSuccess() && mUserInfo != null && mUserInfo.isHasBaseInfo();
    }

    /**
     * 0 until the index has loaded, or when the user has no resume.
     */
    public long getDefaultResumeId() {
        return mUserInfo == null ? 0 : mUserInfo.getResumeId();
    }

    public void updateResumeTime() {
        // A resume id of 0 means there is nothing to refresh, so the user is told to create a
        // resume instead and no request is made.
        if (getDefaultResumeId() <= 0) {
            getV().showCustomInfoToast(R.string.create_resume);
            return;
        }
        NetApi.getCommonService().updateResumeTime(getDefaultResumeId())
                .compose(XApi.<NotKeyData<Boolean>>getScheduler())
                .compose(getV().<NotKeyData<Boolean>>bindToLifecycle())
                .subscribe(new ApiSubcriber<NotKeyData<Boolean>>() {
                    @Override
                    public void onFailure(NetError error) {
                        if (getV() != null) getV().showError(error);
                    }

                    @Override
                    public void onNext(NotKeyData<Boolean> response) {
                        if (getV() != null) getV().showCustomInfoToast(R.string.me_resume_refreshed);
                    }
                });
    }
}
