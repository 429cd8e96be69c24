/*
 * Search entry screen for positions, with a keyword box, an area filter, a list of popular
 * companies loaded from the network, and the locally stored search history. All search criteria
 * collect in one SearchParam. Its area starts from a dictionary default and is changed by the
 * filter popup or by the area sent back from the results screen. Submitting a non-empty keyword
 * logs an analytics event and opens PositionSearchResActivity for a result. Tapping a popular
 * company or a history tag only fills the search box. History is rebuilt on every onResume and
 * after clearing, and SearchHistoryUtils.delMoreSearchHistory is called when the screen is
 * destroyed.
 */
package cn.solraren.job.customer.ui.position;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.R;
import cn.solraren.job.customer.service.SearchParam;
import cn.solraren.job.library.adapter.TagLabel2Adapter;
import cn.solraren.job.library.base.AutoBaseViewHolder;
import cn.solraren.job.library.kit.AddressFilterPop;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.service.Dictionary;
import cn.solraren.job.library.ui.base.BaseActivity;
import cn.solraren.job.library.utils.SearchHistoryUtils;
import cn.solraren.job.library.view.CustomSearchView;
import cn.solraren.job.library.viewmodel.QuModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.xl.library.kit.SkxDrawableHelper;
import com.xl.library.kit.StatusBarUtil;
import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;
import com.xl.library.router.Router;
import com.xl.library.utils.ListUtils;
import com.xl.library.utils.ViewUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PositionSearchActivity extends BaseActivity {
    /**
     * Request code for the results screen; onActivityResult acts only when it sees this value.
     */
    private static final int SEARCH_REQUESTCODE = 1000;

    @BindView(R.id.edit_text)
    CustomSearchView mEditText;
    @BindView(R.id.filter_tv)
    TextView mFilterTv;
    @BindView(R.id.hot_search_title)
    TextView mHotSearchTitle;
    @BindView(R.id.hot_recyclerView)
    RecyclerView mHotRecyclerView;
    @BindView(R.id.hot_search_ll)
    LinearLayout mHotSearchLl;
    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowlayout;
    @BindView(R.id.history_ll)
    LinearLayout mHistoryLl;
    @BindView(R.id.toolbar)
    LinearLayout mToolbar;
    @BindView(R.id.root)
    LinearLayout mRoot;

    /**
     * Search criteria shared by the submit listener, the filter popup and onActivityResult. The
     * area fields and the keyword are overwritten in place rather than replaced.
     */
    private SearchParam param = new SearchParam();

    /**
     * Starts the screen with no extras and without waiting for a result.
     */
    public static void launch(Activity activity) {
        Router
                .newIntent(activity)
                .to(PositionSearchActivity.class)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setTransparentForImageView(this, mToolbar);

        // The filter label and the three area fields of param are all seeded from this one
        // dictionary entry for a fixed province id.
        QuModel quModel = Dictionary.findQuByprovinceId("0100");
        mFilterTv.setText(quModel.showName());
        param.setProvinces(quModel.getProvinceId());
        param.setCities(quModel.getCityId());
        param.setAreas(quModel.getKey());
        // The down-arrow icon is tinted white and placed to the right of the filter label.
        Drawable drawable = SkxDrawableHelper.tintDrawable(this, R.drawable.icon_jiantou_black_down, Color.parseColor("#FFFFFF"));
        mFilterTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        mEditText.setSearchOff(true);
        mEditText.setSearchViewListener(new CustomSearchView.SearchViewListener() {
            @Override
            public void onSearch(String text) {
                // An empty submission does nothing, so the keyword in param only ever holds a
                // non-empty string from this path.
                if (!TextUtils.isEmpty(text)) {
                    param.setKeyWord(text);
                    // These two flags are set to the opposite values from the ones the hot-company
                    // and history taps set before filling in text.
                    mEditText.setNowExec(false);
                    mEditText.setSearchOff(true);

                    Map<String, String> eventMap = new HashMap<>();
                    // The event records whether the user is logged in, using the labels shown,
                    // along with the raw keyword.
                    eventMap.put("login", GApplication.getContext().isLoginSuccess() ? "登录" : "未登录");
                    eventMap.put("key", text);
                    MobclickAgent.onEvent(context, "APPC110_position_search_keyword", eventMap);

                    // Launched for a result so the area chosen on the results screen comes back
                    // through onActivityResult.
                    PositionSearchResActivity.launch(context, param, SEARCH_REQUESTCODE);
                }
            }
        });
        mRoot.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        mHistoryLl.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        requestEditFocus(mEditText);
        getCompanyRank();
    }

    /**
     * Called from initData. A failed request is silently ignored and leaves the
     * hot-search block unchanged.
     */
    private void getCompanyRank() {
        // The request is bound to this activity's lifecycle. If it completes without emitting,
        // defaultIfEmpty supplies an empty list, so setupHotSearch still runs and hides the block.
        NetApi.getCommonService()
                .companyRank()
                .compose(XApi.<List<String>>getScheduler())
                .compose(this.<List<String>>bindToLifecycle())
                .defaultIfEmpty(new ArrayList<String>())
                .subscribe(new ApiSubcriber<List<String>>() {
                    @Override
                    public void onFailure(NetError error) {

                    }

                    @Override
                    public void onNext(List<String> response) {
                        setupHotSearch(response);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding here means the history section shows the stored state each time the screen
        // comes back to the front, not only on first start.
        setupSearchHistory();
    }

    private void setupHotSearch(List<String> list) {
        // The block is shown only for a non-empty list; the title text is fixed whatever the data.
        ViewUtils.setVisibleOrGone(mHotSearchLl, !ListUtils.isEmpty(list));
        mHotSearchTitle.setText("人气公司");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mHotRecyclerView.setLayoutManager(linearLayoutManager);
        // A new adapter holds the list as given; each row shows one company name.
        HotCompanyAdapter hotCompanyAdapter = new HotCompanyAdapter(list);
        mHotRecyclerView.setAdapter(hotCompanyAdapter);
        mHotRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap puts the company name into the search box and moves the cursor, instead of
                // launching the results screen itself.
                mEditText.setSearchOff(false);
                mEditText.setNowExec(true);
                mEditText.setText((String) adapter.getItem(position));
                mEditText.setSelection();
            }
        });
    }

    /**
     * Replaced on every rebuild; the tag listener reads from it, so clicks resolve against the
     * latest history list.
     */
    private TagLabel2Adapter mHistoryAdapter;

    private void setupSearchHistory() {
        //历史
        List<String> hisAll = SearchHistoryUtils.getAllHistory(this);
        // No stored entries hides the whole history section, including its clear button's
        // container.
        if (ListUtils.isEmpty(hisAll)) {
            mHistoryLl.setVisibility(View.GONE);
        } else {
            mHistoryLl.setVisibility(View.VISIBLE);
            mFlowlayout.setAdapter(mHistoryAdapter = new TagLabel2Adapter(hisAll));
            mFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    mEditText.setSearchOff(false);
                    mEditText.setNowExec(true);
                    mEditText.setText(mHistoryAdapter.getItem(position));
                    mEditText.setSelection();
                    // Returning false reports the tap as not consumed to TagFlowLayout.
                    return false;
                }
            });
        }
    }

    /**
     * One handler for three views, dispatched on the clicked id.
     */
    @OnClick({R.id.filter_tv, R.id.tv_cancel, R.id.clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.filter_tv:
                //筛选地址
                AddressFilterPop mAddressPop = AddressFilterPop.builder()
                        .setActivity(this)
                        .setSelectIds(param.getProvinces(), param.getCities(), param.getAreas())
                        .build();
                mAddressPop.showAsDropDown(view);
                mAddressPop.setSubmitListener(new AddressFilterPop.OnPopSubmitListener() {
                    @Override
                    public void onReset() {
                    }

                    @Override
                    public void onSubmit(String province, String city, String qu, String provinceName, String cityName, String quName) {
                        Logger.d("province:%s, city:%s, qu:%s", province, city, qu);
                        // The label uses the most specific level that has both an id and a name.
                        // Example: qu empty, city and cityName set, so cityName is shown. If none
                        // qualify, the label falls back to provinceName as passed.
                        String showName = provinceName;
                        if (!TextUtils.isEmpty(qu) && !TextUtils.isEmpty(quName)) {
                            showName = quName;
                        } else if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(cityName)) {
                            showName = cityName;
                        } else if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(provinceName)) {
                            showName = provinceName;
                        }
                        mFilterTv.setText(showName);
                        // The ids are stored as given, even if empty. The current box text is also
                        // copied into the keyword, but no search is started from here.
                        param.setProvinces(province);
                        param.setCities(city);
                        param.setAreas(qu);
                        param.setKeyWord(mEditText.getText().toString());
                    }
                });
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.clear_history:
                // Clearing and then rebuilding finds an empty history, so the section is hidden at
                // once.
                SearchHistoryUtils.clear(this);
                setupSearchHistory();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d("requestCode: " + requestCode + ",resultCode: " + resultCode);
        switch (requestCode) {
            case SEARCH_REQUESTCODE:
                // Only a RESULT_OK return is handled; a cancelled results screen leaves param and
                // the label as they were.
                if (resultCode == Activity.RESULT_OK) {
                    //从搜索结果页面返回
                    SearchParam searchParam = (SearchParam) data.getSerializableExtra("search_param");
                    Logger.d("searchParam: " + searchParam);
                    // Only the area comes back from the results screen; the keyword in param is
                    // left unchanged.
                    if (searchParam != null) {
                        param.setProvinces(searchParam.getProvinces());
                        param.setCities(searchParam.getCities());
                        param.setAreas(searchParam.getAreas());
                        // The label is looked up again from the returned ids rather than taken
                        // from the extra.
                        QuModel quModel = Dictionary.findQuById(searchParam.getProvinces(), searchParam.getCities(), searchParam.getAreas());
                        mFilterTv.setText(quModel.showName());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pre_search;
    }

    @Override
    protected boolean touchHideInput() {
        return true;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy, while this activity is still usable as the context
        // argument.
        SearchHistoryUtils.delMoreSearchHistory(this);
        super.onDestroy();
    }

    /**
     * Inner, non-static adapter for the popular-company list, with one item_hot_search row per
     * string.
     */
    public class HotCompanyAdapter extends BaseQuickAdapter<String, AutoBaseViewHolder> {

        public HotCompanyAdapter() {
            super(R.layout.item_hot_search);
        }

        public HotCompanyAdapter(List<String> list) {
            super(R.layout.item_hot_search, list);
        }

        @Override
        protected void convert(AutoBaseViewHolder helper, String item) {
            // The whole string is shown as-is in the row's search_name text view.
            helper.setText(R.id.search_name, item);
        }
    }
}
