/*
 * Popup filter for picking an address as province, city and district ids, shown as two
 * side-by-side lists. It runs in one of two modes. In fixed mode the left list holds the cities of
 * the province with id "0100" and the right list holds their districts. In the other mode the left
 * list holds the remaining provinces and the right list holds the chosen province's cities. The
 * switch button swaps modes and clears the selection; a left tap refills the right list, and a
 * right tap stores the ids, dismisses the popup and reports ids and names to OnPopSubmitListener.
 */
package cn.solraren.job.library.kit;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.solraren.job.library.R;
import cn.solraren.job.library.base.AutoBaseViewHolder;
import cn.solraren.job.library.net.data.ItemData;
import cn.solraren.job.library.service.Dictionary;
import cn.solraren.job.library.viewmodel.CityModel;
import cn.solraren.job.library.viewmodel.ProvinceModel;
import cn.solraren.job.library.viewmodel.QuModel;
import cn.solraren.job.library.widget.DrawableCenterTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.xl.library.utils.StringUtils;

import java.util.List;

public class AddressFilterPop extends FilterPop {

    /**
     * Province with id "0100". Its cities fill the left list in fixed mode, and its name labels
     * the switch button in the other mode.
     */
    ProvinceModel mFixProvinceModel;
    /**
     * Every province except "0100"; these fill the left list in the other mode.
     */
    List<ProvinceModel> mProvinceModels;
    RecyclerView mLeftRecyclerView;
    RecyclerView mRightRecyclerView;
    DrawableCenterTextView mSwitchBtn;

    private OnPopSubmitListener mSubmitListener;
    /**
     * Current selection, read by both adapters for highlighting and changed by taps and mode
     * switches. The district id is set only in fixed mode.
     */
    private String mSelProvinceId;
    private String mSelCityId;
    private String mSelQuId;
    Builder mBuilder;

    public interface OnPopSubmitListener {
        /**
         * Called after a right-list tap. In the other mode selQuId and quName are null, because
         * picking a city ends the choice.
         */
        void onSubmit(
                String selProvinceId,
                String selCityId,
                String selQuId,
                String provinceName,
                String cityName,
                String quName
        );

        /**
         * Called when the reset button is tapped, right after resetFilter().
         */
        void onReset();
    }

    @Override
    public void setContentView(View contentView) {
        super.setContentView(contentView);
    }

    private AddressFilterPop(Builder builder) {
        super(builder.mActivity);
        // Assigned first, since initLayout reads the starting ids from mBuilder.
        mBuilder = builder;
        initView();
    }

