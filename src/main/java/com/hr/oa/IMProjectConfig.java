/*
 * Project-wide setup and teardown. init sets the log level, configures networking through
 * IMNetConfig, starts Fresco and then initializes the IM layer through IMBusManager, in that
 * order. Helper methods copy login and contact data into IM entity objects: LoginModel to
 * UserLoginEntity for storage, and stored login or ContactModel to ContactModelEntity. kicOut
 * cancels requests, removes sticky events, can clear IM login info, and closes all activities.
 */
package com.hr.oa;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.hr.oa.im.IMBusManager;
import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.UserLoginEntity;
import com.hr.oa.im.service.manager.IMStackManager;
import com.hr.oa.model.ContactModel;
import com.hr.oa.model.LoginModel;
import com.hr.oa.utils.ActivityManager;
import com.hr.oa.utils.Logger;
import com.lzy.okgo.OkGo;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @function: 项目的配置工具类, 登出的时候清除
 */
public final class IMProjectConfig {
	public static boolean gifRunning = true;

	/**
	 * Mutable, but IMBusManager copies it into DB_LOG_DEBUG when that class loads, so a later
	 * change does not affect database SQL logging.
	 */
	public static boolean DEBUG_MODE = BuildConfig.DEBUG;

	private Application context;
	private static IMProjectConfig config;

	private IMProjectConfig() {
	}

	public static IMProjectConfig getInstance() {
		if (config == null) {
			config = new IMProjectConfig();
		}
		return config;
	}

	/**
	 * 初始化配置
	 * 1.debugmode配置
	 * 2.全局加载配置
	 */
	public void init(@NonNull Application context) {
		// Uses IMNetConfig's current static URLs, so the defaults come from there.
		init(context, IMNetConfig.IM_BASE_URL, IMNetConfig.IM_MSG_SERVER);
	}

	/**
	 * 初始化配置
	 * 1.debugmode配置
	 * 2.全局加载配置
	 */
	public void init(@NonNull Application context, String baseUrl, String imServerUrl) {
		this.context = context;
		if (this.context == null) {
			throw new IllegalArgumentException("init context must be not null");
		}
		// 日志级别: 调试时 2, 否则 7
		Logger.getLogger().setLevel(DEBUG_MODE ? 2 : 7);
		// Networking is configured before Fresco and the IM layer, so OkGo is set up before initIM
		// starts the IM service.
		IMNetConfig.getInstance().init(context, baseUrl, imServerUrl);

		Fresco.initialize(context.getApplicationContext());

		//初始化IM SDK
		IMBusManager.getInstance().initIM(this.context);
	}

    /**
     * 保存IM登录信息
     */
    public void saveIMUserModel(LoginModel loginModel){
        // loginModel must be non-null, because every field below is read from it.
        UserLoginEntity userLoginEntity = new UserLoginEntity();
        // The company id is always the constant COMPANY_ID (10000), whatever loginModel contains.
        userLoginEntity.setCompanyId(IMProjectConstant.COMPANY_ID);
        userLoginEntity.setToken(loginModel.getToken());
        userLoginEntity.setUserId(loginModel.getUserId());
        // A userType of 1 becomes "Person" and any other value becomes "Company".
        userLoginEntity.setUserType(loginModel.getUserType() == 1 ? IMProjectConstant.USER_TYPE_PERSON : IMProjectConstant.USER_TYPE_COMPANY);
        userLoginEntity.setName(loginModel.getUsername());
        // The single phone-or-name value fills both mobile and telephone.
        userLoginEntity.setMobile(loginModel.getPhoneOrName());
        userLoginEntity.setTelephone(loginModel.getPhoneOrName());
        userLoginEntity.setAvatar(loginModel.getAvatar());
        userLoginEntity.setEmail(loginModel.getEmail());
        //保存登录到信息到 Sp
        IMBusManager.getInstance().saveLoginInfo(userLoginEntity);
    }

