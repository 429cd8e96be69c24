/*
 * Carries a message result kind to subscribers, with one message, a list, or both. The list field
 * starts empty and the list constructor turns a null list into an empty one, so getMsgList never
 * returns null. The combined constructor goes through the list constructor first and then sets the
 * single message.
 */
package com.hr.oa.im.service.event;

import com.hr.oa.im.db.entity.MessageEntity;

import java.util.ArrayList;

/**
 * 消息的发送结果, 上传下载结果, 历史消息和聊天文件. 不带列表时 msgList 为空列表.
 */
public class MessageEvent {

    public enum Event {
        ACK_SEND_MESSAGE_OK,
        ACK_SEND_MESSAGE_FAILURE,
        ACK_SEND_MESSAGE_TIME_OUT,
        HANDLER_IMAGE_UPLOAD_SUCCESS,
        HANDLER_IMAGE_UPLOAD_FAILD,
        HANDLER_AUDIO_UPLOAD_SUCCESS,
        HANDLER_AUDIO_UPLOAD_FAILD,
        HANDLER_AUDIO_DOWNLOAD_SUCCESS,
        HISTORY_MSG_OBTAIN,
        DELETE_LOCAL_MESSAGE,
        GET_FILE_MESSAGE_SUCCESS,
        GET_FILE_MESSAGE_FAILD
    }

    private Event event;
    private MessageEntity messageEntity;
    private ArrayList<MessageEntity> msgList = new ArrayList<>();

    public MessageEvent(Event event) {
        this.event = event;
    }

    public MessageEvent(Event event, MessageEntity messageEntity) {
        this.event = event;
        this.messageEntity = messageEntity;
    }

    public MessageEvent(Event event, ArrayList<MessageEntity> msgList) {
        this.event = event;
        this.msgList = msgList == null ? new ArrayList<MessageEntity>() : msgList;
    }

    /** 历史消息: 带上其中一条, 以便聊天页按会话过滤 */
    public MessageEvent(Event event, MessageEntity messageEntity, ArrayList<MessageEntity> msgList) {
        // Java requires the delegating call to come first. The entity is assigned afterward, and
        // the null-to-empty list rule still applies.
        this(event, msgList);
        this.messageEntity = messageEntity;
    }

    public Event getEvent() {
        return event;
    }

    public MessageEntity getMessageEntity() {
        return messageEntity;
    }

    public ArrayList<MessageEntity> getMsgList() {
        return msgList;
    }
}
