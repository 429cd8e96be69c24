/*
 * Handles chat messages in both directions. Outgoing messages are saved with a sending status and
 * shown in their session, sent over the socket, and then updated with the server's message id or
 * marked failed. Images and audio are uploaded first and sent with the resulting URL. Incoming
 * pushes are parsed into typed messages, dropped if already stored under the same session and id,
 * saved, added to the session and posted as a PriorityEvent. History pages come from the local
 * database; when a page is short, the lowest stored server id decides where a server request
 * resumes, and replies are saved and announced with HISTORY_MSG_OBTAIN. Search scans stored text
 * and post messages.
 */
package com.hr.oa.im.service.manager;

import android.text.TextUtils;

import com.hr.oa.im.config.DBConstant;
import com.hr.oa.im.config.MessageConstant;
import com.hr.oa.im.db.DBInterface;
import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.db.entity.PeerEntity;
import com.hr.oa.im.db.entity.SessionEntity;
import com.hr.oa.im.service.callback.IMListener;
import com.hr.oa.im.service.callback.IOSSUploadListener;
import com.hr.oa.im.service.entity.AudioMessage;
import com.hr.oa.im.service.entity.FileMessage;
import com.hr.oa.im.service.entity.ImageMessage;
import com.hr.oa.im.service.entity.JobMessage;
import com.hr.oa.im.service.entity.LinkMessage;
import com.hr.oa.im.service.entity.NoteMessage;
import com.hr.oa.im.service.entity.NotifyMessage;
import com.hr.oa.im.service.entity.PostMessage;
import com.hr.oa.im.service.entity.RedPacketMessage;
import com.hr.oa.im.service.entity.TaskMessage;
import com.hr.oa.im.service.entity.TextMessage;
import com.hr.oa.im.service.entity.UnknowMessage;
import com.hr.oa.im.service.entity.VoteMessage;
import com.hr.oa.im.service.event.MessageEvent;
import com.hr.oa.im.service.event.PriorityEvent;
import com.hr.oa.im.service.service.OSSManager;
import com.hr.oa.utils.Logger;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 消息: 发送 (先存库, 服务器确认后换成服务器的消息id), 接收, 历史消息 (先查本地库, 不够时向服务器要),
 * 聊天文件和消息搜索.
 */
public class IMMessageManager extends IMManager {
    private static final IMMessageManager instance = new IMMessageManager();
    /** 每页历史消息条数 */
    public static final int PAGE_SIZE = 18;
    /** 大于它的消息id是尚未确认的本地id */
    private static final int LOCAL_MSG_ID = 90000000;

    private final Logger logger = Logger.getLogger(IMMessageManager.class);
    private final DBInterface dbInterface = DBInterface.instance();

    public static IMMessageManager instance() {
        return instance;
    }

    @Override
    public void doOnStart() {
    }

    @Override
    public void reset() {
    }

    // ------------------------------------------------------------ 发送

    public void sendText(TextMessage textMessage) {
        sendMessage(textMessage);
    }

    public void sendJob(JobMessage jobMessage) {
        sendMessage(jobMessage);
    }

    public void sendResumeNotify(NotifyMessage notifyMessage) {
        sendMessage(notifyMessage);
    }

    public void sendTask(TaskMessage taskMessage) {
        sendMessage(taskMessage);
    }

    /**
     * 先上传录音文件, 成功后发送带地址的语音消息.
     */
    public void sendVoice(final AudioMessage audioMessage) {
        // The message is saved with sending status and added to its session before the upload
        // starts. A failed upload marks it failed without ever contacting the server.
        saveAndShow(audioMessage);
        OSSManager.getInstance().uploadFile(audioMessage.getLocalPath(), new UploadListener() {
            @Override
            public void onSuccess(String url) {
                audioMessage.setUrl(url);
                triggerEvent(new MessageEvent(MessageEvent.Event.HANDLER_AUDIO_UPLOAD_SUCCESS, audioMessage));
                // sendMessage saves and shows it again, then sends the message carrying the
                // uploaded URL.
                sendMessage(audioMessage);
            }

            @Override
            public void onFailed(String error) {
                audioMessage.setStatus(MessageConstant.MSG_FAILURE);
                dbInterface.insertOrUpdateMessage(audioMessage);
                triggerEvent(new MessageEvent(MessageEvent.Event.HANDLER_AUDIO_UPLOAD_FAILD, audioMessage));
            }
        });
    }

