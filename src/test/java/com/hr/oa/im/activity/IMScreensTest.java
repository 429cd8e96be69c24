/*
 * Runs the session list, main tab, chat and login screens against a message server and a job API
 * server, both started on free ports. setUp creates IMService and registers its binder for
 * bindService, points IMProjectConfig at both servers, and connects Peer as user 202 over a raw
 * JSON-line socket. login gets a token from the job API, saves user 101 and waits for the session
 * list event. Every screen built is recorded so tearDown can wind it down before the peer, the
 * login, the service and the servers. waitFor polls by draining the main looper.
 */
package com.hr.oa.im.activity;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hr.oa.IMApplication;
import com.hr.oa.IMNetConfig;
import com.hr.oa.IMProjectConfig;
import com.hr.oa.R;
import com.hr.oa.im.IMBusManager;
import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.db.entity.UserLoginEntity;
import com.hr.oa.im.service.entity.JobEntity;
import com.hr.oa.im.service.entity.JobMessage;
import com.hr.oa.im.service.entity.TextMessage;
import com.hr.oa.im.service.event.SessionEvent;
import com.hr.oa.im.service.manager.IMLoginManager;
import com.hr.oa.im.service.manager.IMSocketManager;
import com.hr.oa.im.service.manager.IMUnreadMsgManager;
import com.hr.oa.im.service.service.IMService;
import com.hr.oa.ui.TTLoginActivity;
import com.hr.oa.ui.TTMainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;
import imserver.ImMessageServer;
import jobserver.JobApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The session list and chat screens against both stand-ins: the IM user is the seeded company
 * 101 (logged in to the job API for its token), the peer 202 a bare client of the message server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMScreensTest {
    /**
     * 101 is the logged-in company user and 202 the peer; KEY is the session key MessageActivity
     * is opened with for chats with 202.
     */
    private static final long ME = 101, PEER = 202;
    private static final String KEY = "1_202";

    private ImMessageServer imServer;
    private JobApiServer jobServer;
    private ServiceController<IMService> service;
    private Peer peer;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        imServer = new ImMessageServer();
        imServer.start(0);
        jobServer = new JobApiServer();
        jobServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        // The service is only created, never started; any bindService call for IMService receives
        // this onBind result.
        service = Robolectric.buildService(IMService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, IMService.class),
                service.get().onBind(null));
        String imBase = "http://127.0.0.1:" + imServer.port();
        // Both base URLs carry the ports chosen at start, so the servers must be started before
        // init.
        IMProjectConfig.getInstance().init(app, "http://127.0.0.1:" + jobServer.port(), imBase + "/msg_server");
        // The peer connects and logs in during setUp, so it is online before any test sends.
        peer = new Peer(imBase);
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        // Closing the socket makes the peer's reader thread end through its caught exception.
        peer.socket.close();
        IMLoginManager.instance().logOut();
        service.destroy();
        imServer.stop();
        jobServer.stop();
    }

    private void login() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + jobServer.port() + "/User/login").openConnection();
        c.setDoOutput(true);
        // Form login with the seeded company credentials; data.token becomes the Authorization
        // header for later API calls and is stored with the user.
        c.getOutputStream().write("namePhoneEmail=13900000101&password=company101&type=Company".getBytes("UTF-8"));
        String token = new JSONObject(new BufferedReader(new InputStreamReader(c.getInputStream(), "UTF-8")).readLine())
                .getJSONObject("data").getString("token");
        IMNetConfig.getInstance().addHeader("Authorization", token);
        UserLoginEntity user = new UserLoginEntity();
        user.setUserId(ME);
        user.setCompanyId(10000);
        user.setToken(token);
        user.setUserType("Company");
        user.setName("光谷云软件有限公司");
        IMBusManager.getInstance().saveLoginInfo(user);
        final SessionListWait sessions = new SessionListWait();
        // The listener is registered before IMBusManager.login, so the session list event cannot
        // arrive unobserved.
        EventBus.getDefault().register(sessions);
        IMBusManager.getInstance().login();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return sessions.ready;
            }
        });
        // Unregistering keeps the listener off the default EventBus for later tests.
        EventBus.getDefault().unregister(sessions);
    }

    /** Set when the server's session list comes in after the IM log-in. */
    public static class SessionListWait {
        boolean ready;

        public void onEvent(SessionEvent event) {
            // Because of |=, once ready is set it stays true; only a RECENT_SESSION_LIST_SUCCESS
            // event that arrives while logged in sets it.
            ready |= IMLoginManager.instance().isLogined() && event.getEvent() == SessionEvent.Event.RECENT_SESSION_LIST_SUCCESS;
        }
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 200 rounds 25 ms apart, about five seconds, before failing; each round first idles
        // the main looper, so posted work can change the condition.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("condition not reached");
    }

    private void unread(final int count) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Waits for the exact total, so extra unread messages make the wait fail just as
                // missing ones do.
                return IMUnreadMsgManager.instance().getTotalUnreadCount() == count;
            }
        });
    }

    private MessageActivity openChat() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class).putExtra("chat_session_key", KEY);
        ActivityController<MessageActivity> chat = Robolectric.buildActivity(MessageActivity.class, intent).setup();
        screens.add(chat);
        shadowOf(Looper.getMainLooper()).idle();
        return chat.get();
    }

    private static int shownMessages(MessageActivity chat) {
        ListAdapter rows = ((PullToRefreshListView) chat.findViewById(R.id.message_list)).getRefreshableView().getAdapter();
        int n = 0;
        for (int i = 0; i < rows.getCount(); i++) {
            // Only MessageEntity items are counted; any other adapter items do not add to the
            // total.
            if (rows.getItem(i) instanceof MessageEntity) n++;
        }
        return n;
    }

    @Test
    public void sessionListShowsUnreadCountAndOpensTheChat() throws Exception {
        login();
        peer.text("你好");
        unread(1);
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class).setup();
        screens.add(controller);
        ChatActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // Measuring and laying out by hand gives the RecyclerView a 480x800 area, so getChildAt(0)
        // has a row to return.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        assertEquals("你好", ((TextView) row.findViewById(R.id.message_body)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.message_count_notify)).getText().toString());

        // Clicking the row must start MessageActivity with the same session key.
        row.findViewById(R.id.rl_main).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(KEY, next.getStringExtra("chat_session_key"));
    }

    @Test
    public void mainTabShowsTheTotalUnread() throws Exception {
        login();
        ActivityController<TTMainActivity> controller = Robolectric.buildActivity(TTMainActivity.class).setup();
        screens.add(controller);
        View badge = controller.get().findViewById(R.id.tab_unread_notify);
        // With no unread messages the badge is hidden; after two texts it shows 2.
        assertEquals(View.GONE, badge.getVisibility());
        peer.text("你好");
        peer.text("在吗");
        unread(2);
        // The badge is looked up again rather than reusing the earlier reference.
        badge = controller.get().findViewById(R.id.tab_unread_notify);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", ((TextView) badge).getText().toString());
    }

    @Test
    public void sentTextReachesThePeerAndRepliesShowUp() throws Exception {
        login();
        peer.text("在吗");
        unread(1);
        MessageActivity chat = openChat();
        // Opening the chat must clear the unread count.
        assertEquals(0, IMUnreadMsgManager.instance().getTotalUnreadCount());
        ((EditText) chat.findViewById(R.id.message_text)).setText("在的[微笑]");
        chat.findViewById(R.id.send_message_btn).performClick();
        // peer.next waits for the msg packet the server forwards from 101; content is checked with
        // contains because it holds more than the typed text.
        JSONObject sent = peer.next("msg").getJSONObject("msg");
        assertEquals(ME, sent.getLong("fromId"));
        assertTrue(sent.getString("content").contains("在的[微笑]"));
        // The input box must be empty after sending.
        assertEquals("", ((EditText) chat.findViewById(R.id.message_text)).getText().toString());

        peer.text("好的");
        final MessageActivity screen = chat;
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Three rows: the peer's first text, the sent reply and the peer's answer.
                return shownMessages(screen) == 3;
            }
        });
        // A message that arrives while the chat is open is not counted as unread.
        assertEquals(0, IMUnreadMsgManager.instance().getTotalUnreadCount());
    }

    @Test
    public void chatOpenedAboutAJobSendsItsCard() throws Exception {
        login();
        peer.text("你好");
        unread(1);
        JobEntity job = new JobEntity();
        job.setJobId(7);
        job.setTitle("Android 工程师");
        job.setSalary("8k-12k");
        // With a JobEntity under chat_job, opening the chat must send that job's card to the peer.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)
                .putExtra("chat_session_key", KEY).putExtra("chat_job", job);
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class, intent).setup();
        screens.add(controller);
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject sent = peer.next("msg").getJSONObject("msg");
        // The card goes out with msgType 22, unlike the 1 that Peer.text uses.
        assertEquals(22, sent.getInt("msgType"));
        assertTrue(sent.getString("content").contains("Android 工程师"));
        ListView rows = ((PullToRefreshListView) controller.get().findViewById(R.id.message_list)).getRefreshableView();
        boolean shown = false;
        for (int i = 0; i < rows.getCount(); i++) {
            shown |= rows.getItemAtPosition(i) instanceof JobMessage;
        }
        assertTrue(shown);
    }

    @Test
    public void pullingDownPagesInOlderMessages() throws Exception {
        // All 25 texts are sent before login, so they are waiting for 101 when it logs in.
        for (int i = 1; i <= 25; i++) {
            peer.text("m" + i);
        }
        login();
        unread(25);
        final MessageActivity chat = openChat();
        // The first page shows 18 of the 25 messages.
        assertEquals(18, shownMessages(chat));

        PullToRefreshListView list = (PullToRefreshListView) chat.findViewById(R.id.message_list);
        // The pull-down callback is called directly, and idleFor runs main-thread work delayed by
        // up to 300 ms.
        chat.onPullDownToRefresh(list);
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return shownMessages(chat) == 25;
            }
        });
        ListView rows = list.getRefreshableView();
        // After paging, the first TextMessage in the list must be m1, the oldest.
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItemAtPosition(i) instanceof TextMessage) {
                assertEquals("m1", ((TextMessage) rows.getItemAtPosition(i)).getTextContent());
                return;
            }
        }
        fail("no message shown");
    }

    @Test
    @Config(application = IMApplication.class)
    public void imLoginShowsTheServerRefusal() throws Exception {
        // With IMApplication, the app's own setup runs; storage permissions are granted first, and
        // a login for an unknown phone must produce the server's 该用户不存在 toast and leave the screen
        // open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        ActivityController<TTLoginActivity> controller = Robolectric.buildActivity(TTLoginActivity.class).setup();
        screens.add(controller);
        TTLoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13912345678");
        ((EditText) login.findViewById(R.id.et_pswd)).setText("secret1");
        login.findViewById(R.id.tv_login).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "该用户不存在".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertFalse(login.isFinishing());
    }

    /** User 202 as a bare client of the message server, speaking its JSON lines. */
    private static class Peer {
        final Socket socket;
        final Writer out;
        /**
         * The reader thread appends every JSON line the server sends; next takes them in order.
         */
        final BlockingQueue<JSONObject> in = new LinkedBlockingQueue<>();

        Peer(String imBase) throws Exception {
            // The peer reads host and port from /msg_server, the same address the app is
            // configured with.
            JSONObject address = new JSONObject(new BufferedReader(new InputStreamReader(
                    new URL(imBase + "/msg_server").openStream(), "UTF-8")).readLine()).getJSONObject("data");
            socket = new Socket(address.getString("host"), address.getInt("port"));
            out = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
            new Thread() {
                public void run() {
                    try {
                        BufferedReader r = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
                        // The loop ends when the server closes the stream, and a closed socket
                        // ends it through the exception.
                        for (String line; (line = r.readLine()) != null; ) {
                            in.add(new JSONObject(line));
                        }
                    } catch (Exception closed) {
                        // done
                    }
                }
            }.start();
            send(IMSocketManager.json("cmd", "login", "userId", PEER, "token", "token-202", "name", "求职者"));
            // The server must answer the login with code 0 before the peer is used.
            assertEquals(0, next("login").getInt("code"));
        }

        void send(JSONObject packet) throws Exception {
            out.write(packet + "\n");
            out.flush();
        }

        void text(String body) throws Exception {
            send(IMSocketManager.json("cmd", "msg", "msg", IMSocketManager.json("toId", ME, "sessionType", 1,
                    "msgType", 1, "content", "{\"content\":\"" + body + "\"}")));
            // Each text waits for the server's msg acknowledgement with code 0 before returning.
            assertEquals(0, next("msg").getInt("code"));
        }

        JSONObject next(String cmd) throws Exception {
            // Each poll waits up to five seconds, and packets of other commands met on the way are
            // dropped, not put back.
            for (JSONObject p; (p = in.poll(5, TimeUnit.SECONDS)) != null; ) {
                if (cmd.equals(p.getString("cmd"))) {
                    return p;
                }
            }
            throw new AssertionError("no " + cmd + " packet");
        }
    }
}
