/*
 * Stores five on/off instant-messaging preferences in a private SharedPreferences file named
 * "im_config", behind one lazily created instance: message notification, sound, vibration, showing
 * message content, and PC-online notification. Every getter reads its key with a default of true,
 * so a preference that was never set reads as enabled. Every setter logs the new value, then
 * writes it with a synchronous commit.
 */
package com.hr.oa.im.db.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.hr.oa.utils.Logger;

public class ConfigurationSp {

	private static ConfigurationSp sConfigurationSp;
	private static final Logger logger = Logger.getLogger(ConfigurationSp.class);
	private final String PreferenceName = "im_config";

	private final static String IM_NOTIFICATION = "im_notification";
	private final static String IM_SOUND = "im_sound";
	private final static String IM_VIBRATION = "im_vibration";
	private final static String IM_SHOW_CONTENT = "im_show_content";
	private final static String IM_PC_ONLINE_NOTIFY = "im_pc_online_notify";
	private SharedPreferences settings;

	private ConfigurationSp(Context ctx) {
		settings = ctx.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE);
	}

	/**
	 * The first call's Context opens the preferences file. Once an instance exists, later calls
	 * return it and do not use their ctx argument.
	 */
	public static ConfigurationSp instance(Context ctx) {
		if (sConfigurationSp == null) {
			synchronized (ConfigurationSp.class){
				sConfigurationSp = new ConfigurationSp(ctx);
				return sConfigurationSp;
			}
		}
		return sConfigurationSp;
	}
	
	/**
	 * Defaults to true, so a fresh install reports notifications as on until setMsgNotify(false)
	 * is stored.
	 */
	public boolean isMsgNotify(){
		return settings.getBoolean(IM_NOTIFICATION, true);
	}
	
	public void setMsgNotify(boolean isNotify) {
		logger.d("setMsgNotify() : + " + isNotify);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(IM_NOTIFICATION, isNotify);
		// commit() writes to disk before returning, so the next getter call sees the value; its
		// boolean result is not checked.
		editor.commit();
	}
	
	public boolean isSound() {
		return settings.getBoolean(IM_SOUND, true);
	}
	
	public void setSound(boolean isSound) {
		logger.d("setSound() : + " + isSound);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(IM_SOUND, isSound);
		editor.commit();
	}
	
	public boolean isVibration() {
		return settings.getBoolean(IM_VIBRATION, true);
	}
	
	public void setVibration(boolean isVibration) {
		logger.d("setVibration() : + " + isVibration);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(IM_VIBRATION, isVibration);
		editor.commit();
	}
	
	public boolean isShowContent() {
		return settings.getBoolean(IM_SHOW_CONTENT, true);
	}
	
	public void setShowContent(boolean isShowContent) {
		logger.d("setShowContent() : + " + isShowContent);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(IM_SHOW_CONTENT, isShowContent);
		editor.commit();
	}
	
	public boolean isPCOnlineMsgNotify() {
		return settings.getBoolean(IM_PC_ONLINE_NOTIFY, true);
	}
	
	public void setPCOnlineMsgNotify(boolean isNotify) {
		logger.d("setPCOnlineMsgNotify() : + " + isNotify);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(IM_PC_ONLINE_NOTIFY, isNotify);
		editor.commit();
	}
	
}