    /**
     * 转换成ContactModelEntity
     */
    public ContactModelEntity toLoginContactEntity(){
        //登录信息
        UserLoginEntity userLoginEntity = IMBusManager.getInstance().getLoginInfo();
        //转换
        ContactModelEntity contactEntity = new ContactModelEntity();
        // Needs saved IM login info, because the result of getLoginInfo is used without a null
        // check.
        contactEntity.setId(userLoginEntity.getUserId());
        contactEntity.setUserId(userLoginEntity.getUserId());
        // name is taken from linkMan, while nickname is taken from the login name.
        contactEntity.setName(userLoginEntity.getLinkMan());
        contactEntity.setNickname(userLoginEntity.getName());
        contactEntity.setMobile(userLoginEntity.getMobile());
        // Plain string concatenation: name "Ann" and mobile "555" give "Ann555", and a null part
        // is written as "null".
        contactEntity.setNameChinese(userLoginEntity.getName() + userLoginEntity.getMobile());
        contactEntity.setAvatar(userLoginEntity.getAvatar());
        contactEntity.setStatus(1);
        // orgCode receives the stored userType string, which saveIMUserModel sets to "Person" or
        // "Company".
        contactEntity.setOrgCode(userLoginEntity.getUserType());
        return contactEntity;
    }

    /**
     * 多个contactModelEntities
     */
    public ArrayList<ContactModelEntity> toContactModelEntities(List<ContactModel> contactModels){
        // A null or empty list gives an empty list, never null. Null elements are dropped because
        // the single-item conversion returns null for them.
        ArrayList<ContactModelEntity> contactModelEntities = new ArrayList<>();
        if(contactModels != null && !contactModels.isEmpty()){
            for (ContactModel contactModel: contactModels) {
                ContactModelEntity entity = toContactModelEntities(contactModel);
                if(entity != null){
                    contactModelEntities.add(entity);
                }
            }
        }
        return contactModelEntities;
    }

    /**
     * 转换成 ContactModelEntity
     */
    public ContactModelEntity toContactModelEntities(ContactModel contactModel){
        // Returns null for null input, which the list overload relies on when it filters.
        ContactModelEntity entity = null;
        if(contactModel != null){
            entity = new ContactModelEntity();
            entity.setId(contactModel.getUserId());
            entity.setUserId(contactModel.getUserId());
            entity.setName(contactModel.getUserName());
            entity.setNickname(contactModel.getUserName());
            entity.setMobile(contactModel.getPhone());
            entity.setNameChinese(contactModel.getUserName() + contactModel.getPhone());
            entity.setAvatar(contactModel.getAvatar());
            entity.setStatus(1);
            entity.setOrgCode(contactModel.getType());
            entity.setCompanyId(contactModel.getCompanyId());
            entity.setOrgName(contactModel.getCompany());
            // postId takes the contact's resumeId.
            entity.setPostId(contactModel.getResumeId());
        }
        return entity;
    }

	public Context getContext() {
		// Only works after init has set context; before that it throws NullPointerException.
		return context.getApplicationContext();
	}

	/**
	 * 登出时需要配置的东西
	 * 1.取消所有请求
	 * 2.移除EventBus中的所有事件
	 * 3.移除IM SDK 中的登录信息
	 * 4.关闭所有页面
	 */
	public void kicOut(boolean isRemoveLoginInfo) {
		// Order of teardown: pending requests are cancelled first, then sticky events are removed,
		// IM login info may be cleared, and finally the IM stack activities are closed before the
		// app's own activities.
		OkGo.getInstance().cancelAll();

		EventBus.getDefault().removeAllStickyEvents();

		//清除IM登录信息
		if(isRemoveLoginInfo) {
			IMBusManager.getInstance().clearLoginInfo();
		}
		IMStackManager.getStackManager().popAllActivities();

		ActivityManager.getInstance().popAllActivity();
	}
}
