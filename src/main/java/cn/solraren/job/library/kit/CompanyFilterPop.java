/*
 * Builds a company filter popup with three sections: company-nature tags, company-scale tags and
 * an expandable list of industry groups, each group holding child tags. A Builder gathers the host
 * activity, a per-section selection limit and the ids to preselect, and the private constructor
 * stores it before the layout is set up. initLayout inflates the view, creates an adapter for each
 * section seeded with those ids, and wires the reset button. submit reads the current selection
 * from all three adapters and hands it to the listener; resetFilter clears all three.
 */
package cn.solraren.job.library.kit;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.solraren.job.library.R;
import cn.solraren.job.library.adapter.TagFilterAdapter;
import cn.solraren.job.library.adapter.TagIndustryChildAdapter;
import cn.solraren.job.library.base.AutoBaseViewHolder;
import cn.solraren.job.library.net.data.ItemData;
import cn.solraren.job.library.service.Dictionary;
import cn.solraren.job.library.viewmodel.IndustryChildModel;
import cn.solraren.job.library.viewmodel.IndustryModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xl.library.utils.ListUtils;
import com.xl.library.utils.StringUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 公司筛选弹框
 */

public class CompanyFilterPop extends FilterPop {

    /**
     * Holds the settings for initLayout, so it must be assigned before initView runs.
     */
    Builder mBuilder;
    TagFlowLayout mCompanyNatureFlowLayout;
    TagFlowLayout mCompanyScanFlowLayout;
    RecyclerView mRecyclerView;

    /**
     * Created in initLayout; submit and resetFilter read these three adapters, so they assume the
     * layout was built first.
     */
    TagFilterAdapter natureAdapter;
    TagFilterAdapter scanAdapter;
    ExpandableAdapter mExpandableAdapter;
    private OnPopSubmitListener mSubmitListener;

    public static final class Builder {
        private Activity mActivity;
        /**
         * Defaults to 1; initLayout also treats any value of zero or below as 1.
         */
        private int maxSelectCount = 1;
        /**
         * Preselected ids per section; each may stay null if its setter is never called.
         */
        private List<String> natureIds;
        private List<String> scanIds;
        private List<String> hangyeIds;

        private Builder() {
        }

        public Builder setActivity(Activity activity) {
            mActivity = activity;
            return this;
        }

        public Builder setMaxSelectCount(int val) {
            maxSelectCount = val;
            return this;
        }

        public Builder setNatureIds(List<String> val) {
            natureIds = val;
            return this;
        }

        public Builder setScanIds(List<String> val) {
            scanIds = val;
            return this;
        }

        public Builder setHangyeIds(List<String> val) {
            hangyeIds = val;
            return this;
        }

        /**
         * Only the activity is checked; every other setting keeps its default.
         */
        public CompanyFilterPop build() {
            if (mActivity == null) {
                throw new IllegalStateException("Activity is required");
            }
            return new CompanyFilterPop(this);
        }
    }

    private CompanyFilterPop(Builder builder) {
        super(builder.mActivity);
        // initLayout reads mBuilder, so this assignment precedes initView in case that call leads
        // to the layout being built.
        mBuilder = builder;
        initView();
    }

