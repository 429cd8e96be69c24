/*
 * Wraps a type 19 note message whose payload is a NoteEntity with article and book ids and titles,
 * mirrored in the inherited content string. Received messages arrive through parseFromNet or
 * parseFromDB and are decoded by analysisContent. Outgoing ones come from buildForSend, where each
 * setter re-serializes the whole payload into content.
 */
package com.hr.oa.im.service.entity;

import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.service.support.SequenceNumberMaker;

import java.io.Serializable;

/**
 * 笔记消息
 */
public class NoteMessage extends MessageEntity implements Serializable {

    /**
     * Must be non-null before any getter or setter runs; the no-arg constructor or analysisContent
     * sets it.
     */
    private NoteEntity noteEntity;

    /**
     * A local message gets a fresh id from SequenceNumberMaker and an empty payload, so the
     * setters can run at once.
     */
    public NoteMessage() {
        msgId = SequenceNumberMaker.getInstance().makelocalUniqueMsgId();
        noteEntity = new NoteEntity();
    }

    /**
     * Does not create noteEntity itself; analysisContent fills it from content.
     */
    public NoteMessage(MessageEntity entity) {
        super(entity);
    }

    @Override
    public void analysisContent() {
        if (content != null) {
            noteEntity = (NoteEntity) getJsonObj(content,NoteEntity.class);
        }
        // Covers both null content and a null parse result, so noteEntity is non-null once this
        // method returns.
        if (noteEntity == null) {
            noteEntity = new NoteEntity();
        }
    }

    public static NoteMessage parseFromNet(MessageEntity entity) {
        NoteMessage noteMessage = new NoteMessage(entity);
        noteMessage.setStatus(3);
        noteMessage.setMsgType(19);
        return noteMessage;
    }

    public static NoteMessage parseFromDB(MessageEntity entity) {
        // Only type 19 is accepted; any other type throws.
        if (entity.getMsgType() != 19) {
            throw new RuntimeException("#noteMessage# parseFromDB,not SHOW_ORIGIN_TEXT_TYPE");
        }
        NoteMessage noteMessage = new NoteMessage(entity);
        return noteMessage;
    }

    /**
     * 本地构造NoteMessage
     */
    public static NoteMessage buildForSend(NoteEntity input, long formId, long peerId, int sessionType) {
        // Epoch seconds as int, shared by created and updated.
        int nowTime = (int) (System.currentTimeMillis() / 1000);
        // 构造子类的信息, 然后塞成Json
        // 作为DB存储的字段content
        NoteMessage noteMessage = new NoteMessage();
        noteMessage.setFromId(formId);
        noteMessage.setToId(peerId);
        noteMessage.setCreated(nowTime);
        noteMessage.setUpdated(nowTime);
        noteMessage.setMsgType(19);
        noteMessage.setSessionType(sessionType);
        noteMessage.setStatus(1);
        // Unlike LinkMessage, the fields are copied as they are, nulls included. The four setters
        // serialize the payload four times.
        if (input != null) {
            noteMessage.setArticleId(input.getArticleId());
            noteMessage.setArticleTitle(input.getArticleTitle());
            noteMessage.setBookId(input.getBookId());
            noteMessage.setBookTitle(input.getBookTitle());
        }
        noteMessage.buildSessionKey(true);

        return noteMessage;
    }

    @Override
    public Object getJsonObj() {
        return noteEntity;
    }

    public String getArticleId() {
        return noteEntity.getArticleId();
    }

    public void setArticleId(String articleId) {
        noteEntity.setArticleId(articleId);
        // Each setter ends by rebuilding content, so the serialized form reflects the latest field
        // values.
        setContent(getMessageJsonStr());
    }

    public String getArticleTitle() {
        return noteEntity.getArticleTitle();
    }

    public void setArticleTitle(String setArticleTitle) {
        noteEntity.setArticleTitle(setArticleTitle);
        setContent(getMessageJsonStr());
    }

    public String getBookTitle() {
        return noteEntity.getBookTitle();
    }

    public void setBookTitle(String bookTitle) {
        noteEntity.setBookTitle(bookTitle);
        setContent(getMessageJsonStr());
    }

    public String getBookId() {
        return noteEntity.getBookId();
    }

    public void setBookId(String sourceId) {
        noteEntity.setBookId(sourceId);
        setContent(getMessageJsonStr());
    }
}
