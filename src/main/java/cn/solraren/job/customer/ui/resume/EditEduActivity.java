/*
 * Lets the user create, edit or delete one education entry of a resume, keeping every choice in a
 * single EducationModel that is sent to the server on save. The launcher passes a resume id, an
 * entry count and an optional model; initData takes that model or builds a blank one and
 * showEducationDetail copies it into the views. Date pickers, the degree wheel and the specialty
 * screen write their choices straight into the model, while the two text fields are read from the
 * views only when saving. save validates, posts the entry and returns the updated model as the
 * activity result; delete removes the entry and returns an empty result. The fields startTime and
 * endTime hold the chosen dates in milliseconds so each date picker can check the other date.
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
import cn.solraren.job.library.dialog.CustomWheelDialog;
import cn.solraren.job.library.kit.CustomDialogUtils;
import cn.solraren.job.library.kit.DialogUtils;
import cn.solraren.job.library.model.EducationModel;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.net.data.ItemData;
import cn.solraren.job.library.net.data.NotKeyData;
import cn.solraren.job.library.ui.base.SpecialtyActivity;
import cn.solraren.job.library.ui.base.ToolBarActivity;
import cn.solraren.job.library.utils.JodaTimeUtils;
import cn.solraren.job.library.viewmodel.SpecialtyChildModel;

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

/**
 * The Butter Knife bindings below are filled from activity_edit_education, the layout returned by
 * getContentLayoutId.
 */
public class EditEduActivity extends ToolBarActivity {
    @BindView(R.id.school_name)
    EditText mSchoolName;
    @BindView(R.id.start_date)
    TextView mStartDate;
    @BindView(R.id.start_date_ll)
    LinearLayout mStartDateLl;
    @BindView(R.id.end_date)
    TextView mEndDate;
    @BindView(R.id.end_date_ll)
    LinearLayout mEndDateLl;
    @BindView(R.id.xueli)
    TextView mXueli;
    @BindView(R.id.xueli_ll)
    LinearLayout mXueliLl;
    @BindView(R.id.category)
    TextView mCategory;
    @BindView(R.id.category_ll)
    LinearLayout mCategoryLl;
    @BindView(R.id.delete)
    TextView mDelete;
    @BindView(R.id.spel_name)
    EditText mSpelName;
    /**
     * Dates are stored here as "yyyy-MM-dd'T'HH:mm:ss" strings, while the date views show only
     * "yyyy.MM".
     */
    private EducationModel mEducationModel;
    MenuItem mSubmitMenu;

    /**
     * Each value is 0 until a date is known; the pickers compare against these values, not against
     * the model strings.
     */
    private long startTime = 0, endTime = 0;

