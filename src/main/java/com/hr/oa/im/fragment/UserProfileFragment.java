/*
 * Shows one contact's profile, using the id from the "user_id" argument. onViewCreated looks the
 * contact up in IMContactManager and fills the nickname, remark, avatar, phone and id views.
 * Tapping the remark row starts ModifyProfileActivity for a result. When that result comes back
 * with REMARK_CODE and RESULT_OK, the remark view is updated from the "remark" extra.
 */
package com.hr.oa.im.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.oa.R;
import com.hr.oa.im.activity.ModifyProfileActivity;
import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.service.manager.IMContactManager;
import com.hr.oa.widgets.UserHeadView;

public class UserProfileFragment extends TTBaseFragment implements View.OnClickListener {

	/**
	 * Request code used when starting ModifyProfileActivity and matched again in onActivityResult.
	 */
	private static final int REMARK_CODE = 123;
	private LinearLayout mRemarkViewGroup;
	private TextView mRemarkView;
    private UserHeadView mUserHeadView;
	private TextView mNickNameView;
	private TextView mUIDView;
	private TextView mPhoneNumberView;
	private long userId;
	private View curView = null;

	public static UserProfileFragment newInstance(long userId) {
		UserProfileFragment fragment = new UserProfileFragment();
		Bundle args = new Bundle();
        args.putLong("user_id", userId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getLong returns 0 if the argument was never set, for example when newInstance is
		// bypassed.
		userId = getArguments().getLong("user_id");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        logger.d("UserProfileFragment#onCreateView()");
        // The cached view may still be attached on reuse and must be detached before it is
        // returned again.
        if (curView != null) {
            logger.d("curView is not null, remove it");
            ViewGroup parent = (ViewGroup) curView.getParent();
            if (parent != null) {
                parent.removeView(curView);
            }
            return curView;
        }
        // Inflating into the non-null mRootView returns mRootView, so the base top bar and this
        // layout share one tree.
        curView = inflater.inflate(R.layout.tt_fragment_user_profile, mRootView);
        mRemarkViewGroup = curView.findViewById(R.id.remark_ll);
        mUserHeadView = curView.findViewById(R.id.user_portrait);
        mNickNameView = curView.findViewById(R.id.nick_name);
        mRemarkView = curView.findViewById(R.id.remark);
        mPhoneNumberView = curView.findViewById(R.id.phone_number);
        mUIDView = curView.findViewById(R.id.uid);
        return curView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
        showTopBar();
        setTopTitle("详细资料");
        setTopLeftButton(R.drawable.im_tt_back);
        // The lookup runs on every view creation, so an edited contact is re-read when the view is
        // rebuilt.
        ContactModelEntity entity = IMContactManager.instance().findContact(userId);
        mNickNameView.setText(entity.getNickname());
        // The remark view is filled from getNo, and onActivityResult later replaces its text.
        mRemarkView.setText(entity.getNo());
        String avatar = entity.getAvatar();
        // A null or empty avatar falls back to the built-in default icon instead of calling
        // setHead.
        if(!TextUtils.isEmpty(avatar)){
            mUserHeadView.setHead(entity.getName(),avatar);
        }else{
            mUserHeadView.getmImageViewHead().setImageResource(R.drawable.im_user_def_icon);
        }
        mPhoneNumberView.setText(entity.getMobile());
        mUIDView.setText(entity.getUserId()+"");
        topLeftBtn.setOnClickListener(this);
        mRemarkViewGroup.setOnClickListener(this);
	}

    @Override
    public void onClick(View v) {
	    int id = v.getId();
        if (id == R.id.left_btn) {
            getActivity().finish();
        } else if (id == R.id.remark_ll) {
            // The current remark text is passed in as the starting value for editing.
            ModifyProfileActivity.launch(this, userId, mRemarkView.getText(), REMARK_CODE);
        }
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results and other request codes leave the remark text unchanged.
		if(resultCode == Activity.RESULT_OK&&requestCode==REMARK_CODE){
			String remark = data.getStringExtra("remark");
			mRemarkView.setText(remark);
		}
	}

	@Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
