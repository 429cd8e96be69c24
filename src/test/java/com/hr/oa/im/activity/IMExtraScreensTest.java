/*
 * Robolectric tests for IM screens (session settings, chat files, profiles, search and PC online)
 * run against an ImMessageServer and a JobApiServer started fresh for each test. setUp binds a
 * Robolectric-built IMService so that the app's bindService reaches it, and points IMProjectConfig
 * at both servers. login() stores a UserLoginEntity and waits for the session list. The other side
 * of each chat is a Peer: a raw socket client that logs in and exchanges newline-separated JSON
 * packets, which a reader thread collects into a queue. Screens opened with open() and every Peer
 * are recorded so that tearDown can destroy them before logging out and stopping the servers.
 */
package com.hr.oa.im.activity;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hr.oa.IMApplication;
import com.hr.oa.IMNetConfig;
import com.hr.oa.IMProjectConfig;
import com.hr.oa.R;
import com.hr.oa.im.IMBusManager;
import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.db.entity.UserLoginEntity;
import com.hr.oa.im.service.entity.FileMessage;
import com.hr.oa.im.service.entity.ImageMessage;
import com.hr.oa.im.service.entity.TextMessage;
import com.hr.oa.im.service.event.MessageEvent;
import com.hr.oa.im.service.manager.IMContactManager;
import com.hr.oa.im.service.manager.IMLoginManager;
import com.hr.oa.im.service.manager.IMSessionManager;
import com.hr.oa.im.service.manager.IMSocketManager;
import com.hr.oa.im.service.service.IMService;
import com.hr.oa.im.widgets.dialog.ConfirmResumeDialog;
import com.lzy.okgo.OkGo;
import com.xl.library.kit.Codec;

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
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import cn.solraren.job.library.Constants;
import de.greenrobot.event.EventBus;
import imserver.ImMessageServer;
import jobserver.JobApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Session settings, chat files, profiles, search and PC online against both stand-ins. The IM user
 * is the job seeker 202 (or the seeded company 101 where the job API must know the account); the
 * other side is a bare client of the message server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IMApplication.class)
