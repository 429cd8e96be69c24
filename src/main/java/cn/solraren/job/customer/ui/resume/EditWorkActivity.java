/*
 * Lets the user create or edit one work-history entry of a resume and save it to, or delete it
 * from, the server. A single WorkHistorysModel is the shared state: initData loads it from the
 * launching intent (or creates a blank one), showWorkHistory copies it into the views, and the
 * date pickers and the industry and position-type screens write their choices straight into it.
 * The typed fields are copied into the model only in save, after validation, and then sent to the
 * server. On a successful save or delete the activity finishes with RESULT_OK; after a save the
 * updated model is returned under "Model".
 */
package cn.solraren.job.customer.ui.resume;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.kit.CustomDialogUtils;
import cn.solraren.job.library.kit.DialogUtils;
import cn.solraren.job.library.model.WorkHistorysModel;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.net.data.NotKeyData;
import cn.solraren.job.library.ui.base.IndustryActivity;
import cn.solraren.job.library.ui.base.PositionSelActivity;
import cn.solraren.job.library.ui.base.ToolBarActivity;
import cn.solraren.job.library.utils.JodaTimeUtils;
import cn.solraren.job.library.viewmodel.IndustryChildModel;
import cn.solraren.job.library.viewmodel.PosModel;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.orhanobut.logger.Logger;
import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;
import com.xl.library.router.Router;
import com.xl.library.utils.ListUtils;
import com.xl.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class EditWorkActivity extends ToolBarActivity{

    @BindView(R.id.company_name)
    EditText mCompanyName;
    @BindView(R.id.start_date)
    TextView mStartDate;
    @BindView(R.id.start_date_ll)
    LinearLayout mStartDateLl;
    @BindView(R.id.end_date)
    TextView mEndDate;
    @BindView(R.id.end_date_ll)
    LinearLayout mEndDateLl;
    @BindView(R.id.work_depart)
    EditText mWorkDepart;
    @BindView(R.id.post_type)
    TextView mPostType;
    @BindView(R.id.pos_type_ll)
    LinearLayout mPosTypeLl;
    @BindView(R.id.hang_ye)
    TextView mHangYe;
    @BindView(R.id.hangye_ll)
    LinearLayout mHangyeLl;
    @BindView(R.id.pos_name)
    EditText mPosName;
    @BindView(R.id.work_desc)
    EditText mWorkDesc;
    @BindView(R.id.delete)
    TextView mDelete;

    /**
     * The working copy of the entry. Picked dates, industry and position type are written here at
     * once. Company, position name, department and description reach it only in save.
     */
    private WorkHistorysModel mHistorysModel;
    /**
     * Epoch millis of the chosen start and end, used to keep start no later than end. An endTime
     * of 0 disables the start picker's check.
     */
    private long startTime = 0;
    private long endTime = 0;

    /**
     * Attached in initData to the four free-text fields, so every edit calls changeSaveState.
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
            changeSaveState();
        }
    };
    /**
     * Set in onCreateOptionsMenu. Null until the menu has been created.
     */
    MenuItem mSubmitMenu;
    /**
     * Time of the last accepted save tap, used by the one-second guard in onOptionsItemSelected.
     */
    private long lastClick = 0;

    /**
     * The extras keys "resume_ID", "count" and "Model" must match those read in initData and
     * onViewClicked. Pass a null model to create a new entry under p_RES_ID. The count is checked
     * before deleting.
     */
    public static void launch(Activity activity,long p_RES_ID, int count, WorkHistorysModel model,int requestCode) {
        Router.newIntent(activity).to(EditWorkActivity.class)
                .putLong("resume_ID",p_RES_ID)
                .putInt("count",count)
                .putSerializable("Model", model)
                .requestCode(requestCode)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // With no "Model" extra, a blank model is created that carries only the resume id. Its
        // record id stays 0, which marks it as new.
        mHistorysModel = (WorkHistorysModel) getIntent().getSerializableExtra("Model");
        if (mHistorysModel == null) {
            mHistorysModel = new WorkHistorysModel();
            mHistorysModel.setP_RES_ID(getIntent().getLongExtra("resume_ID",0));
        }
        showWorkHistory();
        mCompanyName.addTextChangedListener(mTextWatcher);
        mPosName.addTextChangedListener(mTextWatcher);
        mWorkDepart.addTextChangedListener(mTextWatcher);
        mWorkDesc.addTextChangedListener(mTextWatcher);
        // Puts the cursor after any pre-filled company name.
        mCompanyName.setSelection(mCompanyName.getText().length());
        // Only a new entry (record id 0) gets focus and input on the company field.
        if (mHistorysModel == null || mHistorysModel.getP_JINGLI_ID() == 0) {
            requestEditFocus(mCompanyName);
        }

    }

    public void showWorkHistory() {
        if (mHistorysModel != null) {
            mCompanyName.setText(mHistorysModel.getCompany());
            // Dates are stored as yyyy-MM-dd'T'HH:mm:ss strings. They are parsed to millis for the
            // picker range checks and shown as yyyy.MM.
            startTime = JodaTimeUtils.getTimeMillis(mHistorysModel.getStartDate(),"yyyy-MM-dd'T'HH:mm:ss");
            endTime = JodaTimeUtils.getTimeMillis(mHistorysModel.getEndDate(),"yyyy-MM-dd'T'HH:mm:ss");
            mStartDate.setText(JodaTimeUtils.formatTime(mHistorysModel.getStartDate(),"yyyy-MM-dd'T'HH:mm:ss","yyyy.MM"));
            // An open-ended entry shows the fixed "until now" label instead of an end date.
            if (mHistorysModel.isToday()) {
                mEndDate.setText("至今");
            } else {
                mEndDate.setText(JodaTimeUtils.formatTime(mHistorysModel.getEndDate(),"yyyy-MM-dd'T'HH:mm:ss","yyyy.MM"));
            }
            mWorkDepart.setText(mHistorysModel.getBumeN_NAME());
            mPostType.setText(mHistorysModel.getPositionTypeName());
            mHangYe.setText(mHistorysModel.getHangYeName());
            mPosName.setText(mHistorysModel.getZhiWuName());
            mWorkDesc.setText(mHistorysModel.getDes());
        }

        // Delete is offered only for an entry that already has a server record id.
        if (mHistorysModel == null || mHistorysModel.getP_JINGLI_ID() == 0) {
            mDelete.setVisibility(View.GONE);
        }else {
            mDelete.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public Object newP() {
        // No presenter is used. All network calls are made directly from this activity.
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_edit_work;
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.menu_submit;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = super.onCreateOptionsMenu(menu);
        // The title is replaced with the save string after the super call, and the item is kept
        // for later use.
        mSubmitMenu = menu.findItem(R.id.action_submit);
        mSubmitMenu.setTitle(R.string.save);
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        boolean result = true;
        switch (id) {
            case R.id.action_submit:
                // ignore repeated taps within one second
                long curClick = Calendar.getInstance().getTimeInMillis();
                // Example: taps at 5000 and 5800 ms differ by 800, so the second is ignored. A tap
                // at 6100 differs by 1100 from the accepted tap at 5000, so it saves and lastClick
                // becomes 6100.
                if (curClick - lastClick > 1000) {
                    lastClick = curClick;
                    save();
                }
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    private void save() {
        // Checks run in screen order, and the first failure shows its message and stops the save.
        // The company and position name limits are 50 characters, the department limit is 50 and
        // the description limit is 1000.
        String companyName = mCompanyName.getText().toString();
        if (!StringUtils.checkStringLimit("请填写公司名称", "公司名称长度不能大于50", companyName, 50, this)) {
            return;
        }
        // The start date is read from the model, not the label, because only the picker sets it.
        String startDate = mHistorysModel.getStartDate();
        if (TextUtils.isEmpty(startDate)) {
            showToast("请填写开始时间");
            return;
        }

        // Position type and industry are also checked on the model, since their screens fill it.
        String positionTypeName = mHistorysModel.getPositionTypeName();
        if (TextUtils.isEmpty(positionTypeName)) {
            showToast("请填写职位类别");
            return;
        }

        String hangYeId = mHistorysModel.getHangYe_Id();
        if (TextUtils.isEmpty(hangYeId)) {
            showToast("请填写所属行业");
            return;
        }
        String posName = mPosName.getText().toString();
        if (!StringUtils.checkStringLimit("请填写职位名称", "职位名称长度不能大于50", posName, 50, this)) {
            return;
        }
        String depName = mWorkDepart.getText().toString();
        // Department and description pass no empty-value message, unlike company and position
        // name.
        if (!StringUtils.checkStringLimit(null, "部门名称长度不能大于50", depName, 50, this)) {
            return;
        }
        String descName = mWorkDesc.getText().toString();
        if (!StringUtils.checkStringLimit(null, "工作描述长度不能大于1000", descName, 1000, this)) {
            return;
        }

        // The model is updated only after every check has passed, so a rejected save leaves the
        // typed values out of it.
        mHistorysModel.setCompany(companyName);
        mHistorysModel.setZhiWuName(posName);

        mHistorysModel.setBumeN_NAME(depName);
        mHistorysModel.setDes(descName);

        // One call both inserts and updates, told apart by the record id (0 for a new entry). Both
        // dates are reformatted to yyyy-MM-dd. An open-ended entry has a null end date. The
        // request is bound to the activity lifecycle.
        NetApi.getCommonService().insertAndUpdateWorkHistory(mHistorysModel.getP_RES_ID(),
                mHistorysModel.getP_JINGLI_ID(),mHistorysModel.getZhiWuName(),mHistorysModel.getSpecialty_Id(),
                mHistorysModel.getSposition_Id(),mHistorysModel.getHangYe_Id(),mHistorysModel.getBumeN_NAME(),
                JodaTimeUtils.formatTime(mHistorysModel.getEndDate(),"yyyy-MM-dd'T'HH:mm:ss","yyyy-MM-dd"),
                JodaTimeUtils.formatTime(mHistorysModel.getStartDate(),"yyyy-MM-dd'T'HH:mm:ss","yyyy-MM-dd"),
                mHistorysModel.getDes(),
                mHistorysModel.getCompany()).compose(XApi.<NotKeyData<Long>>getScheduler()).compose(bindToLifecycle())
                .subscribe(new ApiSubcriber<NotKeyData<Long>>() {
                    @Override
                    public void onFailure(NetError error) {
                        showError(error);
                    }
                    @Override
                    public void onNext(NotKeyData<Long> response) {
                        showCustomInfoToast("编辑成功");
                        // The returned id is stored so the caller receives a model that now refers
                        // to a saved record.
                        mHistorysModel.setP_JINGLI_ID(response.getData());
                        Intent intent = new Intent();
                        intent.putExtra("Model", mHistorysModel);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
    }

    @Override
    protected boolean touchHideInput() {
        return true;
    }

    @Override
    public boolean useFitsSystemWindows() {
        return true;
    }

    private void changeSaveState() {
    }


    @OnClick({R.id.hangye_ll, R.id.start_date_ll, R.id.end_date_ll, R.id.pos_type_ll,R.id.delete})
    public void onViewClicked(View view) {
        FragmentManager fm = getSupportFragmentManager();
        switch (view.getId()) {
            case R.id.delete:
                // "count" comes from the launcher. When it is 1, deletion is refused with a
                // warning, so the last entry cannot be removed here.
                int count = getIntent().getIntExtra("count",0);
                if (count == 1) {
                    showCustomWarnToast(R.string.only_edit_tips);
                    return;
                }
                // The first listener only closes the dialog. The second closes it and then
                // deletes.
                DialogUtils.showDialog(context, "确定删除此工作经历？", "删除后将不可恢复。", "取消", "删除",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                delete();
                            }
                        });
                break;
            case R.id.start_date_ll:
                // The initial picker value is re-read from the displayed yyyy.MM text, not kept
                // from the last pick.
                startTime = JodaTimeUtils.getTimeMillis(mStartDate.getText().toString(), "yyyy.MM");
                CustomDialogUtils.showNowDateDialog(this, fm, startTime, new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // Example: if endTime is set and a start later than it is picked, a toast
                        // is shown and nothing changes. With endTime 0 any start is accepted.
                        if (endTime>0&&millseconds>endTime) {
                            showCustomTransparentToast("开始时间不能大于结束时间");
                        }else {
                            startTime = millseconds;
                            mStartDate.setText(JodaTimeUtils.formatMillsecondsTime(millseconds,"yyyy.MM"));
                            mHistorysModel.setStartDate(JodaTimeUtils.formatMillsecondsTime(millseconds,"yyyy-MM-dd'T'HH:mm:ss"));
                            changeSaveState();
                        }

                    }
                });
                break;
            case R.id.end_date_ll:
                // The picker's initial value is re-read from the end-date label.
                endTime = JodaTimeUtils.getTimeMillis(mEndDate.getText().toString(), "yyyy.MM");
                CustomDialogUtils.showIsTodayNowDateDialog(this, fm, endTime, new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // a negative value means "until now"
                        if (millseconds<0) {
                            mEndDate.setText("至今");
                            mHistorysModel.setToday(true);
                            mHistorysModel.setEndDate(null);
                        } else if(millseconds<startTime) {
                            showCustomTransparentToast("结束时间不能小于开始时间");
                        }else{
                            // The end date is accepted, and the "until now" flag is cleared so the
                            // label and model agree.
                            endTime = millseconds;
                            mHistorysModel.setToday(false);
                            mEndDate.setText(JodaTimeUtils.formatMillsecondsTime(millseconds,"yyyy.MM"));
                            mHistorysModel.setEndDate(JodaTimeUtils.formatMillsecondsTime(millseconds,"yyyy-MM-dd'T'HH:mm:ss"));
                        }
                        // Runs after every outcome, including a rejected pick.
                        changeSaveState();
                    }
                });
                break;
            case R.id.pos_type_ll:
                // Pre-selects the current specialty id, if any, in the selector.
                ArrayList<String> specialIds = new ArrayList<>();
                if (mHistorysModel.getSpecialty_Id() != null) {
                    specialIds.add(mHistorysModel.getSpecialty_Id());
                }

                // Request code 2003 routes the result to the position-type branch of
                // onActivityResult.
                PositionSelActivity.launch(context, "职位类别", specialIds, 1, 2003);
                break;

            case R.id.hangye_ll:
                ArrayList<String> hangyeIds = new ArrayList<>();
                if (mHistorysModel.getHangYe_Id() != null) {
                    hangyeIds.add(mHistorysModel.getHangYe_Id());
                }
                // Request code 2002 routes the result to the industry branch of onActivityResult.
                IndustryActivity.launch(context, "所属行业", hangyeIds, 1, 2002);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected item is used. An empty or null list sets both id and name to
        // null, which makes save report the field as missing.
        if (requestCode == 2002 && resultCode == RESULT_OK) {
            ArrayList<IndustryChildModel> selectedIds = (ArrayList<IndustryChildModel>) data.getSerializableExtra("selectedIds");
            Logger.d("selectedIds:" + selectedIds);
            String Hagnye_Id = null;
            String Hagnye_Name = null;
            if (!ListUtils.isEmpty(selectedIds)) {
                IndustryChildModel model = selectedIds.get(0);
                Hagnye_Id = model.getKey();
                Hagnye_Name = model.getValue();
            }
            mHistorysModel.setHangYe_Id(Hagnye_Id);
            mHistorysModel.setHangYeName(Hagnye_Name);
            mHangYe.setText(mHistorysModel.getHangYeName());
            changeSaveState();
        } else if (requestCode == 2003 && resultCode == RESULT_OK) {
            ArrayList<PosModel> selectedIds = (ArrayList<PosModel>) data.getSerializableExtra("selectedIds");
            Logger.d("selectedIds:" + selectedIds);

            String Sposition_Id = null;
            String Specialty_Id = null;

            String Sposition_Name = null;
            String Specialty_Name = null;

            if (!ListUtils.isEmpty(selectedIds)) {
                PosModel model = selectedIds.get(0);
                // The selection is two levels: the parent goes into the Sposition fields and the
                // item itself into the Specialty fields.
                Sposition_Id = model.getParentId();
                Specialty_Id = model.getId();

                Sposition_Name = model.getParentName();
                Specialty_Name = model.getName();

            }
            mHistorysModel.setSposition_Id(Sposition_Id);
            mHistorysModel.setSpecialty_Id(Specialty_Id);

            mHistorysModel.setSpositioN_NAME(Sposition_Name);
            mHistorysModel.setSpecialtY_NAME(Specialty_Name);
            // The label uses the model's position-type name, which is built from the fields set
            // just above.
            mPostType.setText(mHistorysModel.getPositionTypeName());
            changeSaveState();
        }
    }

    private void delete() {
     // Deletes by resume id and record id. On success the activity finishes with RESULT_OK and an
     // intent without a "Model" extra, unlike after a save.
     NetApi.getCommonService().deleteResumeItem(mHistorysModel.getP_RES_ID(),mHistorysModel.getP_JINGLI_ID(),1L)
             .compose(XApi.<NotKeyData<Boolean>>getScheduler()).compose(bindToLifecycle())
             .subscribe(new ApiSubcriber<NotKeyData<Boolean>>() {
                 @Override
                 public void onFailure(NetError error) {
                     showError(error);
                 }

                 @Override
                 public void onNext(NotKeyData<Boolean> response) {
                     Intent intent = new Intent();
                     setResult(Activity.RESULT_OK, intent);
                     finish();
                 }
             });
    }
}
