package cn.solraren.job.customer.ui.resume;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.R;
import cn.solraren.job.customer.ui.present.ResumeListPresent2;
import cn.solraren.job.library.base.CustomXStateController;
import cn.solraren.job.library.model.LoginModel;
import cn.solraren.job.library.ui.base.BaseActivity;

import com.hr.oa.model.SimpleResModel;
import com.hss01248.photoouter.PhotoUtil;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.viewpager.SViewPager;
import com.xl.library.net.NetError;

import java.util.ArrayList;

/**
 * The user's resumes as tabs, one ResumeEditFragment each; the settings icon opens the manager.
 * Opened with a resume id, that resume's tab is selected.
 */
public class ResumeListActivity2 extends BaseActivity<ResumeListPresent2> {
    private static final String KEY_HAS_BASE_INFO = "hasBaseInfo";
    private static final String KEY_RESUME_ID = "ID";

    @BindView(R.id.xStateController)
    CustomXStateController mXStateController;
    @BindView(R.id.indicator)
    FixedIndicatorView mIndicatorView;
    @BindView(R.id.viewPager)
    SViewPager mViewPager;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.img_setting)
    ImageView mImgSetting;
    @BindView(R.id.tips_ll)
    RelativeLayout tipsLinearLayout;
    @BindView(R.id.tips)
    TextView tipsTextView;
    @BindView(R.id.click_btn)
    TextView clickView;

    private IndicatorViewPager mIndicatorViewPager;
    private ArrayList<SimpleResModel> mResumes;
    private ResumeTabAdapter mAdapter;

    public static void launch(Activity activity, boolean hasBaseInfo) {
        activity.startActivity(new Intent(activity, ResumeListActivity2.class).putExtra(KEY_HAS_BASE_INFO, hasBaseInfo));
    }

    /**
     * Without the base-info flag of the me tab, the saved login's flag is used.
     */
    public static Intent newIntent(Context context, long resumeId) {
        return new Intent(context, ResumeListActivity2.class).putExtra(KEY_RESUME_ID, resumeId);
    }

    private static boolean savedHasBaseInfo() {
        LoginModel login = GApplication.getContext().getLoginInfo();
        return login != null && login.isPerfectBasInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resume_list2;
    }

    @Override
    public ResumeListPresent2 newP() {
        return new ResumeListPresent2();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mImgSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResumeManagerActivity.launch(context, mResumes);
            }
        });
        mIndicatorViewPager = new IndicatorViewPager(mIndicatorView, mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCurrentState();
            }
        });
        mXStateController.setErrorViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadResumes();
            }
        });
        loadResumes();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoUtil.onActivityResult(this, requestCode, resultCode, data);
    }

    private void loadResumes() {
        mXStateController.showLoading();
        getP().queryUserResumes();
    }

    /**
     * A new list replaces every tab; the old pages are dropped first, since the pager keys its
     * pages by position and would otherwise show a removed resume in its old place.
     */
    public void updateResumes(ArrayList<SimpleResModel> resumes) {
        long selectedId = getIntent().getLongExtra(KEY_RESUME_ID, 0);
        if (mResumes != null && !mResumes.isEmpty() && mIndicatorViewPager.getCurrentItem() < mResumes.size()) {
            selectedId = mResumes.get(mIndicatorViewPager.getCurrentItem()).getId();
        }
        mResumes = new ArrayList<>(resumes);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (getSupportFragmentManager().getFragments() != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ResumeEditFragment) {
                    transaction.remove(fragment);
                }
            }
        }
        transaction.commitNowAllowingStateLoss();
        mAdapter = new ResumeTabAdapter(mResumes);
        mIndicatorViewPager.setAdapter(mAdapter);
        if (mResumes.isEmpty()) {
            hideTips();
            mXStateController.setEmptyView("暂无简历", null);
            mXStateController.showEmpty();
            return;
        }
        mXStateController.showContent();
        mIndicatorViewPager.setPageOffscreenLimit(mResumes.size());
        for (int i = 0; i < mResumes.size(); i++) {
            if (mResumes.get(i).getId() == selectedId) {
                mIndicatorViewPager.setCurrentItem(i, false);
            }
        }
    }

    private void showCurrentState() {
        Fragment fragment = mAdapter == null ? null : mAdapter.getExitFragment(mIndicatorViewPager.getCurrentItem());
        if (fragment instanceof ResumeEditFragment && fragment.getView() != null) {
            ((ResumeEditFragment) fragment).showResumeState();
        }
    }

    public void showTips(String tips, View.OnClickListener onClickListener) {
        tipsLinearLayout.setVisibility(View.VISIBLE);
        tipsTextView.setText(tips);
        clickView.setVisibility(onClickListener == null ? View.GONE : View.VISIBLE);
        clickView.setOnClickListener(onClickListener);
    }

    public void hideTips() {
        tipsLinearLayout.setVisibility(View.GONE);
    }

    /** Redraws the tabs after a resume's name changed in place. */
    public void updateTabs() {
        mIndicatorViewPager.notifyDataSetChanged();
    }

    @Override
    public void showError(NetError error) {
        if (error.getType() == NetError.NoConnectError) {
            mXStateController.showNetErrorView();
        } else {
            mXStateController.showOtherErrorView(error.getMessage());
        }
    }

    private class ResumeTabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private final ArrayList<SimpleResModel> resumes;

        ResumeTabAdapter(ArrayList<SimpleResModel> resumes) {
            super(getSupportFragmentManager());
            this.resumes = resumes;
        }

        @Override
        public int getCount() {
            return resumes.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.view_yitou_tab, container, false);
                convertView.findViewById(R.id.tag).setVisibility(View.GONE);
                convertView.findViewById(R.id.count).setVisibility(View.GONE);
            }
            String name = resumes.get(position).getName();
            ((TextView) convertView.findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(name) ? getString(R.string.resume_list_title) : name);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return ResumeEditFragment.newInstance(resumes.get(position).getId(), getIntent().getBooleanExtra(KEY_HAS_BASE_INFO, savedHasBaseInfo()));
        }
    }
}
