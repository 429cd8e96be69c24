/*
 * Edits the remark shown for another user and saves it to the server while typing. Each change
 * restarts an 800 ms delay, and the text is posted only when that delay expires. A successful post
 * records the remark, and back hands it to the launching fragment as the result under KEY_REMARK.
 * The delete icon is visible only while the field has text, and tapping it clears the field.
 */
package com.hr.oa.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.hr.oa.IMNetConfig;
import com.hr.oa.R;
import com.hr.oa.net.EmptyData;
import com.hr.oa.net.NetError;
import com.hr.oa.net.OkGoCallback;
import com.hr.oa.utils.Logger;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class ModifyProfileActivity extends TTBaseActivity {
    public static final String KEY_REMARK = "remark";
    public static final String KEY_USERID = "user_id";

    private EditText mEditText;
    private ImageView mImageView;

    private long userId;
    private String mUpdateRemark;
    private Handler mHandler =  new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            return false;
        }
    });

    /**
     * Starting for a result from the fragment makes the result arrive in that fragment's
     * onActivityResult with requestCode.
     */
    public static void launch(Fragment fragment, long userId, CharSequence remark, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), ModifyProfileActivity.class);
        intent.putExtra(KEY_USERID, userId);
        intent.putExtra(KEY_REMARK, remark);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater.from(this).inflate(R.layout.tt_activity_modify_profile, mRootView);

        mEditText = (EditText) findViewById(R.id.remark);
        mImageView = (ImageView) findViewById(R.id.delete_icon);
        // A missing user_id extra gives 0, which is then sent as uid.
        userId = getIntent().getLongExtra(KEY_USERID, 0);
        mEditText.setText(getIntent().getCharSequenceExtra(KEY_REMARK));
        // Places the cursor after the prefilled remark and sets the icon to match, because the
        // watcher added below only reacts to later edits.
        if (mEditText.getText().length() > 0) {
            mEditText.setSelection(mEditText.getText().length());
            mImageView.setVisibility(View.VISIBLE);
        } else{
            mImageView.setVisibility(View.INVISIBLE);
        }

        showTopBar();
        setTopTitle("详细资料");
        setTopLeftButton(R.drawable.im_tt_back);
        topLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    mImageView.setVisibility(View.VISIBLE);
                } else {
                    mImageView.setVisibility(View.INVISIBLE);
                }

                // removeCallbacksAndMessages drops the earlier pending save, so quickly typing
                // "abc" sends only "abc", 800 ms after the last keystroke. Emptying the field
                // schedules nothing.
                final String remark = mEditText.getText().toString();
                if (!TextUtils.isEmpty(remark)) {
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            modifyRemark(remark);
                        }
                    }, 800l);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditText.getText().clear();
            }
        });
    }

    @Override
    protected boolean touchHideInput() {
        return true;
    }

    /**
     * Posts uid and remarks with no caching, tagged with the activity so onDestroy can cancel it.
     * Only success updates mUpdateRemark, so a failed save is never returned to the caller.
     */
    private void modifyRemark(final String remark) {
        PostRequest request =  OkGo.<EmptyData>post(IMNetConfig.IM_BASE_URL + "/user/update/icr/user")
                .tag(this)
                .params("uid", userId)
                .params("remarks", remark)
                .cacheMode(CacheMode.NO_CACHE)
                ;
        request.execute(new OkGoCallback<EmptyData>() {
            @Override
            public void onSuccess(Response<EmptyData> response) {
                mUpdateRemark = remark;
            }

            @Override
            public void onError(Response<EmptyData> response) {
                Throwable e = response.getException();
                super.onError(response);
                Logger.getLogger().e("e:%s", e);

                // A NetError's own message is shown; any other failure gets a generic retry toast.
                if (e instanceof NetError) {
                    showToast(((NetError)e).getMessage());
                } else {
                    showToast("备注修改出错，请稍候重试！");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // If no save has succeeded, no result is set, so the caller receives RESULT_CANCELED.
        if (!TextUtils.isEmpty(mUpdateRemark)) {
            Intent intent = new Intent();
            intent.putExtra(KEY_REMARK, mUpdateRemark);
            setResult(RESULT_OK, intent);
        }

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Dropping the pending save and cancelling tagged requests keeps a save or its callback
        // from running after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
