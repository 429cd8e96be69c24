/*
 * Builds the positions home screen: a banner carousel, a job list with pull-to-refresh and
 * load-more, a plug card, login and unfinished-resume prompts, and a title bar that fades in as
 * the page scrolls. Data requests go through the presenter from getP(). Public methods such as
 * updateBanner, refreshOnStart, resetList, onError, showBaikePlug and showUnfinish take loaded
 * results and update the views. The isDefault flag is shared by the scroll listener and
 * onStartLazy, so the title bar layout is re-applied when the page becomes visible again. A
 * network receiver is registered in onStartLazy and unregistered in onDestoryLazy; it hides an
 * offline banner and reloads an empty list once a connection returns.
 */
package cn.solraren.job.customer.ui.position;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.R;
import cn.solraren.job.customer.adapter.HomeBannerAdapter;
import cn.solraren.job.customer.adapter.PositionInfoAdapter;
import cn.solraren.job.customer.event.LoginEvent;
import cn.solraren.job.customer.ui.base.ExtendWebViewActivity;
import cn.solraren.job.customer.ui.present.PositionPresent;
import cn.solraren.job.customer.ui.resume.ResumeListActivity2;
import cn.solraren.job.customer.ui.user.LoginActivity;
import cn.solraren.job.library.adapter.BaseBannerAdapter;
import cn.solraren.job.library.adapter.TitleTabAdapter;
import cn.solraren.job.library.base.CustomXStateController;
import cn.solraren.job.library.model.CarouseModel;
import cn.solraren.job.library.model.PlugModel;
import cn.solraren.job.library.model.PositionInfoModel;
import cn.solraren.job.library.refresh.CustomTwinklingRefreshLayout;
import cn.solraren.job.library.service.ShareAppModel;
import cn.solraren.job.library.ui.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hr.oa.model.SimpleResModel;
import com.hss01248.image.ImageLoader;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.shizhefei.view.indicator.BannerComponent;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.viewpager.SViewPager;
import com.umeng.analytics.MobclickAgent;
import com.xl.library.kit.StatusBarUtil;
import com.xl.library.net.NetError;
import com.xl.library.utils.ListUtils;
import com.xl.library.utils.ViewUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PositionFragment extends BaseFragment<PositionPresent>
        implements Indicator.OnItemSelectedListener {

    @BindView(R.id.banner_indicator)
    FixedIndicatorView mBannerIndicatorView;
    @BindView(R.id.banner_viewPager)
    SViewPager mBannerViewPager;
    @BindView(R.id.banner_placeholder)
    ImageView mBannerPlaceholder;
    @BindView(R.id.index_scroll)
    NestedScrollView mIndexScroll;

    @BindView(R.id.position_indicator)
    FixedIndicatorView mPosIndicatorView;
    @BindView(R.id.position_info_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    CustomTwinklingRefreshLayout mSwipeLayout;
    @BindView(R.id.xStateController)
    CustomXStateController mXStateController;
    @BindView(R.id.to_login)
    TextView mLoginBtn;
    @BindView(R.id.ll_unlogin)
    LinearLayout mLayoutUnlogin;
    @BindView(R.id.ll_unfinish)
    LinearLayout mLayoutUnfinish;
    @BindView(R.id.ll_baike)
    LinearLayout mPlug;
    @BindView(R.id.plug_name)
    TextView mPlugName;
    @BindView(R.id.plug_desc)
    TextView mPlugDesc;
    @BindView(R.id.plug_img)
    ImageView mPlugImg;

    @BindView(R.id.titlebar)
    FrameLayout mTitlebar;

    @BindView(R.id.rl_no_wifi)
    LinearLayout netLayout;

    PositionInfoAdapter mInfoAdapter;

    HomeBannerAdapter mHomeBannerAdapter;
    BannerComponent bannerComponent;

    Unbinder unbinder;
    private NetworkStateReceiver networkStateReceiver;

    // scroll distance over which the title bar fades in
    private int height = 90;
    /**
     * True while the title bar is in its transparent top-of-page layout from restoreTitleBar,
     * false once scrolling has switched it to saveTitleBar; onStartLazy reads it to re-apply the
     * matching layout.
     */
    private boolean isDefault = true;

    @Override
    public void initData(Bundle savedInstanceState) {
        mXStateController.setEmptyView("暂无相关职位", null);
        // Tapping the error view retries both the list and the banner, because either request may
        // have failed.
        mXStateController.setErrorViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mXStateController.showLoading();
                getP().refresh();
                getP().getBanner();
            }
        });

        mIndexScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // These live on the anonymous listener, so alpha and count keep their values between
            // scroll callbacks.
            int alpha = 0, count = 0;
            float scale = 0.0f;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                Log.e("onScrollChange", "===" + scrollY);
                // Three bands of scrollY: below 50 the bar is fully transparent in its default
                // layout; from 50 to height (90) alpha grows with the scroll, so scrollY 72 gives
                // scale 0.8 and alpha 204; past 90 alpha is pinned at 255. The fade therefore
                // starts at about 141 (50/90 of 255), not at 0.
                if (scrollY < 50) {
                    // The background resource is set again before each setAlpha, so there is a
                    // drawable to change even if the background was replaced elsewhere.
                    mTitlebar.setBackgroundResource(R.drawable.toolbar_background);
                    mTitlebar.getBackground().setAlpha(0);
                    restoreTitleBar();
                    isDefault = true;
                } else if (scrollY <= height) {
                    scale = (float) scrollY / height;
                    alpha = (int) (255 * scale);
                    mTitlebar.setBackgroundResource(R.drawable.toolbar_background);
                    mTitlebar.getBackground().setAlpha(alpha);
                    saveTitleBar();
                    isDefault = false;
                } else {
                    if (alpha <= 255) {
                        Log.e("执行次数", "=" + (++count));
                        alpha = 255;
                        mTitlebar.setBackgroundResource(R.drawable.toolbar_background);
                        mTitlebar.getBackground().setAlpha(alpha);
                        saveTitleBar();
                        isDefault = false;
                    }
                }
            }
        });

        // Both setups must run before the first load below, because updateBanner and resetList use
        // the adapters they create.
        setupBannerViewPager();
        setupRecyclerView();

        // The tab strip is hidden, but it still gets an adapter and a listener, so a tab selection
        // would call refreshToPosition with that tab's index.
        mPosIndicatorView.setVisibility(View.GONE);
        mPosIndicatorView.setAdapter(new TitleTabAdapter() {
            @Override
            public String[] getTabTitles() {
                return getResources().getStringArray(R.array.home_position_tab_titles);
            }

            @Override
            public TextView getTextView(ViewGroup container) {
                TextView convertView = (TextView) LayoutInflater.from(container.getContext()).inflate(R.layout.item_title_tab, container, false);
                AutoUtils.auto(convertView);
                return convertView;
            }
        });
        mPosIndicatorView.setOnItemSelectListener(this);

        // Pull-to-refresh reloads the banner and the current list, and load-more asks the
        // presenter for the next page.
        mSwipeLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getP().getBanner();
                getP().refresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                getP().loadMore();
            }

            @Override
            public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
                Log.v("onPullingDown", "===" + fraction);
                // The title bar is hidden once the pull passes a tenth of its range, so it does
                // not overlap the refresh header; it comes back when a release drops below that
                // fraction or when the refresh finishes.
                if (fraction > 0.1) {
                    mTitlebar.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
                Log.v("onPullDownReleasing", "===" + fraction);
                super.onPullDownReleasing(refreshLayout, fraction);
                if (fraction < 0.1) {
                    mTitlebar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();

                mTitlebar.setVisibility(View.VISIBLE);
            }
        });

        // First load: the loading view stays up until resetList or onError replaces it, and the
        // list starts on tab index 0.
        mXStateController.showLoading();
        getP().getBanner();
        getP().refreshToPosition(0);
    }

    /**
     * Autoplay is not started here; updateBanner and onStartLazy start it only when there are at
     * least two banners.
     */
    public void setupBannerViewPager() {
        mBannerViewPager.setOffscreenPageLimit(2);
        bannerComponent = new BannerComponent(mBannerIndicatorView, mBannerViewPager, false);
        mHomeBannerAdapter = new HomeBannerAdapter();
        bannerComponent.setAdapter(mHomeBannerAdapter);
        bannerComponent.setScrollDuration(800);
        bannerComponent.setAutoPlayTime(4000);
        mHomeBannerAdapter.setOnItemClickListener(new BaseBannerAdapter.OnItemClickListener<CarouseModel>() {
            @Override
            public void onItemClick(View view, int position, CarouseModel model) {
                // Banners with an empty URL ignore taps; other taps log an analytics event with
                // the login state and open the URL in a web view with share data built from the
                // banner.
                if (!TextUtils.isEmpty(model.getUrl())) {
                    Map<String, String> eventMap = new HashMap<String, String>();
                    eventMap.put("login", GApplication.getContext().isLoginSuccess() ? "登录" : "未登录");
                    eventMap.put("bannerUrl", model.getUrl());
                    MobclickAgent.onEvent(context, "APPC110_position_banner", eventMap);
                    ShareAppModel appModel = new ShareAppModel(model.getUrl());
                    appModel.setTitle(model.getTitle());
                    appModel.setContent(model.getPoster());
                    ExtendWebViewActivity.launch(context, model.getUrl(), appModel);
                }
            }
        });
    }

    /**
     * An empty or null list hides the banner container and pager. The indicator shows only for two
     * or more items. For example, one banner is shown without dots, without autoplay and without
     * swiping.
     */
    public void updateBanner(List<CarouseModel> models) {
        ViewUtils.setVisibleOrGone((View) mBannerViewPager.getParent(), !ListUtils.isEmpty(models));
        ViewUtils.setVisibleOrGone(mBannerViewPager, !ListUtils.isEmpty(models));
        ViewUtils.setVisibleOrGone(mBannerIndicatorView, ListUtils.getSize(models) > 1);
        mHomeBannerAdapter.setList(models);
        mHomeBannerAdapter.notifyDataSetChanged();
        if (mHomeBannerAdapter.getCount() > 1) {
            bannerComponent.startAutoPlay();
            mBannerViewPager.setCanScroll(true);
        } else {
            bannerComponent.stopAutoPlay();
            mBannerViewPager.setCanScroll(false);
        }

    }

    /**
     * The search bar opens the search screen after logging an analytics event; the not-logged-in
     * strip opens login.
     */
    @OnClick({R.id.search_toolbar, R.id.ll_unlogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_toolbar:
                Map<String, String> eventMap = new HashMap<String, String>();
                eventMap.put("login", GApplication.getContext().isLoginSuccess() ? "登录" : "未登录");
                MobclickAgent.onEvent(context, "APPC110_position_search", eventMap);
                PositionSearchActivity.launch(context);
                break;
            case R.id.ll_unlogin:
                LoginActivity.launch(context);
                break;
        }
    }

    private void setupRecyclerView() {

        // Nested scrolling is turned off so the enclosing NestedScrollView does all the scrolling,
        // which the title bar fade listens to.
        mRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mInfoAdapter = new PositionInfoAdapter();
        // The footer holds the no-more-data tip that setFooterView shows or hides.
        View footerView = LayoutInflater.from(context).inflate(R.layout.view_bottom_tips, null);
        mInfoAdapter.setFooterViewAsFlow(true);
        mInfoAdapter.setFooterView(footerView);
        mRecyclerView.setAdapter(mInfoAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, String> eventMap = new HashMap<String, String>();
                eventMap.put("login", GApplication.getContext().isLoginSuccess() ? "登录" : "未登录");
                MobclickAgent.onEvent(context, "APPC110_recommend_position", eventMap);
                // The tapped row's item is cast to PositionInfoModel, and its id is passed to the
                // detail screen.
                PositionInfoModel infoModel = (PositionInfoModel) adapter.getItem(position);
                PositionDetailActivity.launch(getActivity(), infoModel.getId());
            }
        });

    }

    @Override
    public void onItemSelected(View selectItemView, int select, int preSelect) {
        getP().refreshToPosition(select);
    }

    /**
     * Clears the list and turns off load-more while a fresh load runs, so no load-more can be
     * triggered against stale data.
     */
    public void refreshOnStart() {
        mSwipeLayout.setEnableLoadmore(false);
        mXStateController.showLoading();
        mInfoAdapter.setNewData(null);
    }

    /**
     * A first-page result (isLoadMore false) replaces the data and chooses the empty or content
     * view, then ends the refresh. A load-more result appends and ends load-more. In both cases
     * hasMore decides whether load-more stays enabled and whether the footer tip is shown.
     */
    public void resetList(boolean isLoadMore, boolean hasMore, List<PositionInfoModel> modelList) {
        if (!isLoadMore) {
            if (ListUtils.isEmpty(modelList)) {
                mXStateController.showEmpty();
            } else {
                mXStateController.showContent();
            }
            mInfoAdapter.setNewData(modelList);
            mSwipeLayout.finishRefreshing();
            mSwipeLayout.setEnableLoadmore(hasMore);

        } else {
            mXStateController.showContent();
            mInfoAdapter.addData(modelList);
            mSwipeLayout.finishLoadmore();
            mSwipeLayout.setEnableLoadmore(hasMore);

        }
        setFooterView(hasMore);
    }

    /**
     * If the adapter has no footer layout, nothing happens. Otherwise the tip is hidden while more
     * pages exist and shows the not-more-data text after the last page.
     */
    private void setFooterView(boolean hasMore) {
        View footerView = mInfoAdapter.getFooterLayout();
        if (footerView != null) {
            TextView tips = footerView.findViewById(R.id.tips);
            if (hasMore) {
                tips.setVisibility(View.GONE);
            } else {
                tips.setVisibility(View.VISIBLE);
                tips.setText(R.string.not_more_data);
            }
        }
    }

    /**
     * A null model leaves the card as it was. The "" + concatenation turns a null name or
     * description into the text "null" rather than failing. Taps do nothing when the link URL is
     * empty.
     */
    public void showBaikePlug(PlugModel plugModel) {
        if (plugModel != null) {
            mPlug.setVisibility(View.VISIBLE);
            ImageLoader.with(context).url(plugModel.getImageUrl()).placeHolder(R.drawable.img_profile, true).into(mPlugImg);
            mPlugName.setText("" + plugModel.getName());
            mPlugDesc.setText("" + plugModel.getPlugDesc());
            mPlug.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(plugModel.getLinkUrl())) {
                        Map<String, String> eventMap = new HashMap<String, String>();
                        eventMap.put("login", GApplication.getContext().isLoginSuccess() ? "登录" : "未登录");
                        MobclickAgent.onEvent(context, "APPC110_position_zhiweishuo", eventMap);
                        ShareAppModel appModel = new ShareAppModel(plugModel.getLinkUrl());
                        appModel.setTitle(plugModel.getName());
                        appModel.setContent(plugModel.getPlugDesc());
                        ExtendWebViewActivity.launch(context, plugModel.getLinkUrl(), appModel);
                    }
                }
            });

        }
    }

    /**
     * A failed first page replaces the screen with the network error view when the error is
     * NoConnectError, or the generic error view with its message otherwise. A failed load-more
     * reports through showError and keeps the loaded content visible.
     */
    public void onError(boolean isLoadMore, NetError error) {
        if (!isLoadMore) {
            if (error.getType() == NetError.NoConnectError) {
                mXStateController.showNetErrorView();
            } else {
                mXStateController.showOtherErrorView(error.getMessage());
            }
            mSwipeLayout.finishRefreshing();
        } else {
            showError(error);
            mXStateController.showContent();
            mSwipeLayout.finishLoadmore();
        }
    }

    /**
     * Runs each time the page becomes visible. It re-applies the title bar layout recorded in
     * isDefault, restarts banner autoplay only for two or more banners, reloads the plug card, and
     * refreshes the login-dependent prompts.
     */
    @Override
    protected void onStartLazy() {
        super.onStartLazy();
        if (!isDefault) {
            saveTitleBar();
        } else {
            restoreTitleBar();
        }
        if (bannerComponent != null && mHomeBannerAdapter != null) {
            if (mHomeBannerAdapter.getCount() > 1) {
                bannerComponent.startAutoPlay();
                mBannerViewPager.setCanScroll(true);
            } else {
                bannerComponent.stopAutoPlay();
                mBannerViewPager.setCanScroll(false);
            }
        }
        getP().getIndexPlugs();
        // Logged out, only the login prompt shows. Logged in, both prompts are hidden and the
        // resume query may reveal the unfinished prompt through showUnfinish.
        if (!GApplication.getContext().isLoginSuccess()) {
            mLayoutUnlogin.setVisibility(View.VISIBLE);
            mLayoutUnfinish.setVisibility(View.GONE);
        } else {
            mLayoutUnlogin.setVisibility(View.GONE);
            mLayoutUnfinish.setVisibility(View.GONE);
            getP().queryUserResumes();
        }
        //注册广播接收者
        if (networkStateReceiver == null) {
            // The null check keeps the receiver from being registered twice across repeated
            // starts; onDestoryLazy unregisters it and sets it back to null.
            networkStateReceiver = new NetworkStateReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(networkStateReceiver, filter);
        }
    }

    /**
     * Default layout: the status bar height becomes the top margin, so the bar sits below the
     * status bar with no padding.
     */
    private void restoreTitleBar() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mTitlebar.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, StatusBarUtil.getStatusBarHeight(context),
                layoutParams.rightMargin, layoutParams.bottomMargin);
        mTitlebar.setLayoutParams(layoutParams);
        mTitlebar.setPadding(0, 0, 0, 0);
        mTitlebar.setVisibility(View.VISIBLE);
    }

    /**
     * Scrolled layout: the margin is cleared and the status bar height becomes top padding, so the
     * bar's background reaches up behind the status bar while its content stays below it.
     */
    private void saveTitleBar() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mTitlebar.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, 0,
                layoutParams.rightMargin, layoutParams.bottomMargin);
        mTitlebar.setLayoutParams(layoutParams);
        mTitlebar.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0);
        mTitlebar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStopLazy() {
        super.onStopLazy();
        if (bannerComponent != null) {
            bannerComponent.stopAutoPlay();
            mBannerViewPager.setCanScroll(true);
        }
    }

    @Override
    protected void onDestoryLazy() {
        if (bannerComponent != null) {
            bannerComponent.stopAutoPlay();
            mBannerViewPager.setCanScroll(true);
        }
        //注销广播接收者
        if (networkStateReceiver != null) {
            // Unregistering and clearing the field together lets a later onStartLazy register a
            // fresh receiver.
            context.unregisterReceiver(networkStateReceiver);
            networkStateReceiver = null;
        }
        super.onDestoryLazy();
    }

    public void onEventMainThread(LoginEvent event) {
        // Login, logout and auth failure all change what the list and prompts should show, so they
        // start a pull-to-refresh, whose listener reloads the banner and the list.
        if (event.getEvent() == LoginEvent.Event.LOGIN_SUCCESS
                || event.getEvent() == LoginEvent.Event.LOGOUT_SUCCESS
                || event.getEvent() == LoginEvent.Event.AUTH_FAIL) {
            mSwipeLayout.startRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_position;
    }

    @Override
    public PositionPresent newP() {
        return new PositionPresent();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; the views are bound to it afterwards, and the
        // binding is released in onDestroyView.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * When shown, tapping the strip opens the resume list for the id of the given model.
     */
    public void showUnfinish(SimpleResModel model, boolean show) {
        if (show) {
            mLayoutUnfinish.setVisibility(View.VISIBLE);
            mLayoutUnfinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = ResumeListActivity2.newIntent(context, model.getId());
                    context.startActivity(intent);
                }
            });
        } else {
            mLayoutUnfinish.setVisibility(View.GONE);
        }

    }

    /**
     * Inner class, so it reads the fragment's views and presenter directly; it only works while
     * the fragment has registered it.
     */
    class NetworkStateReceiver extends BroadcastReceiver {

        private static final String TAG = "NetworkStateReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i(TAG, "network state changed.");
            //检查网络
            if (!isNetworkAvailable(context)) {//没有网络

                // The offline banner is skipped when the state controller's error view is already
                // on screen, so two offline messages are not shown together.
                if (!mXStateController.getErrorView().isShown()) {
                    netLayout.setVisibility(View.VISIBLE);
                }
            } else {
                netLayout.setVisibility(View.GONE);
                // When the connection is back and the list is empty or null, the first tab is
                // loaded again; a list that already has data is left alone.
                if (mInfoAdapter.getData() == null || mInfoAdapter.getData().size() == 0) {
                    getP().refreshToPosition(0);
                }

            }

        }

        //检查网络是否可用
        public boolean isNetworkAvailable(Context context) {
            // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Returns true as soon as any network reports CONNECTED. It returns false when there
            // is no connectivity service, when the array is null, or when no entry is connected.
            if (connectivity != null) {
                // 获取所有网络连接的信息
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
                if (info != null) {
                    for (int i = 0; i < info.length; i++) {
                        // 判断当前网络状态是否为连接状态
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Page start and page end analytics are paired by the class name, so the time on this page
        // is tracked from resume to pause.
        MobclickAgent.onPageStart(PositionFragment.class.getName());
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();

        MobclickAgent.onPageEnd(PositionFragment.class.getName());
    }
}
