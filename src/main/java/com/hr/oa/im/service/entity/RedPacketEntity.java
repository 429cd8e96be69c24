/*
 * Serializable holder for a red packet message: the packet id, greeting, sender id, name and
 * avatar, receiver id, packet type and a special id. Every field, ids and type included, is a
 * String that is set and read without conversion or checks.
 */
package com.hr.oa.im.service.entity;

import java.io.Serializable;

/**
 * 红包消息的内容.
 */
public class RedPacketEntity implements Serializable {

    private String packetId;
    private String greeting;
    /**
     * These ids are strings, unlike the long senderId in NotifyEntity, so comparing them with
     * numeric ids needs an explicit conversion.
     */
    private String senderId;
    private String senderName;
    private String senderAvatar;
    private String receiverId;
    /**
     * The type is text, not an int code, so any check against it is a string comparison.
     */
    private String redPacketType;
    private String specialId;

    public String getPacketId() {
        return packetId;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public String getGreeting() {
        return greeting;
    }

    public void setGreeting(String greeting) {
        this.greeting = greeting;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getRedPacketType() {
        return redPacketType;
    }

    public void setRedPacketType(String redPacketType) {
        this.redPacketType = redPacketType;
    }

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }
}
