/*
 * Keeps the recent-session list in a ConcurrentHashMap keyed by session key, mirrors it to the
 * local database and posts a SessionEvent on EventBus when it changes. onLocalLoginOk fills the
 * map from the database; onLoginOk then requests the server's list and merges each entry through
 * apply, which also handles the replies to top, shield and disable requests and the peer's pushed
 * changes. onMessage moves a session's latest message forward for each sent or received message.
 * getRecentListInfo turns the map into the sorted list shown to the user, pairing each session
 * with its peer and unread record.
 */
package com.hr.oa.im.service.manager;

import android.text.TextUtils;

import com.hr.oa.im.config.DBConstant;
import com.hr.oa.im.db.DBInterface;
import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.db.entity.PeerEntity;
import com.hr.oa.im.db.entity.SessionEntity;
import com.hr.oa.im.service.callback.IMListener;
import com.hr.oa.im.service.entity.JobMessage;
import com.hr.oa.im.service.entity.NotifyMessage;
import com.hr.oa.im.service.entity.RecentInfo;
import com.hr.oa.im.service.entity.TextMessage;
import com.hr.oa.im.service.event.SessionEvent;
import com.hr.oa.utils.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import de.greenrobot.event.EventBus;

/**
 * 最近会话: 本地库中的会话, 登录后以服务器的为准合并 (草稿只在本地). 会话key为 "类型_对方id".
 */
public class IMSessionManager extends IMManager {
    private static final IMSessionManager instance = new IMSessionManager();

    private final Logger logger = Logger.getLogger(IMSessionManager.class);
    private final DBInterface dbInterface = DBInterface.instance();
    /**
     * Every lookup reads this map rather than the database; reset empties it without touching
     * stored rows.
     */
    private final Map<String, SessionEntity> sessionMap = new ConcurrentHashMap<>();

    public static IMSessionManager instance() {
        return instance;
    }

    /**
     * Example: key "1_42" gives peer id 42. The text after the first underscore must parse as a
     * long, or NumberFormatException is thrown; with no underscore the whole key is parsed.
     */
    public static long getPeerId(String sessionKey) {
        return Long.parseLong(sessionKey.substring(sessionKey.indexOf('_') + 1));
    }

    /**
     * Example: key "1_42" gives type 1. A key with no underscore makes indexOf return -1, so
     * substring throws.
     */
    public static int getPeerType(String sessionKey) {
        return Integer.parseInt(sessionKey.substring(0, sessionKey.indexOf('_')));
    }

    @Override
    public void doOnStart() {
    }

    @Override
    public void reset() {
        sessionMap.clear();
    }

    void onLocalLoginOk() {
        // Stored sessions are loaded first; the server merge in onLoginOk later updates these same
        // objects in place, because apply finds them in the map.
        for (SessionEntity session : dbInterface.loadAllSession()) {
            sessionMap.put(session.getSessionKey(), session);
        }
        triggerEvent(SessionEvent.Event.RECENT_SESSION_LIST_SUCCESS);
    }

    /**
     * 登录成功后取服务器上的会话列表.
     */
    void onLoginOk() {
        request(IMSocketManager.json("cmd", "sessions"), new Reply() {
            @Override
            void ok(JSONObject reply) {
                JSONArray list = reply.optJSONArray("sessions");
                List<SessionEntity> changed = new ArrayList<>();
                // A missing "sessions" array counts as empty; the empty batch is still written and
                // the list event still fires.
                for (int i = 0; list != null && i < list.length(); i++) {
                    changed.add(apply(list.optJSONObject(i)));
                }
                // apply has already updated the map, so only the database write is left.
                dbInterface.batchInsertOrUpdateSession(changed);
                triggerEvent(SessionEvent.Event.RECENT_SESSION_LIST_SUCCESS);
            }
        });
    }

