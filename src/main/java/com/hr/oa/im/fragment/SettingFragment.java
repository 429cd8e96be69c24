/*
 * Shows the chat settings page for one session, whose key comes from the "sessionKey" argument.
 * onCreate binds to the IM service, and the connector's callback then runs initData. initData
 * loads the session and the peer contact. For a company login it first fetches the peer's open
 * resume over HTTP. Otherwise it goes straight to updateView, which fills the views. Checkbox
 * changes send shield, do-not-disturb and pin requests through the session manager. Clicks open
 * the position detail, the resume or the session's files, or close the activity.
 */
package com.hr.oa.im.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.oa.IMNetConfig;
import com.hr.oa.R;
import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.SessionEntity;
import com.hr.oa.im.db.sp.LoginSp;
import com.hr.oa.im.helper.IMUIHelper;
import com.hr.oa.im.service.service.IMService;
import com.hr.oa.im.service.support.IMServiceConnector;
import com.hr.oa.model.ResumeSimpleModel;
import com.hr.oa.net.OkGoCallback;
import com.hr.oa.utils.ToastUtil;
import com.hr.oa.widgets.UserHeadView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

/**
 * 会话窗口的设置页
 */
public class SettingFragment extends TTBaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener{
	/**
	 * Holds the view inflated on the first onCreateView, so later calls reuse it instead of
	 * inflating again.
	 */
	private View curView = null;
    private String sessionKey;
    private IMService imService;
    private SessionEntity sessionEntity;
	private ContactModelEntity userEntity;

	private LinearLayout resume_ll;
	private LinearLayout job_ll;

	private UserHeadView user_portrait;
	private TextView user_name;
	private TextView tag_info;
	private ImageView sex_iv;

	private TextView job_name;
	private TextView salary;
	private TextView company_name;

	private CheckBox cb_no_fit;//屏蔽
	private CheckBox cb_silent;//免打扰
	private CheckBox cb_top;//置顶

	/**
	 * Set only after a successful resume fetch, and read by the company branch of updateView and
	 * by the resume row click.
	 */
	private ResumeSimpleModel resumeSimpleModel;
	private View im_file;