public class IMExtraScreensTest {
    private ImMessageServer imServer;
    private JobApiServer jobServer;
    private ServiceController<IMService> service;
    private String imBase;
    /**
     * Holds every controller created by open(), so tearDown can shut down the activities still
     * alive.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * Holds every Peer created by peer(); closing their sockets in tearDown also ends their reader
     * threads.
     */
    private final List<Peer> peers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        imServer = new ImMessageServer();
        // Started with port 0; the port actually used is read back through port() when the URLs
        // are built.
        imServer.start(0);
        jobServer = new JobApiServer();
        jobServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(IMService.class).create();
        // Registers this service's binder for IMService's component, so a bindService from the app
        // is connected to the instance built here.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, IMService.class),
                service.get().onBind(null));
        imBase = "http://127.0.0.1:" + imServer.port();
        // The job API base URL and the message-server address URL; Peer fetches the same
        // "/msg_server" URL to find the socket.
        IMProjectConfig.getInstance().init(app, "http://127.0.0.1:" + jobServer.port(), imBase + "/msg_server");
        // The default EventBus is shared across tests, so a sticky event left behind would
        // otherwise be delivered to subscribers in the next test.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : screens) {
            // Controllers whose activity is already destroyed are skipped; the rest go through
            // pause, stop and destroy.
            if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
        }
        for (Peer peer : peers) peer.socket.close();
        // Logs out while the service still exists; the service and both servers are shut down
        // after that.
        IMLoginManager.instance().logOut();
        service.destroy();
        imServer.stop();
        jobServer.stop();
    }

    /** Logs in to the IM side; company 101 first logs in to the job API for a real token. */
    private void login(long id, String type) throws Exception {
        // Person users keep the "token-" + id form, which matches the token a Peer sends when it
        // logs in.
        String token = "token-" + id;
        if ("Company".equals(type)) {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + jobServer.port() + "/User/login").openConnection();
            c.setDoOutput(true);
            // Phone and password are derived from the id; the job server is expected to already
            // know this company account.
            c.getOutputStream().write(("namePhoneEmail=13900000" + id + "&password=company" + id + "&type=Company").getBytes("UTF-8"));
            // Only the first response line is read; its data.token becomes the login token.
            token = new JSONObject(new BufferedReader(new InputStreamReader(c.getInputStream(), "UTF-8")).readLine())
                    .getJSONObject("data").getString("token");
            // Later requests made through IMNetConfig carry the company's real token.
            IMNetConfig.getInstance().addHeader("Authorization", token);
        }
        UserLoginEntity user = new UserLoginEntity();
        user.setUserId(id);
        user.setCompanyId(10000);
        user.setToken(token);
        user.setUserType(type);
        user.setName("用户" + id);
        user.setMobile("1390000" + id);
        IMBusManager.getInstance().saveLoginInfo(user);
        // Registered before login() is called so the session-list event cannot arrive unseen; it
        // is unregistered once ready is true.
        final IMScreensTest.SessionListWait sessions = new IMScreensTest.SessionListWait();
        EventBus.getDefault().register(sessions);
        IMBusManager.getInstance().login();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return sessions.ready;
            }
        });
        EventBus.getDefault().unregister(sessions);
    }

    /**
     * The id is used as both entity id and user id, so later screens can look the contact up by
     * user id; an existing contact is updated rather than duplicated.
     */
    private static ContactModelEntity contact(long id, String name) {
        ContactModelEntity c = new ContactModelEntity();
        c.setId(id);
        c.setUserId(id);
        c.setName(name);
        c.setNickname(name);
        c.setMobile("1380000" + id);
        c.setStatus(1);
        IMContactManager.instance().insertUpdateContact(c);
        return c;
    }

    /**
     * Each round first runs pending main-looper work, so callbacks posted from network threads
     * take effect before the check. 200 rounds with a 25 ms sleep give up after about 5 seconds.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("condition not reached");
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through creation to resumed; the idle call then runs work
        // posted during startup.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Sends a down and then an up event 5 px inside the given child, so touch-based item listeners
     * see a tap. The list has to be laid out first, or getChildAt has no view to return.
     */
    private static void tap(RecyclerView list, int row) {
        View child = list.getChildAt(row);
        float x = child.getLeft() + 5, y = child.getTop() + 5;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    private String upload(byte[] data) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(imBase + "/upload").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(data);
        // Returns data.url from the first response line, which is the address the messages then
        // carry.
        return new JSONObject(new BufferedReader(new InputStreamReader(c.getInputStream(), "UTF-8")).readLine())
                .getJSONObject("data").getString("url");
    }

    @Test
    public void sessionSettingsPinMuteBlockAndOpenJobAndFiles() throws Exception {
        login(202, "Person");
        Peer company = peer(101, "android");
        // Message type 22 whose content is a job card; the settings screen shows its title and
        // salary, and its jobId 7 is used for the job link.
        company.send(202, 22, new JSONObject().put("jobId", 7).put("title", "Android开发").put("company", "光谷云软件")
                .put("salary", "8-15K").toString());
        contact(101, "王经理");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // "1_101" is the session key these tests use for the chat with peer 101.
                return IMSessionManager.instance().findSession("1_101") != null;
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("SessionKey", "1_101");
        SettingActivity screen = open(SettingActivity.class, intent);
        assertEquals("Android开发", ((TextView) screen.findViewById(R.id.job_name)).getText().toString());
        assertEquals("8-15K", ((TextView) screen.findViewById(R.id.salary)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.resume_ll).getVisibility());

        ((CheckBox) screen.findViewById(R.id.cb_top)).setChecked(true);
        CheckBox mute = (CheckBox) screen.findViewById(R.id.cb_no_fit), block = (CheckBox) screen.findViewById(R.id.cb_silent);
        assertEquals("消息免打扰", mute.getText().toString());
        assertEquals("屏蔽此人", block.getText().toString());
        mute.setChecked(true);
        block.setChecked(true);
        // Muting and then blocking each send the peer a session_peer packet, in this order:
        // "shield", then "disable".
        assertEquals("shield", company.next("session_peer").getString("field"));
        assertEquals("disable", company.next("session_peer").getString("field"));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return IMSessionManager.instance().findSession("1_101").getIsTop();
            }
        });
        // Once blocked, the server answers the company's message with code 2, unlike the code 0
        // that a Peer expects for its login.
        assertEquals(2, company.send(202, 1, "{\"content\":\"在吗\"}").getInt("code"));

        screen.findViewById(R.id.job_ll).performClick();
        Intent job = shadowOf(screen).getNextStartedActivity();
        // The job row starts an activity by action, not by class, passing the card's jobId 7 as
        // ID.
        assertEquals("hbsc.jobc.positionDetail", job.getAction());
        assertEquals(7L, job.getLongExtra("ID", 0));
        screen.findViewById(R.id.im_file).performClick();
        Intent files = shadowOf(screen).getNextStartedActivity();
        assertEquals(GroupFileActivity.class.getName(), files.getComponent().getClassName());
        assertEquals("1_101", files.getStringExtra("chat_session_key"));
    }

    @Test
    public void settingsPageComesBackWhenItsViewIsRecreated() throws Exception {
        login(202, "Person");
        peer(101, "android").send(202, 22, new JSONObject().put("jobId", 7).put("title", "Android开发").toString());
        contact(101, "王经理");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return IMSessionManager.instance().findSession("1_101") != null;
            }
        });
        SettingActivity screen = open(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("SessionKey", "1_101"));
        FragmentManager fragments = screen.getSupportFragmentManager();
        Fragment page = fragments.findFragmentById(R.id.article_fragment);
        // Detaching and re-attaching the page destroys and recreates its view, so the job name
        // must be filled in again in the new view.
        fragments.beginTransaction().detach(page).commitNow();
        fragments.beginTransaction().attach(page).commitNow();
        assertEquals("Android开发", ((TextView) screen.findViewById(R.id.job_name)).getText().toString());
    }

    /** A resume sent while the job API can't be reached tells the company the sending failed. */
    @Test
    public void resumeSentWithoutAConnectionReportsTheFailure() throws Exception {
        String phone = "13900021001";
        // Requests an SMS code for an AES-encoded phone, reads the code back from the server, and
        // registers a new job seeker whose data gives userId and token.
        api("User/SendSmsCodeInt", null, "isCRegisterint=1&phone="
                + URLEncoder.encode(Codec.AES.AESEncode(Constants.AES_PRIVATE_KEY, phone), "UTF-8"));
        JSONObject me = api("User/PersonalRegister", null, "phone=" + phone + "&password=seeker21&code=" + jobServer.smsCode(phone));
        long id = me.getLong("userId");
        // Gives the new seeker a small resume before the send-resume flow starts.
        api("User/CreateSmallResume", me.getString("token"), "P_ID=" + id + "&Username=" + URLEncoder.encode("测试", "UTF-8"));
        login(id, "Person");
        // Replaces the Authorization header with the seeker's token, since login() adds it only
        // for companies.
        IMNetConfig.getInstance().addHeader("Authorization", me.getString("token"));
        Peer company = peer(101, "android");
        company.send(id, 22, new JSONObject().put("jobId", 1001).put("title", "Android开发工程师").toString());
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return IMSessionManager.instance().findSession("1_101") != null;
            }
        });
        final MessageActivity chat = open(MessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class).putExtra("chat_session_key", "1_101"));
        chat.findViewById(R.id.send_resume_btn).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return chat.getSupportFragmentManager().findFragmentByTag(ConfirmResumeDialog.class.getName()) != null;
            }
        });
        // Stopping the job server before confirming makes the resume request fail to connect.
        jobServer.stop();
        ((ConfirmResumeDialog) chat.getSupportFragmentManager().findFragmentByTag(ConfirmResumeDialog.class.getName()))
                .getView().findViewById(R.id.dialog_negative).performClick();
        // Waits up to about 5 seconds for OkGo's calls to finish, then idles the looper so their
        // failure callbacks run on the main thread.
        for (int i = 0; i < 200 && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0; i++) {
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The failure reaches the company as a chat message whose content carries the
        // job_sendResumeFailure marker.
        assertTrue(company.next("msg").getJSONObject("msg").getString("content").contains("job_sendResumeFailure"));
    }

    private JSONObject api(String path, String token, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + jobServer.port() + "/" + path).openConnection();
        if (token != null) c.setRequestProperty("Authorization", token);
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes("UTF-8"));
        // Returns null when the response has no data object, since optJSONObject is used.
        return new JSONObject(new BufferedReader(new InputStreamReader(c.getInputStream(), "UTF-8")).readLine()).optJSONObject("data");
    }

    /** Company 101 sends the job seeker 202 a picture, a text and a pdf; returns the picture's URL. */
    private String filesFromCompany() throws Exception {
        login(202, "Person");
        Peer company = peer(101, "android");
        // The uploads happen first so the image and file messages point at URLs the server really
        // serves.
        String photo = upload(new byte[]{1, 2, 3});
        company.send(202, 3, new JSONObject().put("url", photo).put("name", "合同照片.jpg").toString());
        company.send(202, 1, "{\"content\":\"文件发你了\"}");
        company.send(202, 4, new JSONObject().put("url", upload(new byte[]{4})).put("name", "简章.pdf")
                .put("filetype", "pdf").put("filesize", "1B").toString());
        contact(101, "王经理");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return IMSessionManager.instance().findSession("1_101") != null;
            }
        });
        return photo;
    }

    @Test
    public void chatFilesListImagesAndFilesAndOpenTheImagePreview() throws Exception {
        String photo = filesFromCompany();
        final GroupFileActivity screen = open(GroupFileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupFileActivity.class).putExtra("chat_session_key", "1_101"));
        // Moves the main-looper clock 600 ms ahead so delayed tasks posted while the screen opens
        // get to run.
        shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS);
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Two items: the picture and the pdf; the text message is not listed as a chat
                // file.
                return list.getAdapter().getItemCount() == 2;
            }
        });
        // An explicit measure and layout give the list its children; without them getChildAt would
        // return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // The pdf, sent last, is row 0 and the picture is row 1.
        assertEquals("简章.pdf", ((TextView) list.getChildAt(0).findViewById(R.id.textview_picname)).getText().toString());
        assertEquals("合同照片.jpg", ((TextView) list.getChildAt(1).findViewById(R.id.textview_picname)).getText().toString());
        assertEquals("来自：王经理", ((TextView) list.getChildAt(1).findViewById(R.id.textview_username)).getText().toString());

        tap(list, 1);
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(PreviewMessageImagesActivity.class.getName(), preview.getComponent().getClassName());
        PreviewMessageImagesActivity images = open(PreviewMessageImagesActivity.class, preview);
        assertEquals("1/1", ((TextView) images.findViewById(R.id.base_fragment_title)).getText().toString());
        // uriOf applied to the image passed in the intent must give back the uploaded URL.
        assertEquals(photo, PreviewMessageImagesActivity.uriOf(
                ((List<ImageMessage>) preview.getSerializableExtra("images")).get(0)));
    }

    /** A file list that was posted sticky is shown as the chat files screen opens. */
    @Test
    public void chatFilesScreenShowsAStickyFileList() throws Exception {
        login(202, "Person");
        ArrayList<MessageEntity> files = new ArrayList<>();
        // The list holds a text message rather than a file, and the adapter's data must equal it
        // exactly, so the sticky list is shown as posted.
        files.add(TextMessage.buildForSend(202, 101, 1));
        // Posted before the screen opens, so the screen only gets it as a sticky event when it
        // registers.
        EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.Event.GET_FILE_MESSAGE_SUCCESS, files));
        GroupFileActivity screen = open(GroupFileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupFileActivity.class).putExtra("chat_session_key", "1_101"));
        // Removed at once so it cannot reach later screens or tests.
        EventBus.getDefault().removeStickyEvent(MessageEvent.class);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        assertEquals(files, ((BaseQuickAdapter) list.getAdapter()).getData());
    }

    @Test
    public void chatFileAndPictureTapsOpenTheirPreviews() throws Exception {
        filesFromCompany();
        MessageActivity chat = open(MessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class).putExtra("chat_session_key", "1_101"));
        // The pull-to-refresh wrapper holds the real ListView, whose adapter builds rows with
        // getView even though nothing is laid out.
        ListView rows = ((PullToRefreshListView) chat.findViewById(R.id.message_list)).getRefreshableView();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object item = rows.getAdapter().getItem(i);
            if (item instanceof FileMessage) {
                rows.getAdapter().getView(i, null, rows).findViewById(R.id.ll_file).performClick();
                Intent file = shadowOf(chat).getNextStartedActivity();
                assertEquals(FilePreviewActivity.class.getName(), file.getComponent().getClassName());
                assertEquals("简章.pdf", file.getStringExtra("fileName"));
                assertEquals("pdf", file.getStringExtra("fileType"));
            } else if (item instanceof ImageMessage) {
                rows.getAdapter().getView(i, null, rows).findViewById(R.id.message_image).performClick();
                Intent image = shadowOf(chat).getNextStartedActivity();
                assertEquals(PreviewMessageImagesActivity.class.getName(), image.getComponent().getClassName());
                assertEquals(1, ((List<?>) image.getSerializableExtra("images")).size());
            }
        }
        // Each getNextStartedActivity call consumes one started intent, so null here means each
        // tap started exactly one activity.
        assertEquals(null, shadowOf(chat).getNextStartedActivity());
    }

    @Test
    public void ownProfileTogglesSwitchesAndLogsOut() throws Exception {
        login(101, "Company");
        MineActivity screen = open(MineActivity.class, new Intent(RuntimeEnvironment.getApplication(), MineActivity.class));
        assertEquals("用户101", ((TextView) screen.findViewById(R.id.name)).getText().toString());
        assertEquals("1390000101", ((TextView) screen.findViewById(R.id.number)).getText().toString());
        View voice = screen.findViewById(R.id.cb_msg_voice);
        // The switch is checked relative to the stored value, which may differ between runs.
        boolean sound = IMBusManager.getInstance().isSound();
        assertEquals(sound, voice.isSelected());
        voice.performClick();
        assertEquals(!sound, IMBusManager.getInstance().isSound());
        assertEquals(!sound, voice.isSelected());

        screen.findViewById(R.id.logout).performClick();
        final Activity mine = screen;
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return mine.isFinishing();
            }
        });
        assertFalse(IMLoginManager.instance().isLogined());
        // The login screen is started from the application, not from this activity, so the
        // application's shadow is checked.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.hr.oa.ui.TTLoginActivity", next.getComponent().getClassName());
    }

    @Test
    public void otherUsersProfileKeepsTheRemarkOnTheServer() throws Exception {
        login(101, "Company");
        contact(102, "江城机械");
        MineActivity screen = open(MineActivity.class, new Intent(RuntimeEnvironment.getApplication(), MineActivity.class)
                .putExtra("userId", 102L));
        assertEquals("江城机械", ((TextView) screen.findViewById(R.id.nick_name)).getText().toString());
        assertEquals("102", ((TextView) screen.findViewById(R.id.uid)).getText().toString());

        screen.findViewById(R.id.remark_ll).performClick();
        // The remark row starts its editor for a result; that intent is opened as a real activity.
        Intent edit = shadowOf(screen).getNextStartedActivityForResult().intent;
        final ModifyProfileActivity modify = open(ModifyProfileActivity.class, edit);
        ((EditText) modify.findViewById(R.id.remark)).setText("老客户");
        // Moves the main-looper clock 900 ms ahead so any work delayed after the text change can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(900, TimeUnit.MILLISECONDS);
        waitFor(new Callable<Boolean>() {
            // Reads the remark straight from the job API with the login token. It also waits until
            // OkGo has no running calls, so no save is still in flight when the screen is closed.
            public Boolean call() throws Exception {
                HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + jobServer.port()
                        + "/IM/GetUserInfo?id=102").openConnection();
                c.setRequestProperty("Authorization", IMBusManager.getInstance().getLoginInfo().getToken());
                JSONObject info = new JSONObject(new BufferedReader(new InputStreamReader(c.getInputStream(), "UTF-8")).readLine());
                return "老客户".equals(info.getJSONObject("data").optString("remarks"))
                        && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        modify.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        // Robolectric does not deliver activity results by itself, so the result intent is handed
        // to the profile screen by hand.
        shadowOf(screen).receiveResult(edit, Activity.RESULT_OK, shadowOf(modify).getResultIntent());
        assertEquals("老客户", ((TextView) screen.findViewById(R.id.remark)).getText().toString());
    }

    @Test
    public void searchFindsContactsByPinyinAndChatsByContent() throws Exception {
        login(202, "Person");
        Peer company = peer(101, "android");
        company.send(202, 1, "{\"content\":\"明天下午来面试\"}");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return IMSessionManager.instance().findSession("1_101") != null;
            }
        });
        ChatActivity sessions = open(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class));
        sessions.findViewById(R.id.searchbar).performClick();
        // The contacts are added after the search bar click but before the search screen opens, so
        // it can find them.
        contact(101, "王经理");
        contact(103, "张三");
        SearchActivity screen = open(SearchActivity.class, shadowOf(sessions).getNextStartedActivity());
        EditText key = (EditText) screen.findViewById(R.id.search_edit);
        ListView list = (ListView) screen.findViewById(R.id.search);

        // "zs" is the pinyin initials of contact 103's name and must match only that contact.
        key.setText("zs");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("张三", ((com.hr.oa.im.db.entity.PeerEntity) list.getAdapter().getItem(0)).getMainName());
        // A message-content match gives one row, which shows the whole message text.
        key.setText("面试");
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("明天下午来面试", ((TextView) row.findViewById(R.id.messagecontent)).getText().toString());
        key.setText("wjl");
        assertEquals("王经理", ((com.hr.oa.im.db.entity.PeerEntity) list.getAdapter().getItem(0)).getMainName());
        // A query that matches nothing shows the no-result layout.
        key.setText("xyz");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_no_search_result).getVisibility());

        key.setText("wjl");
        // Clicking the contact found by "wjl" opens the chat with session key "1_101".
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals("1_101", chat.getStringExtra("chat_session_key"));
    }

    @Test
    public void pcOnlineReportsFailureThenKicksThePcClient() throws Exception {
        login(202, "Person");
        final PCOnlineActivity screen = open(PCOnlineActivity.class, new Intent(RuntimeEnvironment.getApplication(), PCOnlineActivity.class));
        // With no PC client logged in, kicking fails with a toast and the screen stays open.
        screen.findViewById(R.id.tv_kick_pc).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        assertEquals(screen.getString(R.string.kick_pc_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // A second login for user 202 with client type "pc" is what the kick acts on.
        Peer pc = peer(202, "pc");
        screen.findViewById(R.id.tv_kick_pc).performClick();
        // The PC client receives a "kicked" packet, and then the screen finishes.
        assertEquals("kicked", pc.next("kicked").getString("cmd"));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return screen.isFinishing();
            }
        });
        ShadowToast.reset();
        // After the reset, a freshly opened screen must neither finish at once nor show a toast.
        PCOnlineActivity again = open(PCOnlineActivity.class, new Intent(RuntimeEnvironment.getApplication(), PCOnlineActivity.class));
        assertFalse(again.isFinishing());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    private Peer peer(long id, String client) throws Exception {
        // Registered so tearDown closes its socket.
        Peer p = new Peer(imBase, id, client);
        peers.add(p);
        return p;
    }

    /** A bare client of the message server, speaking its JSON lines. */
    static class Peer {
        final Socket socket;
        final Writer out;
        final BlockingQueue<JSONObject> in = new LinkedBlockingQueue<>();

        Peer(String imBase, long id, String client) throws Exception {
            // The "/msg_server" response's data gives the host and port of the socket to connect
            // to.
            JSONObject address = new JSONObject(new BufferedReader(new InputStreamReader(
                    new URL(imBase + "/msg_server").openStream(), "UTF-8")).readLine()).getJSONObject("data");
            socket = new Socket(address.getString("host"), address.getInt("port"));
            out = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
            // Parses each line into a JSONObject and queues it. The loop ends when the socket
            // closes, either as end of stream or as an exception that is swallowed.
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
            // Logs in with the same "token-" + id form that login() stores for Person users.
            write(IMSocketManager.json("cmd", "login", "userId", id, "token", "token-" + id, "name", "用户" + id,
                    "clientType", client));
            // The constructor fails the test unless the login reply has code 0.
            assertEquals(0, next("login").getInt("code"));
        }

        void write(JSONObject packet) throws Exception {
            // A newline ends each packet, and the flush sends it at once.
            out.write(packet + "\n");
            out.flush();
        }

        JSONObject send(long to, int type, String content) throws Exception {
            // Every message goes out with session type 1, the same type as the "1_" session keys.
            write(IMSocketManager.json("cmd", "msg", "msg", IMSocketManager.json("toId", to, "sessionType", 1,
                    "msgType", type, "content", content)));
            // Returns the first "msg" packet that arrives afterwards, which callers treat as the
            // server's reply.
            return next("msg");
        }

        JSONObject next(String cmd) throws Exception {
            // Waits up to 5 seconds for each packet. Packets with another cmd are taken off the
            // queue and dropped, so a later next call cannot see them.
            for (JSONObject p; (p = in.poll(5, TimeUnit.SECONDS)) != null; ) {
                if (cmd.equals(p.getString("cmd"))) {
                    return p;
                }
            }
            throw new AssertionError("no " + cmd + " packet");
        }
    }
}
