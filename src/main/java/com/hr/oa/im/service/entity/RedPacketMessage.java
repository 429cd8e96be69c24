/*
 * Wraps a chat message of type 6 whose content string carries red packet details held in a
 * RedPacketEntity. Messages come about three ways: parseFromNet and parseFromDB wrap an existing
 * MessageEntity, while buildForSend creates a new one with a local message id and fills it through
 * the setters. Every setter changes the entity and then replaces content with the result of
 * getMessageJsonStr(), so the two are updated together on each call. analysisContent goes the
 * other way, turning content back into the entity, and falls back to an empty entity when there is
 * none.
 */
package com.hr.oa.im.service.entity;

import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.service.support.SequenceNumberMaker;

import java.io.Serializable;

//消息内容
public class RedPacketMessage extends MessageEntity implements Serializable{
    /**
     * Holds the red packet fields; every getter and setter dereferences it directly, so it must be
     * non-null before any of them runs.
     */
    private RedPacketEntity mRedPacketEntity;

    public RedPacketMessage() {
        super();
        // A new outgoing message gets a locally unique id here; the copying constructor assigns no
        // id in this class.
        msgId = SequenceNumberMaker.getInstance().makelocalUniqueMsgId();

        // Created before buildForSend calls the setters, which would otherwise dereference null.
        mRedPacketEntity=new RedPacketEntity();
    }

    /**
     * Leaves mRedPacketEntity unassigned in this class; it is set only when analysisContent runs.
     */
    public RedPacketMessage(MessageEntity msgInfo) {
        super(msgInfo);
    }

    @Override
    public void analysisContent(){
        // Null content skips parsing; if parsing yields null as well, the check below substitutes
        // an empty entity so accessors never hit null.
        if(content != null){
            mRedPacketEntity = (RedPacketEntity)getJsonObj(content, RedPacketEntity.class);
        }
        if (mRedPacketEntity == null) {
            mRedPacketEntity = new RedPacketEntity();
        }
    }

    public static RedPacketMessage parseFromNet(MessageEntity entity){
        RedPacketMessage textMessage = new RedPacketMessage(entity);

        // Incoming messages are stamped with status 3 and type 6 whatever the source entity held.
        textMessage.setStatus(3);
        textMessage.setMsgType(6);

        return textMessage;
    }

    /**
     * 数据库中读取消息记录
     *
     */
    public static RedPacketMessage parseFromDB(MessageEntity entity){
        // Any stored record whose type is not 6 is rejected with a RuntimeException instead of
        // being wrapped.
        if(entity.getMsgType() != 6){
            throw new RuntimeException("#RedPacketMessage# parseFromDB,not MSG_TYPE_RED_PACKET");
        }
        RedPacketMessage textMessage = new RedPacketMessage(entity);
        return textMessage;
    }

    /**
     * 构造发送的消息
     */
    public static RedPacketMessage buildForSend(long fromUserId,long peerId,int peerType,
                                                String packetId, String greeting,
                                                String setSenderName,String senderAvatar,
                                                String specialReceiveId,String redPacketType,
                                                String receiveId
                                               ){
        RedPacketMessage textMessage = new RedPacketMessage();

        // Epoch seconds truncated to int, e.g. 1,234,567,890,123 ms becomes 1,234,567,890; the
        // same value goes into both created and updated.
        int nowTime = (int) (System.currentTimeMillis() / 1000);

        textMessage.setFromId(fromUserId);
        textMessage.setToId(peerId);
        textMessage.setUpdated(nowTime);
        textMessage.setCreated(nowTime);
        textMessage.setSessionType(peerType);
        textMessage.setMsgType(6);
        textMessage.setStatus(1);
        textMessage.setPacketId(packetId);
        textMessage.setGreeting(greeting);
        // The numeric sender id is also stored as text inside the red packet payload, e.g. 42
        // becomes "42".
        textMessage.setSenderId(""+fromUserId);
        textMessage.setSenderName(setSenderName);
        textMessage.setSenderAvatar(senderAvatar);
        textMessage.setReceiverId(receiveId);
        textMessage.setRedPacketType(redPacketType);
        textMessage.setSpecialId(specialReceiveId);
        textMessage.buildSessionKey(true);

        return textMessage;
    }
    @Override
    public Object getJsonObj(){
        return mRedPacketEntity;
    }
    /**
     * 需要展示的文字内容
     */
    @Override
    public String getContent(){
        // Returns the stored payload string as is, not the greeting or any other single field.
        return content;
    }

    public String getPacketId() {
        return mRedPacketEntity.getPacketId();
    }

    public void setPacketId(String packetId) {
        mRedPacketEntity.setPacketId(packetId);
        // Each set triggers a full rebuild of content, so the eight red packet setters in
        // buildForSend each regenerate it and only the last result remains.
        setContent(getMessageJsonStr());
    }

    public String getGreeting() {
        return mRedPacketEntity.getGreeting();
    }

    public void setGreeting(String greeting) {
        mRedPacketEntity.setGreeting(greeting);
        setContent(getMessageJsonStr());
    }

    public String getSenderId() {
        return mRedPacketEntity.getSenderId();
    }

    public void setSenderId(String senderId) {
        mRedPacketEntity.setSenderId(senderId);
        setContent(getMessageJsonStr());
    }

    public String getSenderName() {
        return mRedPacketEntity.getSenderName();
    }

    public void setSenderName(String senderName) {
        mRedPacketEntity.setSenderName(senderName);
        setContent(getMessageJsonStr());

    }

    public String getSenderAvatar() {
        return mRedPacketEntity.getSenderAvatar();
    }

    public void setSenderAvatar(String senderAvatar) {
        mRedPacketEntity.setSenderAvatar(senderAvatar);
        setContent(getMessageJsonStr());

    }

    public String getReceiverId() {
        return mRedPacketEntity.getReceiverId();
    }

    public void setReceiverId(String receiverId) {
        mRedPacketEntity.setReceiverId(receiverId);
        setContent(getMessageJsonStr());

    }

    public String getRedPacketType() {
        return mRedPacketEntity.getRedPacketType();
    }

    public void setRedPacketType(String redPacketType) {
        mRedPacketEntity.setRedPacketType(redPacketType);
        setContent(getMessageJsonStr());

    }

    public String getSpecialId() {
        return mRedPacketEntity.getSpecialId();
    }

    public void setSpecialId(String specialId) {
        mRedPacketEntity.setSpecialId(specialId);
        setContent(getMessageJsonStr());

    }
}