	/**
	 * The key is stored under "sessionKey", the same name onCreate reads back.
	 */
	public static SettingFragment newInstance(String sessionKey) {
		SettingFragment fragment = new SettingFragment();
		Bundle args = new Bundle();
        args.putString("sessionKey", sessionKey);
		fragment.setArguments(args);
		return fragment;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.d("SettingFragment#onCreate");
        sessionKey = getArguments().getString("sessionKey");
        logger.d("SettingFragment#onCreate");
        // Binding completes asynchronously, so sessionEntity and userEntity stay null until
        // onIMServiceConnected runs initData.
        imServiceConnector.connect(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        logger.d("SettingFragment#onCreateView()");
        // On a second onCreateView the cached view may still be attached to a parent, so it is
        // detached and returned again without inflating.
        if (curView != null) {
            logger.d("curView is not null, remove it");
            ViewGroup parent = (ViewGroup) curView.getParent();
            if (parent != null) {
                parent.removeView(curView);
            }
            return curView;
        }

        // Inflating with a non-null root attaches the layout and returns that root, so curView is
        // mRootView itself. The lookups below therefore find views in both the base top bar and
        // this layout.
        curView = inflater.inflate(R.layout.tt_fragment_settings, mRootView);

		resume_ll = curView.findViewById(R.id.resume_ll);
		user_portrait = curView.findViewById(R.id.user_portrait);
		user_name = curView.findViewById(R.id.user_name);
		tag_info = curView.findViewById(R.id.tag_info);
		sex_iv = curView.findViewById(R.id.sex_iv);

		job_ll = curView.findViewById(R.id.job_ll);
		job_name = curView.findViewById(R.id.job_name);
		salary = curView.findViewById(R.id.salary);
		company_name = curView.findViewById(R.id.company_name);

		cb_no_fit = curView.findViewById(R.id.cb_no_fit);
		cb_silent = curView.findViewById(R.id.cb_silent);
		cb_top = curView.findViewById(R.id.cb_top);

		im_file = curView.findViewById(R.id.im_file);



		// Company logins see the peer's resume row and other logins see the job row; the same flag
		// picks the data path in initData and updateView.
		if(LoginSp.instance(getActivity()).isCompany()) {
			resume_ll.setVisibility(View.VISIBLE);
			job_ll.setVisibility(View.GONE);
		}else {
			resume_ll.setVisibility(View.GONE);
			job_ll.setVisibility(View.VISIBLE);
		}
        return curView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showTopBar();
		setTopTitle("聊天设置");
        setTopLeftButton(R.drawable.im_tt_back);
		// The base left_btn is routed to onClick, which finishes the activity.
		topLeftBtn.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    private void initData() {
        logger.d("sessionKey:" + sessionKey);
        // If no session or contact is found, updateView never runs, and the checkboxes keep their
        // layout state with no listeners.
        sessionEntity = imService.getSessionManager().findSession(sessionKey);

		logger.d("sessionEntity:" + sessionEntity);
        if (sessionEntity != null) {
			userEntity = imService.getContactManager().findContact(sessionEntity.getPeerId());
        }

		if(userEntity != null){

			// Company logins postpone updateView until the resume arrives, because its company
			// branch reads resumeSimpleModel.
			if(LoginSp.instance(getActivity()).isCompany()) {
				getUserResume(userEntity.getUserId());
			}else {
				updateView();
			}
		}
    }

	//个人简历信息
	private void showResumeSimpleInfo(){
		updateView();

	}

	private void getUserResume(long userId){
		PostRequest postRequest = OkGo.<ResumeSimpleModel>post(IMNetConfig.IM_BASE_URL + "/YingPin/GetOpenResume")
				.params("p_id", userId)
				.cacheMode(CacheMode.NO_CACHE);

		postRequest.execute(new OkGoCallback<ResumeSimpleModel>() {

			@Override
			public void onStart(Request<ResumeSimpleModel, ? extends Request> request) {
				super.onStart(request);
			}

			@Override
			public void onSuccess(Response<ResumeSimpleModel> response) {
				try {
					long resumeId = response.body().getResumeId();
					// A resumeId of 0 and a resumeId of -1 are both handled as failures with
					// different messages; any other id stores the body and shows it.
					if (resumeId == 0) {
						ToastUtil.toastShortShow(getContext(), "用户不存在");
						resume_ll.setVisibility(View.GONE);
					} else if (resumeId == -1) {
						ToastUtil.toastShortShow(getContext(), "数据异常，请稍后重试");
						resume_ll.setVisibility(View.GONE);
					} else {
						resumeSimpleModel = response.body();
						showResumeSimpleInfo();
					}
				}catch (Exception e){
					resume_ll.setVisibility(View.GONE);
					ToastUtil.toastShortShow(getContext(), "用户没有公开的简历");
					return;
				}
			}

			@Override
			public void onError(Response<ResumeSimpleModel> response) {
				super.onError(response);

				// Network or parse failures hide the resume row the same way the catch block above
				// does.
				resume_ll.setVisibility(View.GONE);

				ToastUtil.toastShortShow(getContext(), "用户没有公开的简历");
			}
		});
	}

	private void updateView(){

		// These defaults remain when userEntity is null; getName applies the same "未知" fallback.
		String avatar = "";
		String userName = "未知";

		if(userEntity != null) {
			avatar = userEntity.getAvatar();
			userName = getName(userEntity);
		}

		if(LoginSp.instance(getActivity()).isCompany()) {
			user_name.setText(userName);
			user_portrait.setHead(userName, avatar);

			// Only the exact string "男" picks the male icon; any other value, including null,
			// shows the female icon.
			if("男".equals(resumeSimpleModel.getGender())) {
				sex_iv.setImageResource(R.drawable.img_profile_male_2);
			}else {
				sex_iv.setImageResource(R.drawable.img_profile_female_2);
			}

			//工作年限
			StringBuffer tagBuf = new StringBuffer();
			tagBuf.append(resumeSimpleModel.getXueLi() + " | ");
			if (resumeSimpleModel.getWorkYear() > 0) {
				tagBuf.append(resumeSimpleModel.getWorkYear() + "年经验 | ");
			} else if (resumeSimpleModel.getWorkYear() == 0) {
				tagBuf.append("应届毕业生 | ");
			} else {
				tagBuf.append("在读学生 | ");
			}
			tagBuf.append(resumeSimpleModel.getAgeWithSui());
			tag_info.setText(tagBuf.toString());
		}else {
			if(sessionEntity != null) {
				job_name.setText(sessionEntity.getJobTitle());
				salary.setText(sessionEntity.getSalary());
				company_name.setText(sessionEntity.getCompanyName());
			}
		}

		//是否屏蔽
		if(sessionEntity != null) {
			cb_no_fit.setChecked(sessionEntity.isShieldOpen());
			cb_silent.setChecked(sessionEntity.getIsDisableByYou());
			cb_top.setChecked(sessionEntity.getIsTop());
		}

		// Listeners are registered only here, after the IM service has connected, which is what
		// onCheckedChanged relies on.
		cb_no_fit.setOnCheckedChangeListener(this);
		cb_silent.setOnCheckedChangeListener(this);
		cb_top.setOnCheckedChangeListener(this);

		im_file.setOnClickListener(this);

		job_ll.setOnClickListener(this);
		resume_ll.setOnClickListener(this);
	}

	/**
	 * 获取显示的用户名的处理方式
	 * 昵称、姓名
	 * @param contactModelEntity
	 * @return
	 * */

	private String getName(ContactModelEntity contactModelEntity){

		String userName = "未知";
		if(contactModelEntity != null){
			// Precedence is name, then nickname, then main name; empty or null values are skipped,
			// and "未知" is returned if all three are empty.
			if (!TextUtils.isEmpty(contactModelEntity.getName())) {
				userName = contactModelEntity.getName();
			}else if(!TextUtils.isEmpty(contactModelEntity.getNickname())){
				userName = contactModelEntity.getNickname();
			}else if(!TextUtils.isEmpty(contactModelEntity.getMainName())){
				userName = contactModelEntity.getMainName();
			}
		}

		return userName;
	}

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if(i == R.id.left_btn){
            getActivity().finish();
        }else if(i == R.id.job_ll){
			// The job row does nothing until a session has been loaded.
			if(sessionEntity != null) {
				IMUIHelper.openPositionDetailActivity(getActivity(), sessionEntity.getJobId());
			}

        }else if(i == R.id.resume_ll){

			// Opens the peer's resume using the id from the fetched resume and the session's peer
			// id.
			IMUIHelper.openPersonResumeActivity(getActivity(), resumeSimpleModel.getResumeId(), sessionEntity.getPeerId());
        }else if(i == R.id.im_file){
        	IMUIHelper.openIMFile(getActivity(), sessionKey);
		}
    }

    @Override
    public void onDestroy() {
        imServiceConnector.disconnect(getActivity());
        super.onDestroy();
    }

    /**
     * As a field initializer, the connector exists before onCreate calls connect on it.
     */
    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            logger.d("SettingFragment#recent#onIMServiceConnected");
            imService = imServiceConnector.getIMService();

            if (imService == null) {
                logger.d("imService is null");
            } else {
                // Login is validated before initData reads sessions and contacts from the service.
                imService.getLoginManager().validateAndLogin();
                initData();
            }
        }

        @Override
        public void onServiceDisconnected() {
            logger.e("SettingFragment#recent#onIMServiceDisconnected");
        }
    };

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		int i = buttonView.getId();
		// imService is already set here, because the listeners are attached only after connection;
		// requests are sent only when a session exists.
		if(sessionEntity != null) {
			if (i == R.id.cb_no_fit) {
				// Each branch sends the peer id, the peer type and the new checked state to the
				// matching session-manager request.
				imService.getSessionManager().reqShieldSession(sessionEntity.getPeerId(), sessionEntity.getPeerType(), isChecked);

			} else if (i == R.id.cb_silent) {
				imService.getSessionManager().reqSessionDisable(sessionEntity.getPeerId(), sessionEntity.getPeerType(), isChecked);

			} else if (i == R.id.cb_top) {
				imService.getSessionManager().reqTopSession(sessionEntity.getPeerId(), sessionEntity.getPeerType(), isChecked);

			}
		}
	}
}
