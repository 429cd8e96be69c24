/*
 * Collects the work-experience step of a mini resume: company name, position category, position
 * name, industry, and a required start date with an optional end date. Picker dialogs and the
 * position and industry selection screens store their results as view tags. The position result
 * also fills posBigId and posSmallId, which create() submits instead of the position tag's text.
 * create() validates in order, then stores the values on the hosting MiniResumeActivity's
 * presenter and requests the update. The public callbacks drive the OK button and finish the
 * activity on success.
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
import cn.solraren.job.library.ui.base.BaseFragment;
import cn.solraren.job.library.ui.base.IndustryActivity;
import cn.solraren.job.library.ui.base.PositionSelActivity;
import cn.solraren.job.library.utils.JodaTimeUtils;
import cn.solraren.job.library.view.StateTextBtn;
import cn.solraren.job.library.viewmodel.IndustryChildModel;
import cn.solraren.job.library.viewmodel.PosModel;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.xl.library.net.NetError;
import com.xl.library.utils.ListUtils;
import com.xl.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MiniResumeFragment4 extends BaseFragment {
    @BindView(R.id.ic_nav_back)
    ImageView mCloseBtn;

    @BindView(R.id.ok_btn)
    StateTextBtn mOkBtn;

    @BindView(R.id.company_name)
    EditText mCompanyName;

    @BindView(R.id.pos_type)
    TextView mPosType;

    @BindView(R.id.pos_name)
    EditText mPosName;

    @BindView(R.id.work_start_date)
    TextView mWorkStartDate;

    @BindView(R.id.work_end_date)
    TextView mWorkEndDate;

    @BindView(R.id.industry)
    TextView mIndustry;

    /**
     * Millisecond bounds of the picked work dates, where 0 means none. They are refreshed from the
     * displayed "yyyy.MM" text each time a dialog opens.
     */
    private long startTime = 0;
    private long endTime = 0;

    public static MiniResumeFragment4 newInstance() {
        MiniResumeFragment4 fragment = new MiniResumeFragment4();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mini_resume_4;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mCompanyName.addTextChangedListener(mTextWatcher);
        mPosName.addTextChangedListener(mTextWatcher);
        // Runs once so the button state matches the initially empty fields.
        changBaseBtnState();
    }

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

    @OnClick({R.id.ok_btn, R.id.pos_type, R.id.industry, R.id.ic_nav_back, R.id.work_start_date, R.id.work_end_date})
    public void onViewClicked(View view) {
        FragmentManager fm = getChildFragmentManager();
        switch (view.getId()) {
            case R.id.work_start_date:
                // The parse pattern must match the "yyyy.MM" format written below, since the text
                // is read back to preset the dialog.
                startTime = JodaTimeUtils.getTimeMillis(mWorkStartDate.getText().toString(), "yyyy.MM");
                CustomDialogUtils.showNowDateDialog(context, fm, startTime, new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The start date is rejected only when an end date exists and the start is
                        // later than it. For example, with an end of 2019.03, picking 2019.05 only
                        // shows the toast.
                        if (endTime > 0 && millseconds > endTime) {
                            showCustomTransparentToast("开始时间不能大于结束时间");
                        } else {
                            startTime = millseconds;
                            mWorkStartDate.setText(JodaTimeUtils.formatMillsecondsTime(millseconds, "yyyy.MM"));
                            // create() submits the tag's timestamp string, not the dotted display
                            // text.
                            mWorkStartDate.setTag(JodaTimeUtils.formatMillsecondsTime(millseconds, "yyyy-MM-dd'T'HH:mm:ss"));
                            changBaseBtnState();
                        }
                    }
                });
                break;
            case R.id.work_end_date:
                endTime = JodaTimeUtils.getTimeMillis(mWorkEndDate.getText().toString(), "yyyy.MM");
                CustomDialogUtils.showDateDialog(context, fm, endTime, new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // With startTime still 0, any post-epoch end date is accepted. Equal start
                        // and end dates pass.
                        if (millseconds < startTime) {
                            showCustomTransparentToast("结束时间不能小于开始时间");
                        } else {
                            endTime = millseconds;
                            mWorkEndDate.setText(JodaTimeUtils.formatMillsecondsTime(millseconds, "yyyy.MM"));
                            mWorkEndDate.setTag(JodaTimeUtils.formatMillsecondsTime(millseconds, "yyyy-MM-dd'T'HH:mm:ss"));
                            changBaseBtnState();
                        }
                    }
                });
                break;
            case R.id.pos_type:
                // The tag is the PosModel list from the last selection, or null at first.
                // getItemIds turns it into ids so the screen can preselect them.
                List<PosModel> zhiweiItems = (List<PosModel>) mPosType.getTag();
                ArrayList<String> zhiweiIds = getItemIds(zhiweiItems);
                PositionSelActivity.launch(this, "职位类别", zhiweiIds, 1, 2003);
                break;
            case R.id.ic_nav_back:
                CustomDialogUtils.showCreateMiniResumeDialog(context);
                break;
            case R.id.ok_btn:
                create();
                break;
            case R.id.industry:
                ArrayList<String> hangyeIds = new ArrayList<>();
                // The industry tag is a key string; with none picked, an empty list is sent.
                if (mIndustry.getTag() != null) {
                    hangyeIds.add(mIndustry.getTag().toString());
                }
                IndustryActivity.launch(this, "所属行业", hangyeIds, 1, 2002);
                break;
        }
    }

    /**
     * Null or empty input gives an empty list; otherwise there is one id per model, in order.
     */
    public ArrayList<String> getItemIds(List<PosModel> datas) {
        ArrayList<String> ids = new ArrayList<>();
        if (!ListUtils.isEmpty(datas)) {
            for (PosModel posModel : datas) {
                ids.add(posModel.getId());
            }
        }
        return ids;
    }

    private void create() {
        String companyName = mCompanyName.getText().toString();
        // Each check shows its own message and returns at the first failure. Names are limited to
        // 50 characters.
        if (!StringUtils.checkStringLimit("请输入公司名称", "公司名称长度不能超过50", companyName, 50, context)) {
            return;
        }
        String posName = mPosName.getText().toString();
        if (!StringUtils.checkStringLimit("请输入职位名称", "职位名称长度不能超过50", posName, 50, context)) {
            return;
        }
        // The position tag must be the selection list itself, and it must not be empty.
        if (!(mPosType.getTag() instanceof ArrayList) || ((ArrayList<?>) mPosType.getTag()).isEmpty()) {
            showCustomInfoToast("请选择职位类型");
            return;
        }
        // A null tag fails the instanceof test, which is how an unpicked industry is detected.
        if (!(mIndustry.getTag() instanceof String) || (mIndustry.getTag() != null && TextUtils.isEmpty(mIndustry.getTag().toString()))) {
            showCustomInfoToast("请选择所属行业");
            return;
        }
        // Only the start date is required; the end date is not validated here.
        if (!(mWorkStartDate.getTag() instanceof String) || (mWorkStartDate.getTag() != null && TextUtils.isEmpty(mWorkStartDate.getTag().toString()))) {
            showCustomInfoToast("请选择开始时间");
            return;
        }

        String posType = mPosType.getTag().toString();
        String industry = mIndustry.getTag().toString();
        String startDate = mWorkStartDate.getTag().toString();
        // the end date is optional; "0" is sent when none was picked
        String workEndDate = "0";
        // The tag is set only after an end date has been picked in the dialog.
        if(mWorkEndDate.getTag() != null){
            workEndDate = mWorkEndDate.getTag().toString();
        }
        // The position ids come from the fields set in onActivityResult, and the experience is
        // stored before the update request.
        if (getActivity() instanceof MiniResumeActivity) {
            ((MiniResumeActivity) getActivity()).getP().setWorkExperience(companyName, posName, posBigId, posSmallId, industry, startDate, workEndDate);
            ((MiniResumeActivity) getActivity()).getP().updateWorkExperience();
        }
    }

    /**
     * posSmallId is the chosen position's own id and posBigId is its parent's id. Both stay null
     * until a position is picked.
     */
    private String posSmallId;
    private String posBigId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // These stay null when the result list is empty, and that null then reaches the fields and
        // the text.
        String Sposition_Id = null;
        String Specialty_Id = null;
        String Position_Name = null;
        String Specialty_Name = null;
        // Request code 2003 is the position selection launched from the position-type click.
        if (requestCode == 2003 && resultCode == Activity.RESULT_OK) {
            ArrayList<PosModel> selectedIds = (ArrayList<PosModel>) data.getSerializableExtra("selectedIds");
            Logger.d("selectedIds:" + selectedIds);
            if (!ListUtils.isEmpty(selectedIds)) {
                // Only the first selected position is used.
                PosModel model = selectedIds.get(0);
                Sposition_Id = model.getParentId();
                Specialty_Id = model.getId();
                Position_Name = model.getParentName();
                Specialty_Name = model.getName();
            }

            posSmallId = Specialty_Id;
            posBigId = Sposition_Id;

            // The whole list is kept as the tag so that create()'s ArrayList check and the next
            // launch's preselection can use it.
            mPosType.setTag(selectedIds);
            // The child name is shown, falling back to the parent name when it is empty. For
            // example, parent "Sales" with an empty child name displays "Sales".
            mPosType.setText(TextUtils.isEmpty(Specialty_Name) ? Position_Name : Specialty_Name);
            changBaseBtnState();
        } else if (requestCode == 2002 && resultCode == Activity.RESULT_OK) {
            ArrayList<IndustryChildModel> selectedIds = (ArrayList<IndustryChildModel>) data.getSerializableExtra("selectedIds");
            Logger.d("selectedIds:" + selectedIds);
            String Hagnye_Id = null;
            String Hagnye_Name = null;
            if (!ListUtils.isEmpty(selectedIds)) {
                IndustryChildModel model = selectedIds.get(0);
                Hagnye_Id = model.getKey();
                Hagnye_Name = model.getValue();
            }
            // The key string becomes the tag; an empty result sets null, which create() then
            // rejects.
            mIndustry.setTag(Hagnye_Id);
            mIndustry.setText(Hagnye_Name);
            changBaseBtnState();
        }
    }

    public void updateWorkExperienceOnStart() {
        // Loading state lasts until the success or failure callback.
        mOkBtn.setLoadingState();
    }

    public void updateWorkExperienceSuccess() {
        // The analytics event is logged, then the activity is finished because this is the last
        // step.
        MobclickAgent.onEvent(context, "APPC110_creatresume_workexperience");
        if (context instanceof MiniResumeActivity) {
            context.finish();
        }
    }

    public void updateWorkExperienceFailure(NetError error) {
        // The button is restored so the user can submit again after the error is shown.
        mOkBtn.setNormalState();
        showError(error);
    }
}
