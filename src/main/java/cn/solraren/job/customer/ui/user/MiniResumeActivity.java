/*
 * Runs a four-step mini resume wizard: a ViewPager under a fixed indicator, with one fragment per
 * step, for the LoginModel passed to launch. newP reads that model back from the intent extra to
 * build the MiniResumePresent. The callbacks for avatar upload, basic info, highest education and
 * work experience each fetch their step's fragment by index. They forward the call only when that
 * fragment exists and has the expected type. previous, next and toTabPosition change steps without
 * animation, and back navigation depends on the current step.
 */
package cn.solraren.job.customer.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.solraren.job.customer.R;
import cn.solraren.job.customer.ui.present.MiniResumePresent;
import cn.solraren.job.library.adapter.CustomTitleFragmentAdapter;
import cn.solraren.job.library.base.InterruptIndicatorViewPager;
import cn.solraren.job.library.kit.CustomDialogUtils;
import cn.solraren.job.library.model.ImageAttachModel;
import cn.solraren.job.library.model.LoginModel;
import cn.solraren.job.library.ui.base.BaseActivity;

import com.hss01248.photoouter.PhotoCallback;
import com.hss01248.photoouter.PhotoUtil;
import com.hss01248.photoouter.ProxyTools;
import com.orhanobut.logger.Logger;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.umeng.analytics.MobclickAgent;
import com.xl.library.kit.StatusBarUtil;
import com.xl.library.net.NetError;
import com.xl.library.router.Router;

import java.util.List;

