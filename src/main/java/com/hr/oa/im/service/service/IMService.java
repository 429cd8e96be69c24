package com.hr.oa.im.service.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.hr.oa.im.db.DBInterface;
import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.service.event.PriorityEvent;
import com.hr.oa.im.service.manager.IMContactManager;
import com.hr.oa.im.service.manager.IMGroupManager;
import com.hr.oa.im.service.manager.IMLoginManager;
import com.hr.oa.im.service.manager.IMManager;
import com.hr.oa.im.service.manager.IMMessageManager;
import com.hr.oa.im.service.manager.IMNotificationManager;
import com.hr.oa.im.service.manager.IMSessionManager;
import com.hr.oa.im.service.manager.IMSocketManager;
import com.hr.oa.im.service.manager.IMUnreadMsgManager;

import de.greenrobot.event.EventBus;

/**
 * IM 服务: 启动各管理器并把它们交给绑定的页面 (IMServiceConnector).
 * 收到的新消息若没有被打开着的聊天页读掉, 记为未读并提醒.
 */
public class IMService extends Service {
    private final IMServiceBinder binder = new IMServiceBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public class IMServiceBinder extends Binder {
        public IMService getService() {
            return IMService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IMManager[] managers = {IMSocketManager.instance(), IMLoginManager.instance(), IMContactManager.instance(),
                IMGroupManager.instance(), IMSessionManager.instance(), IMUnreadMsgManager.instance(),
                IMMessageManager.instance(), IMNotificationManager.instance()};
        for (IMManager manager : managers) {
            manager.onStartIMManager(this);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 聊天页 (优先级更高) 先拿到本会话的消息并立即确认已读; 这里排在它之后再看, 仍未读的才计数和提醒.
     */
    public void onEventMainThread(PriorityEvent event) {
        if (event.event != PriorityEvent.Event.MSG_RECEIVED_MESSAGE) {
            return;
        }
        final MessageEntity msg = (MessageEntity) event.object;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (msg.getFromId() != IMLoginManager.instance().getLoginId() && !getUnReadMsgManager().isRead(msg)) {
                    getUnReadMsgManager().add(msg);
                    getNotificationManager().onReceiveMessage(msg);
                }
            }
        });
    }

    public IMLoginManager getLoginManager() {
        return IMLoginManager.instance();
    }

    public IMContactManager getContactManager() {
        return IMContactManager.instance();
    }

    public IMGroupManager getGroupManager() {
        return IMGroupManager.instance();
    }

    public IMSessionManager getSessionManager() {
        return IMSessionManager.instance();
    }

    public IMUnreadMsgManager getUnReadMsgManager() {
        return IMUnreadMsgManager.instance();
    }

    public IMMessageManager getMessageManager() {
        return IMMessageManager.instance();
    }

    public IMNotificationManager getNotificationManager() {
        return IMNotificationManager.instance();
    }

    public DBInterface getDbInterface() {
        return DBInterface.instance();
    }
}
