package com.hr.oa.im.service.manager;

import android.os.Handler;
import android.os.Looper;

import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.db.entity.PeerEntity;
import com.hr.oa.im.db.entity.SessionEntity;
import com.hr.oa.im.service.callback.IMListener;
import com.hr.oa.im.service.entity.UnreadEntity;
import com.hr.oa.im.service.event.PriorityEvent;
import com.hr.oa.im.service.event.UnreadEvent;
import com.hr.oa.utils.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import de.greenrobot.event.EventBus;

/**
 * 未读消息: 登录后取服务器上的未读数 (连同未读消息存库), 之后收到的消息逐条累加并提醒,
 * 打开着的聊天页已读掉的除外; 读过的消息id 告诉服务器.
 */
public class IMUnreadMsgManager extends IMManager {
    private static final IMUnreadMsgManager instance = new IMUnreadMsgManager();

    private final Logger logger = Logger.getLogger(IMUnreadMsgManager.class);
    private final Map<String, UnreadEntity> unreadMap = new ConcurrentHashMap<>();
    /** 各会话已读到的消息id */
    private final Map<String, Integer> readMsgIds = new ConcurrentHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static IMUnreadMsgManager instance() {
        return instance;
    }

    @Override
    public void doOnStart() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 聊天页 (优先级更高) 先拿到本会话的新消息, 显示时确认已读; 这里排在它之后再看, 仍未读的才计数和提醒.
     */
    public void onEventMainThread(PriorityEvent event) {
        if (event.event != PriorityEvent.Event.MSG_RECEIVED_MESSAGE) {
            return;
        }
        final MessageEntity msg = (MessageEntity) event.object;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (msg.getFromId() != IMLoginManager.instance().getLoginId() && !isRead(msg)) {
                    add(msg);
                    IMNotificationManager.instance().onReceiveMessage(msg);
                }
            }
        });
    }

    @Override
    public void reset() {
        unreadMap.clear();
        readMsgIds.clear();
    }

    void onLoginOk() {
        IMSocketManager.instance().sendRequest(IMSocketManager.json("cmd", "unread"), new IMListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject reply) {
                JSONArray list = reply.optJSONArray("unread");
                unreadMap.clear();
                for (int i = 0; list != null && i < list.length(); i++) {
                    JSONObject item = list.optJSONObject(i);
                    JSONArray msgs = item.optJSONArray("msgs");
                    for (int j = 0; msgs != null && j < msgs.length(); j++) {
                        MessageEntity msg = IMMessageManager.instance().parseMessage(msgs.optJSONObject(j));
                        if (msg != null) {
                            IMMessageManager.instance().saveMessage(msg);
                        }
                    }
                    UnreadEntity unread = new UnreadEntity();
                    unread.setPeerId(item.optLong("peerId"));
                    unread.setSessionType(item.optInt("sessionType", 1));
                    unread.setSessionKey(PeerEntity.buildSessionKey(unread.getPeerId(), unread.getSessionType()));
                    unread.setUnReadCnt(item.optInt("count"));
                    unread.setLatestMsgId(item.optInt("latestMsgId"));
                    unreadMap.put(unread.getSessionKey(), unread);
                }
                EventBus.getDefault().post(new UnreadEvent(UnreadEvent.Event.UNREAD_MSG_LIST_OK));
            }

            @Override
            public void onTimeout() {
                logger.e("unread#request timeout");
            }

            @Override
            public void onFailed() {
                logger.e("unread#request failed");
            }
        });
    }

    /**
     * 收到别人的一条消息, 且尚未读过时加一.
     */
    public void add(MessageEntity msg) {
        if (msg.getFromId() == IMLoginManager.instance().getLoginId() || isRead(msg)) {
            return;
        }
        UnreadEntity unread = unreadMap.get(msg.getSessionKey());
        if (unread == null) {
            unread = new UnreadEntity();
            unread.setSessionKey(msg.getSessionKey());
            unread.setPeerId(msg.getFromId());
            unread.setSessionType(msg.getSessionType());
            unreadMap.put(msg.getSessionKey(), unread);
        }
        unread.setUnReadCnt(unread.getUnReadCnt() + 1);
        unread.setLatestMsgId(Math.max(unread.getLatestMsgId(), msg.getMsgId()));
        EventBus.getDefault().post(new UnreadEvent(UnreadEvent.Event.UNREAD_MSG_RECEIVED, unread));
    }

    /** 这条消息已读 (聊天页正开着这个会话时) */
    boolean isRead(MessageEntity msg) {
        Integer read = readMsgIds.get(msg.getSessionKey());
        return read != null && read >= msg.getMsgId();
    }

    public UnreadEntity findUnread(String sessionKey) {
        return sessionKey == null ? null : unreadMap.get(sessionKey);
    }

    /**
     * 会话的未读消息全部已读.
     */
    public void readUnreadSession(String sessionKey) {
        UnreadEntity unread = unreadMap.remove(sessionKey);
        if (unread != null) {
            markRead(sessionKey, unread.getLatestMsgId());
            EventBus.getDefault().post(new UnreadEvent(UnreadEvent.Event.SESSION_READED_UNREAD_MSG, unread));
        }
    }

    /**
     * 聊天页显示了一条收到的消息: 它和它之前的都已读.
     */
    public void ackReadMsg(MessageEntity msg) {
        if (msg.getFromId() == IMLoginManager.instance().getLoginId()) {
            return;
        }
        markRead(msg.getSessionKey(), msg.getMsgId());
        UnreadEntity unread = unreadMap.get(msg.getSessionKey());
        if (unread != null && unread.getLatestMsgId() <= msg.getMsgId()) {
            unreadMap.remove(msg.getSessionKey());
            EventBus.getDefault().post(new UnreadEvent(UnreadEvent.Event.SESSION_READED_UNREAD_MSG, unread));
        }
    }

    private void markRead(String sessionKey, int msgId) {
        Integer read = readMsgIds.get(sessionKey);
        if (msgId <= 0 || (read != null && read >= msgId)) {
            return;
        }
        readMsgIds.put(sessionKey, msgId);
        IMSocketManager.instance().sendRequest(IMSocketManager.json("cmd", "read",
                "peerId", IMSessionManager.getPeerId(sessionKey), "msgId", msgId), null);
    }

    /**
     * 所有会话的未读数之和, 屏蔽的会话不算.
     */
    public int getTotalUnreadCount() {
        int count = 0;
        for (UnreadEntity unread : unreadMap.values()) {
            SessionEntity session = IMSessionManager.instance().findSession(unread.getSessionKey());
            if (session == null || !session.isShieldOpen()) {
                count += unread.getUnReadCnt();
            }
        }
        return count;
    }
}
