/*
 * Salary range filter popup built on a RangeSeekBar that spans 0 to MAX_SALARY. The builder's
 * minimum and maximum set the starting positions of the bar, and the range listener keeps a text
 * tip in step with the thumbs. submit reads the bar back and reports it, and the reset button
 * moves the bar to the full span and reports onReset. A maximum of 0 means no upper limit, both in
 * the builder and in what submit reports.
 */
package cn.solraren.job.library.kit;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.solraren.job.library.R;

import com.jaygoo.widget.RangeSeekBar;
import com.xl.library.utils.MathUtils;
import com.zhy.autolayout.utils.AutoUtils;

public class XinZiFilterPop extends FilterPop {
    RangeSeekBar mSalarySeekBar;
    TextView mSalaryTips;
    private XinZiFilterPop.OnPopSubmitListener mSubmitListener;
    XinZiFilterPop.Builder mBuilder;
    /**
     * The upper end of the bar. A maximum at or above it is treated as no upper limit.
     */
    private final int MAX_SALARY = 30000;

    private XinZiFilterPop(XinZiFilterPop.Builder builder) {
        super(builder.mActivity);
        this.mBuilder = builder;
        this.initView();
    }

    public void initLayout(ViewGroup filterContent) {
        filterContent.removeAllViews();
        (LayoutInflater.from(this.mActivity)).inflate(R.layout.view_xinzi_filter, filterContent, true);
        TextView mMaxSalary = (TextView) this.mContentView.findViewById(R.id.max_salary);
        // The label shows the cap in thousands with a K suffix, here 30K.
        mMaxSalary.setText(MathUtils.roundInt(MathUtils.div(MAX_SALARY, 1000.0, 0)) + "K");
        int minSalary = 0;
        // A negative builder minimum is clamped to 0.
        if (this.mBuilder.minSalary >= 0) {
            minSalary = this.mBuilder.minSalary;
        }
        int maxSalary = MAX_SALARY;
        // The builder maximum is used only when it is positive and not below the builder minimum;
        // otherwise the bar opens at the cap. For example, min 5000 with max 3000 gives 5000 to
        // 30000, and the default max of 0 gives the full range.
        if (this.mBuilder.maxSalary > 0 && this.mBuilder.maxSalary >= this.mBuilder.minSalary) {
            maxSalary = this.mBuilder.maxSalary;
        }

        AutoUtils.auto(this.mContentView);
        this.mSalaryTips = (TextView) this.mContentView.findViewById(R.id.salary_tips);
        this.mSalarySeekBar = (RangeSeekBar) this.mContentView.findViewById(R.id.salary_SeekBar);
        this.mSalarySeekBar.setValue((float) minSalary, (float) maxSalary);
        this.mSalarySeekBar.setRules(0.0F, MAX_SALARY, 1000.0F, 30);
        // The tip is written once here after the bar is set up, and after that the range listener
        // keeps it current.
        this.setSalaryTips((float) minSalary, (float) maxSalary);
        this.mSalarySeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // Reads getCurrentRange instead of the callback's min and max, and rounds each end
                // to an int before updating the tip.
                float[] range = XinZiFilterPop.this.mSalarySeekBar.getCurrentRange();
                int mixSalary = MathUtils.roundInt(range[0]);
                int maxSalary = MathUtils.roundInt(range[1]);
                XinZiFilterPop.this.setSalaryTips((float) mixSalary, (float) maxSalary);
            }
        });
        this.mResetBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (XinZiFilterPop.this.mSubmitListener != null) {
                    XinZiFilterPop.this.resetFilter();
                    XinZiFilterPop.this.mSubmitListener.onReset();
                }

            }
        });
    }

    /**
     * Picks the tip text from the range. The full span, or both ends at 0, shows "不限". A minimum
     * of 0 shows only the maximum followed by 及以下, a maximum at the cap shows only the minimum
     * followed by 及以上, and any other range shows both ends in thousands. For example, 5000 and
     * 12000 give "5K到12K", and 0 and 8000 give "8K及以下".
     */
    private void setSalaryTips(float min, float max) {
        int minD;
        int maxD;
        if (min == 0.0F && max >= (float) MAX_SALARY) {
            this.mSalaryTips.setText("不限");
        } else if (min == 0.0F && max == 0.0F) {
            this.mSalaryTips.setText("不限");
        } else if (min == 0.0F) {
            maxD = MathUtils.roundInt(MathUtils.div(max, 1000.0, 0));
            this.mSalaryTips.setText(maxD + "K及以下");
        } else if (max >= (float) MAX_SALARY) {
            minD = MathUtils.roundInt(MathUtils.div(min, 1000.0, 0));
            this.mSalaryTips.setText(minD + "K及以上");
        } else {
            minD = MathUtils.roundInt(MathUtils.div(min, 1000.0, 0));
            maxD = MathUtils.roundInt(MathUtils.div(max, 1000.0, 0));
            this.mSalaryTips.setText(minD + "K到" + maxD + "K");
        }

    }

    public void submit() {
        float[] range = this.mSalarySeekBar.getCurrentRange();
        int mixSalary = MathUtils.roundInt(range[0]);
        int maxSalary = MathUtils.roundInt(range[1]);
        // A maximum at the cap is reported as 0, so the listener gets 0 for no upper limit. For
        // example, a bar at 3000 to 30000 submits (3000, 0).
        if (maxSalary >= MAX_SALARY) {
            maxSalary = 0;
        }

        if (this.mSubmitListener != null) {
            this.mSubmitListener.onSubmit(mixSalary, maxSalary);
        }

    }

    public void resetFilter() {
        // Moves both thumbs to the full span and reapplies the rules used in initLayout. onReset
        // is not called from here.
        this.mSalarySeekBar.setValue(0.0F, (float) MAX_SALARY);
        this.mSalarySeekBar.setRules(0.0F, (float) MAX_SALARY, 1000.0F, 30);
    }

    public static XinZiFilterPop.Builder builder() {
        return new XinZiFilterPop.Builder();
    }

    public void setSubmitListener(OnPopSubmitListener submitListener) {
        this.mSubmitListener = submitListener;
    }

    public static final class Builder {
        /**
         * Defaults of 0 open the bar at the full range.
         */
        private int maxSalary = 0;
        private int minSalary = 0;
        private Activity mActivity;

        private Builder() {
        }

        public XinZiFilterPop.Builder setActivity(Activity activity) {
            this.mActivity = activity;
            return this;
        }

        public XinZiFilterPop.Builder setMinSalary(int minSalary) {
            this.minSalary = minSalary;
            return this;
        }

        public XinZiFilterPop.Builder setMaxSalary(int maxSalary) {
            this.maxSalary = maxSalary;
            return this;
        }

        public XinZiFilterPop build() {
            if (this.mActivity == null) {
                throw new IllegalStateException("Activity is required");
            } else {
                return new XinZiFilterPop(this);
            }
        }
    }

    public interface OnPopSubmitListener {
        void onSubmit(int mixSalary, int maxSalary);
        void onReset();
    }
}