    /**
     * 服务器的会话视图写入本地会话 (没有则新建), 返回写好的会话, 未存库.
     */
    private SessionEntity apply(JSONObject s) {
        long peerId = s.optLong("peerId");
        int peerType = s.optInt("peerType", DBConstant.SESSION_TYPE_SINGLE);
        String key = PeerEntity.buildSessionKey(peerId, peerType);
        // Reusing the stored object keeps every field apply does not set, such as data kept only
        // locally.
        SessionEntity session = sessionMap.get(key);
        if (session == null) {
            session = new SessionEntity();
            session.setSessionKey(key);
            session.setPeerId(peerId);
            session.setPeerType(peerType);
            // The creation time is taken from the server only when the session is new here.
            session.setCreated(s.optInt("created"));
            sessionMap.put(key, session);
        }
        session.setIsTop(s.optBoolean("isTop"));
        session.setShieldStatus(s.optInt("shieldStatus"));
        session.setPeerShieldStatus(s.optInt("peerShieldStatus"));
        session.setIsDisableByYou(s.optBoolean("isDisableByYou"));
        session.setIsDisableByPeer(s.optBoolean("isDisableByPeer"));
        // Name and avatar are overwritten only when the server sends a non-empty name; the avatar
        // is then taken as sent, even if empty.
        if (!TextUtils.isEmpty(s.optString("peerName"))) {
            session.setUserName(s.optString("peerName"));
            session.setPeerName(s.optString("peerName"));
            session.setUserAvatar(s.optString("peerAvatar"));
            session.setPeerAvatar(s.optString("peerAvatar"));
        }
        // Only a newer server message replaces the local one: local 10 and server 12 replaces it,
        // server 9 keeps it. A missing latestMsgId reads as 0 and never replaces.
        if (s.optInt("latestMsgId") > session.getLatestMsgId()) {
            long fromId = s.optLong("latestMsgFromId");
            // Rebuilds a message packet for parseMessage. If the latest message came from the peer
            // the recipient is the login user, otherwise the peer: with peerId 42, fromId 42 gives
            // toId = login id, and fromId = login id gives toId 42. The server's "updated" becomes
            // the message time, which setLatest copies into the session's updated time.
            JSONObject latest = IMSocketManager.json("msgId", s.optInt("latestMsgId"), "msgType", s.optInt("latestMsgType"),
                    "fromId", fromId, "toId", fromId == peerId ? IMLoginManager.instance().getLoginId() : peerId,
                    "sessionType", peerType, "content", s.optString("latestMsgContent"), "created", s.optInt("updated"));
            setLatest(session, IMMessageManager.instance().parseMessage(latest));
        }
        // Job fields are replaced only when the server entry carries a jobId.
        if (s.has("jobId")) {
            session.setJobId(s.optInt("jobId"));
            session.setJobTitle(s.optString("title"));
            session.setCompanyName(s.optString("company"));
            session.setArea(s.optString("area"));
            session.setYears(s.optString("years"));
            session.setEducation(s.optString("education"));
            session.setSalary(s.optString("salary"));
        }
        return session;
    }

    /**
     * The session's updated time is set to the message's creation time; getRecentListInfo orders
     * by it.
     */
    private static void setLatest(SessionEntity session, MessageEntity msg) {
        session.setLatestMsgId(msg.getMsgId());
        session.setLatestMsgType(msg.getMsgType());
        session.setLatestMsgFromId(msg.getFromId());
        session.setLatestMsgData(getDisplayText(msg));
        session.setUpdated(msg.getCreated());
    }

    /**
     * 会话列表中显示的最后一条消息.
     */
    public static String getDisplayText(MessageEntity msg) {
        // The casts assume the type code matches the message's class. A notify message with an
        // empty show text falls back to the resume placeholder, and an unknown type shows the
        // error placeholder.
        switch (msg.getMsgType()) {
            case DBConstant.MSG_TYPE_TEXT:
                return ((TextMessage) msg).getTextContent();
            case DBConstant.MSG_TYPE_AUDIO:
                return DBConstant.DISPLAY_FOR_AUDIO;
            case DBConstant.MSG_TYPE_IMAGE:
                return DBConstant.DISPLAY_FOR_IMAGE;
            case DBConstant.MSG_TYPE_FILE:
                return DBConstant.DISPLAY_FOR_FILE;
            case DBConstant.MSG_TYPE_TASK:
                return DBConstant.DISPLAY_FOR_TASK;
            case DBConstant.MSG_TYPE_JOB:
                return DBConstant.DISPLAY_FOR_JOB;
            case DBConstant.MSG_TYPE_NOTIFY:
                String show = ((NotifyMessage) msg).getShowMessage();
                return TextUtils.isEmpty(show) ? DBConstant.DISPLAY_FOR_SEND_RESUME : show;
            default:
                return DBConstant.DISPLAY_FOR_ERROR;
        }
    }

