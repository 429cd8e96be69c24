package com.hr.oa.im.service.support;

/**
 * 本地消息id: 发送成功前消息用大于 90000000 的本地id, 服务器确认后换成服务器的id.
 * 起点取自时钟 (0.1 秒), 重启后不会与之前的本地id重复.
 */
public class SequenceNumberMaker {
    private static final SequenceNumberMaker instance = new SequenceNumberMaker();
    private int next = 90000001 + (int) (System.currentTimeMillis() / 100 % 1000000000L);

    public static SequenceNumberMaker getInstance() {
        return instance;
    }

    public synchronized int makelocalUniqueMsgId() {
        if (next < 90000001) {
            next = 90000001;
        }
        return next++;
    }
}
