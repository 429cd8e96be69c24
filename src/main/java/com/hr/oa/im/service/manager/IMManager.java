package com.hr.oa.im.service.manager;

import android.content.Context;

/**
 * 各个管理器的基类: IMService 启动时传入 Context, 登出时 reset 清空内存.
 */
public abstract class IMManager {
    protected Context ctx;

    public void onStartIMManager(Context ctx) {
        // Keeps the application context rather than the caller's, so no Activity is held.
        this.ctx = ctx.getApplicationContext();
        doOnStart();
    }

    public abstract void doOnStart();

    /** 清空内存中的数据 */
    public abstract void reset();
}
