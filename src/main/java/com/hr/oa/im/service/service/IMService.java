package com.hr.oa.im.service.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.hr.oa.im.db.DBInterface;
import com.hr.oa.im.service.manager.IMContactManager;
import com.hr.oa.im.service.manager.IMGroupManager;
import com.hr.oa.im.service.manager.IMLoginManager;
import com.hr.oa.im.service.manager.IMManager;
import com.hr.oa.im.service.manager.IMMessageManager;
import com.hr.oa.im.service.manager.IMNotificationManager;
import com.hr.oa.im.service.manager.IMSessionManager;
import com.hr.oa.im.service.manager.IMSocketManager;
import com.hr.oa.im.service.manager.IMUnreadMsgManager;

/**
 * IM 服务: 启动各管理器并把它们交给绑定的页面 (IMServiceConnector).
 */
public class IMService extends Service {
    private final IMServiceBinder binder = new IMServiceBinder();

    public class IMServiceBinder extends Binder {
        public IMService getService() {
            return IMService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startIMManagers(this);
    }

    /**
     * 启动各管理器; 服务尚未创建时登录也从这里启动它们.
     */
    public static void startIMManagers(Context ctx) {
        IMManager[] managers = {IMSocketManager.instance(), IMLoginManager.instance(), IMContactManager.instance(),
                IMGroupManager.instance(), IMSessionManager.instance(), IMUnreadMsgManager.instance(),
                IMMessageManager.instance(), IMNotificationManager.instance()};
        for (IMManager manager : managers) {
            manager.onStartIMManager(ctx);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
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
