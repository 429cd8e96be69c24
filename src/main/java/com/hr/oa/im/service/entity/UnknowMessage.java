/*
 * Wraps messages that have no dedicated type class, keeping content as a raw string with no entity
 * behind it. parseFromNet and parseFromDB wrap existing records, the latter only for type 137, and
 * buildForSend creates an outgoing message of type 1 from a given string and peer.
 */
package com.hr.oa.im.service.entity;

import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.db.entity.PeerEntity;
import com.hr.oa.im.service.support.SequenceNumberMaker;

import java.io.Serializable;

public class UnknowMessage extends MessageEntity implements Serializable {
    public UnknowMessage() {
        super();
        msgId = SequenceNumberMaker.getInstance().makelocalUniqueMsgId();
    }

    public UnknowMessage(MessageEntity msgInfo) {
        super(msgInfo);
    }

    public static UnknowMessage parseFromNet(MessageEntity entity) {
        UnknowMessage textMessage = new UnknowMessage(entity);

        // Only the status is changed; the received type is kept as is.
        textMessage.setStatus(3);

        return textMessage;
    }

    /**
     * 数据库中读取消息记录
     *
     */
    public static UnknowMessage parseFromDB(MessageEntity entity) {
        // Unlike the other message classes, a wrong type returns null rather than throwing, so
        // callers must check the result.
        if (entity.getMsgType() != 137) {
            return null;
        }
        UnknowMessage textMessage = new UnknowMessage(entity);
        return textMessage;
    }

    /**
     * 构造发送的消息
     */
    public static UnknowMessage buildForSend(String content, long fromId, PeerEntity p2PeerEntity) {
        UnknowMessage textMessage = new UnknowMessage();

        int nowTime = (int) (System.currentTimeMillis() / 1000);

        textMessage.setFromId(fromId);
        // Recipient id and session type both come from the peer, so it must not be null.
        textMessage.setToId(p2PeerEntity.getPeerId());
        textMessage.setUpdated(nowTime);
        textMessage.setCreated(nowTime);
        textMessage.setGIfEmo(true);
        textMessage.setSessionType(p2PeerEntity.getPeerType());
        textMessage.setMsgType(1);
        textMessage.setStatus(1);
        // The text is stored directly as content, with no entity or JSON wrapping in this class.
        textMessage.setContent(content);

        textMessage.buildSessionKey(true);

        return textMessage;
    }

    /**
     * 需要展示的文字内容
     */
    @Override
    public String getContent() {
        return content;
    }
}
