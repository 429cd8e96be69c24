/*
 * Collects the first page of a mini résumé: avatar, name, sex, birth date, highest education and
 * the month work began. Each picked value is kept twice on its view: readable text for display and
 * a tag holding the form that next() submits. The avatar arrives asynchronously: a click asks
 * MiniResumeActivity to start photo selection, and the result later comes back through
 * showProfileAvatar, which fills the tag. startTime and endTime hold the chosen birth and work
 * dates in milliseconds, so each picker can reject a date on the wrong side of the other. next()
 * validates every tag, passes the values to the activity's presenter through setBaseInfo, then
 * moves the activity on.
 */
package cn.solraren.job.customer.ui.user;

import am.widget.shapeimageview.ShapeImageView;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.dialog.CustomWheelDialog;
import cn.solraren.job.library.kit.CustomDialogUtils;
import cn.solraren.job.library.model.ImageAttachModel;
import cn.solraren.job.library.net.data.ItemData;
import cn.solraren.job.library.ui.base.BaseFragment;
import cn.solraren.job.library.utils.JodaTimeUtils;
import cn.solraren.job.library.view.StateTextBtn;

import com.hss01248.image.ImageLoader;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.orhanobut.logger.Logger;
import com.xl.library.utils.StringUtils;
import com.xl.library.utils.ToastUtils;

import org.joda.time.DateTime;

public class MiniResumeFragment1 extends BaseFragment {
    @BindView(R.id.profile)
    ShapeImageView mProfile;
    @BindView(R.id.profile_ll)
    FrameLayout mProfileLl;
    @BindView(R.id.name)
    EditText mName;
    @BindView(R.id.sex_radio_group)
    RadioGroup mSexRadioGroup;
    @BindView(R.id.birth_time)
    TextView mBirthTime;
    @BindView(R.id.education)
    TextView mEducation;
    @BindView(R.id.work_time)
    TextView mWorkTime;
    @BindView(R.id.next_btn)
    StateTextBtn mNextBtn;
    /**
     * Sex code passed to setBaseInfo. It starts as "1", the value set for sex_male, and changes
     * only when the radio group reports a change, so it stays "1" if the user never touches the
     * group.
     */
    private String sex = "1";
    /**
     * Birth date in milliseconds, where 0 means not chosen. It is re-read from the displayed text
     * each time the birth picker opens.
     */
    private long startTime = 0;
    /**
     * Work start in milliseconds, where 0 means unset. While it is 0, the birth picker applies no
     * upper bound.
     */
    private long endTime = 0;

