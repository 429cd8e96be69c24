/*
 * Collects the education step of a mini resume: school name, specialty category, specialty name,
 * and start and graduation dates. Each date picker writes a readable "yyyy/MM" text and an
 * ISO-style timestamp tag onto its TextView, and the specialty screen's result writes a key tag;
 * create() reads those tags rather than the visible text. When every check passes, the values are
 * stored on the hosting MiniResumeActivity's presenter and the highest-education update is
 * requested. The three public update callbacks then drive the next button's loading state, advance
 * the activity, or show the error.
 */
package cn.solraren.job.customer.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.kit.CustomDialogUtils;
import cn.solraren.job.library.net.data.ItemData;
import cn.solraren.job.library.service.Dictionary;
import cn.solraren.job.library.ui.base.BaseFragment;
import cn.solraren.job.library.ui.base.SpecialtyActivity;
import cn.solraren.job.library.utils.JodaTimeUtils;
import cn.solraren.job.library.view.StateTextBtn;
import cn.solraren.job.library.viewmodel.SpecialtyChildModel;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.xl.library.net.NetError;
import com.xl.library.utils.ListUtils;
import com.xl.library.utils.StringUtils;

import java.util.ArrayList;

public class MiniResumeFragment3 extends BaseFragment {

    @BindView(R.id.ic_nav_back)
    ImageView mCloseBtn;

    @BindView(R.id.next_btn)
    StateTextBtn mNextBtn;

    @BindView(R.id.school_name)
    EditText mSchoolName;

    @BindView(R.id.special_type)
    TextView mSpecial;

    @BindView(R.id.special_name)
    EditText mSpecialName;

    @BindView(R.id.start_date)
    TextView mStartDate;

    @BindView(R.id.end_date)
    TextView mEndDate;

    @BindView(R.id.highest_education)
    TextView mHighestEducation;

    /**
     * Millisecond bounds of the picked dates, where 0 means no bound. Each is re-read from the
     * displayed text whenever its dialog opens, so the comparisons use what is on screen.
     */
    private long startTime = 0;
    private long endTime = 0;

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static MiniResumeFragment3 newInstance() {
        MiniResumeFragment3 fragment = new MiniResumeFragment3();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mini_resume_3;
    }

    @Override
    public Object newP() {
        // There is no presenter of its own; submission goes through the activity's presenter in
        // create().
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both text fields share one watcher, so typing in either re-runs changBaseBtnState.
        mSchoolName.addTextChangedListener(mTextWatcher);
        mSpecialName.addTextChangedListener(mTextWatcher);
        changBaseBtnState();
    }

    @Override
    protected void onStartLazy() {
        super.onStartLazy();
        // The highest education shown is read from the activity's presenter when this page comes
        // into view (after step 1), so it only appears when hosted by MiniResumeActivity.
        if (context instanceof MiniResumeActivity) {
            mHighestEducation.setText(Dictionary.getXueLi(((MiniResumeActivity) context).getP().getXueLi()));
        }
    }

