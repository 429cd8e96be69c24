/*
 * Represents one stored message whose body is JSON text in content. Subclasses override
 * analysisContent to parse content into their own object and getJsonObj to return it;
 * getMessageJsonStr turns that object back into JSON, or returns content unchanged when there is
 * none. The session type is filled lazily from the numeric prefix of sessionKey, and both
 * getPeerId and buildSessionKey depend on it. PeerEntity's key format therefore links messages to
 * their peers.
 */
package com.hr.oa.im.db.entity;

import com.google.gson.Gson;
import com.hr.oa.im.service.entity.SearchElement;
import com.hr.oa.utils.im.pinyin.PinYin;

import java.io.Serializable;

/**
 * 消息, 表 Message 的一行. 各类消息的内容以 JSON 存在 content 中, 子类解析为自己的内容对象
 * (getJsonObj) 并在每次修改后写回 content.
 */
public class MessageEntity implements Serializable {

    /**
     * A single Gson instance, shared by every message, handles both parsing and serializing.
     */
    private static final Gson GSON = new Gson();

    protected Long id;
    protected int msgId;
    protected long fromId;
    protected long toId;
    protected String sessionKey;
    protected String content;
    protected int msgType;
    protected int status;
    protected int created;
    protected int updated;

    /** 1 单聊, 2 群聊; 不入库, 读库时由 sessionKey 得出 */
    protected int sessionType;
    protected boolean isGIfEmo;

    /**
     * Per-instance search helpers; they are not copied by the copy constructor, so a copy starts
     * with fresh ones.
     */
    private PinYin.PinYinElement pinyinElement = new PinYin.PinYinElement();
    private SearchElement searchElement = new SearchElement();

    public MessageEntity() {
    }

    public MessageEntity(Long id, int msgId, long fromId, long toId, String sessionKey, String content,
                         int msgType, int status, int created, int updated) {
        this.id = id;
        this.msgId = msgId;
        this.fromId = fromId;
        this.toId = toId;
        this.sessionKey = sessionKey;
        this.content = content;
        this.msgType = msgType;
        this.status = status;
        this.created = created;
        this.updated = updated;
    }

    /**
     * 复制基础字段, 然后由子类解析 content.
     */
    public MessageEntity(MessageEntity entity) {
        // Goes through the main constructor for the stored fields, then copies the two fields it
        // does not take. analysisContent runs last, so an override sees the copied content.
        this(entity.id, entity.msgId, entity.fromId, entity.toId, entity.sessionKey, entity.content,
                entity.msgType, entity.status, entity.created, entity.updated);
        sessionType = entity.sessionType;
        isGIfEmo = entity.isGIfEmo;
        analysisContent();
    }

    /** 子类把 content 解析为内容对象 */
    public void analysisContent() {
    }

    /** 子类的内容对象, 基础消息没有 */
    public Object getJsonObj() {
        return null;
    }

    /** content 解析失败时返回 null */
    public Object getJsonObj(String json, Class<?> cls) {
        try {
            // Any RuntimeException from Gson, such as malformed JSON, becomes null, so callers
            // must check for null. A null json string also yields null.
            return GSON.fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** 内容对象的 JSON; 没有内容对象时为 content 本身 */
    public String getMessageJsonStr() {
        Object obj = getJsonObj();
        // The base getJsonObj returns null, so a plain MessageEntity returns content as is.
        return obj == null ? content : GSON.toJson(obj);
    }

    /**
     * 对端id: 单聊中自己发出的消息为 toId, 收到的为 fromId; 群聊总是 toId (群id).
     */
    public long getPeerId(boolean isSend) {
        // Example with fromId 7 and toId 9: in a single chat (type 1) a sent message gives 9 and a
        // received one gives 7; in a group (type 2) both give 9. A type of 0 also gives toId.
        if (getSessionType() == 1 && !isSend) {
            return fromId;
        }
        return toId;
    }

    /**
     * 由会话类型和对端id生成会话key, 与 PeerEntity#getSessionKey 相同.
     */
    public String buildSessionKey(boolean isSend) {
        // Overwrites the stored sessionKey. Example: type 2 and toId 300 give "2_300".
        sessionKey = PeerEntity.buildSessionKey(getPeerId(isSend), getSessionType());
        return sessionKey;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public long getFromId() {
        return fromId;
    }

    public void setFromId(long fromId) {
        this.fromId = fromId;
    }

    public long getToId() {
        return toId;
    }

    public void setToId(long toId) {
        this.toId = toId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCreated() {
        return created;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public int getUpdated() {
        return updated;
    }

    public void setUpdated(int updated) {
        this.updated = updated;
    }

    public int getSessionType() {
        // Parses only while the type is still 0 and a key exists, then caches the result in the
        // field. Example: "2_300" has '_' at index 1, so the prefix "2" gives 2. A key starting
        // with '_' is skipped, and a non-numeric prefix returns 0 without caching, so the parse is
        // retried on the next call.
        if (sessionType == 0 && sessionKey != null) {
            int split = sessionKey.indexOf('_');
            if (split > 0) {
                try {
                    sessionType = Integer.parseInt(sessionKey.substring(0, split));
                } catch (NumberFormatException e) {
                    return 0;
                }
            }
        }
        return sessionType;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public boolean isGIfEmo() {
        return isGIfEmo;
    }

    public void setGIfEmo(boolean GIfEmo) {
        isGIfEmo = GIfEmo;
    }

    public PinYin.PinYinElement getPinyinElement() {
        return pinyinElement;
    }

    public SearchElement getSearchElement() {
        return searchElement;
    }
}
