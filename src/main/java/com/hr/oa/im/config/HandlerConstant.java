/*
 * Codes that tell handler messages apart: audio recording and playback events, a received message
 * and a contact tab change.
 */
package com.hr.oa.im.config;

/**
 * @description : handler message codes
 */
public class HandlerConstant {
    //------------------
    //-- Audio handler 录音最大时  HandlerConstant.RECEIVE_MAX_VOLUME 以及时间HandlerConstant.HANDLER_RECORD_FINISHED
    public static final int HANDLER_RECORD_FINISHED =       1;
    public static final int HANDLER_STOP_PLAY =             2;
    public static final int RECEIVE_MAX_VOLUME =            3;
    public static final int RECORD_AUDIO_TOO_LONG =         4;

    public static final int MSG_RECEIVED_MESSAGE = 5;

    /**
     * The codes are all distinct, so one handler can switch on all of them.
     */
    public static final int HANDLER_CHANGE_CONTACT_TAB=16;
}
