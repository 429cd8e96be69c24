/*
 * Drives the IM login through shared state fields. validateAndLogin checks the saved login,
 * switches users if needed, opens the per-user database, loads local contacts, groups and sessions
 * once per login, and calls connect. connect asks the msg_server endpoint for a host and port and
 * hands them to the socket manager. The package-level callbacks onSocketConnected, onSocketFailed,
 * onSocketDisconnected and onKickout then advance the state. A successful login reply marks the
 * client logged in and notifies the session, unread and contact managers. Each login state change
 * is posted as a sticky LoginEvent, and connection failures schedule a reconnect on the main
 * looper.
 */
package com.hr.oa.im.service.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hr.oa.IMApplication;
import com.hr.oa.IMNetConfig;
import com.hr.oa.IMProjectConfig;
import com.hr.oa.im.db.DBInterface;
import com.hr.oa.im.db.entity.UserLoginEntity;
import com.hr.oa.im.db.sp.LoginSp;
import com.hr.oa.im.service.callback.IMListener;
import com.hr.oa.im.service.event.LoginEvent;
import com.hr.oa.im.service.service.IMService;
import com.hr.oa.net.OkGoCallback;
import com.hr.oa.utils.Logger;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

/**
 * IM 登录: 用 LoginSp 中保存的用户 (IMProjectConfig#saveIMUserModel 写入) 打开本地数据库,
 * 向 msg_server 地址查询消息服务器, 建立长连接并登录. 连接意外断开后隔一段时间重连.
 */
public class IMLoginManager extends IMManager {
    private static final IMLoginManager instance = new IMLoginManager();
    /**
     * In milliseconds, as Handler.postDelayed expects, so a failed or dropped connection is
     * retried about five seconds later.
     */
    private static final int RECONNECT_DELAY = 5 * 1000;

    private final Logger logger = Logger.getLogger(IMLoginManager.class);
    /**
     * Bound to the main looper, so the reconnect runnable always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * User id of the login in progress or completed. 0 means none, and that also stops the
     * reconnect runnable from connecting.
     */
    private long loginId;
    private boolean isLogined;
    /**
     * Set while an address lookup, socket connect or login request is outstanding. Callbacks that
     * find it cleared treat their result as belonging to an ended attempt.
     */
    private boolean isConnecting;
    /**
     * Makes local data load from the database only once per login. reset clears it so the next
     * user reloads.
     */
    private boolean isLocalLoaded;

    private final Runnable reconnect = new Runnable() {
        @Override
        public void run() {
            // These guards skip the retry after logout (loginId reset to 0), after a successful
            // login, or while another attempt is running.
            if (loginId > 0 && !isLogined && !isConnecting) {
                connect();
            }
        }
    };

    public static IMLoginManager instance() {
        return instance;
    }

    @Override
    public void doOnStart() {
    }

    @Override
    public void reset() {
        // Removing the queued retry first keeps a pending reconnect from firing after logout or a
        // user switch.
        handler.removeCallbacks(reconnect);
        loginId = 0;
        isLogined = false;
        isConnecting = false;
        isLocalLoaded = false;
    }

    /**
     * 当前登录用户的id, 没有登录信息时为 0.
     */
    public long getLoginId() {
        // Reads the saved login info, not the loginId field, so it can be nonzero before
        // connecting and after logOut, which leaves saved info in place.
        UserLoginEntity entity = getLoginInfo();
        return entity == null ? 0 : entity.getUserId();
    }

    public UserLoginEntity getLoginInfo() {
        // Falls back to the application context until onStartIMManager has set ctx.
        Context context = ctx != null ? ctx : IMApplication.getContext();
        return context == null ? null : LoginSp.instance(context).getUserLoginInfo();
    }

    /** 已登录到消息服务器 */
    public boolean isLogined() {
        return isLogined;
    }

