/*
 * Shows one page of job-position search results and lets the user narrow them with a keyword box
 * and area, position and company filter pop-ups. The presenter built in newP holds the
 * SearchParam: each filter submit or keyword search writes its choices into that object, shows the
 * loading state and calls refresh, while pull-up calls loadMore. resetList and onError take the
 * outcome of a first page (isLoadMore false) or a later page and update the list, the state view
 * and the refresh layout. On back, the edited SearchParam is returned to the caller as the
 * activity result.
 */
package cn.solraren.job.customer.ui.position;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.R;
import cn.solraren.job.customer.adapter.PositionInfoAdapter;
import cn.solraren.job.customer.service.SearchParam;
import cn.solraren.job.customer.ui.present.PositionSearchPresent;
import cn.solraren.job.library.base.CustomXStateController;
import cn.solraren.job.library.kit.AddressFilterPop;
import cn.solraren.job.library.kit.CompanyFilterPop;
import cn.solraren.job.library.kit.PositionFilterPop;
import cn.solraren.job.library.model.PositionInfoModel;
import cn.solraren.job.library.net.data.ItemData;
import cn.solraren.job.library.refresh.CustomTwinklingRefreshLayout;
import cn.solraren.job.library.service.Dictionary;
import cn.solraren.job.library.ui.base.ToolBarActivity;
import cn.solraren.job.library.utils.SearchHistoryUtils;
import cn.solraren.job.library.view.CustomSearchView;
import cn.solraren.job.library.viewmodel.IndustryChildModel;
import cn.solraren.job.library.viewmodel.QuModel;
import cn.solraren.job.library.widget.DrawableCenterTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.xl.library.net.NetError;
import com.xl.library.router.Router;
import com.xl.library.utils.ArrayUtils;
import com.xl.library.utils.ListUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @功能描述 职位搜索结果页
 */
public class PositionSearchResActivity extends ToolBarActivity<PositionSearchPresent> {

