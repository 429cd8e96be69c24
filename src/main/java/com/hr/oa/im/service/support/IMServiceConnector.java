package com.hr.oa.im.service.support;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.hr.oa.im.service.service.IMService;

/**
 * 页面绑定 IMService: connect 后在 onIMServiceConnected 中用 getIMService 取得服务.
 */
public abstract class IMServiceConnector {
    private IMService imService;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof IMService.IMServiceBinder) {
                imService = ((IMService.IMServiceBinder) service).getService();
                onIMServiceConnected();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            IMServiceConnector.this.onServiceDisconnected();
        }
    };

    public abstract void onIMServiceConnected();

    public abstract void onServiceDisconnected();

    public IMService getIMService() {
        return imService;
    }

    public boolean connect(Context ctx) {
        return ctx.bindService(new Intent(ctx, IMService.class), connection, Context.BIND_AUTO_CREATE);
    }

    public void disconnect(Context ctx) {
        try {
            ctx.unbindService(connection);
        } catch (IllegalArgumentException notBound) {
            // 没有绑定过
        }
    }
}