    /**
     * 校验保存的登录信息并登录; 同一用户已登录或正在登录时什么也不做.
     * 没有可用的登录信息时发 LOGIN_AUTH_FAILED.
     */
    public void validateAndLogin() {
        UserLoginEntity info = getLoginInfo();
        if (info == null || info.getUserId() <= 0 || TextUtils.isEmpty(info.getToken())) {
            logger.e("login#validateAndLogin no login info");
            triggerEvent(LoginEvent.LOGIN_AUTH_FAILED);
            return;
        }
        // If the same user is already online or mid-attempt, the call does nothing, so callers may
        // invoke it repeatedly.
        if (info.getUserId() == loginId && (isLogined || isConnecting)) {
            return;
        }
        // If a different user was active, logOut closes the old socket, memory and database before
        // the new id is stored.
        if (loginId != 0 && loginId != info.getUserId()) {
            logOut();
        }
        // When ctx is still null, the managers are started through IMService before initDbHelp
        // below uses ctx.
        if (ctx == null) {
            IMService.startIMManagers(IMProjectConfig.getInstance().getContext());
        }
        loginId = info.getUserId();
        DBInterface.instance().initDbHelp(ctx, loginId, info.getCompanyId());
        // Local data is read right after the new database is opened and before connecting. The
        // flag keeps this to once until reset.
        if (!isLocalLoaded) {
            isLocalLoaded = true;
            IMContactManager.instance().onLocalLoginOk();
            IMGroupManager.instance().onLocalLoginOk();
            IMSessionManager.instance().onLocalLoginOk();
        }
        connect();
    }

    private void connect() {
        handler.removeCallbacks(reconnect);
        // Removing any queued retry and setting isConnecting first lets later callbacks tell
        // whether this attempt is still current.
        isConnecting = true;
        OkGo.<MsgServerAddress>get(IMNetConfig.IM_MSG_SERVER).tag(this).cacheMode(CacheMode.NO_CACHE)
                .execute(new OkGoCallback<MsgServerAddress>() {
                    @Override
                    public void onSuccess(Response<MsgServerAddress> response) {
                        MsgServerAddress address = response.body();
                        // If isConnecting is already false because logout or a failure ended the
                        // attempt, onSocketFailed returns without posting. A missing body or host
                        // counts as a failed connection.
                        if (!isConnecting || address == null || address.host == null) {
                            onSocketFailed();
                            return;
                        }
                        IMSocketManager.instance().connect(address.host, address.port);
                    }

                    @Override
                    public void onError(Response<MsgServerAddress> response) {
                        super.onError(response);
                        onSocketFailed();
                    }
                });
    }

