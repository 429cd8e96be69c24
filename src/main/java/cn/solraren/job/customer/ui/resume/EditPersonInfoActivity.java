/*
 * Edits a job seeker's basic profile: it fills the form from a ProfileInfoModel passed in the
 * launching Intent, or from a new model tied to the current user, then lets the user change values
 * through wheel dialogs, date pickers and two child screens. For picked fields the chosen
 * dictionary key is kept in the view's tag and the display label in its text, and save reads the
 * tags. The address tag holds a whole QuModel. Request codes 2001 and 3001 tie the address and
 * phone screens to onActivityResult. On a valid save the fields go to the server, the edited model
 * is posted on the event bus, and the screen closes.
 */
package cn.solraren.job.customer.ui.resume;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.NestedScrollView;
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

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.R;
import cn.solraren.job.customer.event.ResumeEditEvent;
import cn.solraren.job.library.dialog.CustomWheelDialog;
import cn.solraren.job.library.kit.CustomDialogUtils;
import cn.solraren.job.library.model.ProfileInfoModel;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.net.data.ItemData;
import cn.solraren.job.library.net.data.NotKeyData;
import cn.solraren.job.library.service.Dictionary;
import cn.solraren.job.library.ui.base.ProvincesActivity;
import cn.solraren.job.library.ui.base.ToolBarActivity;
import cn.solraren.job.library.utils.JodaTimeUtils;
import cn.solraren.job.library.viewmodel.QuModel;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.xl.library.event.BusProvider;
import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;
import com.xl.library.router.Router;
import com.xl.library.utils.ListUtils;
import com.xl.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;

import org.joda.time.DateTime;

/**
 * 编辑个人信息
 */
