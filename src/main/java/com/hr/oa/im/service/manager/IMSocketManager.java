/*
 * Runs one TCP connection to the message server, exchanging one UTF-8 JSON object per line.
 * connect opens the socket on its own thread, installs it on the main thread, then keeps that
 * thread reading; each packet is posted to the main thread, where onPacket either completes the
 * pending request with the same seq or routes a push by its cmd. sendRequest numbers each packet,
 * records its listener with a timeout and writes on a single writer thread. A generation counter,
 * raised by every disconnect, lets the result of a superseded connect be dropped.
 */
package com.hr.oa.im.service.manager;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.hr.oa.im.service.callback.IMListener;
import com.hr.oa.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 与消息服务器的长连接: 每行一个 JSON 对象. 请求带 seq, 回应带回同一个 seq;
 * 服务器主动推送的包 (新消息, 被踢, 对方改了会话设置) 交给对应的管理器. 回调都在主线程.
 */
public class IMSocketManager extends IMManager {
    private static final IMSocketManager instance = new IMSocketManager();
    private static final int CONNECT_TIMEOUT = 10 * 1000;
    static final int REQUEST_TIMEOUT = 10 * 1000;

    private final Logger logger = Logger.getLogger(IMSocketManager.class);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    /**
     * Maps seq to listener. A reply, the timeout or disconnect removes the entry before calling
     * it, so each recorded listener is called once.
     */
    private final SparseArray<IMListener<JSONObject>> pending = new SparseArray<>();
    private Socket socket;
    private Writer out;
    private int seq;
    private int generation;

    public static IMSocketManager instance() {
        return instance;
    }

    @Override
    public void doOnStart() {
    }

    @Override
    public void reset() {
        disconnect();
    }

    /**
     * 连上后调 IMLoginManager#onSocketConnected, 失败调 onSocketFailed.
     */
    public void connect(final String host, final int port) {
        disconnect();
        // The generation is read after disconnect has raised it; if another connect or disconnect
        // follows before this thread reports, gen no longer matches, the new socket is closed and
        // no failure is reported.
        final int gen = generation;
        new Thread("IMSocket") {
            @Override
            public void run() {
                final Socket s = new Socket();
                try {
                    s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT);
                    final Writer w = new OutputStreamWriter(s.getOutputStream(), "UTF-8");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (gen != generation) {
                                closeQuietly(s);
                                return;
                            }
                            socket = s;
                            out = w;
                            IMLoginManager.instance().onSocketConnected();
                        }
                    });
                    // read starts before the install post runs, but the handler runs posts in
                    // order, so the install always comes before any packet posted by read.
                    read(s);
                } catch (IOException e) {
                    logger.e("socket#connect failed: %s", e.getMessage());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (gen == generation) {
                                IMLoginManager.instance().onSocketFailed();
                            }
                        }
                    });
                }
            }
        }.start();
    }

    private void read(final Socket s) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
            for (String line; (line = in.readLine()) != null; ) {
                final JSONObject packet;
                try {
                    packet = new JSONObject(line);
                } catch (JSONException e) {
                    logger.e("socket#bad packet: %s", line);
                    // An unparseable line is skipped and the connection stays open.
                    continue;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Packets from a socket that has since been replaced or dropped are
                        // ignored.
                        if (s == socket) {
                            onPacket(packet);
                        }
                    }
                });
            }
        } catch (IOException e) {
            logger.d("socket#closed: %s", e.getMessage());
        }
        // Reached at end of stream or on a read error, including after this side closes the
        // socket. disconnect nulls socket first, so a deliberate disconnect is not reported again
        // as a drop.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (s == socket) {
                    disconnect();
                    IMLoginManager.instance().onSocketDisconnected();
                }
            }
        });
    }

    private void onPacket(JSONObject packet) {
        // A packet without seq reads as -1 and goes on to routing by cmd; an unknown cmd is
        // dropped.
        int id = packet.optInt("seq", -1);
        IMListener<JSONObject> listener = pending.get(id);
        if (listener != null) {
            pending.remove(id);
            listener.onSuccess(packet);
            return;
        }
        String cmd = packet.optString("cmd");
        if ("msg".equals(cmd)) {
            IMMessageManager.instance().onRecvMessage(packet.optJSONObject("msg"));
        } else if ("session_peer".equals(cmd)) {
            IMSessionManager.instance().onPeerSessionChange(packet);
        } else if ("kicked".equals(cmd)) {
            IMLoginManager.instance().onKickout();
        }
    }

    /**
     * 发送请求, 回应到达时调 onSuccess; 超时调 onTimeout; 未连接或写失败调 onFailed.
     */
    public void sendRequest(JSONObject packet, final IMListener<JSONObject> listener) {
        // When not connected the request fails at once: no seq is used and nothing is written.
        if (socket == null) {
            if (listener != null) {
                listener.onFailed();
            }
            return;
        }
        // Sequence numbers start at 1 and go up for the life of this manager.
        final int id = ++seq;
        try {
            packet.put("seq", id);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        // A null listener makes the request fire-and-forget, with no pending entry and no timeout.
        if (listener != null) {
            pending.put(id, listener);
            // Runs 10 s later and does nothing if a reply or disconnect has already removed the
            // entry.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    IMListener<JSONObject> l = pending.get(id);
                    if (l != null) {
                        pending.remove(id);
                        l.onTimeout();
                    }
                }
            }, REQUEST_TIMEOUT);
        }
        // Captures the writer and socket now, so the write goes to this connection even if a later
        // disconnect clears the fields; one writer thread keeps writes in order and off the main
        // thread.
        final Writer w = out;
        final Socket s = socket;
        final String line = packet.toString() + "\n";
        writer.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    w.write(line);
                    w.flush();
                } catch (IOException e) {
                    // Closing the socket ends the reader's readLine, and its cleanup disconnects
                    // and fails pending requests.
                    closeQuietly(s);
                }
            }
        });
    }

    /**
     * 由键值对组成的 JSON 对象, 如 json("cmd", "read", "msgId", 3).
     */
    public static JSONObject json(Object... keyValues) {
        JSONObject json = new JSONObject();
        try {
            // Arguments are key/value pairs; a trailing key with no value is ignored, and each key
            // must be a String.
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                json.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    /**
     * 关闭连接; 等待中的请求以 onFailed 结束.
     */
    public void disconnect() {
        // Raised even with no socket, so a connect still in progress is dropped when it reports.
        generation++;
        if (socket != null) {
            closeQuietly(socket);
            socket = null;
            out = null;
        }
        // Pending is cleared before the callbacks run, so they see an empty set.
        SparseArray<IMListener<JSONObject>> failed = pending.clone();
        pending.clear();
        for (int i = 0; i < failed.size(); i++) {
            failed.valueAt(i).onFailed();
        }
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