    /**
     * 逐张上传图片, 每张成功后发送带地址的图片消息.
     */
    public void sendImages(List<ImageMessage> imageMessages) {
        // One upload per image. A failure marks only that image's message as failed; the others
        // continue.
        for (final ImageMessage imageMessage : imageMessages) {
            saveAndShow(imageMessage);
            imageMessage.setLoadStatus(MessageConstant.IMAGE_LOADING);
            OSSManager.getInstance().uploadFile(imageMessage.getPath(), new UploadListener() {
                @Override
                public void onSuccess(String url) {
                    imageMessage.setUrl(url);
                    imageMessage.setLoadStatus(MessageConstant.IMAGE_LOADED_SUCCESS);
                    triggerEvent(new MessageEvent(MessageEvent.Event.HANDLER_IMAGE_UPLOAD_SUCCESS, imageMessage));
                    sendMessage(imageMessage);
                }

                @Override
                public void onFailed(String error) {
                    imageMessage.setLoadStatus(MessageConstant.IMAGE_LOADED_FAILURE);
                    imageMessage.setStatus(MessageConstant.MSG_FAILURE);
                    dbInterface.insertOrUpdateMessage(imageMessage);
                    triggerEvent(new MessageEvent(MessageEvent.Event.HANDLER_IMAGE_UPLOAD_FAILD, imageMessage));
                }
            });
        }
    }

    private void saveAndShow(MessageEntity msg) {
        // Every send path passes through here, so the stored row and the session's latest message
        // exist before any network step.
        msg.setStatus(MessageConstant.MSG_SENDING);
        dbInterface.insertOrUpdateMessage(msg);
        IMSessionManager.instance().onMessage(msg);
    }

