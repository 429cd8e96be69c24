/*
 * The application class keeps a static reference to itself, runs project-wide setup in onCreate,
 * and holds the logged-in user's LoginModel in memory, backed by storage through SPUtil. Login
 * state is loaded from storage the first time it is read. Logging out clears both copies, tears
 * down IM state through IMProjectConfig, then opens the login screen.
 */
package com.hr.oa;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.hr.oa.model.LoginModel;
import com.hr.oa.ui.TTLoginActivity;
import com.hr.oa.utils.SPUtil;

public class IMApplication extends Application {
	private LoginModel mLoginModel;

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before the config init, so getContext() returns this instance from that point on.
		instance = this;
		IMProjectConfig.getInstance().init(this);
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Installs the secondary dex files before onCreate runs, so classes outside the main dex
		// can load.
		MultiDex.install(this);
	}

	/**
	 * 记录用户登录成功信息
	 */
	public void saveUserLoginInfo(LoginModel loginModel) {
		this.mLoginModel = loginModel;
		SPUtil.saveObjectToShare(this, IMProjectConstant.KEY_SERVICE_USERINFO, loginModel);
	}

	/**
	 * 获取用户登录信息
	 */
	public LoginModel getUserLoginInfo() {
		// Storage is read only while the cached value is null, so once a user is logged out every
		// call reads storage again.
		if (this.mLoginModel == null) {
			this.mLoginModel = (LoginModel) SPUtil.getObjectFromShare(
					this, IMProjectConstant.KEY_SERVICE_USERINFO);
		}
		return this.mLoginModel;
	}

	/**
	 * 移除登录信息
	 */
	public void removeUserLoginInfo() {
		this.mLoginModel = null;
		// Sends null through the normal save path, so the stored KEY_SERVICE_USERINFO entry is
		// overwritten as well.
		this.saveUserLoginInfo(null);
	}

	/**
	 * 退出登录
	 */
	public void kicOut() {
		kicOut(false);
	}

	/**
	 * 退出登录
	 */
	public void kicOut(boolean isKicOut) {
		this.removeUserLoginInfo();
		// Always passes true, so IM login info is cleared whatever isKicOut is; isKicOut only
		// reaches the login screen.
		IMProjectConfig.getInstance().kicOut(true);
		TTLoginActivity.launch(instance, isKicOut);
	}

	/**
	 * @return 判断用户是否已成功登录
	 */
	public boolean isUserLoginSuccess() {
		LoginModel loginModel = getUserLoginInfo();
		if (loginModel != null) {
			return true;
		}
		return false;
	}

	/**
	 * 获取唯一实例
	 */
	public static IMApplication getContext() {
		return instance;
	}

	private static IMApplication instance;
}