    @Override
    public void initLayout(ViewGroup filterContent) {
        // Hides the base popup's button row, because picks here are submitted straight from the
        // right list.
        mBtnLayout.setVisibility(View.GONE);
        filterContent.removeAllViews();
        LayoutInflater.from(mActivity).inflate(R.layout.view_address_filter, filterContent, true);
        mLeftRecyclerView = (RecyclerView) mContentView.findViewById(R.id.left_recyclerView);
        mRightRecyclerView = (RecyclerView) mContentView.findViewById(R.id.right_recyclerView);
        mSwitchBtn = (DrawableCenterTextView) mContentView.findViewById(R.id.switch_btn);
        mFixProvinceModel = Dictionary.findProvinceByProvinceId("0100");
        mProvinceModels = Dictionary.findProvincesWithout("0100");

        mSelProvinceId = mBuilder.mSelProvinceId;
        mSelCityId = mBuilder.mSelCityId;
        mSelQuId = mBuilder.mSelQuId;
        Logger.d("mSelProvinceId:%s, mSelCityId:%s, mSelQuId:%s", mSelProvinceId, mSelCityId, mSelQuId);

        // The mode follows the starting province. Any non-empty id other than "0100" opens the
        // other mode; an empty id or "0100" opens fixed mode. For example, setSelectIds("0100", c,
        // q) opens fixed mode with city c preselected.
        if (!TextUtils.isEmpty(mSelProvinceId) && !StringUtils.isEquals(mSelProvinceId, "0100")) {
            setupLeftRecyclerView(false);
        } else {
            setupLeftRecyclerView(true);
        }

        mResetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, the tap does nothing, not even the reset.
                if (mSubmitListener != null) {
                    resetFilter();
                    mSubmitListener.onReset();
                }
            }
        });
    }

    /**
     * Rebuilds the left list for the given mode and rebinds the switch button to flip to the
     * opposite mode. It then fills the right list from whichever left row counts as selected.
     */
    private void setupLeftRecyclerView(boolean isFixed) {
        String fixProvinceName = null;
        if (mFixProvinceModel != null) {
            fixProvinceName = mFixProvinceModel.getValue();
        }

        mLeftRecyclerView.removeAllViews();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        mLeftRecyclerView.setLayoutManager(linearLayoutManager);

        if (isFixed) {
            mSwitchBtn.setText("其他省");
            mSwitchBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing every id before switching makes the new mode fall back to its first
                    // row in getSelectItem.
                    mSelProvinceId = null;
                    mSelCityId = null;
                    mSelQuId = null;

                    setupLeftRecyclerView(false);
                }
            });
            final LeftAdapter<CityModel> leftAdapter = new LeftAdapter<>(mFixProvinceModel != null ? mFixProvinceModel.getCityModels() : null);
            mLeftRecyclerView.setAdapter(leftAdapter);
            leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    CityModel item = (CityModel) adapter.getItem(i);
                    // Re-tapping the city already chosen does nothing. A new city drops the old
                    // district and refills the right list with that city's districts.
                    if (!StringUtils.isEquals(mSelProvinceId, item.getProvinceId())
                            || !StringUtils.isEquals(mSelCityId, item.getKey())) {
                        mSelProvinceId = item.getProvinceId();
                        mSelCityId = item.getKey();
                        mSelQuId = null;
                        leftAdapter.notifyDataSetChanged();
                        setupRightRecyclerView(true, item.getQuModels());
                    }
                }
            });

            mRightRecyclerView.removeAllViews();
            // Syncs the ids to the row that getSelectItem picks: the matching city, or the first
            // city when none matches. This sets province and city even when the caller gave none.
            // mSelQuId is kept, so a preselected district stays ticked.
            CityModel selCityModel = leftAdapter.getSelectItem();
            List<QuModel> quModels = null;
            if (selCityModel != null) {
                mSelProvinceId = selCityModel.getProvinceId();
                mSelCityId = selCityModel.getKey();
                quModels = selCityModel.getQuModels();
            }
            setupRightRecyclerView(isFixed, quModels);
        } else {
            mSwitchBtn.setText(fixProvinceName);
            mSwitchBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mSelProvinceId = null;
                    mSelCityId = null;
                    mSelQuId = null;

                    setupLeftRecyclerView(true);
                }
            });
            final LeftAdapter<ProvinceModel> leftAdapter = new LeftAdapter<>(mProvinceModels);
            mLeftRecyclerView.setAdapter(leftAdapter);
            leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    ProvinceModel item = (ProvinceModel) adapter.getItem(i);
                    // Only a different province clears city and district and refills the right
                    // list with its cities.
                    if (!StringUtils.isEquals(mSelProvinceId, item.getKey())) {
                        mSelProvinceId = item.getKey();
                        mSelCityId = null;
                        mSelQuId = null;
                        leftAdapter.notifyDataSetChanged();
                        setupRightRecyclerView(false, item.getCityModels());
                    }
                }
            });

            mRightRecyclerView.removeAllViews();
            // Same syncing as fixed mode, but only the province id is taken. mSelCityId is left as
            // it is, so a preselected city stays ticked on the right.
            ProvinceModel selProvinceModel = leftAdapter.getSelectItem();
            List<CityModel> otherCities = null;
            if (selProvinceModel != null) {
                mSelProvinceId = selProvinceModel.getKey();
                otherCities = selProvinceModel.getCityModels();
            }
            setupRightRecyclerView(isFixed, otherCities);
        }
    }

    /**
     * isFixed decides the element type, and the unchecked casts rely on it. Callers pass QuModel
     * lists for true and CityModel lists for false.
     */
    private void setupRightRecyclerView(boolean isFixed, List<? extends ItemData> items) {
        mRightRecyclerView.removeAllViews();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        mRightRecyclerView.setLayoutManager(linearLayoutManager);

        if (isFixed) {
            final RightAdapter<QuModel> adapter = new RightAdapter<>((List<QuModel>) items);
            mRightRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    QuModel item = (QuModel) adapter.getItem(i);
                    // Records the full pick from the district itself, dismisses, then reports the
                    // district with its province and city names.
                    mSelProvinceId = item.getProvinceId();
                    mSelCityId = item.getCityId();
                    mSelQuId = item.getKey();
                    adapter.notifyDataSetChanged();
                    dismiss();

                    if (mSubmitListener != null) {
                        mSubmitListener.onSubmit(mSelProvinceId, mSelCityId, mSelQuId, item.getProvinceName(), item.getCityName(), item.getValue());
                    }
                }
            });
        } else {
            final RightAdapter<CityModel> adapter = new RightAdapter<>((List<CityModel>) items);
            mRightRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    CityModel item = (CityModel) adapter.getItem(i);
                    // A city completes the pick in this mode, so the district id is cleared and
                    // quName is reported as null.
                    mSelProvinceId = item.getProvinceId();
                    mSelCityId = item.getKey();
                    mSelQuId = null;
                    adapter.notifyDataSetChanged();
                    dismiss();

                    if (mSubmitListener != null) {
                        mSubmitListener.onSubmit(mSelProvinceId, mSelCityId, mSelQuId, item.getProvinceName(), item.getValue(), null);
                    }
                }
            });
        }
    }

    /**
     * Left-list adapter. It holds CityModel rows in fixed mode and ProvinceModel rows otherwise,
     * and paints the selected row white against light gray.
     */
    private class LeftAdapter<T extends ItemData> extends BaseQuickAdapter<T, AutoBaseViewHolder> {

        public LeftAdapter(@Nullable List<T> data) {
            super(R.layout.item_select_left, data);
        }

        @Override
        protected void convert(AutoBaseViewHolder helper, T item) {
            helper.setText(R.id.title, item.getValue());
            if (isSelected(item, helper.getLayoutPosition())) {
                helper.setBackgroundColor(R.id.title, Color.parseColor("#FFFFFF"));
            } else {
                helper.setBackgroundColor(R.id.title, Color.parseColor("#F4F4F4"));
            }
        }

        /**
         * Drawing test: a city matches on both province and city id, and a province on its own id.
         * With no province and no city chosen, row 0 is also highlighted, matching getSelectItem's
         * first-row fallback.
         */
        private boolean isSelected(T item, int position) {
            boolean isSel = false;
            if (item instanceof CityModel) {
                if (StringUtils.isEquals(mSelProvinceId, ((CityModel) item).getProvinceId())
                        && StringUtils.isEquals(mSelCityId, item.getKey())) {
                    isSel = true;
                }
            } else if (item instanceof ProvinceModel) {
                if (StringUtils.isEquals(mSelProvinceId, ((ProvinceModel) item).getKey())) {
                    isSel = true;
                }
            }

            if (TextUtils.isEmpty(mSelProvinceId) && TextUtils.isEmpty(mSelCityId)) {
                if (position == 0) {
                    isSel = true;
                }
            }

            return isSel;
        }

        /**
         * Same match without the row-0 fallback, so getSelectItem can tell a real match from no
         * match.
         */
        private boolean isSelected(T item) {
            boolean isSel = false;
            if (item instanceof CityModel) {
                if (StringUtils.isEquals(mSelProvinceId, ((CityModel) item).getProvinceId())
                        && StringUtils.isEquals(mSelCityId, item.getKey())) {
                    isSel = true;
                }
            } else if (item instanceof ProvinceModel) {
                if (StringUtils.isEquals(mSelProvinceId, ((ProvinceModel) item).getKey())) {
                    isSel = true;
                }
            }

            return isSel;
        }

        /**
         * Returns the first row that matches the selection, otherwise the first row, and null only
         * for a null or empty list. For example, with cities [A, B] and the ids set to B's
         * province and key, it returns B; with the ids cleared it returns A.
         */
        public T getSelectItem() {
            T selectItem = null;
            List<T> data = getData();
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (isSelected(data.get(i))) {
                        selectItem = data.get(i);
                        break;
                    }
                }

                if (selectItem == null) {
                    selectItem = data.get(0);
                }
            }
            return selectItem;
        }
    }

    /**
     * Right-list adapter; it shows the select_tag mark only on the row that matches the current
     * ids.
     */
    private class RightAdapter<T extends ItemData> extends BaseQuickAdapter<T, AutoBaseViewHolder> {

        public RightAdapter(@Nullable List<T> data) {
            super(R.layout.item_select_right, data);
        }

        @Override
        protected void convert(AutoBaseViewHolder helper, T item) {
            helper.setText(R.id.title, item.getValue());
            if (isSelected(item)) {
                helper.setVisible(R.id.select_tag, true);
            } else {
                helper.setVisible(R.id.select_tag, false);
            }
        }

        /**
         * A district needs its province, city and district ids all to match; a city needs its
         * province and city ids to match.
         */
        private boolean isSelected(T item) {
            boolean isSel = false;
            if (item instanceof QuModel) {
                if (StringUtils.isEquals(mSelProvinceId, ((QuModel) item).getProvinceId())
                        && StringUtils.isEquals(mSelCityId, ((QuModel) item).getCityId())
                        && StringUtils.isEquals(mSelQuId, item.getKey())) {
                    isSel = true;
                }
            } else if (item instanceof CityModel) {
                if (StringUtils.isEquals(mSelProvinceId, ((CityModel) item).getProvinceId())
                        && StringUtils.isEquals(mSelCityId, item.getKey())) {
                    isSel = true;
                }
            }
            return isSel;
        }
    }

    /**
     * Obtained through builder(). An activity is required, and the ids are an optional starting
     * selection.
     */
    public final static class Builder {
        private Activity mActivity;
        private String mSelProvinceId;
        private String mSelCityId;
        private String mSelQuId;

        private Builder() {

        }

        public Builder setActivity(Activity activity) {
            this.mActivity = activity;
            return this;
        }

        public Builder setSelectIds(String selProvinceId, String selCityId, String selQuId) {
            this.mSelProvinceId = selProvinceId;
            this.mSelCityId = selCityId;
            this.mSelQuId = selQuId;
            return this;
        }

        public AddressFilterPop build() {
            if (mActivity == null) {
                throw new IllegalStateException("mActivity is required");
            }
            return new AddressFilterPop(this);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Without a listener, right-list picks still dismiss the popup but report nothing, and reset
     * does nothing.
     */
    public void setSubmitListener(OnPopSubmitListener listener) {
        this.mSubmitListener = listener;
    }
}
