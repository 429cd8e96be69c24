/*
 * Filter popup for a resume search with three tag rows that can each be hidden: job types taken
 * from the builder, work experience from Dictionary.workYearList, and education from
 * Dictionary.getXueLiUnLimit(). The Builder decides which rows are visible, how many tags each row
 * may select, the preset ids, and whether anchor selection is passed on. submit collects the three
 * selections, works out whether every selected tag is the "不限" label, fills in a default
 * experience, and hands everything to the listener. The reset button clears the rows and reports
 * onReset.
 */
package cn.solraren.job.library.kit;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.solraren.job.library.R;
import cn.solraren.job.library.adapter.TagFilterAdapter;
import cn.solraren.job.library.net.data.ItemData;
import cn.solraren.job.library.service.Dictionary;

import com.xl.library.utils.ListUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ResumeFilterPop extends FilterPop {

    LinearLayout mJobLl;
    LinearLayout mJingYanLi;
    LinearLayout mXueLiLl;
    TagFlowLayout mJobFlowLayout;
    TagFlowLayout mJingYanFlowLayout;
    TagFlowLayout mXueLiFlowLayout;
    private ResumeFilterPop.OnPopSubmitListener mSubmitListener;
    TagFilterAdapter jobAdapter;
    TagFilterAdapter jingYanAdapter;
    TagFilterAdapter xueLiAdapter;
    ResumeFilterPop.Builder mBuilder;

    public ResumeFilterPop(ResumeFilterPop.Builder builder) {
        super(builder.mActivity);
        this.mBuilder = builder;
        this.initView();
    }

    @Override
    protected void initLayout(ViewGroup filterContent) {
        filterContent.removeAllViews();
        LayoutInflater.from(this.mActivity).inflate(R.layout.view_resume_filter, filterContent, true);
        this.mJobLl = (LinearLayout) this.mContentView.findViewById(R.id.job_ll);
        this.mJingYanLi = (LinearLayout) this.mContentView.findViewById(R.id.jingyan_ll);
        this.mXueLiLl = (LinearLayout) this.mContentView.findViewById(R.id.xueli_ll);
        this.mJobFlowLayout = (TagFlowLayout) this.mContentView.findViewById(R.id.job_flowlayout);
        this.mJingYanFlowLayout = (TagFlowLayout) this.mContentView.findViewById(R.id.jingyan_flowlayout);
        this.mXueLiFlowLayout = (TagFlowLayout) this.mContentView.findViewById(R.id.xueli_flowlayout);
        // Builder counts of zero or less fall back to 1, and the same limit applies to all three
        // rows.
        int maxSelectCount = 1;
        if (this.mBuilder.maxSelectCount > 0) {
            maxSelectCount = this.mBuilder.maxSelectCount;
        }

        // Hiding a row only changes its visibility. Its adapter is still built, and submit still
        // sends its selection.
        this.mJobLl.setVisibility(this.mBuilder.showJob ? View.VISIBLE : View.GONE);
        this.mJingYanLi.setVisibility(this.mBuilder.showJingYan ? View.VISIBLE : View.GONE);
        this.mXueLiLl.setVisibility(this.mBuilder.showXueLi ? View.VISIBLE : View.GONE);
        this.mJobFlowLayout.setMaxSelectCount(maxSelectCount);
        // Job tags come only from the builder's jobList, while the other two rows read Dictionary
        // lists.
        this.jobAdapter = new TagFilterAdapter(this.mJobFlowLayout, this.mBuilder.jobList);
        this.mJobFlowLayout.setAdapter(this.jobAdapter);
        this.jobAdapter.setSelectedByIds(this.mBuilder.jobIds);
        this.mJingYanFlowLayout.setMaxSelectCount(maxSelectCount);
        this.jingYanAdapter = new TagFilterAdapter(this.mJingYanFlowLayout, Dictionary.workYearList);
        this.mJingYanFlowLayout.setAdapter(this.jingYanAdapter);
        this.jingYanAdapter.setSelectedByIds(this.mBuilder.jingYanIds);
        this.mXueLiFlowLayout.setMaxSelectCount(maxSelectCount);
        this.xueLiAdapter = new TagFilterAdapter(this.mXueLiFlowLayout, Dictionary.getXueLiUnLimit());
        this.mXueLiFlowLayout.setAdapter(this.xueLiAdapter);
        this.xueLiAdapter.setSelectedByIds(this.mBuilder.xueliIds);
        // Reset clears the rows and calls onReset only when a listener is set. Otherwise the tap
        // does nothing here.
        this.mResetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ResumeFilterPop.this.mSubmitListener != null) {
                    ResumeFilterPop.this.resetFilter();
                    ResumeFilterPop.this.mSubmitListener.onReset();
                }

            }
        });
    }

    @Override
    public void selectAnchor(boolean anchor) {
        // Anchor selection is passed on to FilterPop only when the builder turned it on. With the
        // default of false, the call is ignored.
        if (this.mBuilder.anchorSelected) {
            super.selectAnchor(anchor);
        }

    }

    @Override
    public void submit() {
        List<ItemData> jobList = this.jobAdapter.getSelectedData();
        List<ItemData> jingYanList = this.jingYanAdapter.getSelectedData();
        List<ItemData> xueliList = this.xueLiAdapter.getSelectedData();
        // Starts true and becomes false once any selected tag in any row has a value other than
        // "不限". Empty or null rows leave it as it is. For example, job [不限] together with a non-不限
        // education tag gives false, and nothing selected anywhere gives true.
        boolean isNotLimit = true;
        if (!ListUtils.isEmpty(jobList)) {
            for (ItemData itemData : jobList) {
                if (!"不限".equals(itemData.getValue())) {
                    isNotLimit = false;
                }
            }
        }
        if (!ListUtils.isEmpty(jingYanList)) {
            for (ItemData itemData : jingYanList) {
                if (!"不限".equals(itemData.getValue())) {
                    isNotLimit = false;
                }
            }
        }
        if (!ListUtils.isEmpty(xueliList)) {
            for (ItemData itemData : xueliList) {
                if (!"不限".equals(itemData.getValue())) {
                    isNotLimit = false;
                }
            }
        }
        //应聘经验，如果为空，默认设置不限
        if (jingYanList == null || jingYanList.isEmpty()) {
            jingYanList = new ArrayList<>();
            jingYanList.add(Dictionary.workYearList.get(0));
        }
        if (this.mSubmitListener != null) {
            this.mSubmitListener.onSubmit(isNotLimit, jobList, jingYanList, xueliList);
        }

    }

    @Override
    public void resetFilter() {
        // Clears only the three selections. Visibility, the selection limit and the listener are
        // left as they are, and onReset is not called from here.
        this.jobAdapter.setSelectedList(new HashSet());
        this.jingYanAdapter.setSelectedList(new HashSet());
        this.xueLiAdapter.setSelectedList(new HashSet());
    }

    public void setSubmitListener(ResumeFilterPop.OnPopSubmitListener submitListener) {
        this.mSubmitListener = submitListener;
    }

    public static ResumeFilterPop.Builder builder() {
        return new ResumeFilterPop.Builder();
    }

    public static final class Builder {

        private Activity mActivity;
        /**
         * The defaults show every row with single selection and leave anchor forwarding off.
         */
        private int maxSelectCount = 1;
        /**
         * Tag data for the job row. jobIds, jingYanIds and xueliIds are the preset selections for
         * the job, experience and education rows.
         */
        private List<ItemData> jobList;
        private List<String> jobIds;
        private List<String> jingYanIds;
        private List<String> xueliIds;
        private boolean showJob = true;
        private boolean showJingYan = true;
        private boolean showXueLi = true;
        private boolean anchorSelected = false;

        private Builder() {
        }

        public ResumeFilterPop.Builder setActivity(Activity activity) {
            this.mActivity = activity;
            return this;
        }

        public ResumeFilterPop.Builder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public ResumeFilterPop.Builder setJobList(List<ItemData> jobList) {
            this.jobList = jobList;
            return this;
        }

        public ResumeFilterPop.Builder setJobIds(List<String> jobIds) {
            this.jobIds = jobIds;
            return this;
        }

        public ResumeFilterPop.Builder setJingYanIds(List<String> jingYanIds) {
            this.jingYanIds = jingYanIds;
            return this;
        }

        public ResumeFilterPop.Builder setXueLiIds(List<String> xueliIds) {
            this.xueliIds = xueliIds;
            return this;
        }

        public ResumeFilterPop.Builder setAnchorSelected(boolean anchorSelected) {
            this.anchorSelected = anchorSelected;
            return this;
        }

        public ResumeFilterPop.Builder setShowJob(boolean show) {
            this.showJob = show;
            return this;
        }

        /**
         * Sets showJingYan, the visibility of the experience row.
         */
        public ResumeFilterPop.Builder setShowJiangYan(boolean show) {
            this.showJingYan = show;
            return this;
        }

        public ResumeFilterPop.Builder setShowXueLi(boolean show) {
            this.showXueLi = show;
            return this;
        }

        /**
         * Only the activity is required; the job list is not checked here.
         */
        public ResumeFilterPop build() {
            if (this.mActivity == null) {
                throw new IllegalStateException("Activity is required");
            } else {
                return new ResumeFilterPop(this);
            }
        }
    }

    public interface OnPopSubmitListener {
        /**
         * noLimit is true when no selected tag in any row has a value other than "不限". jingYanList
         * is never empty, while jobList and xueliList are passed on as the adapters returned them.
         */
        void onSubmit(boolean noLimit, List<ItemData> jobList, List<ItemData> jingYanList, List<ItemData> xueliList);
        void onReset();
    }
}