    @BindView(R.id.edit_text)
    CustomSearchView mEditText;
    @BindView(R.id.xStateController)
    CustomXStateController mXStateController;
    @BindView(R.id.area_tv)
    DrawableCenterTextView mAreaTv;
    @BindView(R.id.position_info_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    CustomTwinklingRefreshLayout mSwipeLayout;

    /**
     * Created in setupRecyclerView, which initData calls, so resetList and setFooterView can only
     * run after initData has set it up.
     */
    PositionInfoAdapter mInfoAdapter;

    /**
     * Serializes the parameters under the "search_param" key, which newP reads back. It starts for
     * a result with requestCode so the caller can receive the edited parameters that onBackPressed
     * sends back.
     */
    public static void launch(Activity activity, SearchParam param, int requestCode) {
        Router.newIntent(activity)
                .to(PositionSearchResActivity.class)
                .putSerializable("search_param", param)
                .requestCode(requestCode)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        String keyword = getP().getSearchParam().getKeyWord();
        // An empty or null keyword falls back to a fixed title instead of showing a blank one.
        if (TextUtils.isEmpty(keyword)) {
            keyword = "搜索结果";
        }
        setTitle(keyword);
        // The area label starts from the province, city and district ids already in the
        // parameters, so it matches the filter state passed in.
        QuModel model =  Dictionary.findQuById(getP().getSearchParam().getProvinces(), getP().getSearchParam().getCities(), getP().getSearchParam().getAreas());
        mAreaTv.setText(model.showName());
        mXStateController.setEmptyView(R.drawable.empty_elert_sousuowujieguo, "暂无相关职位", "换个搜索条件试试吧~");
        mXStateController.setErrorIconView(R.drawable.empty_elert_sousuowujieguo);
        // Retry from the error view shows the loading state before reloading the first page.
        mXStateController.setErrorViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mXStateController.showLoading();
                getP().refresh();
            }
        });
        setupRecyclerView();
        // Pull-down reloads from the first page and pull-up asks the presenter for the next one.
        // Load-more is switched on or off later by resetList through hasMore.
        mSwipeLayout.setRefreshListener(new CustomTwinklingRefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getP().refresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                getP().loadMore();
            }
        });

        mEditText.setSearchViewListener(new CustomSearchView.SearchViewListener() {
            @Override
            public void onSearch(String text) {
                // The keyword is stored even when no reload follows, so onBackPressed still
                // returns the last text typed.
                HideSoftInput();
                getP().getSearchParam().setKeyWord(text);
                if (mEditText.isNowExec() || !TextUtils.isEmpty(text)) {
                    mEditText.setNowExec(false);
                    mXStateController.showLoading();
                    getP().refresh();
                }
            }
        });
        mEditText.setNowExec(true);
        mEditText.setText(getP().getSearchParam().getKeyWord());
        // Puts the cursor after the pre-filled keyword.
        mEditText.setSelection(mEditText.getText().length());
        // Hides the soft keyboard again 200 ms later, after the text and selection have been set.
        mEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                HideSoftInput();
            }
        },200);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_position_search_result;
    }

    @Override
    protected boolean touchHideInput() {
        return true;
    }

    @Override
    public boolean navigationOnBackPressed() {
        return true;
    }

    @Override
    public PositionSearchPresent newP() {
        // The key must match the one used by launch and onBackPressed. Page size 20 is set here
        // before the presenter runs any request.
        PositionSearchPresent present = new PositionSearchPresent((SearchParam) getIntent().getSerializableExtra("search_param"));
        present.setPageSize(20);
        return present;
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mInfoAdapter = new PositionInfoAdapter();
        // The footer holds the "no more data" tips text that setFooterView toggles. It is inflated
        // with no parent.
        View footerView = LayoutInflater.from(context).inflate(R.layout.view_bottom_tips, null);
        mInfoAdapter.setFooterViewAsFlow(true);
        mInfoAdapter.setFooterView(footerView);
        mRecyclerView.setAdapter(mInfoAdapter);
        // Each tap sends an analytics event tagged with the login state, then opens the detail
        // page using the tapped item's id. The cast requires every adapter item to be a
        // PositionInfoModel.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, String> eventMap = new HashMap<>();
                eventMap.put("login", GApplication.getContext().isLoginSuccess() ? "登录" : "未登录");
                MobclickAgent.onEvent(context, "APPC110_searchresult_position", eventMap);
                PositionInfoModel infoModel = (PositionInfoModel) adapter.getItem(position);
                PositionDetailActivity.launch(context, infoModel.getId());
            }
        });
    }

    public void resetList(boolean isLoadMore, boolean hasMore, List<PositionInfoModel> modelList) {
        // For a first page, an empty or null list shows the empty view and otherwise the content.
        // The list is then replaced, not appended.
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
            // A later page always shows content, because earlier rows are already on screen even
            // if this page is empty.
            mXStateController.showContent();
            mInfoAdapter.addData(modelList);
            mSwipeLayout.finishLoadmore();
            mSwipeLayout.setEnableLoadmore(hasMore);
        }
        // The footer tips follow hasMore in both branches, so they appear exactly when load-more
        // is turned off.
        setFooterView(hasMore);
    }

    private void setFooterView(boolean hasMore) {
        // The check guards the case where the adapter has no footer layout to look into.
        View footerView = mInfoAdapter.getFooterLayout();
        if (footerView != null) {
            TextView tips = (TextView) footerView.findViewById(R.id.tips);
            if (hasMore) {
                tips.setVisibility(View.GONE);
            } else {
                tips.setVisibility(View.VISIBLE);
                tips.setText(R.string.not_more_data);
            }
        }
    }

    public void onError(boolean isLoadMore, NetError error) {
        // A first-page failure replaces the list with a full-screen error view whose retry click
        // calls refresh.
        if (!isLoadMore) {
            // type 1: no network connection
            if (error.getType() == NetError.NoConnectError) {
                mXStateController.showNetErrorView();
            } else {
                mXStateController.showOtherErrorView(error.getMessage());
            }
            mSwipeLayout.finishRefreshing();
        } else {
            // A failed next page only reports the error through the base class and stops the
            // load-more spinner. The rows already loaded stay visible.
            super.showError(error);
            mSwipeLayout.finishLoadmore();
        }
    }

    @OnClick({R.id.ic_nav_back, R.id.area_tv, R.id.pos_tv, R.id.company_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_nav_back:
                onBackPressed();
                break;
            case R.id.area_tv:
                // The pop-up is opened with the current province, city and district ids so it
                // starts from the existing selection.
                AddressFilterPop addressPop = AddressFilterPop.builder()
                        .setSelectIds(getP().getSearchParam().getProvinces(), getP().getSearchParam().getCities(), getP().getSearchParam().getAreas())
                        .setActivity(this)
                        .build();
                addressPop.showAsDropDown(view);
                addressPop.setSubmitListener(new AddressFilterPop.OnPopSubmitListener() {
                    @Override
                    public void onReset() {

                    }

                    @Override
                    public void onSubmit(String province, String city, String qu, String provinceName, String cityName, String quName) {
                        Logger.d("province:%s, city:%s, qu:%s", province, city, qu);
                        // The label uses the most specific level that has both an id and a name:
                        // district, then city, then province. For example, with a province and
                        // city but an empty district, it shows cityName. If every level is empty,
                        // it keeps provinceName as it arrived.
                        String showName = provinceName;
                        if (!TextUtils.isEmpty(qu) && !TextUtils.isEmpty(quName)) {
                            showName = quName;
                        } else if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(cityName)) {
                            showName = cityName;
                        } else if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(provinceName)) {
                            showName = provinceName;
                        }
                        mAreaTv.setText(showName);
                        // Each level is stored as given, including empty values, so choosing a
                        // broader area replaces the narrower ids from before.
                        getP().getSearchParam().setProvinces(province);
                        getP().getSearchParam().setCities(city);
                        getP().getSearchParam().setAreas(qu);
                        mXStateController.showLoading();
                        getP().refresh();
                    }
                });
                break;
            case R.id.pos_tv:
                // Work-year, education and job-type are stored as single strings, and
                // ArrayUtils.splitList turns them into id lists so the pop-up can preselect them.
                PositionFilterPop filterPop = PositionFilterPop.builder()
                        .setActivity(this)
                        .setMinSalary(getP().getSearchParam().getMinSalary())
                        .setMaxSalary(getP().getSearchParam().getMaxSalary())
                        .setWorkyearIds(ArrayUtils.splitList(getP().getSearchParam().getWorkYear()))
                        .setXueliIds(ArrayUtils.splitList(getP().getSearchParam().getSchoolAge()))
                        .setPosTypeIds(ArrayUtils.splitList(getP().getSearchParam().getJobType()))
                        .build();
                filterPop.showAsDropDown(view);
                filterPop.setSubmitListener(new PositionFilterPop.OnPopSubmitListener() {
                    @Override
                    public void onReset() {

                    }

                    @Override
                    public void onSubmit(int minSalary, int maxSalary, List<ItemData> workyearList, List<ItemData> xueliList, List<ItemData> posTypeList) {
                        Logger.d("minSalary:%s, maxSalary:%s", minSalary, maxSalary);
                        Logger.d("workyearList:%s, xueliList:%s, posTypeList:%s", workyearList, xueliList, posTypeList);
                        getP().getSearchParam().setMinSalary(minSalary);
                        getP().getSearchParam().setMaxSalary(maxSalary);
                        // Each selected list is reduced by the presenter's getFirstItemKey to the
                        // one value the parameter field holds.
                        getP().getSearchParam().setWorkYear(getP().getFirstItemKey(workyearList));
                        getP().getSearchParam().setSchoolAge(getP().getFirstItemKey(xueliList));
                        getP().getSearchParam().setJobType(getP().getFirstItemKey(posTypeList));
                        mXStateController.showLoading();
                        getP().refresh();
                    }
                });
                break;
            case R.id.company_tv:
                // The company filter preselects from the stored nature, staff-size and industry
                // strings, which are split the same way as the position filter's.
                CompanyFilterPop companyPop = CompanyFilterPop.builder()
                        .setActivity(this)
                        .setNatureIds(ArrayUtils.splitList(getP().getSearchParam().getXingzhi()))
                        .setScanIds(ArrayUtils.splitList(getP().getSearchParam().getYuanGong()))
                        .setHangyeIds(ArrayUtils.splitList(getP().getSearchParam().getCalling()))
                        .build();
                companyPop.showAsDropDown(view);
                companyPop.setSubmitListener(new CompanyFilterPop.OnPopSubmitListener() {
                    @Override
                    public void onReset() {

                    }

                    @Override
                    public void onSubmit(List<ItemData> natureList, List<ItemData> scanList, List<IndustryChildModel> industrys) {
                        Logger.d("natureList:%s, scanList:%s, industrys:%s", natureList, scanList, industrys);
                        getP().getSearchParam().setXingzhi(getP().getFirstItemKey(natureList));
                        getP().getSearchParam().setYuanGong(getP().getFirstItemKey(scanList));
                        // Only the first industry's key is kept. An empty list or a null first
                        // entry clears the industry filter to null.
                        if (!ListUtils.isEmpty(industrys) && industrys.get(0) != null) {
                            getP().getSearchParam().setCalling(industrys.get(0).getKey());
                        } else {
                            getP().getSearchParam().setCalling(null);
                        }
                        mXStateController.showLoading();
                        getP().refresh();
                    }
                });
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The parameters, with any keyword and filter changes made here, are returned under the
        // same key with RESULT_OK. This must happen before super.onBackPressed finishes the
        // activity.
        Intent intent = new Intent();
        intent.putExtra("search_param", getP().getSearchParam());
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The search-history helper runs each time the page is destroyed, before the base-class
        // teardown.
        SearchHistoryUtils.delMoreSearchHistory(this);
        super.onDestroy();
    }
}