public class EditPersonInfoActivity extends ToolBarActivity {
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.name)
    EditText mName;
    @BindView(R.id.sex)
    TextView mSex;
    @BindView(R.id.sex_ll)
    LinearLayout mSexLL;
    @BindView(R.id.birth)
    TextView mBirth;
    @BindView(R.id.birth_ll)
    LinearLayout mBirthLL;
    @BindView(R.id.work_year)
    TextView mWorkYear;
    @BindView(R.id.work_year_ll)
    LinearLayout mWorkYearLL;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.address_ll)
    LinearLayout mAddressLL;
    @BindView(R.id.xueli)
    TextView mXueli;
    @BindView(R.id.xueli_ll)
    LinearLayout mXueliLL;
    @BindView(R.id.email)
    EditText mEmail;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.status)
    TextView mStatus;
    @BindView(R.id.status_ll)
    LinearLayout mStatusLL;

    /**
     * Assigned in onCreateOptionsMenu, so it stays null until the toolbar menu has been built.
     */
    MenuItem mSubmitMenu;

    /**
     * Same extra key for launch, which writes it, and initData, which reads it.
     */
    private static final String KEY_PROFILE = "ProfileInfoModel";
    /**
     * The model is edited in place: save overwrites its fields and then posts this same instance
     * with the success event.
     */
    private ProfileInfoModel mInfoModel;


    /**
     * The model may be null; initData then builds an empty one for the current user.
     */
    public static void launch(Activity activity, ProfileInfoModel model) {
        Router.newIntent(activity)
                .to(EditPersonInfoActivity.class)
                .putSerializable(KEY_PROFILE, model)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mInfoModel = (ProfileInfoModel) getIntent().getSerializableExtra(KEY_PROFILE);
        // Without a passed model, only the user id is set, so the form starts mostly blank.
        if (mInfoModel == null) {
            mInfoModel = new ProfileInfoModel();
            mInfoModel.setP_ID(GApplication.getContext().getUserId_2());
        }
        // The form is filled before the text watchers are attached, so the setText calls made
        // while filling do not reach the watcher.
        showUserInfo();
        this.changeSaveState();
        mName.addTextChangedListener(mTextWatcher);
        mEmail.addTextChangedListener(mTextWatcher);
        // mPhone is a read-only TextView, so its watcher fires only when onActivityResult writes a
        // new number into it.
        mPhone.addTextChangedListener(mTextWatcher);
    }

    /**
     * Converts the model into view state. Sex is appended to "" so its tag is a String (1 becomes
     * "1"), which is the type save and the sex dialog check for. Dates arrive in the server
     * pattern "yyyy-MM-dd'T'HH:mm:ss" and are cut to "yyyy-MM-dd" for birth and "yyyy-MM" for work
     * start.
     */
    private void showUserInfo() {
        if (mInfoModel != null) {
            mName.setText(mInfoModel.getUsername());
            // Puts the cursor after the existing name.
            mName.setSelection(mName.getText().length());
            mSex.setText(Dictionary.getSex(mInfoModel.getSex() + ""));
            mSex.setTag(mInfoModel.getSex() + "");
            mXueli.setText(mInfoModel.getXueLi());
            mXueli.setTag(mInfoModel.getXueLiId());
            // The province, city and district ids are resolved to one QuModel; if there is no
            // match, setAddressTag clears the address field.
            QuModel quModel = Dictionary.findQuById(mInfoModel.getProvinceId(), mInfoModel.getCityId(), mInfoModel.getQuId());
            setAddressTag(quModel);
            mEmail.setText(mInfoModel.getEmail());

            mPhone.setText(mInfoModel.getPhone());
            mStatus.setText(Dictionary.getPosStatus(mInfoModel.getJobStatus()));
            mStatus.setTag(mInfoModel.getJobStatus());
            mBirth.setText(JodaTimeUtils.formatTime(mInfoModel.getBirthday(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"));
            mWorkYear.setText(JodaTimeUtils.formatTime(mInfoModel.getWorkDate(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM"));
        }
    }

    /**
     * Shared by the name, email and phone fields. Only afterTextChanged does anything.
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
     * Checks the fields in a fixed order and stops at the first problem with a toast. Nothing in
     * mInfoModel changes until every check has passed. The name check gets the empty-name and
     * too-long messages with a 20-character limit, and the rest of save runs only when it returns
     * true.
     */
    private void save() {
        String _name = mName.getText().toString();
        if (StringUtils.checkStringLimit("请填写姓名", "姓名长度不能超过20字", _name, 20, context)) {
            // A missing or non-String tag means no sex was ever chosen.
            if (!(mSex.getTag() instanceof String)) {
                showCustomTransparentToast("请填写性别");
                return;
            }
            String _sex = mSex.getTag().toString();
            // Parsing and formatting with the same pattern normalises the shown date. An empty
            // result is treated as no birth date chosen.
            String _birth = JodaTimeUtils.formatTime(mBirth.getText().toString(), "yyyy-MM-dd", "yyyy-MM-dd");
            if (TextUtils.isEmpty(_birth)) {
                showCustomTransparentToast("请填写出生日期");
                return;
            }

            // The education key is required, and its label is read separately so the model can
            // store both.
            String _xueli = (mXueli.getTag() instanceof String) ? mXueli.getTag().toString() : null;
            String _xueli_display = mXueli.getText().toString();
            if (TextUtils.isEmpty(_xueli)) {
                showCustomTransparentToast("请填写最高学历");
                return;
            }
            // The "yyyy-MM" work start is widened to "yyyy-MM-dd", so the request and
            // getAgeFromBirth get a full date.
            String _work_year = JodaTimeUtils.formatTime(mWorkYear.getText().toString(), "yyyy-MM", "yyyy-MM-dd");
            if (TextUtils.isEmpty(_work_year)) {
                showCustomTransparentToast("请填写参加工作时间");
                return;
            }
            // The address is optional. All four values stay null when the address tag holds no
            // QuModel, and the request then carries nulls.
            String _shengs = null;
            String _cities = null;
            String _qus = null;
            String _address = null;
            QuModel quModel = getAddressTag();
            if (quModel != null) {
                _shengs = quModel.getProvinceId();
                _cities = quModel.getCityId();
                _qus = quModel.getKey();
                _address = mAddress.getText().toString();
            }

            // The phone is checked for presence and then for format. The email below follows the
            // same two steps.
            String _phone = mPhone.getText().toString();
            if (TextUtils.isEmpty(_phone)) {
                showCustomTransparentToast("请填写手机号码");
                return;
            }
            if (!StringUtils.isPhone(_phone)) {
                showCustomTransparentToast("手机号码格式错误");
                return;
            }
            String _email = mEmail.getText().toString();
            if (TextUtils.isEmpty(_email)) {
                showCustomTransparentToast("请填写邮箱");
                return;
            }
            if (!StringUtils.isEmail(_email)) {
                showCustomTransparentToast("邮箱格式错误");
                return;
            }
            // Job status must come from the status dialog, whose key is stored as the tag.
            if (!(mStatus.getTag() instanceof String)) {
                showCustomTransparentToast("请填写求职状态");
                return;
            }
            String _status = mStatus.getTag().toString();

            // The user id is taken from the current session again, even if the passed model
            // already had one.
            mInfoModel.setP_ID(GApplication.getContext().getUserId_2());
            mInfoModel.setUsername(_name);
            // The sex key must be numeric text, because Integer.valueOf throws on anything else.
            mInfoModel.setSex(Integer.valueOf(_sex));
            mInfoModel.setXueLi(_xueli_display);
            mInfoModel.setXueLiId(_xueli);
            mInfoModel.setPhone(_phone);
            mInfoModel.setEmail(_email);
            mInfoModel.setJobStatus(_status);
            mInfoModel.setAddress(_address);
            mInfoModel.setProvinceId(_shengs);
            mInfoModel.setCityId(_cities);
            mInfoModel.setQuId(_qus);

            // Dates are stored back in the server's pattern so showUserInfo can read them the next
            // time.
            mInfoModel.setBirthday(JodaTimeUtils.formatTime(_birth, "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss"));
            mInfoModel.setWorkDate(JodaTimeUtils.formatTime(_work_year, "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss"));
            // The same helper yields the age from the birth date and the years worked from the
            // work start date.
            mInfoModel.setAge(JodaTimeUtils.getAgeFromBirth(_birth));
            mInfoModel.setWorkYear(JodaTimeUtils.getAgeFromBirth(_work_year));
            // The request sends the validated strings, not the model. The model was already
            // updated above, so it keeps the edited values even if the call fails. Results go
            // through the shared scheduler and are tied to this activity's lifecycle.
            NetApi.getCommonService().insertOrUpdateBasicInfo(_name, _sex, _birth, _xueli, _work_year, _shengs, _cities, _qus,
                    _phone, _email, _status, GApplication.getContext().getUserId_2())
                    .compose(XApi.<NotKeyData<Boolean>>getScheduler())
                    .compose(this.<NotKeyData<Boolean>>bindToLifecycle())
                    .subscribe(new ApiSubcriber<NotKeyData<Boolean>>() {
                        @Override
                        public void onFailure(NetError error) {
                            // On failure the error is shown and the screen stays open so the user
                            // can try again.
                            EditPersonInfoActivity.this.showError(error);

                        }

                        @Override
                        public void onNext(NotKeyData<Boolean> response) {
                            // Listeners get the updated model through the bus before the screen
                            // closes.
                            ResumeEditEvent editEvent = new ResumeEditEvent(0, ResumeEditEvent.Event.EDIT_BASEINFO_SUCCESS);
                            editEvent.setObject(mInfoModel);
                            BusProvider.getBus().post(editEvent);
                            EditPersonInfoActivity.this.showCustomInfoToast("编辑成功");
                            EditPersonInfoActivity.this.finish();
                        }
                    });
        }
    }

    private void changeSaveState() {
    }

    /**
     * Each picker opens preselected with the current tag or date. Its callback writes the label to
     * the text and the key to the tag, which is the pair save reads later.
     */
    @OnClick({R.id.xueli_ll, R.id.sex_ll, R.id.birth_ll, R.id.work_year_ll, R.id.address_ll, R.id.phone, R.id.status_ll})
    public void onViewClicked(View view) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        switch (view.getId()) {
            case R.id.xueli_ll:
                CustomDialogUtils.showXueLiDialog((mXueli.getTag() instanceof String) ? mXueli.getTag().toString() : null,
                        fragmentManager, new CustomWheelDialog.IDialogCallBack() {

                            @Override
                            public void onClickCallBack(ItemData itemData, int position) {
                                mXueli.setText(itemData.getValue());
                                mXueli.setTag(itemData.getKey());
                                changeSaveState();
                            }
                        });
                break;
            case R.id.sex_ll:
                CustomDialogUtils.showSexDialog((mSex.getTag() instanceof String) ? mSex.getTag().toString() : null, fragmentManager, new CustomWheelDialog.IDialogCallBack() {

                    @Override
                    public void onClickCallBack(ItemData item, int position) {
                        mSex.setText(item.getValue());
                        mSex.setTag(item.getKey());
                        changeSaveState();
                    }
                });
                break;
            case R.id.birth_ll:
                // A blank or unparseable birth field gives a non-positive value, and the picker
                // then starts at 1995-01-01.
                long imTime = JodaTimeUtils.getTimeMillis(mBirth.getText().toString(), "yyyy-MM-dd");
                if (imTime <= 0) {
                    imTime = new DateTime("1995-01-01").getMillis();
                }
                CustomDialogUtils.showTimeDialog(this, fragmentManager, imTime, new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        mBirth.setText(JodaTimeUtils.formatMillsecondsTime(millseconds, "yyyy-MM-dd"));
                        changeSaveState();
                    }
                });
                break;
            case R.id.work_year_ll:
                // The work-start picker gets no fallback and receives whatever getTimeMillis
                // returns for the current text.
                long imWorkTime = JodaTimeUtils.getTimeMillis(mWorkYear.getText().toString(), "yyyy-MM");
                CustomDialogUtils.showDateDialog(this, fragmentManager, imWorkTime, new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        mWorkYear.setText(JodaTimeUtils.formatMillsecondsTime(millseconds, "yyyy-MM"));
                        changeSaveState();
                    }
                });
                break;
            // The current ids are passed so the region screen can preselect them. Its result comes
            // back to onActivityResult under request code 2001.
            case R.id.address_ll:
                String _shengs = null;
                String _cities = null;
                String _qus = null;
                QuModel quModel = getAddressTag();
                if (quModel != null) {
                    _shengs = quModel.getProvinceId();
                    _cities = quModel.getCityId();
                    _qus = quModel.getKey();
                }
                ProvincesActivity.launch(context, "现居住地", _shengs, _cities, _qus, 2001);
                break;
            case R.id.phone:
                // The number is changed on a separate screen, and the new value comes back under
                // request code 3001.
                EditLinkPhoneActivity.launch(context, mInfoModel.getPhone(), 3001);
                break;
            case R.id.status_ll:
                CustomDialogUtils.showPosStatusDialog((mStatus.getTag() instanceof String) ? mStatus.getTag().toString() : null, fragmentManager, new CustomWheelDialog.IDialogCallBack() {
                    @Override
                    public void onClickCallBack(ItemData itemData, int position) {
                        mStatus.setText(itemData.getValue());
                        mStatus.setTag(itemData.getKey());
                        changeSaveState();
                    }
                });
                break;
        }
    }

    @Override
    public Object newP() {
        // No presenter is used; all logic lives in this activity.
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_edit_person_info;
    }

    @Override
    public boolean useFitsSystemWindows() {
        return true;
    }

    /**
     * Keeps the tag and the shown text in step; null clears both.
     */
    private void setAddressTag(QuModel quModel) {
        mAddress.setTag(quModel);
        if (quModel != null) {
            mAddress.setText(quModel.showFullName());
        } else {
            mAddress.setText(null);
        }
    }

    private QuModel getAddressTag() {
        // Returns null when no tag is set or when the tag is not a QuModel.
        return ((mAddress.getTag() instanceof QuModel)) ? (QuModel) mAddress.getTag() : null;
    }

    /**
     * Both branches act only on RESULT_OK and read extras from data without a null check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3001 && resultCode == Activity.RESULT_OK) {
            // The new phone goes to both the view and the model, so a later save and the success
            // event carry it.
            String _phone = data.getStringExtra("phone");

            mPhone.setText(_phone);
            mInfoModel.setPhone(_phone);
            EditPersonInfoActivity.this.changeSaveState();
        } else if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {
            // Only the first selected region is used, and an empty or missing list leaves the
            // address unchanged.
            ArrayList<QuModel> mSaveAddressInfo = (ArrayList<QuModel>) data.getSerializableExtra("selectedIds");
            if (!ListUtils.isEmpty(mSaveAddressInfo)) {
                mAddress.setTag(mSaveAddressInfo.get(0));
                // Only the province name is shown when the province and city names are equal and
                // either the district or the city is "全部", or when the city is "全部" and there is
                // no district. For example, province A, city A and district "全部" give "A".
                if (mSaveAddressInfo.get(0).getProvinceName().equals(mSaveAddressInfo.get(0).getCityName())
                        && ("全部".equals(mSaveAddressInfo.get(0).getValue()) || "全部".equals(mSaveAddressInfo.get(0).getCityName())) ||
                        ("全部".equals(mSaveAddressInfo.get(0).getCityName()) && mSaveAddressInfo.get(0).getValue() == null)) {
                    mAddress.setText(mSaveAddressInfo.get(0).getProvinceName());
                } else {
                    // Otherwise the text is "province city", with the district added only when it
                    // is non-empty and not "全部". For example, province P, city C and district D
                    // give "P C D", while district "全部" gives "P C".
                    mAddress.setText(new StringBuilder().append(mSaveAddressInfo.get(0).getProvinceName()).append(" ")
                            .append(mSaveAddressInfo.get(0).getCityName())
                            .append(((!TextUtils.isEmpty(mSaveAddressInfo.get(0).getValue()) && !"全部".equals(mSaveAddressInfo.get(0).getValue())) ? " " + mSaveAddressInfo.get(0).getValue() : ""))
                            .toString());
                }
            }
        }
    }

    /**
     * The menu comes from getOptionsMenuId, and its submit item is relabelled with the save
     * string.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean res = super.onCreateOptionsMenu(menu);
        mSubmitMenu = menu.findItem(R.id.action_submit);
        mSubmitMenu.setTitle(R.string.save);
        return res;
    }

    /**
     * The time of the last tap that was allowed through to save, in milliseconds.
     */
    private long lastClick = 0;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ObjectRecord;
        int id = item.getItemId();

        switch (id) {
            case R.id.action_submit:
                // ignore repeated taps within one second
                long curClick = Calendar.getInstance().getTimeInMillis();
                // A tap counts only if more than 1000 ms have passed since the last accepted one.
                // For example, taps at 0 ms and 800 ms give one save, and a third tap at 1500 ms
                // gives another.
                if (curClick - lastClick > 1000L) {
                    lastClick = curClick;
                    save();
                }
                // Submit taps are reported as handled even when they are ignored.
                ObjectRecord = true;
                break;
            default:
                // Other items, such as the toolbar's navigation, are left to the base class.
                ObjectRecord = super.onOptionsItemSelected(item);
                break;
        }
        return ObjectRecord;
    }

    @Override
    public int getOptionsMenuId() {
        // Supplies the menu that holds the action_submit item.
        return R.menu.menu_submit;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
