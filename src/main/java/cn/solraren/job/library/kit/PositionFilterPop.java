/*
 * A job position filter with a salary range bar from 0 to MAX_SALARY and three tag groups: work
 * year, xueli and position type. Builder seeds the initial state. initLayout clamps the salaries,
 * preselects tags, and keeps the tip text in step as the thumbs move. submit rounds the range to
 * ints and turns a maximum at the top of the bar into 0, meaning no upper limit, before handing it
 * and the selected items to the listener. Reset restores the full range, clears all tags and then
 * calls onReset.
 */
package cn.solraren.job.library.kit;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.solraren.job.library.R;
import cn.solraren.job.library.adapter.TagFilterAdapter;
import cn.solraren.job.library.net.data.ItemData;
import cn.solraren.job.library.service.Dictionary;

import com.jaygoo.widget.RangeSeekBar;
import com.xl.library.utils.MathUtils;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashSet;
import java.util.List;

public class PositionFilterPop extends FilterPop {
    /**
     * The top of the salary bar, also shown as the max label: 30000 / 1000 gives "30K".
     */
    private final int MAX_SALARY = 30000;

    RangeSeekBar mSalarySeekBar;
    TextView mSalaryTips;
    TagFlowLayout mWorkYearFlowlayout;
    TagFlowLayout mXueliFlowlayout;
    TagFlowLayout mPosTypeFlowlayout;

    TagFilterAdapter workYearAdapter;
    TagFilterAdapter xueliAdapter;
    TagFilterAdapter posTypeAdapter;

    private OnPopSubmitListener mSubmitListener;

    Builder mBuilder;

    /**
     * Private, so instances come only from Builder.build, which guarantees a non-null activity.
     */
    private PositionFilterPop(Builder builder) {
        super(builder.mActivity);
        mBuilder = builder;
        initView();
    }


