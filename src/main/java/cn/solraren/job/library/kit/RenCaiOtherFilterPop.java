/*
 * Filter popup for education level, sex and an age range, made of two tag rows and two numeric
 * fields. Builder values set the first selections and ages, and initLayout reads them from the
 * builder, which is stored before initView. submit reads the current widgets back and hands them
 * to the listener, and the reset button clears the widgets and reports onReset. An age of 0 means
 * no bound, both when it comes in from the builder and when submit sends it out.
 */
package cn.solraren.job.library.kit;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.solraren.job.library.R;
import cn.solraren.job.library.adapter.TagFilterAdapter;
import cn.solraren.job.library.net.data.ItemData;
import cn.solraren.job.library.service.Dictionary;

import com.xl.library.utils.StringUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class RenCaiOtherFilterPop extends FilterPop {
    TagFlowLayout mXueLiFlowLayout;
    EditText mMinAge;
    EditText mMaxAge;
    TagFlowLayout mSexFlowLayout;
    private RenCaiOtherFilterPop.OnPopSubmitListener mSubmitListener;
    TagFilterAdapter sexAdapter;
    TagFilterAdapter xueLiAdapter;
    RenCaiOtherFilterPop.Builder mBuilder;

    public RenCaiOtherFilterPop(RenCaiOtherFilterPop.Builder builder) {
        super(builder.mActivity);
        this.mBuilder = builder;
        this.initView();
    }

    @Override
    protected void initLayout(ViewGroup filterContent) {
        filterContent.removeAllViews();
        LayoutInflater.from(this.mActivity).inflate(R.layout.view_rencai_other_filter, filterContent, true);
        this.mXueLiFlowLayout = (TagFlowLayout) this.mContentView.findViewById(R.id.xueli_flowlayout);
        this.mSexFlowLayout = (TagFlowLayout) this.mContentView.findViewById(R.id.sex_flowlayout);
        this.mMinAge = (EditText) this.mContentView.findViewById(R.id.min_age);
        this.mMaxAge = (EditText) this.mContentView.findViewById(R.id.max_age);
        // A builder count of zero or less falls back to 1, so setMaxSelectCount(0) gives 1 and 3
        // gives 3. Both tag rows share this limit.
        int maxSelectCount = 1;
        if (this.mBuilder.maxSelectCount > 0) {
            maxSelectCount = this.mBuilder.maxSelectCount;
        }

        this.mXueLiFlowLayout.setMaxSelectCount(maxSelectCount);
        // Education tags come from Dictionary.getXueLiUnLimit(). The adapter is attached to the
        // layout before the builder's ids are selected.
        this.xueLiAdapter = new TagFilterAdapter(this.mXueLiFlowLayout, Dictionary.getXueLiUnLimit());
        this.mXueLiFlowLayout.setAdapter(this.xueLiAdapter);
        this.xueLiAdapter.setSelectedByIds(this.mBuilder.xueliIds);
        this.mSexFlowLayout.setMaxSelectCount(maxSelectCount);
        this.sexAdapter = new TagFilterAdapter(this.mSexFlowLayout, Dictionary.getSexUnLimit());
        this.mSexFlowLayout.setAdapter(this.sexAdapter);
        this.sexAdapter.setSelectedByIds(this.mBuilder.sexIds);
        // Ages of zero or less show as an empty field, and submit turns an empty field back into
        // 0.
        mMinAge.setText(mBuilder.minAge <= 0 ? "" : "" + mBuilder.minAge);
        mMaxAge.setText(mBuilder.maxAge <= 0 ? "" : "" + mBuilder.maxAge);
        // Reset clears the widgets only when a listener is set. Without one, the button does
        // nothing here.
        this.mResetBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (RenCaiOtherFilterPop.this.mSubmitListener != null) {
                    RenCaiOtherFilterPop.this.resetFilter();
                    RenCaiOtherFilterPop.this.mSubmitListener.onReset();
                }

            }
        });
    }

    @Override
    public void selectAnchor(boolean anchor) {
        super.selectAnchor(anchor);
    }

    public void submit() {
        List<ItemData> xueLiList = this.xueLiAdapter.getSelectedData();
        List<ItemData> sexList = this.sexAdapter.getSelectedData();
        // Text that StringUtils.isInteger does not accept leaves minAge at 0; "25" parses to 25.
        String minAgeStr = mMinAge.getText().toString();
        int minAge = 0;
        if (StringUtils.isInteger(minAgeStr)) {
            minAge = Integer.parseInt(minAgeStr);
        }
        // Parsed the same way as the minimum. The two ages are not compared, so a minimum above
        // the maximum is passed on as entered.
        String magAgeStr = mMaxAge.getText().toString();
        int maxAge = 0;
        if (StringUtils.isInteger(magAgeStr)) {
            maxAge = Integer.parseInt(magAgeStr);
        }
        // An empty or null sex selection is replaced by the first entry of
        // Dictionary.getSexUnLimit(), so the listener always gets at least one sex item. Education
        // gets no such default.
        if (sexList == null || sexList.isEmpty()) {
            sexList = new ArrayList<>();
            sexList.add(Dictionary.getSexUnLimit().get(0));
        }
        if (this.mSubmitListener != null) {
            this.mSubmitListener.onSubmit(xueLiList, sexList, minAge, maxAge);
        }

    }

    /**
     * Clears both tag selections and both age fields, but does not notify the listener. The reset
     * button calls onReset itself.
     */
    public void resetFilter() {
        this.xueLiAdapter.setSelectedList(new HashSet());
        this.sexAdapter.setSelectedList(new HashSet());
        this.mMinAge.getText().clear();
        this.mMaxAge.getText().clear();
    }

    public void setSubmitListener(RenCaiOtherFilterPop.OnPopSubmitListener submitListener) {
        this.mSubmitListener = submitListener;
    }

    public static RenCaiOtherFilterPop.Builder builder() {
        return new RenCaiOtherFilterPop.Builder();
    }

    public static final class Builder {
        private Activity mActivity;
        /**
         * The default of 1 keeps each tag row single-select unless a larger count is set.
         */
        private int maxSelectCount = 1;
        private List<String> sexIds;
        /**
         * A maxAge or minAge of 0 or less leaves its field empty.
         */
        private int maxAge;
        private int minAge;
        private List<String> xueliIds;

        private Builder() {
        }

        public RenCaiOtherFilterPop.Builder setActivity(Activity activity) {
            this.mActivity = activity;
            return this;
        }

        public RenCaiOtherFilterPop.Builder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public RenCaiOtherFilterPop.Builder setSexIds(List<String> sexIds) {
            this.sexIds = sexIds;
            return this;
        }

        public RenCaiOtherFilterPop.Builder setXueLiIds(List<String> xueliIds) {
            this.xueliIds = xueliIds;
            return this;
        }

        public RenCaiOtherFilterPop.Builder setMaxAge(int maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public RenCaiOtherFilterPop.Builder setMinAge(int minAge) {
            this.minAge = minAge;
            return this;
        }

        public RenCaiOtherFilterPop build() {
            if (this.mActivity == null) {
                throw new IllegalStateException("Activity is required");
            } else {
                return new RenCaiOtherFilterPop(this);
            }
        }
    }

    /**
     * onSubmit gets 0 for an age that is blank or cannot be parsed. onReset follows a tap on the
     * reset button, after the widgets have been cleared.
     */
    public interface OnPopSubmitListener {
        void onSubmit(List<ItemData> xueLiList, List<ItemData> sexList, int minAge, int maxAge);

        void onReset();
    }
}