public class MiniResumeActivity extends BaseActivity<MiniResumePresent> {
    @BindView(R.id.indicator)
    FixedIndicatorView mIndicatorView;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.content_layout)
    FrameLayout contentLayout;
    MiniTabAdapter mTabAdapter;
    IndicatorViewPager mIndicatorViewPager;

    /**
     * The model is stored under the key "Model", and newP reads the same key, so the two must stay
     * in step.
     */
    public static void launch(Activity activity, LoginModel model) {
        Router.newIntent(activity)
                .to(MiniResumeActivity.class)
                .putSerializable("Model", model)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setTransparentForImageView(context, null);
        StatusBarUtil.StatusBarLightMode(context);
        // The content is padded by the status bar height because the lines above make the status
        // bar transparent with light-mode icons.
        contentLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0);

        mIndicatorViewPager = new InterruptIndicatorViewPager(mIndicatorView, mViewPager);
        mTabAdapter = new MiniTabAdapter(getSupportFragmentManager());
        mIndicatorViewPager.setAdapter(mTabAdapter);
        // The offscreen limit equals the page count (4), so once created, every step's fragment
        // stays alive and getExitFragment can reach any step while the user is on another.
        mIndicatorViewPager.setPageOffscreenLimit(mTabAdapter.getCount());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d("requestCode:" + requestCode + ", resultCode: " + resultCode);
        // Passed to PhotoUtil so it can finish the pick and crop flow started by beginPhotoSelect
        // and report to callback.
        PhotoUtil.onActivityResult(this, requestCode, resultCode, data);
    }

    PhotoCallback callback = ProxyTools.getShowMethodInfoProxy(new PhotoCallback() {
        @Override
        public void onSuccessSingle(String originalPath, String compressedPath, int requestCode) {
            Logger.d("requestCode:" + requestCode);
            Logger.d("originalPath:" + originalPath + "--compressedPath:" + compressedPath);
            // Only a non-empty compressed path is uploaded, through uploadImg on getP(); the
            // original path is only logged.
            if (!TextUtils.isEmpty(compressedPath)) {
                getP().uploadImg(compressedPath);
            }
        }

        @Override
        public void onSuccessMulti(List<String> originalPaths, List<String> compressedPaths, int requestCode) {

        }

        @Override
        public void onCancel(int requestCode) {

        }

        @Override
        public void onFail(String msg, Throwable throwable, int requestCode) {

        }
    });

    /*******选择图片上传后回调*******/
    public void beginPhotoSelect() {
        // Asks for one image, cropped with an oval mask and compressed, using request code 33. The
        // result returns through onActivityResult to callback.
        PhotoUtil.begin()
                .setMaxSelectCount(1)
                .setNeedCropWhenOne(true)
                .setNeedCompress(true)
                .setCropMuskOval()
                .start(this, 33, callback);
    }

    public void showProfileAvatar(ImageAttachModel response) {
        // Index 0 is the avatar step. The instanceof check also rejects null, so nothing happens
        // if no fragment comes back for that page.
        Fragment fragment = getExitFragment(0);
        if (fragment instanceof MiniResumeFragment1) {
            ((MiniResumeFragment1) fragment).showProfileAvatar(response);
        }
    }
    //==============================================

    /*******精简简历信息保存*******/
    public void createMiniResumeOnStart(String name) {
        // Index 1 holds MiniResumeFragment2; this method and its two siblings all use the same
        // type-and-null guard.
        Fragment fragment = getExitFragment(1);
        if (fragment instanceof MiniResumeFragment2) {
            ((MiniResumeFragment2) fragment).createMiniResumeOnStart(name);
        }
    }

    public void createMiniResumeSuccess(String name) {
        Fragment fragment = getExitFragment(1);
        if (fragment instanceof MiniResumeFragment2) {
            ((MiniResumeFragment2) fragment).createMiniResumeSuccess(name);
        }
    }

    public void createMiniResumeFailure(NetError error, String name) {
        Fragment fragment = getExitFragment(1);
        if (fragment instanceof MiniResumeFragment2) {
            ((MiniResumeFragment2) fragment).createMiniResumeFailure(error, name);
        }
    }
    //==============================================

    /*******最高学历信息保存*******/
    public void updateHighestEducationOnStart() {
        // Index 2 holds MiniResumeFragment3, so the three education callbacks only reach that
        // step.
        Fragment fragment = getExitFragment(2);
        if (fragment instanceof MiniResumeFragment3) {
            ((MiniResumeFragment3) fragment).updateHighestEducationOnStart();
        }
    }

    public void updateHighestEducationSuccess() {
        Fragment fragment = getExitFragment(2);
        if (fragment instanceof MiniResumeFragment3) {
            ((MiniResumeFragment3) fragment).updateHighestEducationOnSuccess();
        }
    }

    public void updateHighestEducationFailure(NetError error) {
        Fragment fragment = getExitFragment(2);
        if (fragment instanceof MiniResumeFragment3) {
            ((MiniResumeFragment3) fragment).updateHighestEducationOnFailure(error);
        }
    }
    //==============================================

    /*******工作经历信息保存*******/
    public void updateWorkExperienceOnStart() {
        // Index 3 holds MiniResumeFragment4, the last step, for the three work-experience
        // callbacks.
        Fragment fragment = getExitFragment(3);
        if (fragment instanceof MiniResumeFragment4) {
            ((MiniResumeFragment4) fragment).updateWorkExperienceOnStart();
        }
    }

    public void updateWorkExperienceSuccess() {
        Fragment fragment = getExitFragment(3);
        if (fragment instanceof MiniResumeFragment4) {
            ((MiniResumeFragment4) fragment).updateWorkExperienceSuccess();
        }
    }

    public void updateWorkExperienceFailure(NetError error) {
        Fragment fragment = getExitFragment(3);
        if (fragment instanceof MiniResumeFragment4) {
            ((MiniResumeFragment4) fragment).updateWorkExperienceFailure(error);
        }
    }
    //==============================================

    public Fragment getExitFragment(int index) {
        // index is the page position, from 0 to 3, matching getFragmentForPageAdapter.
        return mTabAdapter.getExitFragment(index);
    }

    public Fragment getCurrentFragment() {
        return mTabAdapter.getCurrentFragment();
    }

    public void toTabPosition(int position) {
        mIndicatorViewPager.setCurrentItem(position, false);
    }

    public void previous() {
        // At step 0 nothing happens, so the position never goes negative.
        if (mIndicatorViewPager.getCurrentItem() > 0) {
            mIndicatorViewPager.setCurrentItem(mIndicatorViewPager.getCurrentItem() - 1, false);
        }
    }

    public void next() {
        // The upper bound comes from the indicator's count. With four tabs, next at step 3 stays
        // put.
        if (mIndicatorViewPager.getCurrentItem() < mIndicatorView.getCount() - 1) {
            mIndicatorViewPager.setCurrentItem(mIndicatorViewPager.getCurrentItem() + 1, false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mini_resume;
    }

    @Override
    public void onBackPressed() {
        // From step 1, back returns to step 0. Steps 2 and 3 show the create-mini-resume dialog
        // instead of leaving. Step 0 falls through to the default back behaviour.
        if (mIndicatorViewPager.getCurrentItem() == 1) {
            previous();
        } else if (mIndicatorViewPager.getCurrentItem() == 2 || mIndicatorViewPager.getCurrentItem() == 3) {
            CustomDialogUtils.showCreateMiniResumeDialog(context);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public MiniResumePresent newP() {
        // Relies on the extra set by launch; if the activity is started without it,
        // getSerializableExtra returns null and that null goes to the presenter.
        LoginModel model = (LoginModel) getIntent().getSerializableExtra("Model");
        return new MiniResumePresent(model);
    }

    @Override
    public MiniResumePresent getP() {
        return super.getP();
    }

    @Override
    protected boolean touchHideInput() {
        return true;
    }

    private class MiniTabAdapter extends CustomTitleFragmentAdapter {

        public MiniTabAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public String[] getTabTitlesAdapter() {
            // Four entries, one per step, all left null.
            String[] titles = new String[4];
            return titles;
        }

        @Override
        public Fragment getFragmentForPageAdapter(int position) {
            // Positions 0 to 3 map to MiniResumeFragment1 to 4, and any other position also yields
            // MiniResumeFragment4. Each call builds a new instance.
            return position == 0 ? MiniResumeFragment1.newInstance() :
                    (position == 1 ? MiniResumeFragment2.newInstance() :
                            (position == 2 ? MiniResumeFragment3.newInstance() :
                                    (position == 3 ? MiniResumeFragment4.newInstance() : MiniResumeFragment4.newInstance())));
        }
    }

    // ==============onResume/onPause====================
    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking uses the class name, and session tracking uses onResume/onPause; each is
        // paired with the matching call in onPause below.
        MobclickAgent.onPageStart(MiniResumeActivity.class.getName());
        MobclickAgent.onResume(context);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(MiniResumeActivity.class.getName());
        MobclickAgent.onPause(context);
    }

}