    /**
     * 发出或收到一条消息: 更新 (或新建) 会话的最后一条消息; 职位消息还带上会话的职位.
     */
    void onMessage(MessageEntity msg) {
        SessionEntity session = sessionMap.get(msg.getSessionKey());
        long peerId = getPeerId(msg.getSessionKey());
        // A session first seen through a message is seeded from the contact list when the contact
        // is known; otherwise its name and avatar stay unset.
        if (session == null) {
            session = new SessionEntity();
            session.setSessionKey(msg.getSessionKey());
            session.setPeerId(peerId);
            session.setPeerType(msg.getSessionType());
            session.setCreated(msg.getCreated());
            ContactModelEntity contact = IMContactManager.instance().findContact(peerId);
            if (contact != null) {
                session.setUserName(contact.getMainName());
                session.setUserAvatar(contact.getAvatar());
                session.setPeerName(contact.getMainName());
                session.setPeerAvatar(contact.getAvatar());
            }
        }
        setLatest(session, msg);
        if (msg instanceof JobMessage) {
            JobMessage job = (JobMessage) msg;
            session.setJobId((int) job.getJobId());
            session.setJobTitle(job.getJobName());
            session.setCompanyName(job.getCompanyName());
            session.setArea(job.getAddress());
            session.setYears(job.getYears());
            session.setEducation(job.getEducation());
            session.setSalary(job.getSalary());
            // Fills the name from the job message only if none is known yet: when the login user
            // sent it the peer is the receiver, otherwise the sender.
            if (TextUtils.isEmpty(session.getUserName())) {
                boolean isSend = msg.getFromId() == IMLoginManager.instance().getLoginId();
                session.setUserName(isSend ? job.getReceiver() : job.getSender());
            }
        }
        // Saves and posts RECENT_SESSION_LIST_UPDATE; job messages post the job-name event after
        // that.
        updateSession(session);
        if (msg instanceof JobMessage) {
            triggerEvent(SessionEvent.Event.SET_SESSION_JOB_NAME_SUCCESS);
        }
    }

    public SessionEntity findSession(String sessionKey) {
        return sessionKey == null ? null : sessionMap.get(sessionKey);
    }

    /**
     * 存库并发 RECENT_SESSION_LIST_UPDATE.
     */
    public void updateSession(SessionEntity sessionEntity) {
        saveSession(sessionEntity);
        triggerEvent(SessionEvent.Event.RECENT_SESSION_LIST_UPDATE);
    }

    private void saveSession(SessionEntity sessionEntity) {
        // The map is updated even before the database is ready; until then the session lives only
        // in memory.
        sessionMap.put(sessionEntity.getSessionKey(), sessionEntity);
        if (dbInterface.isInitSuccess()) {
            dbInterface.insertOrUpdateSession(sessionEntity);
        }
    }

    void removeSession(String sessionKey) {
        // Removes the session from the map only, leaving any stored row; the event fires only if
        // something was removed.
        if (sessionMap.remove(sessionKey) != null) {
            triggerEvent(SessionEvent.Event.RECENT_SESSION_LIST_UPDATE);
        }
    }

    /**
     * 会话的对方: 单聊为联系人 (通讯录里没有时用会话里的名字和头像), 群聊为群.
     */
    public PeerEntity findPeerEntity(String sessionKey) {
        // Returns null for an empty key or a key with no underscore or with it first, before
        // parsing.
        if (TextUtils.isEmpty(sessionKey) || sessionKey.indexOf('_') <= 0) {
            return null;
        }
        long peerId = getPeerId(sessionKey);
        if (getPeerType(sessionKey) == DBConstant.SESSION_TYPE_GROUP) {
            return IMGroupManager.instance().findGroup(peerId);
        }
        ContactModelEntity contact = IMContactManager.instance().findContact(peerId);
        SessionEntity session = sessionMap.get(sessionKey);
        // With no contact, builds one from the session's stored name and avatar with status 1;
        // with neither a contact nor a session the result is null.
        if (contact == null && session != null) {
            contact = new ContactModelEntity();
            contact.setUserId(peerId);
            contact.setName(session.getUserName());
            contact.setAvatar(session.getUserAvatar());
            contact.setStatus(1);
            contact.setDataFromNet();
        }
        return contact;
    }