    @Override
    public void initLayout(ViewGroup filterContent) {
        // 初始化自定义布局
        filterContent.removeAllViews();
        LayoutInflater.from(mActivity).inflate(R.layout.view_company_filter, filterContent, true);
        // Falls back to single selection: a limit of 0 or -2 becomes 1, while 3 stays 3.
        int maxCount = 1;
        if (mBuilder.maxSelectCount > 0) {
            maxCount = mBuilder.maxSelectCount;
        }
        List<String> natureIds = mBuilder.natureIds;
        List<String> scanIds = mBuilder.scanIds;
        List<String> hangyeIds = mBuilder.hangyeIds;

        mCompanyNatureFlowLayout = (TagFlowLayout) mContentView.findViewById(R.id.company_nature_flowlayout);
        mCompanyScanFlowLayout = (TagFlowLayout) mContentView.findViewById(R.id.company_scan_flowlayout);
        mRecyclerView = (RecyclerView) mContentView.findViewById(R.id.recyclerView);
        mCompanyNatureFlowLayout.setMaxSelectCount(maxCount);
        natureAdapter = new TagFilterAdapter(mCompanyNatureFlowLayout, Dictionary.getCompanyNatureUnLimit());
        mCompanyNatureFlowLayout.setAdapter(natureAdapter);
        // Selection is applied after setAdapter, so the tags it marks already exist in the flow
        // layout.
        natureAdapter.setSelectedByIds(natureIds);

        mCompanyScanFlowLayout.setMaxSelectCount(maxCount);
        scanAdapter = new TagFilterAdapter(mCompanyScanFlowLayout, Dictionary.getCompanyScanUnLimit());
        mCompanyScanFlowLayout.setAdapter(scanAdapter);
        scanAdapter.setSelectedByIds(scanIds);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The industry groups come from the dictionary, looked up with the preselected industry
        // ids.
        List<IndustryModel> industryModels = Dictionary.findIndustries(hangyeIds);
        mExpandableAdapter = new ExpandableAdapter(industryModels);
        mRecyclerView.setAdapter(mExpandableAdapter);


        // Reset clears the selections and then tells the listener. With no listener set, a click
        // does nothing at all.
        mResetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSubmitListener != null) {
                    resetFilter();
                    mSubmitListener.onReset();
                }
            }
        });
    }


    @Override
    public void submit() {

        // Each section's current selection is read from its adapter. With no listener, these lists
        // are built and then dropped.
        List<ItemData> natureList = natureAdapter.getSelectedData();
        List<ItemData> scanList = scanAdapter.getSelectedData();
        ArrayList<IndustryChildModel> industrys = mExpandableAdapter.getSelectedChildModels();
        if (mSubmitListener != null) {
            mSubmitListener.onSubmit(natureList, scanList, industrys);
        }
    }

    @Override
    public void resetFilter() {
        // An empty position set clears every selected tag in each flow layout.
        natureAdapter.setSelectedList(new HashSet<Integer>());
        scanAdapter.setSelectedList(new HashSet<Integer>());
        mExpandableAdapter.removeAllSelectedChildModels();
        // Clearing only updates the models, so a full rebind is needed for each group's flow
        // layout to reload its now-empty selection.
        mExpandableAdapter.notifyDataSetChanged();

    }

    public static Builder builder() {
        return new Builder();
    }

    public void setSubmitListener(OnPopSubmitListener submitListener) {
        this.mSubmitListener = submitListener;
    }

    /**
     * onSubmit gets the selected nature items, scale items and industry children, each possibly
     * empty. onReset runs after resetFilter has cleared them.
     */
    public interface OnPopSubmitListener {

        void onSubmit(List<ItemData> natureList, List<ItemData> scanList, List<IndustryChildModel> industrys);

        void onReset();
    }

    /**
     * Shows one row per IndustryModel: a clickable header that expands or collapses a flow layout
     * of that group's child tags. Expansion and selection state are kept on the models, so a
     * rebind restores them.
     */
    private class ExpandableAdapter extends BaseQuickAdapter<IndustryModel, AutoBaseViewHolder> {

        public ExpandableAdapter(@Nullable List<IndustryModel> data) {
            super(R.layout.adapter_expandable_child2, data);
        }

        @Override
        protected void convert(AutoBaseViewHolder helper, final IndustryModel item) {
            final View parentView = helper.getView(R.id.parent_ll);
            final View childView = helper.getView(R.id.child_ll);
            helper.setText(R.id.tv_expandable_header, item.getValue());
            final ImageView ivState = (ImageView) helper.getView(R.id.iv_state);
            // The arrow points up (rotated 180 degrees) while expanded and down at 0 degrees while
            // collapsed.
            if (item.isExpand()) {
                ivState.setRotation(180);
            } else {
                ivState.setRotation(0);
            }

            childView.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);


            parentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click flips the model's flag and updates this row's views directly,
                    // without notifying the adapter.
                    item.setExpand(!item.isExpand());
                    if (item.isExpand()) {
                        ivState.setRotation(180);
                    } else {
                        ivState.setRotation(0);
                    }
                    childView.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);
                }
            });
            TagFlowLayout flowLayout = (TagFlowLayout) helper.getView(R.id.flowlayout);
            flowLayout.setMaxSelectCount(1);
            // A new child adapter is built on every bind, with its selection restored from the
            // model's selected ids.
            final TagIndustryChildAdapter adapter = new TagIndustryChildAdapter(item.getChildModels());
            flowLayout.setAdapter(adapter);

            adapter.setSelectedByIds(item.getSelectModelIds());

            flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    // Updates the models first, then rebinds every row so the cleared selections
                    // in other groups show up.
                    resetSelectedChildModels(item.getKey(), selectPosSet);
                    notifyDataSetChanged();
                }
            });
        }


        /**
         * Joins the selected children of all groups in list order, skipping null groups and groups
         * with nothing selected. Returns an empty list when there is no data.
         */
        public ArrayList<IndustryChildModel> getSelectedChildModels() {
            ArrayList<IndustryChildModel> list = new ArrayList<>();
            List<IndustryModel> datas = getData();
            if (!ListUtils.isEmpty(datas)) {
                for (IndustryModel group : datas) {
                    if (group != null && !ListUtils.isEmpty(group.getSelectedModels())) {

                        list.addAll(group.getSelectedModels());
                    }
                }
            }
            return list;
        }

        /**
         * Works like getSelectedChildModels but collects the selected ids instead of the models.
         */
        public ArrayList<String> getSelectedChildIds() {
            ArrayList<String> list = new ArrayList<>();
            List<IndustryModel> datas = getData();
            if (!ListUtils.isEmpty(datas)) {
                for (IndustryModel group : datas) {
                    if (group != null && !ListUtils.isEmpty(group.getSelectModelIds())) {

                        list.addAll(group.getSelectModelIds());
                    }
                }
            }
            return list;
        }

        /**
         * Clears the selection on every non-null group. The caller must refresh the views.
         */
        public void removeAllSelectedChildModels() {
            List<IndustryModel> datas = getData();
            if (!ListUtils.isEmpty(datas)) {
                for (IndustryModel group : datas) {
                    if (group != null) {
                        group.removeSelectedModels();
                    }
                }
            }
        }

        /**
         * 按选中位置设置当前分组的选中项, 其他分组的选中全部清除
         */
        public void resetSelectedChildModels(String groupId, Set<Integer> selectSet) {
            List<IndustryModel> datas = getData();
            if (!ListUtils.isEmpty(datas)) {
                for (IndustryModel group : datas) {
                    if (group != null && !ListUtils.isEmpty(group.getChildModels())) {
                        if (!StringUtils.isEquals(groupId, group.getKey())) {
                            group.removeSelectedModels();
                            continue;
                        }
                        for (int i = 0; i < group.getChildModels().size(); i++) {
                            // A null set deselects every child of the matching group.
                            if (selectSet != null && selectSet.contains(i)) {
                                group.getChildModels().get(i).setSelected(true);
                            } else {
                                group.getChildModels().get(i).setSelected(false);
                            }
                        }
                    }
                }
            }
        }
    }
}
