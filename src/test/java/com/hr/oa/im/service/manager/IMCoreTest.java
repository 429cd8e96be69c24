package com.hr.oa.im.service.manager;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.hr.oa.IMApplication;
import com.hr.oa.IMProjectConfig;
import com.hr.oa.R;
import com.hr.oa.im.IMBusManager;
import com.hr.oa.im.activity.ChatActivity;
import com.hr.oa.im.db.DBInterface;
import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.db.entity.SessionEntity;
import com.hr.oa.im.db.entity.UserLoginEntity;
import com.hr.oa.im.protobuf.helper.EntityChangeEngine;
import com.hr.oa.im.service.entity.ImageMessage;
import com.hr.oa.im.service.entity.JobEntity;
import com.hr.oa.im.service.entity.JobMessage;
import com.hr.oa.im.service.entity.TextMessage;
import com.hr.oa.im.service.event.LoginEvent;
import com.hr.oa.im.service.event.MessageEvent;
import com.hr.oa.im.service.event.PriorityEvent;
import com.hr.oa.im.service.event.SessionEvent;
import com.hr.oa.im.service.service.IMService;
import com.hr.oa.net.NetError;
import com.hr.oa.net.NotKeyData;
import com.hr.oa.net.OkGoCallback;
import com.hr.oa.ui.TTLoginActivity;
import com.lzy.okgo.OkGo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import cn.solraren.job.customer.AppServer;
import de.greenrobot.event.EventBus;
import imserver.ImMessageServer;
import jobserver.JobApiServer;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The IM core against the message server stand-in: user 101 runs through the managers, user 202
 * is a plain socket client speaking the same JSON lines.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IMApplication.class)
public class IMCoreTest {
    private static final long ME = 101, PEER = 202;
    private static final String KEY = "1_202";

