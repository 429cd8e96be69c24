/*
 * Wraps a type 10 chat message whose payload is a LinkEntity with a title, a detail and a link,
 * mirrored in the inherited content string. Received messages come in through parseFromNet or
 * parseFromDB, which copy a base MessageEntity, and analysisContent rebuilds the payload from
 * content. Outgoing ones come from buildForSend, where each setter re-serializes the payload into
 * content.
 */
package com.hr.oa.im.service.entity;

import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.service.support.SequenceNumberMaker;

import java.io.Serializable;

/**
 * 链接消息
 */
public class LinkMessage extends MessageEntity implements Serializable {

    /**
     * Getters and setters read through this payload, so it must be non-null before any of them
     * runs.
     */
    private LinkEntity voteEntity;

    public LinkMessage() {
        msgId = SequenceNumberMaker.getInstance().makelocalUniqueMsgId();
        voteEntity = new LinkEntity();
    }

    /**
     * Does not create voteEntity itself; analysisContent fills it from content.
     */
    public LinkMessage(MessageEntity entity) {
        super(entity);
    }

    @Override
    public void analysisContent() {
        if (content != null) {
            voteEntity = (LinkEntity) getJsonObj(content,LinkEntity.class);
        }
        // Covers both null content and a parse that yields null, so voteEntity is non-null once
        // this method returns.
        if (voteEntity == null) {
            voteEntity = new LinkEntity();
        }
    }

    public static LinkMessage parseFromNet(MessageEntity entity) {
        LinkMessage linkMessage = new LinkMessage(entity);
        linkMessage.setStatus(3);
        linkMessage.setMsgType(10);
        return linkMessage;
    }

    public static LinkMessage parseFromDB(MessageEntity entity) {
        // Only rows stored with type 10 are accepted; any other type throws.
        if (entity.getMsgType() != 10) {
            throw new RuntimeException("#LinkMessage# parseFromDB,not SHOW_ORIGIN_TEXT_TYPE");
        }
        LinkMessage linkMessage = new LinkMessage(entity);
        return linkMessage;
    }

    /**
     * 本地构造LinkMessage
     */
    public static LinkMessage buildForSend(LinkEntity input, long formId, long peerId, int sessionType) {
        // Epoch seconds truncated to int, e.g. 12345678 ms gives 12345, shared by created and
        // updated.
        int nowTime = (int) (System.currentTimeMillis() / 1000);
        // 构造子类的信息, 然后塞成Json
        // 作为DB存储的字段content
        LinkMessage linkMessage = new LinkMessage();
        linkMessage.setFromId(formId);
        linkMessage.setToId(peerId);
        linkMessage.setCreated(nowTime);
        linkMessage.setUpdated(nowTime);
        linkMessage.setMsgType(10);
        linkMessage.setSessionType(sessionType);
        linkMessage.setStatus(1);

        // Null input or null fields are skipped, so those keys keep the empty entity's values.
        if (input != null) {
            if (input.getTitle() != null) {
                linkMessage.setTitle(input.getTitle());
            }
            if (input.getDetail() != null) {
                linkMessage.setDetail(input.getDetail());
            }
            if (input.getLink() != null) {
                linkMessage.setLink(input.getLink());
            }
        }
        linkMessage.buildSessionKey(true);

        return linkMessage;
    }

    @Override
    public Object getJsonObj() {
        return voteEntity;
    }

    public String getTitle() {
        return voteEntity.getTitle();
    }

    public void setTitle(String title) {
        voteEntity.setTitle(title);
        // Rebuilding content after each change keeps the string form in step with the payload.
        setContent(getMessageJsonStr());
    }

    public void setDetail(String detail) {
        voteEntity.setDetail(detail);
        setContent(getMessageJsonStr());
    }

    public String getDetail() {
        return voteEntity.getDetail();
    }

    public String getLink() {
        return voteEntity.getLink();
    }

    public void setLink(String link) {
        voteEntity.setLink(link);
        setContent(getMessageJsonStr());
    }

    public String getTextContent() {
        // Joins title and detail with a newline, e.g. "Offer" and "Read more" give "Offer\nRead
        // more".
        return voteEntity.getTitle() + "\n" + voteEntity.getDetail();
    }
}