    /**
     * Only afterTextChanged acts; the other two callbacks are required by the interface.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            changBaseBtnState();
        }
    };

    private void changBaseBtnState() {
    }

    @OnClick({R.id.start_date, R.id.end_date, R.id.next_btn, R.id.special_type, R.id.ic_nav_back})
    public void onViewClicked(View view) {
        // The date dialogs are shown through the child fragment manager.
        FragmentManager fm = getChildFragmentManager();
        switch (view.getId()) {
            case R.id.start_date:
                // The visible text is written as "yyyy/MM" and parsed back with the same pattern
                // to preset the dialog.
                startTime = JodaTimeUtils.getTimeMillis(mStartDate.getText().toString(), "yyyy/MM");
                CustomDialogUtils.showNowDateDialog(context, fm, startTime, new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // A start date after the chosen graduation date is rejected, but only once
                        // a graduation date exists (endTime > 0). For example, with endTime at
                        // 2020/06, picking 2021/01 shows the toast and leaves startTime and the
                        // text unchanged. An equal date is accepted.
                        if (endTime > 0 && millseconds > endTime) {
                            showCustomTransparentToast("开学时间不能大于毕业时间");
                        } else {
                            startTime = millseconds;
                            mStartDate.setText(JodaTimeUtils.formatMillsecondsTime(millseconds, "yyyy/MM"));
                            // The tag carries the full timestamp that create() submits, while the
                            // text is only for display.
                            mStartDate.setTag(JodaTimeUtils.formatMillsecondsTime(millseconds, "yyyy-MM-dd'T'HH:mm:ss"));
                            changBaseBtnState();
                        }
                    }
                });
                break;
            case R.id.end_date:
                endTime = JodaTimeUtils.getTimeMillis(mEndDate.getText().toString(), "yyyy/MM");
                CustomDialogUtils.showDateDialog(context, fm, endTime, new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // There is no "> 0" guard here: while startTime is 0, any date after the
                        // epoch passes. A graduation date equal to the start is allowed.
                        if (millseconds < startTime) {
                            showCustomTransparentToast("毕业时间不能小于开学时间");
                        } else {
                            endTime = millseconds;
                            mEndDate.setText(JodaTimeUtils.formatMillsecondsTime(millseconds, "yyyy/MM"));
                            mEndDate.setTag(JodaTimeUtils.formatMillsecondsTime(millseconds, "yyyy-MM-dd'T'HH:mm:ss"));
                            changBaseBtnState();
                        }
                    }
                });
                break;
            case R.id.ic_nav_back:
                // Back shows the create-mini-resume dialog instead of leaving directly.
                CustomDialogUtils.showCreateMiniResumeDialog(context);
                break;
            case R.id.next_btn:
                create();
                break;
            case R.id.special_type:
                // With no specialty chosen yet, the list sent to the selection screen holds a
                // single null entry.
                String selectedId = null;
                if (mSpecial.getTag() instanceof String) {
                    selectedId = mSpecial.getTag().toString();
                }
                ArrayList<String> selArrays = new ArrayList<>();
                selArrays.add(selectedId);
                // Request code 2004 is the one onActivityResult matches for this selection.
                SpecialtyActivity.launch(this, "选择专业", selArrays, 1, 2004);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or unrelated results fall through and keep the current specialty.
        if (requestCode == 2004 && resultCode == Activity.RESULT_OK) {
            ArrayList<SpecialtyChildModel> selectedIds = (ArrayList<SpecialtyChildModel>) data.getSerializableExtra("selectedIds");
            Logger.d("selectedIds:" + selectedIds);
            // Each returned SpecialtyChildModel is copied into a key/value ItemData.
            ArrayList<ItemData> hangyeIds = new ArrayList<>();
            if (!ListUtils.isEmpty(selectedIds)) {
                for (SpecialtyChildModel model : selectedIds) {
                    ItemData itemData = new ItemData();
                    itemData.setKey(model.getKey());
                    itemData.setValue(model.getValue());
                    hangyeIds.add(itemData);
                }
            }
            // The first entry supplies the key as the tag, which create() submits as specialId,
            // and the value as the shown name.
            mSpecial.setTag(hangyeIds.get(0).getKey());
            mSpecial.setText(hangyeIds.get(0).getValue());
            changBaseBtnState();
        }
    }

    private void create() {
        // Checks run in on-screen order and return at the first failure, so one tap reports at
        // most one missing field.
        String schoolName = mSchoolName.getText().toString();
        // Empty input and input longer than 50 characters each have their own message; a false
        // result stops submission.
        if (!StringUtils.checkStringLimit("请输入学校名称", "学校名称长度不能超过50", schoolName, 50, context)) {
            return;
        }
        // A null or non-String tag fails the instanceof test, so an unpicked specialty is caught
        // here.
        if (!(mSpecial.getTag() instanceof String) || (mSpecial.getTag() != null && TextUtils.isEmpty(mSpecial.getTag().toString()))) {
            showCustomInfoToast("请选择专业类型");
            return;
        }
        String spelName = mSpecialName.getText().toString();
        if (!StringUtils.checkStringLimit("请输入专业名称", "专业名称长度不能超过50", spelName, 50, context)) {
            return;
        }
        if (!(mStartDate.getTag() instanceof String) || (mStartDate.getTag() != null && TextUtils.isEmpty(mStartDate.getTag().toString()))) {
            showCustomInfoToast("请选择开学时间");
            return;
        }

        if (!(mEndDate.getTag() instanceof String) || (mEndDate.getTag() != null && TextUtils.isEmpty(mEndDate.getTag().toString()))) {
            showCustomInfoToast("请选择毕业时间");
            return;
        }

        // Past the checks, all three tags are non-empty strings, so toString() is safe.
        String specialId = mSpecial.getTag().toString();
        String startDate = mStartDate.getTag().toString();
        String endDate = mEndDate.getTag().toString();
        // The school data is stored on the presenter before the update is requested. Outside
        // MiniResumeActivity nothing is submitted.
        if (getActivity() instanceof MiniResumeActivity) {
            ((MiniResumeActivity) getActivity()).getP().setSchoolEducation(schoolName, spelName, specialId, startDate, endDate);
            ((MiniResumeActivity) getActivity()).getP().updateHighestEducation();
        }
    }

    public void updateHighestEducationOnStart() {
        // The button stays in the loading state until the success or failure callback.
        mNextBtn.setLoadingState();
    }

    public void updateHighestEducationOnSuccess() {
        // The analytics event is sent before moving to the next step.
        MobclickAgent.onEvent(context, "APPC110_creatresume_education");
        if (context instanceof MiniResumeActivity) {
            ((MiniResumeActivity) context).next();
        }
    }

    public void updateHighestEducationOnFailure(NetError error) {
        // The button is restored so the user can retry after seeing the error.
        mNextBtn.setNormalState();
        showError(error);
    }
}
