/*
 * An interview filter popup with two tag groups: interview status, taken from Dictionary, and job,
 * from a caller-supplied list. It is created through Builder, which insists on an activity. The
 * constructor stores the builder before calling initView, because initLayout reads the builder's
 * limits and preselected ids. On OK, submit collects the selected items and reports whether they
 * narrow the results at all. On reset, both groups are cleared and the listener's onReset is
 * called.
 */
package cn.solraren.job.library.kit;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solraren.job.library.R;
import cn.solraren.job.library.adapter.TagFilterAdapter;
import cn.solraren.job.library.net.data.ItemData;
import cn.solraren.job.library.service.Dictionary;

import com.xl.library.utils.ListUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashSet;
import java.util.List;

public class InterviewFilterPop extends FilterPop {

    /**
     * Holds the status tags, although it is bound to the job_flowlayout id of the reused layout.
     */
    TagFlowLayout mStatusFlowLayout;
    /**
     * Holds the job tags, bound to the jingyan_flowlayout id.
     */
    TagFlowLayout mJobFlowLayout;

    TagFilterAdapter statusAdapter;
    TagFilterAdapter jobAdapter;

    private InterviewFilterPop.OnPopSubmitListener mSubmitListener;

    Builder mBuilder;

    public InterviewFilterPop(Builder builder) {
        super(builder.mActivity);
        mBuilder = builder;
        initView();
    }

    @Override
    protected void initLayout(ViewGroup filterContent) {

        // Reuses the resume filter layout. The first group is relabelled as status, the second as
        // job, and the xueli section is hidden.
        filterContent.removeAllViews();
        LayoutInflater.from(mActivity).inflate(R.layout.view_resume_filter, filterContent, true);
        mStatusFlowLayout = mContentView.findViewById(R.id.job_flowlayout);
        TextView jobText = mContentView.findViewById(R.id.job_text);
        jobText.setText("状态");
        mJobFlowLayout = mContentView.findViewById(R.id.jingyan_flowlayout);
        TextView jingYanText = mContentView.findViewById(R.id.jingyan_text);
        jingYanText.setText("职位");
        LinearLayout mXueLiLl = mContentView.findViewById(R.id.xueli_ll);
        mXueLiLl.setVisibility(View.GONE);


        // A maxSelectCount of zero or below falls back to 1. For example, setMaxSelectCount(0)
        // gives single selection. Both groups share this limit.
        int maxSelectCount = 1;
        if (mBuilder.maxSelectCount > 0) {
            maxSelectCount = mBuilder.maxSelectCount;
        }
        mStatusFlowLayout.setMaxSelectCount(maxSelectCount);
        statusAdapter = new TagFilterAdapter(mStatusFlowLayout, Dictionary.getInterviewStatus());
        mStatusFlowLayout.setAdapter(statusAdapter);
        // Restores the earlier selection by matching these ids against the dictionary items.
        statusAdapter.setSelectedByIds(mBuilder.statusIds);

        mJobFlowLayout.setMaxSelectCount(maxSelectCount);
        jobAdapter = new TagFilterAdapter(mJobFlowLayout, mBuilder.jobList);
        mJobFlowLayout.setAdapter(jobAdapter);
        jobAdapter.setSelectedByIds(mBuilder.jobIds);


        mResetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no submit listener set, reset does nothing at all, not even clearing the
                // tags.
                if (mSubmitListener != null) {
                    resetFilter();
                    mSubmitListener.onReset();
                }
            }
        });

    }

    /**
     * Left empty so that showing or dismissing never changes the anchor's selected state.
     */
    @Override
    public void selectAnchor(boolean select) {
    }

    @Override
    public void submit() {
        // "machines" holds the selected status items.
        List<ItemData> machines = statusAdapter.getSelectedData();
        List<ItemData> jobs = jobAdapter.getSelectedData();


        // The result stays true unless some selected job has a value other than "不限" or some
        // selected status has a non-empty key. With nothing selected it is true. Jobs ["不限"] plus
        // a status whose key is "" is still true; any specific job makes it false.
        boolean isNotLimit = true;
        if (!ListUtils.isEmpty(jobs)) {
            for (ItemData item : jobs) {
                if (!"不限".equals(item.getValue())) {
                    isNotLimit = false;
                }
            }
        }
        if (!ListUtils.isEmpty(machines)) {
            for (ItemData item : machines) {
                if (!TextUtils.isEmpty(item.getKey())) {
                    isNotLimit = false;
                }
            }
        }

        if (mSubmitListener != null) {
            mSubmitListener.onSubmit(isNotLimit, jobs, machines);
        }

    }


    @Override
    public void resetFilter() {
        // Empty sets deselect every tag. The listener is not told here; the reset button calls
        // onReset afterwards.
        jobAdapter.setSelectedList(new HashSet<>());
        statusAdapter.setSelectedList(new HashSet<>());

    }

    public void setSubmitListener(InterviewFilterPop.OnPopSubmitListener submitListener) {
        this.mSubmitListener = submitListener;
    }

    /**
     * onSubmit receives the "no limit" flag plus the selected job and status items. onReset fires
     * after the tags are cleared.
     */
    public interface OnPopSubmitListener {
        void onSubmit(boolean isNotLimit, List<ItemData> jobs, List<ItemData> machines);

        void onReset();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * jobList, jobIds and statusIds may be left unset; they are passed to the adapters exactly as
     * given. maxSelectCount defaults to 1.
     */
    public static final class Builder {
        private int maxSelectCount = 1;
        private List<ItemData> jobList;
        private List<String> jobIds;
        private List<String> statusIds;
        private Activity mActivity;

        private Builder() {
        }

        public Builder setActivity(Activity activity) {
            mActivity = activity;
            return this;
        }

        public Builder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public Builder setJobList(List<ItemData> jobList) {
            this.jobList = jobList;
            return this;
        }

        public Builder setJobIds(List<String> jobIds) {
            this.jobIds = jobIds;
            return this;
        }

        public Builder setStatusIds(List<String> statusIds) {
            this.statusIds = statusIds;
            return this;
        }

        public InterviewFilterPop build() {
            if (mActivity == null) {
                throw new IllegalStateException("Activity is required");
            }
            return new InterviewFilterPop(this);
        }
    }
}