    /**
     * 会话列表: 置顶的在前, 其余按最后更新时间倒序.
     */
    public List<RecentInfo> getRecentListInfo() {
        // Sorts a copy, so the shared map is never reordered and concurrent updates do not disturb
        // the sort.
        List<SessionEntity> sessions = new ArrayList<>(sessionMap.values());
        Collections.sort(sessions, new Comparator<SessionEntity>() {
            @Override
            public int compare(SessionEntity a, SessionEntity b) {
                if (a.getIsTop() != b.getIsTop()) {
                    return a.getIsTop() ? -1 : 1;
                }
                // Example: with updated 100 for a and 200 for b the result is 100, which is
                // positive, so the newer b sorts first.
                return b.getUpdated() - a.getUpdated();
            }
        });
        List<RecentInfo> list = new ArrayList<>();
        for (SessionEntity session : sessions) {
            // Each entry looks up its peer and unread record; the unread record may be null.
            list.add(new RecentInfo(session, findPeerEntity(session.getSessionKey()),
                    IMUnreadMsgManager.instance().findUnread(session.getSessionKey())));
        }
        return list;
    }

    /** 置顶 */
    public void reqTopSession(long peerId, int peerType, boolean isTop) {
        reqSessionSet(peerId, peerType, "top", isTop, SessionEvent.Event.RECENT_SESSION_LIST_UPDATE);
    }

    /** 标记不合适 (屏蔽): 不再提醒, 不计入未读总数 */
    public void reqShieldSession(long peerId, int peerType, boolean isShield) {
        reqSessionSet(peerId, peerType, "shield", isShield, SessionEvent.Event.SET_SESSION_SHEILD_SUCCESS);
    }

    /** 不允许对方再给自己发消息 */
    public void reqSessionDisable(long peerId, int peerType, boolean isDisable) {
        reqSessionSet(peerId, peerType, "disable", isDisable, SessionEvent.Event.SET_SESSION_DISABLE_BY_YOU_SUCCESS);
    }

    private void reqSessionSet(long peerId, int peerType, String field, boolean value, final SessionEvent.Event done) {
        // Example packet for reqTopSession: field "top", value true. Local state changes only
        // after the server replies with code 0 and its view of the session; a timeout, failure or
        // refusal leaves it unchanged and posts no event.
        JSONObject packet = IMSocketManager.json("cmd", "session_set", "peerId", peerId, "peerType", peerType,
                "field", field, "value", value);
        request(packet, new Reply() {
            @Override
            void ok(JSONObject reply) {
                saveSession(apply(reply.optJSONObject("session")));
                // The specific event is posted before the list update.
                triggerEvent(done);
                triggerEvent(SessionEvent.Event.RECENT_SESSION_LIST_UPDATE);
            }
        });
    }

    /**
     * 对方改了屏蔽或禁止设置.
     */
    void onPeerSessionChange(JSONObject packet) {
        JSONObject s = packet.optJSONObject("session");
        if (s == null) {
            return;
        }
        saveSession(apply(s));
        // Any field other than "disable" is reported as a change to the peer's shield setting.
        triggerEvent("disable".equals(packet.optString("field"))
                ? SessionEvent.Event.SET_SESSION_DISABLE_BY_PEER_SUCCESS
                : SessionEvent.Event.SET_SESSION_PEER_SHEILD_SUCCESS);
        triggerEvent(SessionEvent.Event.RECENT_SESSION_LIST_UPDATE);
    }

    public void clearCache() {
        // Stored rows are deleted only when the database is ready, but the map is always cleared.
        if (dbInterface.isInitSuccess()) {
            dbInterface.deleteAllSession();
        }
        reset();
    }

    private void request(JSONObject packet, final Reply reply) {
        IMSocketManager.instance().sendRequest(packet, new IMListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject r) {
                // A reply with no code reads as -1 and counts as refused. Refusals, timeouts and
                // failures are only logged, so Reply.ok runs only on success.
                if (r.optInt("code", -1) == 0) {
                    reply.ok(r);
                } else {
                    logger.e("session#request refused: %s", r.optString("msg"));
                }
            }

            @Override
            public void onTimeout() {
                logger.e("session#request timeout");
            }

            @Override
            public void onFailed() {
                logger.e("session#request failed");
            }
        });
    }

    private void triggerEvent(SessionEvent.Event event) {
        EventBus.getDefault().post(new SessionEvent(event));
    }

    /**
     * Success-only callback for request.
     */
    private abstract static class Reply {
        abstract void ok(JSONObject reply);
    }
}
