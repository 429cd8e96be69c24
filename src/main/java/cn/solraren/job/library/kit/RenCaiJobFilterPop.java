/*
 * Shows a list of ItemData rows in a filter popup and reports the row the user taps. The Builder
 * gathers the activity, the rows and the items already selected. The constructor stores the
 * builder before calling initView, and initLayout reads the rows and selections from it.
 * initLayout hides the base button bar, fills a vertical RecyclerView through the inner adapter,
 * and wires a row tap to the submit listener followed by dismiss.
 */
package cn.solraren.job.library.kit;

import android.app.Activity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.solraren.job.library.R;
import cn.solraren.job.library.base.AutoBaseViewHolder;
import cn.solraren.job.library.net.data.ItemData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class RenCaiJobFilterPop extends FilterPop {
    RecyclerView mRecommenderRecyclerView;
    private OnPopSubmitListener mSubmitListener;
    private RecruitInfoAdapter recruitInfoAdapter;
    private RenCaiJobFilterPop.Builder mBuilder;

    private RenCaiJobFilterPop(RenCaiJobFilterPop.Builder builder) {
        super(builder.mActivity);
        this.mBuilder = builder;
        this.initView();
    }

    protected void initLayout(ViewGroup filterContent) {
        // No confirm or reset buttons are used, because a tap on a row is itself the submission.
        this.mBtnLayout.setVisibility(View.GONE);
        this.mBtnLine.setVisibility(View.GONE);
        // Clears whatever the base content area holds before this list layout is inflated into it,
        // so only one layout is attached.
        filterContent.removeAllViews();
        (LayoutInflater.from(this.mActivity)).inflate(R.layout.view_index_recommend_filter, filterContent, true);
        this.mRecommenderRecyclerView = (RecyclerView) this.mContentView.findViewById(R.id.recommender_recyclerView);
        this.mRecommenderRecyclerView.setLayoutManager(new LinearLayoutManager(this.mActivity));
        // 1 is DividerItemDecoration's vertical orientation, which matches the vertical list of
        // the LinearLayoutManager.
        this.mRecommenderRecyclerView.addItemDecoration(new DividerItemDecoration(this.mActivity, 1));
        this.recruitInfoAdapter = new RecruitInfoAdapter();
        this.recruitInfoAdapter.addData(this.mBuilder.datas);
        // Rows are added first and the selections are set after. setSels calls
        // notifyDataSetChanged, so the rows are bound again with their markers.
        this.recruitInfoAdapter.setSels(mBuilder.mSelJobs);
        this.mRecommenderRecyclerView.setAdapter(this.recruitInfoAdapter);
        this.mRecommenderRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ItemData itemData = (ItemData) adapter.getItem(position);
                if (RenCaiJobFilterPop.this.mSubmitListener != null) {
                    RenCaiJobFilterPop.this.mSubmitListener.onSubmit(itemData);
                }

                // Dismisses whether or not a listener is set, so a tap with no listener just
                // closes the popup.
                RenCaiJobFilterPop.this.dismiss();
            }
        });
    }

    public static RenCaiJobFilterPop.Builder builder() {
        return new RenCaiJobFilterPop.Builder();
    }

    /**
     * May be called after build, because the click handler reads this field at the moment of the
     * tap.
     */
    public void setSubmitListener(OnPopSubmitListener submitListener) {
        this.mSubmitListener = submitListener;
    }

    public static final class Builder {
        private List<ItemData> datas;
        private Activity mActivity;
        private List<ItemData> mSelJobs;

        private Builder() {
        }

        public Builder setWrapper(Activity wrapper) {
            this.mActivity = wrapper;
            return this;
        }

        public Builder setSelectIds(List<ItemData> selectIds) {
            this.mSelJobs = selectIds;
            return this;
        }

        public Builder setData(List<ItemData> data) {
            this.datas = data;
            return this;
        }

        /**
         * Only the activity is checked here; the row and selection lists are not.
         */
        public RenCaiJobFilterPop build() {
            if (this.mActivity == null) {
                throw new IllegalStateException("Activity is required");
            } else {
                return new RenCaiJobFilterPop(this);
            }
        }
    }

    public interface OnPopSubmitListener {
        void onSubmit(ItemData itemData);
    }

    /**
     * sels holds the items drawn as selected; a tap on a row does not change it.
     */
    private class RecruitInfoAdapter extends BaseQuickAdapter<ItemData, AutoBaseViewHolder> {
        private List<ItemData> sels;

        public RecruitInfoAdapter() {
            super(R.layout.item_recruit_title);
        }

        public void setSels(List<ItemData> sels) {
            this.sels = sels;
            this.notifyDataSetChanged();
        }

        /**
         * The value becomes the visible text and the key is stored as that text view's tag.
         */
        protected void convert(AutoBaseViewHolder helper, ItemData item) {
            helper.setText(R.id.txt_name, item.getValue());
            helper.setTag(R.id.txt_name, item.getKey());
            // contains uses ItemData.equals, so the marker shows only on rows whose item equals
            // one in the selection list.
            helper.setVisible(R.id.txt_selected, sels.contains(item));
        }
    }
}
