package com.hr.oa.im.protobuf.helper;

import com.hr.oa.im.db.entity.PeerEntity;

/**
 * 协议与实体之间的转换; 这里只留会话key.
 */
public class EntityChangeEngine {

    /** 会话key "类型_对方id", 如单聊 (1) 对方 42 为 "1_42" */
    public static String getSessionKey(long peerId, int sessionType) {
        // The key format lives only in PeerEntity.buildSessionKey.
        return PeerEntity.buildSessionKey(peerId, sessionType);
    }
}
