package com.hr.oa.im.widgets.message;

/**
 * Kinds of row the chat list can draw; mine and other variants are kept apart because each side
 * uses its own layout.
 */
public enum RenderType {
    // 逻辑上的无效类型
    MESSAGE_TYPE_INVALID,

    // 文本消息
    MESSAGE_TYPE_MINE_TETX,
    // 我发送的gif类型消息
    MESSAGE_TYPE_MINE_GIF,
    // 我发送的图片消息
    MESSAGE_TYPE_MINE_IMAGE,
    // 我发送的gifImage消息
    MESSAGE_TYPE_MINE_GIF_IMAGE,
    // 我发送的音频消息
    MESSAGE_TYPE_MINE_AUDIO,

    /**
     * Has no comment of its own; it is the file message sent by me.
     */
    MESSAGE_TYPE_MINE_FILE,



    // 不识别的类型
    MESSAGE_TYPE_MINE_UNKNOW,
    //任务
    MESSAGE_TYPE_MINE_TASK,
    //红包
    MESSAGE_TYPE_MINE_REDPACKET,
    //帖子
    MESSAGE_TYPE_MINE_POST,
    //投票
    MESSAGE_TYPE_MINE_VOTE,
    //笔记
    MESSAGE_TYPE_MINE_NOTE,

    //链接
    MESSAGE_TYPE_MINE_LINK,

    //招聘
    MESSAGE_TYPE_MINE_JOB,


    // ----------------------------------
    // 对方发送的消息类型
    // 文本消息
    MESSAGE_TYPE_OTHER_TEXT,

    // 对方发送的gif消息
    MESSAGE_TYPE_OTHER_GIF,
    // 对方发送的image消息
    MESSAGE_TYPE_OTHER_IMAGE,
    // 对方发送的gifImage消息
    MESSAGE_TYPE_OTHER_GIF_IMAGE,
    // 对方发送的音频消息
    MESSAGE_TYPE_OTHER_AUDIO,

    /**
     * Has no comment of its own; it is the file message from the other side.
     */
    MESSAGE_TYPE_OTHER_FILE,


    // 不识别的类型
    MESSAGE_TYPE_OTHER_UNKNOW,
    //红包
    MESSAGE_TYPE_OTHER_REDPACKET,
    //任务
    MESSAGE_TYPE_OTHER_TASK,
    //帖子
    MESSAGE_TYPE_OTHER_POST,

    //投票
    MESSAGE_TYPE_OTHER_VOTE,

    //笔记
    MESSAGE_TYPE_OTHER_NOTE,

    //链接
    MESSAGE_TYPE_OTHER_LINK,

    //招聘
    MESSAGE_TYPE_OTHER_JOB,


    // 界面显示逻辑的时间
    MESSAGE_TYPE_TIME_TITLE,

    //通知消息
    MESSAGE_TYPE_NOTIFY,

    //紧急招聘
    MESSAGE_TYPE_TEMP_JOB
}
