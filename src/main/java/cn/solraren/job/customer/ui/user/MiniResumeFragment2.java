/*
 * Collects the second page of a mini résumé: job status, expected industries, positions, locations
 * and salary, then asks the presenter to create the résumé. Industries, positions and locations
 * are chosen in separate activities launched with request codes 2002, 2003 and 2001. Their results
 * return to onActivityResult under "selectedIds" and are stored as view tags. Salary and job
 * status come from wheel dialogs and are stored as key strings. finishOne validates the tags,
 * hands them to setExpectInfo, and calls createMiniResume with a type: "tiyan" from the tiyan
 * button, "" from next. The presenter later reports back through the three createMiniResume
 * callbacks with that same type.
 */
package cn.solraren.job.customer.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.dialog.CustomWheelDialog;
import cn.solraren.job.library.kit.CustomDialogUtils;
import cn.solraren.job.library.net.data.ItemData;
import cn.solraren.job.library.ui.base.BaseFragment;
import cn.solraren.job.library.ui.base.IndustryActivity;
import cn.solraren.job.library.ui.base.PositionSelActivity;
import cn.solraren.job.library.ui.base.ProvincesActivity;
import cn.solraren.job.library.utils.NumberUtils;
import cn.solraren.job.library.view.StateTextBtn;
import cn.solraren.job.library.viewmodel.IndustryChildModel;
import cn.solraren.job.library.viewmodel.PosModel;
import cn.solraren.job.library.viewmodel.QuModel;