    /**
     * The bundle is empty, and no argument is read back from it.
     */
    public static MiniResumeFragment1 newInstance() {
        MiniResumeFragment1 fragment = new MiniResumeFragment1();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mName.addTextChangedListener(mTextWatcher);
        // The default education is preset as text plus key "7". That lets next() pass its
        // education check without a pick, and the wheel dialog opens on that key.
        mEducation.setText("本科");
        mEducation.setTag("7");
        changBaseBtnState();

        mSexRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Any other id, such as the one reported when the group is cleared, leaves sex
                // unchanged.
                switch (checkedId) {
                    case R.id.sex_male:
                        sex = "1";
                        break;
                    case R.id.sex_female:
                        sex = "0";
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mini_resume_1;
    }

    @Override
    public Object newP() {
        return null;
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d("requestCode:" + requestCode + ", resultCode: " + resultCode);
    }

    @OnClick({R.id.profile, R.id.profile_ll, R.id.birth_time, R.id.education, R.id.work_time, R.id.next_btn})
    public void onViewClicked(View view) {
        // The child fragment manager hosts every picker dialog opened below, so the dialogs belong
        // to this fragment.
        FragmentManager fm = getChildFragmentManager();
        switch (view.getId()) {
            case R.id.profile:
            case R.id.profile_ll:
                // If the host is not MiniResumeActivity, the click does nothing.
                if (getActivity() instanceof MiniResumeActivity) {
                    ((MiniResumeActivity) getActivity()).beginPhotoSelect();
                }
                break;
            case R.id.birth_time:
                // The display text is written as "yyyy/MM/dd" and parsed back with the same
                // pattern. A non-positive result falls back to the default seed below.
                startTime = JodaTimeUtils.getTimeMillis(mBirthTime.getText().toString(), "yyyy/MM/dd");
                if (startTime <= 0) {
                    startTime = new DateTime("1995-01-01").getMillis();
                }
                // The picker opens at startTime and refuses a birth date after the chosen work
                // start, which keeps startTime no later than endTime. For example, with work set
                // to 2018/07, picking 2019-03-05 shows the toast and changes nothing.
                CustomDialogUtils.showTimeDialog(context, fm, startTime, new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        if (endTime > 0 && millseconds > endTime) {
                            ToastUtils.show("参加工作时间不能小于出生日期", context);
                        } else {
                            startTime = millseconds;
                            mBirthTime.setText(JodaTimeUtils.formatMillsecondsTime(millseconds, "yyyy/MM/dd"));
                            // The tag uses dashes because it is the form next() submits. The text
                            // uses slashes because that is the pattern parsed back when the picker
                            // reopens.
                            mBirthTime.setTag(JodaTimeUtils.formatMillsecondsTime(millseconds, "yyyy-MM-dd"));
                            changBaseBtnState();
                        }
                    }
                });
                break;
            case R.id.education:
                // The current education key is the dialog's preselection, or null when the tag is
                // not a String.
                CustomDialogUtils.showXueLiDialog(
                        ((mEducation.getTag() instanceof String) ? mEducation.getTag().toString() : null),
                        fm, new CustomWheelDialog.IDialogCallBack() {
                            @Override
                            public void onClickCallBack(ItemData item, int position) {
                                mEducation.setTag(item.getKey());
                                mEducation.setText(item.getValue());
                                changBaseBtnState();
                            }
                        });
                break;
            case R.id.work_time:
                // Unlike the birth picker, no fallback seed is applied when the text is empty.
                endTime = JodaTimeUtils.getTimeMillis(mWorkTime.getText().toString(), "yyyy/MM");
                CustomDialogUtils.showDateDialog(context, fm, endTime, new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // This check mirrors the birth picker: a work date earlier than startTime
                        // is rejected. While startTime is 0, any positive date passes.
                        if (startTime > millseconds) {
                            ToastUtils.show("参加工作时间不能小于出生日期", context);

                        } else {
                            endTime = millseconds;
                            mWorkTime.setText(JodaTimeUtils.formatMillsecondsTime(millseconds, "yyyy/MM"));
                            // The text shows only year and month, but the tag keeps the full
                            // yyyy-MM-dd date taken from the picked milliseconds.
                            mWorkTime.setTag(JodaTimeUtils.formatMillsecondsTime(millseconds, "yyyy-MM-dd"));
                            changBaseBtnState();
                        }
                    }
                });
                break;
            case R.id.next_btn:
                next();
                break;
        }
    }

    /**
     * Takes the upload result. The URL goes to the presenter and is loaded into the round image,
     * while the model's value is stored in the tag that next() checks and submits.
     */
    public void showProfileAvatar(ImageAttachModel response) {
        if (context instanceof MiniResumeActivity) {
            ((MiniResumeActivity) context).getP().setAvatarAbsolute(response.getUrl());
        }
        mProfileLl.setTag(response.getValue());
        ImageLoader.with(context).url(response.getUrl()).placeHolder(R.drawable.img_profile, true).into(mProfile);
        changBaseBtnState();
    }

    /**
     * Checks run in a fixed order: avatar, name, birth date, education, then work time. The first
     * failure shows one toast and stops. The name check is handed to checkStringLimit with both
     * messages and a 20-character limit, and this method adds no toast when it returns false.
     */
    private void next() {
        if (mProfileLl.getTag() instanceof String &&
                (mProfileLl.getTag() != null && !TextUtils.isEmpty(mProfileLl.getTag().toString()))) {
            String name = mName.getText().toString();
            if (StringUtils.checkStringLimit("请填写姓名", "姓名长度不能大于20", name, 20, context)) {
                if (mBirthTime.getTag() instanceof String &&
                        (mBirthTime.getTag() != null && !TextUtils.isEmpty(mBirthTime.getTag().toString()))) {
                    if (mEducation.getTag() instanceof String &&
                            (mEducation.getTag() != null && !TextUtils.isEmpty(mEducation.getTag().toString()))) {
                        if (mWorkTime.getTag() instanceof String &&
                                (mWorkTime.getTag() != null && !TextUtils.isEmpty(mWorkTime.getTag().toString()))) {
                            String avatar = mProfileLl.getTag().toString();
                            String birthTime = mBirthTime.getTag().toString();
                            String workTime = mWorkTime.getTag().toString();
                            String xueLi = mEducation.getTag().toString();
                            // The presenter receives the data before next() is called, so it holds
                            // the values by the time the following page is shown.
                            if (getActivity() instanceof MiniResumeActivity) {
                                ((MiniResumeActivity) getActivity()).getP().setBaseInfo(avatar, name, sex,
                                        birthTime, workTime, xueLi);
                                ((MiniResumeActivity) getActivity()).next();
                            }
                        } else {
                            showCustomInfoToast("请填写参加工作时间");
                        }
                    } else {
                        showCustomInfoToast("请填写最高学历");
                    }
                } else {
                    showCustomInfoToast("请填写出生日期");
                }
            }
        } else {
            showCustomWarnToast("请上传头像");
        }
    }
}
