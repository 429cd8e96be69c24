/*
 * Edits one school-practice entry of a resume. The launching screen passes a resume id and, for an
 * existing entry, its SchoolPracticesModel; initData copies the model into the form. The two date
 * rows open pickers that write the chosen month back to the model, as a "yyyy-MM-dd'T'HH:mm:ss"
 * string, and to the startTime/endTime millisecond fields, which the pickers compare to keep start
 * no later than end. The save menu action validates the form, copies it into the model and sends
 * it to the server, then returns the model with RESULT_OK. The delete link is shown only for
 * entries with a non-zero P_SHIJIAN_ID; after confirmation it deletes the entry on the server.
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
import cn.solraren.job.library.model.SchoolPracticesModel;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.net.data.NotKeyData;
import cn.solraren.job.library.ui.base.ToolBarActivity;
import cn.solraren.job.library.utils.JodaTimeUtils;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;
import com.xl.library.router.Router;
import com.xl.library.utils.StringUtils;

import java.util.Calendar;

public class EditSchoolPracticesActivity extends ToolBarActivity {
    @BindView(R.id.company_name)
    EditText mCompanyName;
    @BindView(R.id.start_date)
    TextView mStartDate;
    @BindView(R.id.start_date_ll)
    LinearLayout mStartDateLl;
    @BindView(R.id.end_date)
    TextView mEndDate;
    @BindView(R.id.work_depart)
    EditText mWorkDepart;
    @BindView(R.id.end_date_ll)
    LinearLayout mEndDateLl;
    @BindView(R.id.pos_name)
    EditText mPosName;
    @BindView(R.id.work_desc)
    EditText mWorkDesc;
    @BindView(R.id.delete)
    TextView mDelete;
    /**
     * The entry being edited, either the one passed in the intent or a fresh one tied to the
     * resume id. A P_SHIJIAN_ID of 0 hides the delete link and puts focus on the company field.
     */
    private SchoolPracticesModel mPracticesModel;
    /**
     * 保存按钮
     */
    MenuItem mSubmitMenu;
    /**
     * Milliseconds of the chosen start and end months. They start at 0, are refreshed from the
     * model in showSchoolPractice, and are re-read from the shown text whenever a picker opens.
     */
    private long startTime =0;
    private long endTime =0;

    /**
     * Starts the editor for a result; practicesModel may be null to add a new entry, and ResID
     * then becomes that entry's resume id. The keys "resume_ID" and "Model" must match those read
     * in initData.
     */
    public static void launch(Activity activity, long ResID, SchoolPracticesModel practicesModel, int requestCode) {
        Router.newIntent(activity)
                .to(EditSchoolPracticesActivity.class)
                .putLong("resume_ID", ResID)
                .putSerializable("Model", practicesModel)
                .requestCode(requestCode)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing Model extra means a new entry; its resume id falls back to 0 when that extra
        // is also absent.
        mPracticesModel = (SchoolPracticesModel) getIntent().getSerializableExtra("Model");
        if (mPracticesModel == null) {
            mPracticesModel = new SchoolPracticesModel();
            mPracticesModel.setP_RES_ID(getIntent().getLongExtra("resume_ID", 0));
        }
        // The form is filled before the watchers are attached, so the setText calls in
        // showSchoolPractice do not fire them.
        showSchoolPractice();
        mCompanyName.addTextChangedListener(mTextWatcher);
        mPosName.addTextChangedListener(mTextWatcher);
        mWorkDepart.addTextChangedListener(mTextWatcher);
        // Places the cursor after any existing company name.
        mCompanyName.setSelection(mCompanyName.getText().length());

        // A new entry, with id 0, opens with focus on the company field.
        if (mPracticesModel.getP_SHIJIAN_ID() == 0) {
            requestEditFocus(mCompanyName);
        }
    }

    /**
     * Parses the model's "yyyy-MM-dd'T'HH:mm:ss" dates into startTime and endTime and shows them
     * as "yyyy.MM"; for example "2016-09-01T00:00:00" shows as "2016.09".
     */
    public void showSchoolPractice() {
        if (mPracticesModel != null) {
            mCompanyName.setText(mPracticesModel.getCompany());
            startTime = JodaTimeUtils.getTimeMillis(mPracticesModel.getStartDate(), "yyyy-MM-dd'T'HH:mm:ss");
            endTime = JodaTimeUtils.getTimeMillis(mPracticesModel.getEndDate(), "yyyy-MM-dd'T'HH:mm:ss");
            mStartDate.setText(JodaTimeUtils.formatTime(mPracticesModel.getStartDate(), "yyyy-MM-dd'T'HH:mm:ss","yyyy.MM"));
            mEndDate.setText(JodaTimeUtils.formatTime(mPracticesModel.getEndDate(), "yyyy-MM-dd'T'HH:mm:ss","yyyy.MM"));
            mWorkDepart.setText(mPracticesModel.getBumeN_NAME());
            mPosName.setText(mPracticesModel.getZhiwU_NAME());
            mWorkDesc.setText(mPracticesModel.getDes());
        }
        // Only an entry that already has an id can be deleted.
        if (mPracticesModel != null && mPracticesModel.getP_SHIJIAN_ID() != 0) {
            mDelete.setVisibility(View.VISIBLE);
        } else {
            mDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Every edit to the company, position or department field calls changeSaveState.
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
     * Checks the fields in form order and stops at the first failure. Company, department and
     * position each need text of at most 50 characters, the description at most 1000, and both
     * dates must already be set in the model. checkStringLimit takes the message for empty input
     * and the message for overlong input; the description call passes no empty-input message.
     */
    private void save() {
        final String companyName = mCompanyName.getText().toString();
        if (!StringUtils.checkStringLimit("请填写实践单位", "单位名称长度不能大于50", companyName, 50, this)) {
            return;
        }
        // Dates are checked on the model rather than the views, because only showSchoolPractice
        // and the pickers' onDateSet callbacks set them.
        if (TextUtils.isEmpty(mPracticesModel.getStartDate())) {
            showToast("请填写开始时间");
            return;
        }
        if (TextUtils.isEmpty(mPracticesModel.getEndDate())) {
            showToast("请填写结束时间");
            return;
        }
        final String depName = mWorkDepart.getText().toString();
        if (!StringUtils.checkStringLimit("请填写所在部门", "部门名称长度不能大于50", depName, 50, this)) {
            return;
        }
        final String posName = mPosName.getText().toString();
        if (!StringUtils.checkStringLimit("请填写职位名称", "职位名称长度不能大于50", posName, 50, this)) {
            return;
        }
        final String descName = mWorkDesc.getText().toString();
        if (!StringUtils.checkStringLimit(null, "工作描述长度不能大于1000", descName, 1000, this)) {
            return;
        }
        // The model is changed only after every check passes, so a rejected save leaves it as it
        // was.
        mPracticesModel.setCompany(companyName);
        mPracticesModel.setBumeN_NAME(depName);
        mPracticesModel.setZhiwU_NAME(posName);
        mPracticesModel.setDes(descName);
        // Dates are sent as "yyyy-MM-dd", so "2016-09-01T00:00:00" becomes "2016-09-01". The
        // request runs on XApi's scheduler and is bound to this activity's lifecycle.
        NetApi.getCommonService()
                .insertOrUpdateSchoolPractice(mPracticesModel.getP_RES_ID(), mPracticesModel.getP_SHIJIAN_ID(), mPracticesModel.getCompany(),
                        mPracticesModel.getDes(),
                        JodaTimeUtils.formatTime(mPracticesModel.getStartDate(), "yyyy-MM-dd'T'HH:mm:ss","yyyy-MM-dd"),
                        JodaTimeUtils.formatTime(mPracticesModel.getEndDate(), "yyyy-MM-dd'T'HH:mm:ss","yyyy-MM-dd"),
                        mPracticesModel.getBumeN_NAME(), mPracticesModel.getZhiwU_NAME(),false)
                .compose(XApi.<NotKeyData<Long>>getScheduler())
                .compose(this.<NotKeyData<Long>>bindToLifecycle())
                .subscribe(new ApiSubcriber<NotKeyData<Long>>() {
                    @Override
                    public void onFailure(NetError error) {
                        showError(error);
                    }

                    @Override
                    public void onNext(NotKeyData<Long> response) {
                        // Stores the id returned by the server, so the caller also gets the id of
                        // a newly added entry in the result.
                        mPracticesModel.setP_SHIJIAN_ID(response.getData());
                        showCustomInfoToast("编辑成功");
                        Intent intent = new Intent();
                        intent.putExtra("Model", mPracticesModel);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    private void changeSaveState() {
    }


    /**
     * The two date rows open month pickers; the delete link asks for confirmation before deleting.
     */
    @OnClick({R.id.start_date_ll, R.id.end_date_ll, R.id.delete})
    public void onViewClicked(View view) {
        FragmentManager fm = getSupportFragmentManager();
        switch (view.getId()) {
            case R.id.start_date_ll:
                // Re-reads the start from the shown "yyyy.MM" text so the picker opens at the
                // displayed month.
                startTime = JodaTimeUtils.getTimeMillis(mStartDate.getText().toString(), "yyyy.MM");
                CustomDialogUtils.showNowDateDialog(this, fm, startTime, new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // A start after a known end is rejected with a toast and nothing changes.
                        // An endTime of 0 means no end is set, so any start is accepted. For
                        // example, with the end at 2017.06, choosing 2017.08 is rejected.
                        if (endTime>0&&millseconds>endTime){
                            showCustomTransparentToast("开始时间不能大于结束时间");
                        }else {
                            // Keeps the field, the shown text and the model in step, so later
                            // comparisons and save see the same date.
                            startTime = millseconds;
                        mStartDate.setText(JodaTimeUtils.formatMillsecondsTime(millseconds,"yyyy.MM"));
                        mPracticesModel.setStartDate(JodaTimeUtils.formatMillsecondsTime(millseconds,"yyyy-MM-dd'T'HH:mm:ss"));
                        changeSaveState();
                        }
                    }
                });
                break;
            case R.id.end_date_ll:
                endTime = JodaTimeUtils.getTimeMillis(mEndDate.getText().toString(), "yyyy.MM");
                CustomDialogUtils.showDateDialog(this, fm, endTime, new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // There is no zero guard here: with startTime at 0 any end is accepted,
                        // while an end of 2016.05 after a 2016.09 start is rejected. An end equal
                        // to the start is allowed.
                        if (millseconds<startTime){
                            showCustomTransparentToast("结束时间不能小于开始时间");
                        }else{
                            endTime = millseconds;
                            mEndDate.setText(JodaTimeUtils.formatMillsecondsTime(millseconds,"yyyy.MM"));
                            mPracticesModel.setEndDate(JodaTimeUtils.formatMillsecondsTime(millseconds,"yyyy-MM-dd'T'HH:mm:ss"));
                            changeSaveState();
                        }
                    }
                });
                break;
            // Deletion runs only from the positive button of the confirmation dialog; the other
            // button just dismisses it.
            case R.id.delete:
                DialogUtils.showDialog(context, "确定删除此在校实践？", "删除后将不可恢复。", "取消", "删除",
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
            default:
                break;
        }
    }

    /**
     * Deletes this entry of the resume on the server. On success it returns RESULT_OK with an
     * empty intent, so the caller gets no Model back.
     */
    private void delete() {
        NetApi.getCommonService()
                .deleteResumeItem(mPracticesModel.getP_RES_ID(), mPracticesModel.getP_SHIJIAN_ID(), 3L).compose(XApi.<NotKeyData<Boolean>>getScheduler())
                .compose(this.<NotKeyData<Boolean>>bindToLifecycle())
                .subscribe(new ApiSubcriber<NotKeyData<Boolean>>() {
                    @Override
                    public void onFailure(NetError error) {
                        showError(error);
                    }

                    @Override
                    public void onNext(NotKeyData<Boolean> response) {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_edit_schoolpracties;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean b = super.onCreateOptionsMenu(menu);
        // Relabels the shared submit menu item as save.
        mSubmitMenu = menu.findItem(R.id.action_submit);
        mSubmitMenu.setTitle(R.string.save);
        return b;
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.menu_submit;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean b;
        switch (item.getItemId()) {
            case R.id.action_submit:
                // Taps within 1000 ms of the last accepted tap are ignored, so a quick double tap
                // sends one save request. lastClick changes only when a tap is accepted, even if
                // validation then fails.
                long click = Calendar.getInstance().getTimeInMillis();
                if (click - lastClick > 1000) {
                    lastClick = click;
                    save();
                }
                b = true;
                break;
            default:
                b = super.onOptionsItemSelected(item);
                break;
        }
        return b;
    }

    @Override
    protected boolean touchHideInput() {
        return true;
    }

    @Override
    public boolean useFitsSystemWindows() {
        return true;
    }

    /**
     * Time of the last accepted save tap, in milliseconds; 0 lets the first tap through.
     */
    private long lastClick = 0;
}