import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.xl.library.net.NetError;
import com.xl.library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MiniResumeFragment2 extends BaseFragment {
    @BindView(R.id.qiuzhi_zhuangtai)
    TextView mJobStatus;
    @BindView(R.id.qiwang_hangye)
    TextView mHangye;
    @BindView(R.id.qiwang_zhiwei)
    TextView mZhiwei;
    @BindView(R.id.qiwang_didian)
    TextView mDidian;
    @BindView(R.id.qiwang_xinzi)
    TextView mXinzi;
    @BindView(R.id.next_btn)
    StateTextBtn mNextBtn;
    @BindView(R.id.tiyan_btn)
    StateTextBtn mTiyanBtn;

    /**
     * The bundle is empty, and no argument is read back from it.
     */
    public static MiniResumeFragment2 newInstance() {
        MiniResumeFragment2 fragment = new MiniResumeFragment2();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The status text and key "1" are preset, so finishOne always finds a job-status tag even
        // if the dialog is never opened.
        mJobStatus.setText("正在找工作，可立即上岗");
        mJobStatus.setTag("1");
        changeSaveState();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mini_resume_2;
    }

    @Override
    public Object newP() {
        return null;
    }

    private void changeSaveState() {
    }

    @OnClick({R.id.ic_nav_back, R.id.qiuzhi_zhuangtai, R.id.qiwang_hangye, R.id.qiwang_zhiwei,
            R.id.qiwang_didian, R.id.qiwang_xinzi, R.id.next_btn, R.id.tiyan_btn})
    public void onViewClicked(View view) {
        FragmentManager fm = getChildFragmentManager();
        switch (view.getId()) {
            case R.id.ic_nav_back:
                // Back asks the host activity to return to the previous page. Outside
                // MiniResumeActivity it does nothing.
                if (context instanceof MiniResumeActivity) {
                    ((MiniResumeActivity) context).previous();
                }
                break;
            case R.id.next_btn:
                finishOne("");
                break;
            case R.id.qiwang_hangye:
                // The tag is null before the first pick and a List<ItemData> after it. Its keys
                // become the picker's preselected ids.
                List<ItemData> hangyeItems = (List<ItemData>) mHangye.getTag();
                ArrayList<String> hangyeIds = getItemIds(hangyeItems);
                // Request code 2002 is what onActivityResult matches to handle this result.
                IndustryActivity.launch(this, "期望行业", hangyeIds, 2002);
                break;
            case R.id.qiwang_zhiwei:
                List<ItemData> zhiweiItems = (List<ItemData>) mZhiwei.getTag();
                ArrayList<String> zhiweiIds = getItemIds(zhiweiItems);
                PositionSelActivity.launch(this, "期望职位", zhiweiIds, 2003);
                break;
            case R.id.qiwang_didian:
                // These stay null when no location is stored, and ProvincesActivity then receives
                // no preselection.
                ArrayList<String> shengs = null;
                ArrayList<String> cities = null;
                ArrayList<String> qus = null;
                Map<String, ArrayList<String>> expectAddress = getAddressTag();
                if (expectAddress != null && !expectAddress.isEmpty()) {
                    // These keys must match exactly the map built by QuModel.getAddressIds.
                    shengs = expectAddress.get("Provinces");
                    cities = expectAddress.get("Cites");
                    qus = expectAddress.get("Qus");
                }
                ProvincesActivity.launch(this, "期望地点", shengs, cities, qus, 2001);
                break;
            case R.id.qiwang_xinzi:
                CustomDialogUtils.showSalaryDialog(
                        (mXinzi.getTag() instanceof String) ? mXinzi.getTag().toString() : null,
                        fm, new CustomWheelDialog.IDialogCallBack() {
                            @Override
                            public void onClickCallBack(ItemData item, int position) {
                                // The text is the formatted monthly salary, while the tag keeps
                                // the raw key. finishOne only checks that this tag is non-null.
                                mXinzi.setText(NumberUtils.formatYuexin(item.getValue()));
                                mXinzi.setTag(item.getKey());
                                changeSaveState();
                            }
                        });
                break;
            case R.id.qiuzhi_zhuangtai:
                CustomDialogUtils.showPosStatusDialog(
                        (mJobStatus.getTag() instanceof String) ? mJobStatus.getTag().toString() : null,
                        fm, new CustomWheelDialog.IDialogCallBack() {
                            @Override
                            public void onClickCallBack(ItemData item, int position) {
                                mJobStatus.setText(item.getValue());
                                mJobStatus.setTag(item.getKey());
                                changeSaveState();
                            }
                        });
                break;
            case R.id.tiyan_btn:
                finishOne("tiyan");
                break;
        }
    }

    private void finishOne(String type) {
        // Validation order is industry, position, location, salary. Industry and position are
        // checked by tag type, but location is checked by its displayed text. Each failure shows
        // its own toast.
        if (mHangye.getTag() instanceof List && mHangye.getTag() != null) {
            if (mZhiwei.getTag() instanceof List && mZhiwei.getTag() != null) {
                if (TextUtils.isEmpty(mDidian.getText())) {
                    showCustomInfoToast("请选择期望地点");
                } else if (mXinzi.getTag() == null) {
                    showCustomInfoToast("请选择期望薪资");
                } else {
                    ArrayList<String> hangyeIds = getItemIds((List<ItemData>) mHangye.getTag());
                    ArrayList<String> zhiweiIds = getItemIds((List<ItemData>) mZhiwei.getTag());
                    ArrayList<String> shengs = null;
                    ArrayList<String> cities = null;
                    ArrayList<String> qus = null;
                    Map<String, ArrayList<String>> expectAddress = getAddressTag();
                    if (expectAddress != null && !expectAddress.isEmpty()) {
                        shengs = expectAddress.get("Provinces");
                        cities = expectAddress.get("Cites");
                        qus = expectAddress.get("Qus");
                    }
                    String xinzi = mXinzi.getTag().toString();
                    // This tag is set in initData and replaced only by keys from the status
                    // dialog.
                    String jobStatus = mJobStatus.getTag().toString();
                    // The expectation data is stored on the presenter before createMiniResume
                    // runs. The type is echoed back in the result callbacks.
                    if (getActivity() instanceof MiniResumeActivity) {
                        ((MiniResumeActivity) getActivity()).getP().setExpectInfo(hangyeIds, zhiweiIds,
                                shengs, cities, qus, xinzi, jobStatus);
                        ((MiniResumeActivity) getActivity()).getP().createMiniResume(type);
                    }
                }
            } else {
                showCustomInfoToast("请选择期望职位");
            }
        } else {
            showCustomInfoToast("请选择期望行业");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch handles one request code, and only with RESULT_OK. Cancelled or other
        // results leave tags and text untouched.
        if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {
            ArrayList<QuModel> address = (ArrayList<QuModel>) data.getSerializableExtra("selectedIds");
            setAddressTag(address);
            changeSaveState();
        } else if (requestCode == 2002 && resultCode == Activity.RESULT_OK) {
            ArrayList<IndustryChildModel> selectedIds = (ArrayList<IndustryChildModel>)
                    data.getSerializableExtra("selectedIds");
            Logger.d("selectedIds:" + selectedIds);
            // Both pickers' models are converted to ItemData, so industry and position tags share
            // one type for getItemIds and getItemName. Industry maps getKey/getValue, and position
            // maps getId/getName.
            ArrayList<ItemData> hangyeIds = new ArrayList<>();
            if (!ListUtils.isEmpty(selectedIds)) {
                for (IndustryChildModel model : selectedIds) {
                    ItemData itemData = new ItemData();
                    itemData.setKey(model.getKey());
                    itemData.setValue(model.getValue());
                    hangyeIds.add(itemData);
                }
            }
            mHangye.setTag(hangyeIds);
            // Names are joined with newlines, one per line.
            mHangye.setText(getItemName(hangyeIds, true));
            changeSaveState();
        } else if (requestCode == 2003 && resultCode == Activity.RESULT_OK) {
            ArrayList<PosModel> selectedIds = (ArrayList<PosModel>)
                    data.getSerializableExtra("selectedIds");
            Logger.d("selectedIds:" + selectedIds);
            ArrayList<ItemData> positionIds = new ArrayList<>();
            if (!ListUtils.isEmpty(selectedIds)) {
                for (PosModel model : selectedIds) {
                    ItemData itemData = new ItemData();
                    itemData.setKey(model.getId());
                    itemData.setValue(model.getName());
                    positionIds.add(itemData);
                }
            }
            mZhiwei.setTag(positionIds);
            mZhiwei.setText(getItemName(positionIds, true));
            changeSaveState();
        }
    }

    private void setAddressTag(ArrayList<QuModel> address) {
        // The tag keeps the whole QuModel list, which getAddressTag later turns into id lists. The
        // text comes from QuModel.getAddressInfo.
        mDidian.setTag(address);
        mDidian.setText(QuModel.getAddressInfo(address));
    }

    /**
     * Items that are null or have a blank value are skipped. The separator follows every appended
     * item except the one at the last index. For example, values A, B, C with isBR true give
     * "A\nB\nC", and A, B, "" give "A\nB\n".
     */
    public String getItemName(List<ItemData> datas, boolean isBR) {
        StringBuffer sb = new StringBuffer();
        if (!ListUtils.isEmpty(datas)) {
            for (int i = 0; i < datas.size(); i++) {
                ItemData item = datas.get(i);
                if (item != null && !TextUtils.isEmpty(item.getValue())) {
                    sb.append(item.getValue());
                    if (i != datas.size() - 1) {
                        sb.append(isBR ? "\n" : " ");
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * Keys are copied in list order, and a new list is returned each time. The list is empty when
     * ListUtils.isEmpty reports the input empty.
     */
    public ArrayList<String> getItemIds(List<ItemData> datas) {
        ArrayList<String> ids = new ArrayList<>();
        if (!ListUtils.isEmpty(datas)) {
            for (ItemData itemData : datas) {
                ids.add(itemData.getKey());
            }
        }
        return ids;
    }

    /**
     * Returns null unless the tag is a non-empty list. Callers treat null and an empty map the
     * same way.
     */
    private Map<String, ArrayList<String>> getAddressTag() {
        if (mDidian.getTag() instanceof ArrayList && !ListUtils.isEmpty((ArrayList<QuModel>)
                mDidian.getTag())) {
            ArrayList<QuModel> tag = (ArrayList<QuModel>) mDidian.getTag();
            return QuModel.getAddressIds(tag);
        }
        return null;
    }

    /**
     * Only the tiyan button enters a loading state. The next button is not changed here.
     */
    public void createMiniResumeOnStart(String type) {
        if ("tiyan".equals(type)) {
            mTiyanBtn.setLoadingState();
        }
    }

    public void createMiniResumeSuccess(String type) {
        // The analytics event is recorded for both types before branching.
        MobclickAgent.onEvent(context, "APPC110_creatresume");
        if ("tiyan".equals(type)) {
            mTiyanBtn.setCompeteState();
            // The tiyan path closes the whole activity. The other path advances it to its next
            // page.
            getActivity().finish();
        } else if (context instanceof MiniResumeActivity) {
            ((MiniResumeActivity) context).next();
        }
    }

    public void createMiniResumeFailure(NetError error, String type) {
        // The button restored matches the type that started the request, and the error is shown
        // afterwards.
        if ("tiyan".equals(type)) {
            mTiyanBtn.setNormalState();
        } else {
            mNextBtn.setNormalState();
        }
        showError(error);
    }
}
