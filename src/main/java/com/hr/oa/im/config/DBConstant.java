/*
 * Int codes for group status, group edits, session kinds, group kinds and message types, plus
 * bracketed labels that stand in for non-text message content in displays.
 */
package com.hr.oa.im.config;

/**
 * @description : 数据库相关的常量
 */
public interface DBConstant {
    
    /**
     * Status codes and edit codes both use 0 and 1, so a bare value does not tell which kind it
     * is.
     */
    int GROUP_STATUS_ONLINE = 0;
    int GROUP_STATUS_SHIELD = 1;
    
    int GROUP_MODIFY_TYPE_ADD = 0;
    int GROUP_MODIFY_TYPE_DEL = 1;
    
    //最近联系人的分类
    int SESSION_TYPE_SINGLE = 1;
    int SESSION_TYPE_GROUP = 2;
    int SESSION_TYPE_FIXED = 3;
    
    int GROUP_TYPE_NORMAL = 1;
    int GROUP_TYPE_TEMP = 2;
    
    /**
     * Message type codes are not contiguous, so compare exact values rather than ranges.
     */
    int MSG_TYPE_TEXT = 1;
    int MSG_TYPE_AUDIO = 2;
    int MSG_TYPE_IMAGE = 3;
    int MSG_TYPE_FILE = 4;
    int MSG_TYPE_JOB = 22;
    int MSG_TYPE_TEMP_JOB = 23;
    int MSG_TYPE_TASK = 5;
    int MSG_TYPE_RED_PACKET = 6;
    int MSG_TYPE_LINK = 10;
    int MSG_TYPE_POST = 7;
    int MSG_TYPE_VOTE = 8;
    int MSG_TYPE_NOTIFY = 153;
    int MSG_TYPE_NOTE = 19;
    int MSG_TYPE_UNKNOW = 137;
    
    String DISPLAY_FOR_AUDIO="[语音]";
    String DISPLAY_FOR_IMAGE="[图片]";
    String DISPLAY_FOR_FILE="[文件]";
    String DISPLAY_FOR_RED_PACKET="[红包]";
    //任务消息
    String DISPLAY_FOR_TASK="[任务消息]";
    String DISPLAY_FOR_SEND_RESUME="[通知]";
    //招聘
    String DISPLAY_FOR_JOB="[职位]";
    //投票
    String DISPLAY_FOR_VOTE="[投票]";
    //笔记
    String DISPLAY_FOR_NOTE="[笔记]";
    /**
     * Label whose text marks a message format as unsupported.
     */
    String DISPLAY_FOR_ERROR = "[不支持的消息格式]";
    
}
