/*
 * Small state codes for whether an audio clip was heard, audio and image download progress, and
 * message send progress.
 */
package com.hr.oa.im.config;

public interface MessageConstant {

	/**
	 * 录音状态 1.未听 2.已听
	 * 
	 */
	public static final int AUDIO_UNREAD = 1;
	public static final int AUDIO_READED = 2;
	/**
	 * 录音下载状态 1。没有下载 2。正在下载 3。下载成功播放
	 * 4。下载失败
	 * 
	 */
	public static final int AUDIO_UNLOAD = 1;
	public static final int AUDIO_LOADING = 2;
	public static final int AUDIO_LOADED_SUCCESS = 3;
	public static final int AUDIO_LOADED_FAILURE = 4;
	/**
	 * 同上
	 * 
	 */
	public static final int IMAGE_UNLOAD = 1;
	public static final int IMAGE_LOADING = 2;
	public static final int IMAGE_LOADED_SUCCESS = 3;
	public static final int IMAGE_LOADED_FAILURE = 4;
	/**
	 * 消息发送状态 1.发送中 2.发送失败 3.发送成功
	 * 
	 */
	public static final int MSG_SENDING = 1;
	public static final int MSG_FAILURE = 2;
	public static final int MSG_SUCCESS = 3;
	
}
