/*
 * Settings screen that shows the logged-in user's avatar, name and mobile number, with four toggle
 * views and a logout entry. The toggles cover message notification, sound, vibration and showing
 * message content. The stored toggle values live behind IMBusManager. Each click flips one value
 * and then updateView re-reads all four, so the selected state of each view always mirrors what is
 * stored. Logout posts to the server's logout endpoint and, whether that succeeds or fails, logs
 * out locally, calls kicOut(false) and finishes the hosting activity.
 */
package com.hr.oa.im.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.oa.IMApplication;
import com.hr.oa.IMNetConfig;
import com.hr.oa.R;
import com.hr.oa.im.IMBusManager;
import com.hr.oa.im.db.entity.UserLoginEntity;
import com.hr.oa.im.service.manager.IMLoginManager;
import com.hr.oa.net.NotKeyData;
import com.hr.oa.net.OkGoCallback;
import com.hr.oa.widgets.UserHeadView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class MineFragment extends TTBaseFragment implements View.OnClickListener{
	
	private UserHeadView mUserHeadView;
	private TextView mNameView;
	private TextView mNumberView;
	private TextView mLogoutView;
	/**
	 * The four toggles are plain Views whose on/off state is shown only through setSelected.
	 */
	private View cb_new_switch;
	private View cb_msg_voice;
	private View cb_msg_shark;
	private View cb_msg_show_content;
	
	/**
	 * Cached so that a repeated onCreateView reuses the same hierarchy instead of inflating again.
	 */
	private View curView = null;
	
	public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logger.d("MineFragment#onCreate");
	}

	@Override
	 public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
	  logger.d("MineFragment#onCreateView()");
	  // On a repeated call, the previous view is detached from any parent and returned again
	  // without inflating.
	  if (curView != null) {
	   logger.d("curView is not null, remove it");
	   if (curView.getParent() != null) {
	    ((ViewGroup) curView.getParent()).removeView(curView);
	   }
	   return curView;
	  }
	  // With a non-null mRootView, inflate attaches the layout to it and returns that root, so the
	  // root itself is what gets cached and returned.
	  curView = inflater.inflate(R.layout.tt_fragment_mine, mRootView);
	
	  mUserHeadView = (UserHeadView) curView.findViewById(R.id.user_portrait);
	  mNameView = (TextView) curView.findViewById(R.id.name);
	  mNumberView = (TextView) curView.findViewById(R.id.number);
	  mLogoutView = (TextView) curView.findViewById(R.id.logout);
	  cb_new_switch = curView.findViewById(R.id.cb_new_switch);
	  cb_msg_voice = curView.findViewById(R.id.cb_msg_voice);
	  cb_msg_shark = curView.findViewById(R.id.cb_msg_shark);
	  cb_msg_show_content = curView.findViewById(R.id.cb_msg_show_content);
	  return curView;
	 }
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		showTopBar();
		setTopTitle("设置");
		setTopLeftButton(R.drawable.im_tt_back);
		topLeftBtn.setOnClickListener(this);
		
		 // Requires a logged-in user, because the entity is dereferenced right away without a null
		 // check.
		 UserLoginEntity entity = IMBusManager.getInstance().getLoginInfo();
        String avatar = entity.getAvatar();
        // With no avatar URL, the default user icon is shown instead of loading by name and URL.
        if (!TextUtils.isEmpty(avatar)) {
            mUserHeadView.setHead(entity.getName(),avatar);
        } else {
            mUserHeadView.getmImageViewHead().setImageResource(R.drawable.im_user_def_icon);
        }

		mNameView.setText(entity.getName());
		mNumberView.setText(entity.getMobile());
		
		cb_new_switch.setOnClickListener(this);
		cb_msg_voice.setOnClickListener(this);
		cb_msg_shark.setOnClickListener(this);
		cb_msg_show_content.setOnClickListener(this);
		mLogoutView.setOnClickListener(this);
		// Runs once after the listeners are attached, so the toggles show the stored state when
		// the screen first opens.
		updateView();
	}
	
	/**
	 * Each view is selected exactly when its stored flag is true; calling this after any change
	 * resyncs all four.
	 */
	private void updateView() {
		if (IMBusManager.getInstance().isMsgNotify()) {
			cb_new_switch.setSelected(true);
		} else {
			cb_new_switch.setSelected(false);
		}
		if (IMBusManager.getInstance().isSound()) {
			cb_msg_voice.setSelected(true);
		} else {
			cb_msg_voice.setSelected(false);
		}
		if (IMBusManager.getInstance().isVibration()) {
			cb_msg_shark.setSelected(true);
		} else {
			cb_msg_shark.setSelected(false);
		}
		if (IMBusManager.getInstance().isShowContent()) {
			cb_msg_show_content.setSelected(true);
		} else {
			cb_msg_show_content.setSelected(false);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// left_btn is the top-bar back button set up in onViewCreated; it closes the whole
		// activity.
		if (id == R.id.left_btn) {
			getActivity().finish();
		} else if (id == R.id.cb_new_switch) {
			// Inverts the stored value, for example true becomes false, then refreshes the views
			// from storage.
			IMBusManager.getInstance().setMsgNotify(IMBusManager.getInstance().isMsgNotify() ? false : true);
			updateView();
		} else if (id == R.id.cb_msg_voice) {
			IMBusManager.getInstance().setSound(IMBusManager.getInstance().isSound() ? false : true);
			updateView();
		} else if (id == R.id.cb_msg_shark) {
			IMBusManager.getInstance().setVibration(IMBusManager.getInstance().isVibration() ? false : true);
			updateView();
		} else if (id == R.id.cb_msg_show_content) {
			IMBusManager.getInstance().setShowContent(IMBusManager.getInstance().isShowContent() ? false : true);
			updateView();
		} else if (id == R.id.logout) {
			logout();
		}
	}

	private void logout() {
		// Tagged with this fragment so the request can be cancelled by tag; no cache is used, so
		// the server is always contacted.
		OkGo.<NotKeyData<String>>post(IMNetConfig.IM_BASE_URL + "/user/logout")     // 请求方式和请求url
				.tag(this)                       // 请求的 tag, 主要用于取消对应的请求
				.cacheMode(CacheMode.NO_CACHE)    // 缓存模式
				.execute(new OkGoCallback<NotKeyData<String>>() {
					@Override
					public void onSuccess(Response<NotKeyData<String>> response) {
						IMLoginManager.instance().logOut();
						IMApplication.getContext().kicOut(false);
						getActivity().finish();
					}

					@Override
					public void onError(Response<NotKeyData<String>> response) {
						// The error path repeats the success path, so the local logout and closing
						// happen whatever the server answers.
						super.onError(response);
						IMLoginManager.instance().logOut();
						IMApplication.getContext().kicOut(false);
						getActivity().finish();
					}
				});
	}
	
}