    void onSocketConnected() {
        UserLoginEntity info = getLoginInfo();
        // Disconnects instead of logging in if the attempt was ended or the saved user changed
        // while the socket was connecting.
        if (!isConnecting || info == null || info.getUserId() != loginId) {
            IMSocketManager.instance().disconnect();
            return;
        }
        // The login packet carries the token plus the name and avatar shown to peers. A missing
        // avatar is sent as an empty string.
        JSONObject packet = IMSocketManager.json("cmd", "login", "userId", info.getUserId(), "token", info.getToken(),
                "name", displayName(info),
                "avatar", TextUtils.isEmpty(info.getAvatar()) ? "" : info.getAvatar(),
                "userType", info.getUserType(), "clientType", "android");
        IMSocketManager.instance().sendRequest(packet, new IMListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject reply) {
                // A missing code reads as -1, so only an explicit 0 counts as accepted. A refusal
                // clears isConnecting and schedules no reconnect; the user must log in again.
                if (reply.optInt("code", -1) == 0) {
                    onLoginOk();
                } else {
                    logger.e("login#refused: %s", reply.optString("msg"));
                    isConnecting = false;
                    IMSocketManager.instance().disconnect();
                    triggerEvent(LoginEvent.LOGIN_AUTH_FAILED);
                }
            }

            @Override
            public void onTimeout() {
                // Disconnects first; onSocketFailed then posts LOGIN_INNER_FAILED and schedules
                // the retry.
                IMSocketManager.instance().disconnect();
                onSocketFailed();
            }

            @Override
            public void onFailed() {
                onSocketFailed();
            }
        });
    }

    /** 对方看到的名字: 企业用户用联系人 */
    private static String displayName(UserLoginEntity info) {
        // For example, a "Company" user with a link man sends the link man; anyone else sends the
        // name. A null result becomes an empty string.
        String name = "Company".equals(info.getUserType()) && !TextUtils.isEmpty(info.getLinkMan())
                ? info.getLinkMan() : info.getName();
        return name == null ? "" : name;
    }

    void onSocketFailed() {
        // Only the current attempt can fail, and only once. The flag check stops duplicate failure
        // events and stacked retries.
        if (!isConnecting) {
            return;
        }
        isConnecting = false;
        triggerEvent(LoginEvent.LOGIN_INNER_FAILED);
        handler.postDelayed(reconnect, RECONNECT_DELAY);
    }

    private void onLoginOk() {
        // Flags change before any event is posted, so a subscriber that reads isLogined during the
        // post sees true.
        isConnecting = false;
        isLogined = true;
        triggerEvent(LoginEvent.LOGIN_OK);
        IMSessionManager.instance().onLoginOk();
        IMUnreadMsgManager.instance().onLoginOk();
        IMContactManager.instance().onLocalNetOk();
    }

    void onSocketDisconnected() {
        // Ignored unless logged in. isLogined is cleared before posting, so one drop schedules at
        // most one reconnect from this path.
        if (isLogined) {
            isLogined = false;
            triggerEvent(LoginEvent.LOGIN_INNER_FAILED);
            handler.postDelayed(reconnect, RECONNECT_DELAY);
        }
    }

    /**
     * 同一账号在别处登录: 断开, 不再重连, 退回登录页.
     */
    void onKickout() {
        logger.d("login#kicked out");
        // closeSession resets loginId to 0, so no queued or later reconnect can connect again.
        closeSession();
        triggerEvent(LoginEvent.KICKED_OUT);
        if (IMApplication.getContext() != null) {
            IMApplication.getContext().kicOut(true);
        }
    }

    /**
     * 让同一账号在 PC 上的登录下线, 结果为 KICK_PC_SUCCESS 或 KICK_PC_FAILED.
     */
    public void reqKickPCClient() {
        IMSocketManager.instance().sendRequest(IMSocketManager.json("cmd", "kick_pc"), new IMListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject reply) {
                // A missing code reads as -1 and counts as failure. These results are posted
                // without sticky, unlike the login states sent through triggerEvent.
                EventBus.getDefault().post(reply.optInt("code", -1) == 0 ? LoginEvent.KICK_PC_SUCCESS : LoginEvent.KICK_PC_FAILED);
            }

            @Override
            public void onTimeout() {
                EventBus.getDefault().post(LoginEvent.KICK_PC_FAILED);
            }

            @Override
            public void onFailed() {
                EventBus.getDefault().post(LoginEvent.KICK_PC_FAILED);
            }
        });
    }

    /**
     * 断开连接, 清空各管理器的内存并关闭数据库; 保存的登录信息不动.
     */
    public void logOut() {
        logger.d("login#logOut");
        closeSession();
        triggerEvent(LoginEvent.LOGIN_OUT);
    }

    private void closeSession() {
        // Cancels the msg_server lookup tagged with this manager first. The database is closed
        // last, after every manager has dropped its memory.
        OkGo.getInstance().cancelTag(this);
        reset();
        IMSocketManager.instance().reset();
        IMSessionManager.instance().reset();
        IMUnreadMsgManager.instance().reset();
        IMGroupManager.instance().reset();
        IMMessageManager.instance().reset();
        IMContactManager.instance().reset();
        IMNotificationManager.instance().cancelAllNotifications();
        DBInterface.instance().close();
    }

    private void triggerEvent(LoginEvent event) {
        // Sticky, so a screen that subscribes later still receives the latest login state.
        EventBus.getDefault().postSticky(event);
    }

    /** msg_server 查询的回答 */
    static class MsgServerAddress {
        /**
         * Filled from the response body. A null host is treated by connect as a failed lookup.
         */
        String host;
        int port;
    }
}