    /**
     * 存库后发给服务器; 结果为 ACK_SEND_MESSAGE_OK (消息id换成服务器的), ACK_SEND_MESSAGE_FAILURE
     * 或 ACK_SEND_MESSAGE_TIME_OUT.
     */
    private void sendMessage(final MessageEntity msg) {
        // Text, job, notify and task messages start here. The upload paths reach this point a
        // second time, after the URL is set, and store it again.
        saveAndShow(msg);
        // The message fields are nested under "msg". A null content is sent as an empty string.
        JSONObject packet = IMSocketManager.json("cmd", "msg", "msg", IMSocketManager.json("toId", msg.getToId(),
                "sessionType", msg.getSessionType(), "msgType", msg.getMsgType(),
                "content", msg.getContent() == null ? "" : msg.getContent()));
        IMSocketManager.instance().sendRequest(packet, new IMListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject reply) {
                // Only code 0 counts as sent. The message id is replaced with the server's, so the
                // message leaves the local range at or above LOCAL_MSG_ID.
                if (reply.optInt("code", -1) == 0) {
                    msg.setMsgId(reply.optInt("msgId"));
                    msg.setStatus(MessageConstant.MSG_SUCCESS);
                    dbInterface.insertOrUpdateMessage(msg);
                    // The session is updated again so that its latest message carries the
                    // confirmed id and success status.
                    IMSessionManager.instance().onMessage(msg);
                    triggerEvent(new MessageEvent(MessageEvent.Event.ACK_SEND_MESSAGE_OK, msg));
                } else {
                    logger.e("message#send refused: %s", reply.optString("msg"));
                    fail(msg, MessageEvent.Event.ACK_SEND_MESSAGE_FAILURE);
                }
            }

            @Override
            public void onTimeout() {
                fail(msg, MessageEvent.Event.ACK_SEND_MESSAGE_TIME_OUT);
            }

            @Override
            public void onFailed() {
                fail(msg, MessageEvent.Event.ACK_SEND_MESSAGE_FAILURE);
            }
        });
    }

    /**
     * Stored as failed before the event, so a page reloaded from the database shows the same
     * failed state.
     */
    private void fail(MessageEntity msg, MessageEvent.Event event) {
        msg.setStatus(MessageConstant.MSG_FAILURE);
        dbInterface.insertOrUpdateMessage(msg);
        triggerEvent(new MessageEvent(event, msg));
    }

    // ------------------------------------------------------------ 接收

    /**
     * 服务器推来的新消息: 存库, 更新会话, 再以 PriorityEvent 发出 (聊天页优先处理, 其余记为未读).
     */
    void onRecvMessage(JSONObject json) {
        MessageEntity msg = parseMessage(json);
        // Duplicate check by session key and message id, so a repeated push is dropped with no
        // events. A null result happens only for a null JSON.
        if (msg == null || dbInterface.getMsgEntity(msg.getSessionKey(), msg.getMsgId()) != null) {
            return;
        }
        saveMessage(msg);
        IMSessionManager.instance().onMessage(msg);
        // Incoming audio is fetched right away. The event below is posted without waiting for the
        // download.
        if (msg instanceof AudioMessage) {
            downloadAudio((AudioMessage) msg);
        }
        // A plain post, where subscriber priority decides who sees it first. A chat page showing
        // this session may cancel further delivery.
        EventBus.getDefault().post(new PriorityEvent(PriorityEvent.Event.MSG_RECEIVED_MESSAGE, msg));
    }

    private void downloadAudio(final AudioMessage msg) {
        // With no URL there is nothing to download, and the message keeps its load status
        // unchanged.
        if (TextUtils.isEmpty(msg.getUrl())) {
            return;
        }
        // The file is placed under filesDir/audio and named from the session key and id; for
        // example, key K and id 7 give K_7.
        File file = new File(new File(ctx.getFilesDir(), "audio"), msg.getSessionKey() + "_" + msg.getMsgId());
        OSSManager.getInstance().downloadFile(msg.getUrl(), file, new IMListener<File>() {
            @Override
            public void onSuccess(File f) {
                msg.setLocalPath(f.getAbsolutePath());
                msg.setLoadStatus(MessageConstant.AUDIO_LOADED_SUCCESS);
                dbInterface.insertOrUpdateMessage(msg);
                triggerEvent(new MessageEvent(MessageEvent.Event.HANDLER_AUDIO_DOWNLOAD_SUCCESS, msg));
            }

            @Override
            public void onTimeout() {
                // A timeout is treated like a failure: the load status is set to failed and saved,
                // and no event is posted.
                onFailed();
            }

            @Override
            public void onFailed() {
                msg.setLoadStatus(MessageConstant.AUDIO_LOADED_FAILURE);
                dbInterface.insertOrUpdateMessage(msg);
            }
        });
    }

    /**
     * 服务器的消息 JSON 转成对应类型的消息; 自己发出的消息以对方为会话.
     */
    MessageEntity parseMessage(JSONObject json) {
        if (json == null) {
            return null;
        }
        MessageEntity entity = new MessageEntity();
        // opt methods read missing fields as 0, except sessionType, which defaults to a single
        // chat. Both timestamps take the server's created value.
        entity.setMsgId(json.optInt("msgId"));
        entity.setFromId(json.optLong("fromId"));
        entity.setToId(json.optLong("toId"));
        entity.setSessionType(json.optInt("sessionType", DBConstant.SESSION_TYPE_SINGLE));
        entity.setMsgType(json.optInt("msgType"));
        entity.setContent(json.optString("content"));
        entity.setCreated(json.optInt("created"));
        entity.setUpdated(json.optInt("created"));
        entity.setStatus(MessageConstant.MSG_SUCCESS);
        // true when the current user is the sender. getLoginId reads the saved login info.
        entity.buildSessionKey(entity.getFromId() == IMLoginManager.instance().getLoginId());
        // Empty content skips the type switch and always yields a text message, whatever msgType
        // says.
        if (TextUtils.isEmpty(entity.getContent())) {
            return TextMessage.parseFromNet(entity);
        }
        switch (entity.getMsgType()) {
            case DBConstant.MSG_TYPE_TEXT:
                return TextMessage.parseFromNet(entity);
            case DBConstant.MSG_TYPE_AUDIO:
                return AudioMessage.parseFromNet(entity);
            case DBConstant.MSG_TYPE_IMAGE:
                return ImageMessage.parseFromNet(entity);
            case DBConstant.MSG_TYPE_FILE:
                return FileMessage.parseFromNet(entity);
            case DBConstant.MSG_TYPE_TASK:
                return TaskMessage.parseFromNet(entity);
            case DBConstant.MSG_TYPE_RED_PACKET:
                return RedPacketMessage.parseFromNet(entity);
            case DBConstant.MSG_TYPE_POST:
                return PostMessage.parseFromNet(entity);
            case DBConstant.MSG_TYPE_VOTE:
                return VoteMessage.parseFromNet(entity);
            case DBConstant.MSG_TYPE_LINK:
                return LinkMessage.parseFromNet(entity);
            case DBConstant.MSG_TYPE_NOTE:
                return NoteMessage.parseFromNet(entity);
            case DBConstant.MSG_TYPE_JOB:
                return JobMessage.parseFromNet(entity);
            case DBConstant.MSG_TYPE_NOTIFY:
                return NotifyMessage.parseFromNet(entity);
            default:
                // msgType values not listed above become UnknowMessage instead of being dropped.
                return UnknowMessage.parseFromNet(entity);
        }
    }

    /**
     * 存库; 本地已有同一会话同一消息id 的消息时保留本地的 (如已下载的语音), 返回库中的那条.
     */
    MessageEntity saveMessage(MessageEntity msg) {
        // Looked up by session key plus message id, then the full stored row is reloaded by its
        // database id. If that reload returns null, the parsed message is returned without being
        // saved.
        MessageEntity old = dbInterface.getMsgEntity(msg.getSessionKey(), msg.getMsgId());
        if (old != null) {
            MessageEntity stored = dbInterface.getMessageById(old.getId());
            return stored != null ? stored : msg;
        }
        dbInterface.insertOrUpdateMessage(msg);
        return msg;
    }

    // ------------------------------------------------------------ 历史消息

    /**
     * 打开会话时的前 historyTimes 页, 新的在前. 本地不够时向服务器要更早的消息, 到达后发 HISTORY_MSG_OBTAIN.
     */
    public List<MessageEntity> loadHistoryMsg(int historyTimes, String sessionKey, PeerEntity peerEntity) {
        // For example, historyTimes 2 asks for 36 messages.
        int want = historyTimes * PAGE_SIZE;
        List<MessageEntity> list = new ArrayList<>(
                dbInterface.getHistoryMsg(sessionKey, Integer.MAX_VALUE - 1, Integer.MAX_VALUE, want));
        SessionEntity session = IMSessionManager.instance().findSession(sessionKey);
        // Starts one past the session's latest id. For example, latest 120 gives 121, so with no
        // stored server ids a request ends at 120. If there is no session, 1 blocks any request.
        int lowest = lowestServerMsgId(list, session == null ? 1 : session.getLatestMsgId() + 1);
        // For example, 18 stored rows out of 36 wanted, with lowest id 100, request 18 messages
        // ending at id 99. Nothing is requested without a peer.
        if (list.size() < want && lowest > 1 && peerEntity != null) {
            reqHistoryMsg(peerEntity.getPeerId(), peerEntity.getPeerType(), lowest - 1, want - list.size());
        }
        return list;
    }

    /**
     * topMsg 之前的一页, 新的在前; 本地不够时同样向服务器要.
     */
    public List<MessageEntity> loadHistoryMsg(MessageEntity topMsg, int historyTimes) {
        String sessionKey = topMsg.getSessionKey();
        List<MessageEntity> list = new ArrayList<>(
                dbInterface.getHistoryMsg(sessionKey, topMsg.getMsgId() - 1, topMsg.getCreated(), PAGE_SIZE));
        int start;
        // A confirmed top message sets the start. An unconfirmed one falls back to the session's
        // latest id plus one.
        if (topMsg.getMsgId() < LOCAL_MSG_ID) {
            start = topMsg.getMsgId();
        } else {
            SessionEntity session = IMSessionManager.instance().findSession(sessionKey);
            start = session == null ? 1 : session.getLatestMsgId() + 1;
        }
        int lowest = lowestServerMsgId(list, start);
        // For example, 10 local rows with lowest id 50 request 8 messages ending at id 49. A
        // lowest id of 1 means nothing older exists.
        if (list.size() < PAGE_SIZE && lowest > 1) {
            reqHistoryMsg(IMSessionManager.getPeerId(sessionKey), IMSessionManager.getPeerType(sessionKey),
                    lowest - 1, PAGE_SIZE - list.size());
        }
        return list;
    }

    private static int lowestServerMsgId(List<MessageEntity> list, int lowest) {
        for (MessageEntity msg : list) {
            // Zero and local ids are skipped, so the result is never above the start value passed
            // in.
            if (msg.getMsgId() > 0 && msg.getMsgId() < LOCAL_MSG_ID && msg.getMsgId() < lowest) {
                lowest = msg.getMsgId();
            }
        }
        return lowest;
    }

    /**
     * 检查 lastMsgId 及之前共 count 条消息是否都在本地, 缺的向服务器要.
     */
    public void refreshDBMsg(long peerId, int peerType, String sessionKey, int lastMsgId, int count) {
        // Local ids, ids of 0 or below and non-positive counts return at once.
        if (lastMsgId <= 0 || lastMsgId >= LOCAL_MSG_ID || count <= 0) {
            return;
        }
        // For example, lastMsgId 30 and count 10 give begin 21 and expect 10 ids. lastMsgId 5 and
        // count 10 clamp begin to 1 and expect 5.
        int begin = Math.max(1, lastMsgId - count + 1);
        List<Integer> ids = dbInterface.refreshHistoryMsgId(sessionKey, begin, lastMsgId);
        if (ids.size() < lastMsgId - begin + 1) {
            // Any gap requests the whole range ending at lastMsgId, not just the missing ids.
            reqHistoryMsg(peerId, peerType, lastMsgId, lastMsgId - begin + 1);
        }
    }

    /**
     * 向服务器要 lastMsgId (含) 之前的 count 条消息, 存库后发 HISTORY_MSG_OBTAIN.
     */
    private void reqHistoryMsg(long peerId, int peerType, int lastMsgId, int count) {
        requestMessages("history", peerId, lastMsgId, count, new IMListener<ArrayList<MessageEntity>>() {
            @Override
            public void onSuccess(ArrayList<MessageEntity> list) {
                for (int i = 0; i < list.size(); i++) {
                    // Each reply message is replaced in place by the row as stored, so the event
                    // carries the local copies.
                    list.set(i, saveMessage(list.get(i)));
                }
                if (!list.isEmpty()) {
                    // The first message goes along for session filtering. An empty reply posts
                    // nothing.
                    MessageEvent event = new MessageEvent(MessageEvent.Event.HISTORY_MSG_OBTAIN, list.get(0), list);
                    triggerEvent(event);
                }
            }

            @Override
            public void onTimeout() {
                // Timeouts and failures are only logged; no event reaches the page.
                logger.e("message#history timeout");
            }

            @Override
            public void onFailed() {
                logger.e("message#history failed");
            }
        });
    }

    /**
     * 会话中的图片和文件, lastMsgId 为 0 时从最新的开始; 结果为 GET_FILE_MESSAGE_SUCCESS 或 GET_FILE_MESSAGE_FAILD.
     */
    public void reqFileMsg(long peerId, int peerType, int lastMsgId, int count) {
        requestMessages("files", peerId, lastMsgId, count, new IMListener<ArrayList<MessageEntity>>() {
            @Override
            public void onSuccess(ArrayList<MessageEntity> list) {
                triggerEvent(new MessageEvent(MessageEvent.Event.GET_FILE_MESSAGE_SUCCESS, list));
            }

            @Override
            public void onTimeout() {
                // A timeout is reported as a failure: GET_FILE_MESSAGE_FAILD with an empty list.
                onFailed();
            }

            @Override
            public void onFailed() {
                triggerEvent(new MessageEvent(MessageEvent.Event.GET_FILE_MESSAGE_FAILD, new ArrayList<MessageEntity>()));
            }
        });
    }

    private void requestMessages(String cmd, long peerId, int lastMsgId, int count,
                                 final IMListener<ArrayList<MessageEntity>> listener) {
        // The same packet shape is used for history and files; only cmd differs.
        JSONObject packet = IMSocketManager.json("cmd", cmd, "peerId", peerId, "lastMsgId", lastMsgId, "count", count);
        IMSocketManager.instance().sendRequest(packet, new IMListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject reply) {
                JSONArray msgs = reply.optJSONArray("msgs");
                // A nonzero or missing code, or a missing msgs array, fails the whole request.
                if (reply.optInt("code", -1) != 0 || msgs == null) {
                    listener.onFailed();
                    return;
                }
                ArrayList<MessageEntity> list = new ArrayList<>();
                for (int i = 0; i < msgs.length(); i++) {
                    MessageEntity msg = parseMessage(msgs.optJSONObject(i));
                    // optJSONObject gives null for items that are not objects, and those are
                    // skipped, so the list can be shorter than msgs.
                    if (msg != null) {
                        list.add(msg);
                    }
                }
                listener.onSuccess(list);
            }

            @Override
            public void onTimeout() {
                listener.onTimeout();
            }

            @Override
            public void onFailed() {
                listener.onFailed();
            }
        });
    }

    // ------------------------------------------------------------ 搜索

    /**
     * 内容含 key 的文本和帖子消息, 命中位置记在各自的 SearchElement.
     */
    public List<MessageEntity> getSearchAllMessageList(String key) {
        return search(dbInterface.getAllMsg(), key);
    }

    public List<MessageEntity> getMessageListBySessionKey(String sessionKey, String key) {
        return search(dbInterface.getAllMsgBySessionKey(sessionKey), key);
    }

    private static List<MessageEntity> search(List<MessageEntity> all, String key) {
        List<MessageEntity> result = new ArrayList<>();
        if (TextUtils.isEmpty(key)) {
            return result;
        }
        for (MessageEntity msg : all) {
            // Only text and post messages are searched. Other types get null content and never
            // match.
            String content = msg instanceof TextMessage ? ((TextMessage) msg).getTextContent()
                    : msg instanceof PostMessage ? ((PostMessage) msg).getTextContent() : null;
            int index = content == null ? -1 : content.indexOf(key);
            if (index >= 0) {
                // The match range is written onto the message itself and overwritten by a later
                // search. For example, key "ab" in "xxab" gives 2..4.
                msg.getSearchElement().startIndex = index;
                msg.getSearchElement().endIndex = index + key.length();
                result.add(msg);
            }
        }
        return result;
    }

    public void clearCache() {
        // The delete is skipped when the database is not open. There is no in-memory state to
        // clear.
        if (dbInterface.isInitSuccess()) {
            dbInterface.deleteAllMessage();
        }
    }

    private void triggerEvent(MessageEvent event) {
        // A plain post, unlike the sticky login events.
        EventBus.getDefault().post(event);
    }

    /** 上传回调中只用到结果 */
    private abstract static class UploadListener implements IOSSUploadListener {
        /**
         * Start and progress callbacks do nothing, so subclasses implement only onSuccess and
         * onFailed.
         */
        @Override
        public void onStart(OSSAsyncTask task) {
        }

        @Override
        public void onProgress(long currentSize, long totalSize) {
        }
    }
}