    /**
     * The extra keys "resume_ID", "count" and "Model" must match the ones read in initData,
     * onViewClicked and onActivityResult; model may be null to add a new entry, and the outcome
     * comes back to the caller under requestCode.
     */
    public static void launch(Activity activity, long resumeId, int count, EducationModel model, int requestCode) {
        Router.newIntent(activity)
                .to(EditEduActivity.class)
                .putLong("resume_ID", resumeId)
                .putInt("count", count)
                .putSerializable("Model", model)
                .requestCode(requestCode)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without a passed model, a blank one is made that carries only the resume id (0 if the
        // extra is absent), so its entry id stays 0 and marks it as new.
        mEducationModel = (EducationModel) getIntent().getSerializableExtra("Model");
        if (mEducationModel == null) {
            mEducationModel = new EducationModel();
            mEducationModel.setP_RES_ID(getIntent().getLongExtra("resume_ID", 0));
        }
        showEducationDetail();

        mSchoolName.addTextChangedListener(mTextWatcher);
        mSpelName.addTextChangedListener(mTextWatcher);
        // Puts the caret after any prefilled school name.
        mSchoolName.setSelection(mSchoolName.getText().length());

        // Only new entries, whose id is 0, open with focus in the school name field.
        if (mEducationModel.getP_JIAOYU_ID() == 0)
            requestEditFocus(mSchoolName);
    }

    /**
     * Also converts the stored dates for display, e.g. "2015-09-01T00:00:00" is shown as
     * "2015.09", and fills startTime and endTime so the range checks work before either picker is
     * opened.
     */
    public void showEducationDetail() {
        if (mEducationModel != null) {
            mSchoolName.setText(mEducationModel.getSchoolName());

            startTime = JodaTimeUtils.getTimeMillis(mEducationModel.getStartDate(), "yyyy-MM-dd'T'HH:mm:ss");
            endTime = JodaTimeUtils.getTimeMillis(mEducationModel.getEndDate(), "yyyy-MM-dd'T'HH:mm:ss");

            mStartDate.setText(JodaTimeUtils.formatTime(mEducationModel.getStartDate(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy.MM"));
            mEndDate.setText(JodaTimeUtils.formatTime(mEducationModel.getEndDate(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy.MM"));
            mXueli.setText(mEducationModel.getXueLi());
            mCategory.setText(mEducationModel.getZhuanyE_BIG_Name());
            mSpelName.setText(mEducationModel.getZhuanyE_NAME());
        }

        // An entry with no server id has nothing to delete, so the delete button is hidden.
        if (mEducationModel == null || mEducationModel.getP_JIAOYU_ID() == 0) {
            mDelete.setVisibility(View.GONE);
        } else {
            mDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean touchHideInput() {
        return true;
    }

    /**
     * The checks run in a fixed order and the first failure shows its message and returns without
     * a request. Dates, degree and category are checked on the model because only the pickers set
     * them; the two text fields are read from the views and written to the model only after every
     * check passes, each limited to 50 characters.
     */
    private void save() {
        String schoolName = mSchoolName.getText().toString();
        if (!StringUtils.checkStringLimit("请填写毕业院校", "毕业院校长度不能大于50", schoolName, 50, this))
            return;
        if (TextUtils.isEmpty(mEducationModel.getStartDate())) {
            showToast("请填写入学时间");
            return;
        }
        if (TextUtils.isEmpty(mEducationModel.getEndDate())) {
            showToast("请填写毕业时间");
            return;
        }
        if (TextUtils.isEmpty(mEducationModel.getXueLi_Id())) {
            showToast("请填写学历");
            return;
        }
        if (TextUtils.isEmpty(mEducationModel.getZhuanyE_BIG_CID())) {
            showToast("请填写专业类别");
            return;
        }
        String spelName = mSpelName.getText().toString();
        if (!StringUtils.checkStringLimit("请填写专业名称", "专业长度不能大于50", spelName, 50, this))
            return;

        mEducationModel.setSchoolName(schoolName);
        mEducationModel.setZhuanyE_NAME(spelName);

        // The same call serves new and existing entries; a blank entry sends id 0. Both dates are
        // cut down to "yyyy-MM-dd", e.g. "2015-09-01T00:00:00" becomes "2015-09-01".
        NetApi.getCommonService()
                .insertAndUpdateEducation(mEducationModel.getP_RES_ID(), mEducationModel.getP_JIAOYU_ID(),
                        mEducationModel.getSchoolName(), mEducationModel.getZhuanyE_NAME(), mEducationModel.getXueLi_Id(),
                        JodaTimeUtils.formatTime(mEducationModel.getStartDate(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"),
                        JodaTimeUtils.formatTime(mEducationModel.getEndDate(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"),
                        mEducationModel.getZhuanyE_BIG_CID())
                .compose(XApi.<NotKeyData<Long>>getScheduler())
                .compose(this.<NotKeyData<Long>>bindToLifecycle())
                .subscribe(new ApiSubcriber<NotKeyData<Long>>() {
                    @Override
                    public void onFailure(NetError error) {
                        showError(error);
                    }

                    @Override
                    public void onNext(NotKeyData<Long> response) {
                        showCustomInfoToast("编辑成功");
                        // The id from the response is stored so the returned model carries its
                        // server id; a new entry changes from 0 to that id.
                        mEducationModel.setP_JIAOYU_ID(response.getData());

                        // The caller gets RESULT_OK with the whole model under "Model", unlike
                        // delete, which returns no extra.
                        Intent intent = new Intent();
                        intent.putExtra("Model", mEducationModel);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    private void changeSaveState() {
    }

    /**
     * Both text fields share this watcher; every finished edit ends in changeSaveState.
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
     * Each row opens its own picker and the delete button starts a confirmation; all of them write
     * into mEducationModel.
     */
    @OnClick({R.id.start_date_ll, R.id.end_date_ll, R.id.xueli_ll, R.id.category_ll, R.id.delete})
    public void onViewClicked(View view) {
        FragmentManager fm = getSupportFragmentManager();
        switch (view.getId()) {
            case R.id.start_date_ll: {
                // startTime is first reread from the shown "yyyy.MM" text so the dialog opens on
                // the displayed month.
                startTime = JodaTimeUtils.getTimeMillis(mStartDate.getText().toString(), "yyyy.MM");
                CustomDialogUtils.showNowDateDialog(this, fm, startTime, new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // A start later than the end is rejected and nothing is stored; the
                        // endTime > 0 guard skips the rule while no end date is set.
                        if (endTime > 0 && millseconds > endTime) {
                            showCustomTransparentToast("入学时间不能大于毕业时间");
                            return;
                        }
                        startTime = millseconds;
                        mStartDate.setText(JodaTimeUtils.formatMillsecondsTime(millseconds, "yyyy.MM"));
                        // The view gets the month only, while the model keeps the full timestamp
                        // string that save later reformats.
                        mEducationModel.setStartDate(JodaTimeUtils.formatMillsecondsTime(millseconds, "yyyy-MM-dd'T'HH:mm:ss"));
                        changeSaveState();
                    }
                });
            }
            break;
            case R.id.end_date_ll: {
                // Like the start row, endTime is reread from the shown text before the dialog
                // opens.
                endTime = JodaTimeUtils.getTimeMillis(mEndDate.getText().toString(), "yyyy.MM");
                CustomDialogUtils.showDateDialog(this, fm, endTime, new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // An end earlier than the current startTime is rejected and leaves the
                        // model and the view unchanged.
                        if (millseconds < startTime) {
                            showCustomTransparentToast("毕业时间不能小于入学时间");
                            return;
                        }
                        endTime = millseconds;
                        mEndDate.setText(JodaTimeUtils.formatMillsecondsTime(millseconds, "yyyy.MM"));
                        mEducationModel.setEndDate(JodaTimeUtils.formatMillsecondsTime(millseconds, "yyyy-MM-dd'T'HH:mm:ss"));
                        changeSaveState();
                    }
                });
            }
            break;
            case R.id.xueli_ll:
                // The wheel opens on the current degree key, or on "7" when none is chosen; the
                // chosen key goes to the model for save and the value to both the model and the
                // view.
                CustomDialogUtils.showXueLiDialog(TextUtils.isEmpty(mEducationModel.getXueLi_Id()) ? "7" : mEducationModel.getXueLi_Id(), fm, new CustomWheelDialog.IDialogCallBack() {
                    @Override
                    public void onClickCallBack(ItemData item, int position) {
                        mEducationModel.setXueLi_Id(item.getKey());
                        mEducationModel.setXueLi(item.getValue());
                        mXueli.setText(item.getValue());
                        changeSaveState();
                    }
                });
                break;
            case R.id.category_ll:
                // The current category id goes in as a one-item preselection, and the pick comes
                // back through onActivityResult under request code 2004.
                ArrayList<String> selArrays = new ArrayList<>();
                selArrays.add(mEducationModel.getZhuanyE_BIG_CID());
                SpecialtyActivity.launch(context, "选择专业", selArrays, 1, 2004);
                break;
            case R.id.delete: {
                // count is the value given to launch; when it is exactly 1, deleting is refused
                // with a warning and no dialog is shown.
                int count = getIntent().getIntExtra("count", 0);
                if (count == 1) {
                    showCustomWarnToast(R.string.only_edit_tips);
                    break;
                }
                // The first button only closes the dialog; the second closes it and then calls
                // delete.
                DialogUtils.showDialog(
                        context,
                        "确定删除此教育经历？",
                        "删除后将不可恢复。",
                        "取消",
                        "删除",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                delete();
                            }
                        }
                );
            }
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the specialty screen's request code 2004 with RESULT_OK is handled; its picks are
        // turned into ItemData key/value pairs.
        if (requestCode == 2004 && resultCode == Activity.RESULT_OK) {
            @SuppressWarnings("all")
            ArrayList<SpecialtyChildModel> selectedIds = (ArrayList<SpecialtyChildModel>) data.getSerializableExtra("selectedIds");
            Logger.d("selectedIds:" + selectedIds);
            ArrayList<ItemData> hangyeIds = new ArrayList<>();
            if (!ListUtils.isEmpty(selectedIds)) {
                for (SpecialtyChildModel model : selectedIds) {
                    ItemData itemData = new ItemData();
                    itemData.setKey(model.getKey());
                    itemData.setValue(model.getValue());
                    hangyeIds.add(itemData);
                }
            }
            // Only the first pick is used: its key becomes the category id sent by save and its
            // value the shown category name.
            mEducationModel.setZhuanyE_BIG_CID(hangyeIds.get(0).getKey());
            mCategory.setText(hangyeIds.get(0).getValue());
            changeSaveState();
        }
    }

    /**
     * Sends the resume id and the entry id. On success the result is RESULT_OK with an empty
     * intent, so the caller gets no "Model" extra, unlike after save.
     */
    private void delete() {
        NetApi.getCommonService().deleteResumeItem(mEducationModel.getP_RES_ID(), mEducationModel.getP_JIAOYU_ID(), 2l)
                .compose(XApi.<NotKeyData<Boolean>>getScheduler())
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
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean flag = super.onCreateOptionsMenu(menu);
        // The shared submit item from menu_submit is relabelled as save.
        mSubmitMenu = menu.findItem(R.id.action_submit);
        mSubmitMenu.setTitle(R.string.save);
        return flag;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.action_submit:
                // ignore repeated taps within one second
                long curClick = Calendar.getInstance().getTimeInMillis();
                // lastClick starts at 0, so the first tap always saves; with taps at t and t+800
                // ms only the first saves, and a tap at t+1200 ms saves again.
                if (curClick - lastClick > 1000) {
                    lastClick = curClick;
                    save();
                }
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Time in milliseconds of the last tap that started a save.
     */
    private long lastClick = 0;

    @Override
    public boolean useFitsSystemWindows() {
        return true;
    }

    @Override
    public int getOptionsMenuId() {
        // Supplies the menu that holds action_submit, the item looked up in onCreateOptionsMenu.
        return R.menu.menu_submit;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_edit_education;
    }
}
