/*
 * Extends MessageEntity so that one stored row carries a list of sub-messages. analysisContent
 * parses the JSON content into msgList with Gson. setMsgList stores a list and then rebuilds
 * content through the inherited getMessageJsonStr. getJsonObj returns the sub-messages as plain
 * MessageEntity copies and needs msgList to be set first by one of those two methods.
 */
package com.hr.oa.im.service.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hr.oa.im.db.entity.MessageEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 混合消息: 一行中保存多条子消息 (content 为子消息的 JSON 数组). 子消息以负的 id 区分,
 * 更新子消息时改写父消息这一行 (DBInterface#insertOrUpdateMix).
 */
public class MixMessage extends MessageEntity implements Serializable {

    private List<MessageEntity> msgList;

    public MixMessage(MessageEntity entity) {
        super(entity);
    }

    @Override
    public void analysisContent() {
        // Reset first so a re-parse never keeps an old list; malformed JSON and null content both
        // end as an empty list, so msgList is non-null after this call.
        msgList = null;
        if (content != null) {
            try {
                msgList = new Gson().fromJson(content, new TypeToken<List<MessageEntity>>() {
                }.getType());
            } catch (RuntimeException e) {
                msgList = null;
            }
        }
        if (msgList == null) {
            msgList = new ArrayList<>();
        }
    }

    @Override
    public Object getJsonObj() {
        List<MessageEntity> plain = new ArrayList<>();
        for (MessageEntity sub : msgList) {
            // The copy constructor plus an explicit content set give plain MessageEntity objects,
            // whatever subclasses msgList holds.
            MessageEntity copy = new MessageEntity(sub);
            copy.setContent(sub.getContent());
            plain.add(copy);
        }
        return plain;
    }

    public List<MessageEntity> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<MessageEntity> msgList) {
        this.msgList = msgList;
        // content is rebuilt at once; later edits to the list itself are not reflected until this
        // is called again.
        setContent(getMessageJsonStr());
    }
}