    private ImMessageServer server;
    private ServiceController<IMService> service;
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        server = new ImMessageServer();
        server.start(0);
        String base = "http://127.0.0.1:" + server.port();
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(IMService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, IMService.class),
                service.get().onBind(null));
        IMProjectConfig.getInstance().init(app, base, base + "/msg_server");
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0;
            }
        });
        shadowOf(android.os.Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(this);
        IMLoginManager.instance().logOut();
        service.destroy();
        server.stop();
    }

    public void onEvent(LoginEvent event) {
        events.add(event);
    }

    public void onEvent(MessageEvent event) {
        events.add(event.getEvent());
    }

    public void onEvent(SessionEvent event) {
        events.add(event.getEvent());
    }

    private void login(long userId, String token) {
        UserLoginEntity user = new UserLoginEntity();
        user.setUserId(userId);
        user.setCompanyId(10000);
        user.setToken(token);
        user.setUserType("Person");
        user.setName("求职者" + userId);
        IMBusManager.getInstance().saveLoginInfo(user);
        IMBusManager.getInstance().login();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("condition not reached");
    }

    private void loginAndWait() throws Exception {
        login(ME, "token-101");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return IMLoginManager.instance().isLogined()
                        && events.lastIndexOf(SessionEvent.Event.RECENT_SESSION_LIST_SUCCESS) > events.indexOf(LoginEvent.LOGIN_OK)
                        && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0;
            }
        });
    }

    /** User 202 as a bare client of the message server. */
    private class Peer {
        final Socket socket;
        final Writer out;
        final BlockingQueue<JSONObject> in = new LinkedBlockingQueue<>();

        Peer() throws Exception {
            this(PEER, "android");
        }

        Peer(long userId, String client) throws Exception {
            JSONObject address = new JSONObject(read(new URL("http://127.0.0.1:" + server.port() + "/msg_server")))
                    .getJSONObject("data");
            socket = new Socket(address.getString("host"), address.getInt("port"));
            out = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
            new Thread() {
                public void run() {
                    try {
                        BufferedReader r = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
                        for (String line; (line = r.readLine()) != null; ) {
                            in.add(new JSONObject(line));
                        }
                    } catch (Exception closed) {
                        // done
                    }
                }
            }.start();
            send(IMSocketManager.json("cmd", "login", "userId", userId, "token", "token-" + userId, "name", "招聘者",
                    "clientType", client));
            assertEquals(0, next("login").getInt("code"));
        }

        void send(JSONObject packet) throws IOException {
            out.write(packet + "\n");
            out.flush();
        }

        void text(String body) throws Exception {
            send(IMSocketManager.json("cmd", "msg", "msg", IMSocketManager.json("toId", ME, "sessionType", 1,
                    "msgType", 1, "content", "{\"content\":\"" + body + "\"}")));
            assertEquals(0, next("msg").getInt("code"));
        }

        JSONObject next(String cmd) throws Exception {
            for (JSONObject p; (p = in.poll(5, TimeUnit.SECONDS)) != null; ) {
                if (cmd.equals(p.getString("cmd"))) {
                    return p;
                }
            }
            throw new AssertionError("no " + cmd + " packet");
        }
    }

    private static String read(URL url) throws IOException {
        BufferedReader r = new BufferedReader(new InputStreamReader(url.openStream(), "UTF-8"));
        return r.readLine();
    }

    /** After a kick-out, the IM log-in screen logs in through the job API and IM connects again. */
    @Test
    public void logsInThroughTheJobApiAndTheMsgServerLookup() throws Exception {
        JobApiServer api = AppServer.start();
        long userId = AppServer.register("13900016001", "seeker16", false);
        Application app = RuntimeEnvironment.getApplication();
        IMProjectConfig.getInstance().init(app, "http://127.0.0.1:" + api.port(), "http://127.0.0.1:" + server.port() + "/msg_server");
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        TTLoginActivity screen = Robolectric.buildActivity(TTLoginActivity.class,
                new Intent(app, TTLoginActivity.class).putExtra("isKicOut", true)).setup().get();
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13900016001");
        ((EditText) screen.findViewById(R.id.et_pswd)).setText("seeker16");
        screen.findViewById(R.id.tv_login).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return IMLoginManager.instance().isLogined();
            }
        });
        assertTrue(events.contains(LoginEvent.LOGIN_OK));
        assertEquals(userId, IMLoginManager.instance().getLoginId());
        assertEquals("Person", IMLoginManager.instance().getLoginInfo().getUserType());
        assertTrue(DBInterface.instance().isInitSuccess());
        assertEquals(ChatActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginWithoutTokenFails() {
        login(ME, "");
        assertTrue(events.contains(LoginEvent.LOGIN_AUTH_FAILED));
        assertFalse(IMLoginManager.instance().isLogined());
    }

    /** A refused reply whose data holds none of the keys that carry a model is an error, not a result. */
    @Test
    public void refusedReplyWithOtherDataIsAnError() throws Exception {
        OkGoCallback<NotKeyData<String>> callback = new OkGoCallback<NotKeyData<String>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<NotKeyData<String>> response) {
            }
        };
        Response reply = new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(ResponseBody.create(
                        MediaType.parse("application/json"), "{\"isOk\":\"false\",\"message\":\"已关闭\",\"data\":{\"state\":1}}"))
                .build();
        try {
            callback.convertResponse(reply);
            fail("a refused reply came back as a result");
        } catch (NetError e) {
            assertEquals("已关闭", e.getMessage());
        }
    }

    @Test
    public void pcLoginOfTheSameUserCanBeKicked() throws Exception {
        loginAndWait();
        IMLoginManager.instance().reqKickPCClient();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return events.contains(LoginEvent.KICK_PC_FAILED);
            }
        });
        Peer pc = new Peer(ME, "pc");
        IMLoginManager.instance().reqKickPCClient();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return events.contains(LoginEvent.KICK_PC_SUCCESS);
            }
        });
        pc.next("kicked");
        assertTrue(IMLoginManager.instance().isLogined());
    }

    @Test
    public void secondPhoneLoginKicksThisOneOut() throws Exception {
        loginAndWait();
        new Peer(ME, "android");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return events.contains(LoginEvent.KICKED_OUT);
            }
        });
        assertFalse(IMLoginManager.instance().isLogined());
        assertEquals(null, IMBusManager.getInstance().getLoginInfo());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.hr.oa.ui.TTLoginActivity", next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isKicOut", false));
    }

    @Test
    public void textGoesBothWaysAndCountsUnread() throws Exception {
        loginAndWait();
        Peer peer = new Peer();
        peer.text("你好");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return IMUnreadMsgManager.instance().getTotalUnreadCount() == 1;
            }
        });
        SessionEntity session = IMSessionManager.instance().findSession(KEY);
        assertEquals("你好", session.getLatestMsgData());
        assertEquals(PEER, IMSessionManager.instance().findPeerEntity(KEY).getPeerId());
        assertEquals(1, DBInterface.instance().getLastMsg(KEY).getMsgId());

        final TextMessage reply = TextMessage.buildForSend(ME, PEER, 1).setTextContent("收到");
        assertEquals(KEY, reply.getSessionKey());
        IMMessageManager.instance().sendText(reply);
        JSONObject pushed = peer.next("msg").getJSONObject("msg");
        assertEquals(ME, pushed.getLong("fromId"));
        assertTrue(pushed.getString("content").contains("收到"));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return events.contains(MessageEvent.Event.ACK_SEND_MESSAGE_OK);
            }
        });
        assertEquals(2, reply.getMsgId());
        assertEquals(3, reply.getStatus());

        IMUnreadMsgManager.instance().readUnreadSession(KEY);
        assertEquals(0, IMUnreadMsgManager.instance().getTotalUnreadCount());
    }

    @Test
    public void newMessageNotificationIsSilentWhenSoundIsOff() throws Exception {
        boolean notify = IMBusManager.getInstance().isMsgNotify(), sound = IMBusManager.getInstance().isSound();
        IMBusManager.getInstance().setMsgNotify(true);
        IMBusManager.getInstance().setSound(false);
        try {
            loginAndWait();
            new Peer().text("你好");
            final NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return !shadowOf(manager).getAllNotifications().isEmpty();
                }
            });
            String channel = shadowOf(manager).getAllNotifications().get(0).getChannelId();
            assertEquals(null, manager.getNotificationChannel(channel).getSound());
        } finally {
            IMBusManager.getInstance().setMsgNotify(notify);
            IMBusManager.getInstance().setSound(sound);
        }
    }

    @Test
    public void sessionKeyIsThePeerWhicheverWayTheMessageGoes() throws Exception {
        login(ME, "");
        MessageEntity sent = IMMessageManager.instance().parseMessage(IMSocketManager.json(
                "msgId", 3, "fromId", ME, "toId", PEER, "sessionType", 1, "msgType", 1, "content", "{}"));
        MessageEntity received = IMMessageManager.instance().parseMessage(IMSocketManager.json(
                "msgId", 4, "fromId", PEER, "toId", ME, "sessionType", 1, "msgType", 1, "content", "{}"));
        assertEquals(KEY, sent.getSessionKey());
        assertEquals(KEY, received.getSessionKey());
        assertEquals(KEY, EntityChangeEngine.getSessionKey(PEER, 1));
        assertEquals(PEER, IMSessionManager.getPeerId(KEY));
        assertEquals(2, IMSessionManager.getPeerType("2_7"));
    }

    @Test
    public void jobCardSetsTheSessionJobOnBothSides() throws Exception {
        loginAndWait();
        Peer peer = new Peer();
        JobEntity job = new JobEntity();
        job.setJobId(7);
        job.setTitle("Java 工程师");
        job.setCompany("光谷云软件");
        job.setReceiver("招聘者");
        IMMessageManager.instance().sendJob(JobMessage.buildForSend(job, ME, PEER, 1));
        assertEquals(22, peer.next("msg").getJSONObject("msg").getInt("msgType"));
        SessionEntity session = IMSessionManager.instance().findSession(KEY);
        assertEquals(7, session.getJobId());
        assertEquals("Java 工程师", session.getJobTitle());
        assertEquals("招聘者", session.getUserName());

        peer.send(IMSocketManager.json("cmd", "sessions"));
        JSONObject seen = peer.next("sessions").getJSONArray("sessions").getJSONObject(0);
        assertEquals(ME, seen.getLong("peerId"));
        assertEquals("Java 工程师", seen.getString("title"));
        assertEquals(1, seen.getInt("unreadCount"));
    }

    @Test
    public void imageIsUploadedToTheServerAndSentWithItsUrl() throws Exception {
        loginAndWait();
        Peer peer = new Peer();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[]{1, 2, 3, 4});
        out.close();
        ContactModelEntity contact = new ContactModelEntity();
        contact.setUserId(PEER);
        contact.setDataFromNet();
        IMMessageManager.instance().sendImages(Collections.singletonList(ImageMessage.buildForSend(file.getPath(), ME, contact)));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return events.contains(MessageEvent.Event.ACK_SEND_MESSAGE_OK);
            }
        });
        assertTrue(events.contains(MessageEvent.Event.HANDLER_IMAGE_UPLOAD_SUCCESS));
        JSONObject pushed = peer.next("msg").getJSONObject("msg");
        assertEquals(3, pushed.getInt("msgType"));
        String url = new JSONObject(pushed.getString("content")).getString("url");
        InputStream in = new URL(url).openStream();
        assertEquals(4, in.read(new byte[8]));
        in.close();
    }

    /** Stands for the chat screen, which marks a message of its session read as it shows it. */
    public static class OpenChat {
        public void onEventMainThread(PriorityEvent event) {
            IMUnreadMsgManager.instance().ackReadMsg((MessageEntity) event.object);
        }
    }

    /** A message the open chat acknowledges at once is not counted as unread. */
    @Test
    public void messageReadByOpenChatIsNotUnread() throws Exception {
        loginAndWait();
        OpenChat openChat = new OpenChat();
        EventBus.getDefault().register(openChat, 100);
        try {
            new Peer().text("在吗");
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return DBInterface.instance().getLastMsg(KEY) != null;
                }
            });
            shadowOf(android.os.Looper.getMainLooper()).idle();
        } finally {
            EventBus.getDefault().unregister(openChat);
        }
        assertEquals(0, IMUnreadMsgManager.instance().getTotalUnreadCount());
    }

    @Test
    public void offlineMessagesArriveAsUnreadAndHistoryPagesFromTheServer() throws Exception {
        Peer peer = new Peer();
        for (int i = 1; i <= 25; i++) {
            peer.text("m" + i);
        }
        loginAndWait();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return IMUnreadMsgManager.instance().getTotalUnreadCount() == 25;
            }
        });
        List<MessageEntity> page = IMMessageManager.instance().loadHistoryMsg(1, KEY,
                IMSessionManager.instance().findPeerEntity(KEY));
        assertEquals(18, page.size());
        assertEquals(25, page.get(0).getMsgId());
        final MessageEntity top = page.get(page.size() - 1);
        assertEquals(8, top.getMsgId());

        List<MessageEntity> older = IMMessageManager.instance().loadHistoryMsg(top, 2);
        assertEquals(2, older.size());
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return events.contains(MessageEvent.Event.HISTORY_MSG_OBTAIN);
            }
        });
        assertEquals(7, IMMessageManager.instance().loadHistoryMsg(top, 2).size());
        assertEquals("m1", ((TextMessage) DBInterface.instance().getHistoryMsg(KEY, 1, Integer.MAX_VALUE, 1).get(0)).getTextContent());
    }

    @Test
    public void peerDisablingBlocksSendingAndShieldedSessionsLeaveTheTotal() throws Exception {
        loginAndWait();
        Peer peer = new Peer();
        peer.text("第一条");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return IMUnreadMsgManager.instance().getTotalUnreadCount() == 1;
            }
        });
        IMSessionManager.instance().reqShieldSession(PEER, 1, true);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return IMSessionManager.instance().findSession(KEY).isShieldOpen();
            }
        });
        assertEquals(0, IMUnreadMsgManager.instance().getTotalUnreadCount());
        assertEquals(1, peer.next("session_peer").getJSONObject("session").getInt("peerShieldStatus"));

        peer.send(IMSocketManager.json("cmd", "session_set", "peerId", ME, "field", "disable", "value", true));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return IMSessionManager.instance().findSession(KEY).getIsDisableByPeer();
            }
        });
        IMMessageManager.instance().sendText(TextMessage.buildForSend(ME, PEER, 1).setTextContent("还在吗"));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return events.contains(MessageEvent.Event.ACK_SEND_MESSAGE_FAILURE);
            }
        });
        assertNotNull(IMSessionManager.instance().findSession(KEY));
    }
}