    @Override
    public void initLayout(ViewGroup filterContent) {
        filterContent.removeAllViews();
        LayoutInflater.from(mActivity).inflate(R.layout.view_pos_filter, filterContent, true);
        TextView mMaxSalary = mContentView.findViewById(R.id.max_salary);
        mMaxSalary.setText(MathUtils.roundInt(MathUtils.div(MAX_SALARY, 1000, 0)) + "K");

        int maxSelectCount = 1;
        int mixSalary = 0;
        int maxSalary = MAX_SALARY;
        // Clamping rules: a negative minSalary becomes 0. maxSalary is used only if it is positive
        // and at least minSalary; otherwise it becomes MAX_SALARY. The builder default of 0
        // therefore opens the bar at its full range. A min of 5000 with a max of 3000 also gives
        // 30000.
        if (mBuilder.maxSelectCount > 0) {
            maxSelectCount = mBuilder.maxSelectCount;
        }
        if (mBuilder.minSalary >= 0) {
            mixSalary = mBuilder.minSalary;
        }
        if (mBuilder.maxSalary > 0 && mBuilder.maxSalary >= mBuilder.minSalary) {
            maxSalary = mBuilder.maxSalary;
        }
        List<String> workyearIds = mBuilder.workyearIds;
        List<String> xueliIds = mBuilder.xueliIds;
        List<String> posTypeIds = mBuilder.posTypeIds;

        // Scales the freshly inflated filter views before they are looked up and configured.
        AutoUtils.auto(mContentView);

        mSalaryTips = mContentView.findViewById(R.id.salary_tips);
        mSalarySeekBar = mContentView.findViewById(R.id.salary_SeekBar);
        mWorkYearFlowlayout = mContentView.findViewById(R.id.work_year_flowlayout);
        mXueliFlowlayout = mContentView.findViewById(R.id.xueli_flowlayout);
        mPosTypeFlowlayout = mContentView.findViewById(R.id.posType_flowlayout);


        // The same value and rule calls appear in resetFilter, so a reset reproduces the initial
        // bar setup with the full range.
        mSalarySeekBar.setValue(mixSalary, maxSalary);
        mSalarySeekBar.setRules(0, MAX_SALARY, 1000, 30); //设置规则
        setSalaryTips(mixSalary, maxSalary);

        mWorkYearFlowlayout.setMaxSelectCount(maxSelectCount);
        workYearAdapter = new TagFilterAdapter(mWorkYearFlowlayout, Dictionary.workYearList);
        mWorkYearFlowlayout.setAdapter(workYearAdapter);
        workYearAdapter.setSelectedByIds(workyearIds);

        mXueliFlowlayout.setMaxSelectCount(maxSelectCount);
        xueliAdapter = new TagFilterAdapter(mXueliFlowlayout, Dictionary.getXueLiUnLimit());
        mXueliFlowlayout.setAdapter(xueliAdapter);
        xueliAdapter.setSelectedByIds(xueliIds);

        mPosTypeFlowlayout.setMaxSelectCount(maxSelectCount);
        posTypeAdapter = new TagFilterAdapter(mPosTypeFlowlayout, Dictionary.getPosTypeUnLimit());
        mPosTypeFlowlayout.setAdapter(posTypeAdapter);
        posTypeAdapter.setSelectedByIds(posTypeIds);

        // Reads the bar's current range rather than the callback arguments, rounds both ends, and
        // refreshes the tip text.
        mSalarySeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                float[] salaryArr = mSalarySeekBar.getCurrentRange();
                int mixSalary = MathUtils.roundInt(salaryArr[0]);
                int maxSalary = MathUtils.roundInt(salaryArr[1]);
                setSalaryTips(mixSalary, maxSalary);
            }
        });

        mResetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no submit listener set, reset does nothing at all, not even restoring the
                // bar or clearing the tags.
                if (mSubmitListener != null) {
                    resetFilter();
                    mSubmitListener.onReset();
                }
            }
        });

    }

    /**
     * Formats the range in thousands. 0 to 30000 and 0 to 0 both give "不限". 0 to 8000 gives
     * "8K及以下". 5000 to 30000 gives "5K及以上". 5000 to 12000 gives "5K到12K". A zero minimum is
     * checked before a top-of-range maximum.
     */
    private void setSalaryTips(float min, float max) {
        if (min == 0 && max >= MAX_SALARY) {
            mSalaryTips.setText("不限");
        } else if (min == 0 && max == 0) {
            mSalaryTips.setText("不限");
        } else if (min == 0) {
            int maxD = MathUtils.roundInt(MathUtils.div(max, 1000, 0));
            mSalaryTips.setText(maxD + "K及以下");
        } else if (max >= MAX_SALARY) {
            int minD = MathUtils.roundInt(MathUtils.div(min, 1000, 0));
            mSalaryTips.setText(minD + "K及以上");
        } else {
            int minD = MathUtils.roundInt(MathUtils.div(min, 1000, 0));
            int maxD = MathUtils.roundInt(MathUtils.div(max, 1000, 0));
            mSalaryTips.setText(minD + "K到" + maxD + "K");
        }
    }


    @Override
    public void submit() {
        float[] salaryArr = mSalarySeekBar.getCurrentRange();
        int mixSalary = MathUtils.roundInt(salaryArr[0]);
        int maxSalary = MathUtils.roundInt(salaryArr[1]);

        // Matches the builder's rule that a maxSalary of 0 means no upper bound. A bar at 3000 to
        // 30000 is reported as (3000, 0), and feeding that back into Builder reopens the bar at
        // 3000 to 30000.
        if (maxSalary >= MAX_SALARY) maxSalary = 0;
        List<ItemData> workyears = workYearAdapter.getSelectedData();
        List<ItemData> xuelis = xueliAdapter.getSelectedData();
        List<ItemData> posTypes = posTypeAdapter.getSelectedData();


        if (mSubmitListener != null) {
            mSubmitListener.onSubmit(mixSalary, maxSalary, workyears, xuelis, posTypes);
        }
    }


    @Override
    public void resetFilter() {
        mSalarySeekBar.setValue(0, MAX_SALARY);
        mSalarySeekBar.setRules(0, MAX_SALARY, 1000, 30); //设置规则
        // Empty sets deselect every tag in the three groups.
        workYearAdapter.setSelectedList(new HashSet<>());
        xueliAdapter.setSelectedList(new HashSet<>());
        posTypeAdapter.setSelectedList(new HashSet<>());
    }

    public static Builder builder() {
        return new Builder();
    }

    public void setSubmitListener(OnPopSubmitListener submitListener) {
        this.mSubmitListener = submitListener;
    }

    /**
     * onSubmit gets the salary bounds (a max of 0 means unlimited) and the selected items from
     * each tag group. onReset fires after the popup state is restored.
     */
    public interface OnPopSubmitListener {
        void onSubmit(int mixSalary, int maxSalary, List<ItemData> workyears, List<ItemData> xuelis, List<ItemData> posTypes);

        void onReset();
    }

    public final static class Builder {
        private int maxSelectCount = 1;
        private int minSalary = 0;
        /**
         * 0 means no maximum, which initLayout turns into MAX_SALARY.
         */
        private int maxSalary = 0; //最高薪资从0开始
        private List<String> workyearIds;
        private List<String> xueliIds;
        private List<String> posTypeIds;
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

        public Builder setMinSalary(int minSalary) {
            this.minSalary = minSalary;
            return this;
        }

        public Builder setMaxSalary(int maxSalary) {
            this.maxSalary = maxSalary;
            return this;
        }

        public Builder setWorkyearIds(List<String> workyearIds) {
            this.workyearIds = workyearIds;
            return this;
        }

        public Builder setXueliIds(List<String> xueliIds) {
            this.xueliIds = xueliIds;
            return this;
        }

        public Builder setPosTypeIds(List<String> posTypeIds) {
            this.posTypeIds = posTypeIds;
            return this;
        }

        public PositionFilterPop build() {
            if (mActivity == null) {
                throw new IllegalStateException("Activity is required");
            }
            return new PositionFilterPop(this);
        }

        @Override
        public String toString() {
            // Lists every setting except the activity.
            return "Builder{" +
                    "maxSelectCount=" + maxSelectCount +
                    ", minSalary=" + minSalary +
                    ", maxSalary=" + maxSalary +
                    ", workyearIds=" + workyearIds +
                    ", xueliIds=" + xueliIds +
                    ", posTypeIds=" + posTypeIds +
                    '}';
        }
    }

}
