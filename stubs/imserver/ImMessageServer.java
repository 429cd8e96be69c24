// Stands in for the IM message server (msg_server) that the IM module's managers talk to, which
// can't be had. HTTP on 127.0.0.1: GET /msg_server gives the host and port of the message socket,
// POST /upload stores a chat file and GET /files/N serves it. The socket speaks one JSON object per
// line: log-in, messages relayed between users (kept for users who are offline), unread counts,
// history, file lists, sessions and their pin/mute/disable flags. In-memory state.
package imserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * {@link #start(int)} (0 picks a free port) or {@code main [port]}; the IM module's msg_server
 * setting is then http://127.0.0.1:PORT/msg_server.
 */
public class ImMessageServer {
    private static final int SINGLE = 1;
    private static final int MSG_IMAGE = 3, MSG_FILE = 4, MSG_JOB = 22;

    private HttpServer http;
    private ServerSocket socket;
    private final Map<Long, User> users = new HashMap<>();
    private final Map<String, Pair> pairs = new HashMap<>();
    private final List<byte[]> files = new ArrayList<>();
    private final Set<Conn> conns = new HashSet<>();

    static class User {
        String name = "", avatar = "";
        final Map<String, Conn> conns = new HashMap<>();
    }

    /** A conversation between two users; flags and read positions are kept per user. */
    static class Pair {
        final List<JsonObject> msgs = new ArrayList<>();
        final Map<Long, Integer> read = new HashMap<>();
        final Set<Long> top = new HashSet<>(), shield = new HashSet<>(), disable = new HashSet<>();
        JsonObject job = new JsonObject();
        int created;
    }

    public static void main(String[] args) throws IOException {
        ImMessageServer server = new ImMessageServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[ImMessageServer] http://127.0.0.1:" + server.port() + "/msg_server");
    }

    public synchronized void start(int port) throws IOException {
        InetAddress local = InetAddress.getByName("127.0.0.1");
        socket = new ServerSocket(0, 50, local);
        http = HttpServer.create(new InetSocketAddress(local, port), 0);
        http.createContext("/", this::exchange);
        http.start();
        final ServerSocket ss = socket;
        daemon(() -> {
            try {
                while (true) {
                    Conn c = new Conn(ss.accept());
                    synchronized (this) {
                        conns.add(c);
                    }
                    daemon(c::run);
                }
            } catch (IOException closed) {
                // stopped
            }
        });
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        for (Conn c : new ArrayList<>(conns)) c.close();
        http = null;
    }

    /** The HTTP port (the msg_server look-up and files). */
    public int port() {
        return http.getAddress().getPort();
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "ImMessageServer");
        t.setDaemon(true);
        t.start();
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    // ----------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        JsonObject env = new JsonObject();
        env.addProperty("isOk", "true");
        env.addProperty("message", "");
        if (path.equals("/msg_server")) {
            JsonObject data = new JsonObject();
            data.addProperty("host", "127.0.0.1");
            data.addProperty("port", socket.getLocalPort());
            env.add("data", data);
            out = env.toString().getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/upload") && "POST".equals(ex.getRequestMethod())) {
            byte[] body = readAll(ex.getRequestBody());
            int n;
            synchronized (this) {
                files.add(body);
                n = files.size();
            }
            JsonObject data = new JsonObject();
            data.addProperty("url", "http://127.0.0.1:" + port() + "/files/" + n);
            env.add("data", data);
            out = env.toString().getBytes(StandardCharsets.UTF_8);
        } else if (path.matches("/files/\\d+")) {
            int n = Integer.parseInt(path.substring(7));
            synchronized (this) {
                out = n >= 1 && n <= files.size() ? files.get(n - 1) : null;
            }
            type = "application/octet-stream";
            if (out == null) {
                status = 404;
                out = new byte[0];
            }
        } else {
            status = 404;
            env.addProperty("isOk", "false");
            env.addProperty("message", "no such path: " + path);
            out = env.toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    // ----------------------------------------------------------------- socket

    class Conn {
        final Socket s;
        final Writer out;
        long userId;
        String client;

        Conn(Socket s) throws IOException {
            this.s = s;
            out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
        }

        void run() {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    if (line.trim().isEmpty()) continue;
                    JsonObject p = new JsonParser().parse(line).getAsJsonObject();
                    JsonObject r;
                    synchronized (ImMessageServer.this) {
                        r = handle(this, p);
                    }
                    if (r != null) {
                        if (p.has("seq")) r.add("seq", p.get("seq"));
                        r.addProperty("cmd", p.get("cmd").getAsString());
                        send(r);
                    }
                }
            } catch (IOException | RuntimeException e) {
                // connection gone or bad packet: drop it
            } finally {
                close();
            }
        }

        void send(JsonObject o) {
            synchronized (this) {
                try {
                    out.write(o.toString());
                    out.write('\n');
                    out.flush();
                } catch (IOException e) {
                    close();
                }
            }
        }

        void close() {
            try {
                s.close();
            } catch (IOException ignored) {
            }
            synchronized (ImMessageServer.this) {
                conns.remove(this);
                User u = users.get(userId);
                if (u != null && u.conns.get(client) == this) u.conns.remove(client);
            }
        }
    }

    private JsonObject handle(Conn c, JsonObject p) {
        String cmd = p.get("cmd").getAsString();
        JsonObject r = new JsonObject();
        if (cmd.equals("login")) return login(c, p);
        if (c.userId == 0) return code(r, 1, "not logged in");
        long me = c.userId;
        switch (cmd) {
            case "msg":
                return message(me, p.getAsJsonObject("msg"));
            case "sessions": {
                JsonArray list = new JsonArray();
                for (Map.Entry<String, Pair> e : pairs.entrySet()) {
                    long peer = peerOf(e.getKey(), me);
                    if (peer != 0) list.add(sessionView(me, peer, e.getValue()));
                }
                r.add("sessions", list);
                return code(r, 0, "");
            }
            case "unread": {
                JsonArray list = new JsonArray();
                for (Map.Entry<String, Pair> e : pairs.entrySet()) {
                    long peer = peerOf(e.getKey(), me);
                    List<JsonObject> unread = peer == 0 ? new ArrayList<JsonObject>() : unread(e.getValue(), me);
                    if (unread.isEmpty()) continue;
                    JsonObject u = new JsonObject();
                    u.addProperty("peerId", peer);
                    u.addProperty("count", unread.size());
                    u.addProperty("latestMsgId", unread.get(unread.size() - 1).get("msgId").getAsInt());
                    JsonArray msgs = new JsonArray();
                    for (JsonObject m : unread.subList(Math.max(0, unread.size() - 20), unread.size())) msgs.add(m);
                    u.add("msgs", msgs);
                    list.add(u);
                }
                r.add("unread", list);
                return code(r, 0, "");
            }
            case "read": {
                Pair pair = pair(me, p.get("peerId").getAsLong());
                Integer old = pair.read.get(me);
                pair.read.put(me, Math.max(old == null ? 0 : old, p.get("msgId").getAsInt()));
                return code(r, 0, "");
            }
            case "history":
            case "files": {
                Pair pair = pair(me, p.get("peerId").getAsLong());
                int last = p.get("lastMsgId").getAsInt(), count = p.get("count").getAsInt();
                JsonArray msgs = new JsonArray();
                for (int i = pair.msgs.size() - 1; i >= 0 && msgs.size() < count; i--) {
                    JsonObject m = pair.msgs.get(i);
                    int type = m.get("msgType").getAsInt();
                    if ((last <= 0 || m.get("msgId").getAsInt() <= last)
                            && (cmd.equals("history") || type == MSG_IMAGE || type == MSG_FILE)) msgs.add(m);
                }
                r.addProperty("peerId", p.get("peerId").getAsLong());
                r.add("msgs", msgs);
                return code(r, 0, "");
            }
            case "session_set":
                return sessionSet(me, p);
            case "kick_pc": {
                Conn pc = users.get(me).conns.remove("pc");
                if (pc == null) return code(r, 1, "PC not online");
                kick(pc);
                return code(r, 0, "");
            }
            default:
                return code(r, 1, "unknown command " + cmd);
        }
    }

    private JsonObject login(Conn c, JsonObject p) {
        JsonObject r = new JsonObject();
        long id = p.has("userId") ? p.get("userId").getAsLong() : 0;
        String token = p.has("token") ? p.get("token").getAsString() : "";
        if (id <= 0 || token.isEmpty()) return code(r, 1, "userId and token are needed");
        User u = users.get(id);
        if (u == null) users.put(id, u = new User());
        if (p.has("name")) u.name = p.get("name").getAsString();
        if (p.has("avatar")) u.avatar = p.get("avatar").getAsString();
        c.client = p.has("clientType") ? p.get("clientType").getAsString() : "android";
        Conn old = u.conns.put(c.client, c);
        if (old != null && old != c) kick(old);
        c.userId = id;
        return code(r, 0, "");
    }

    private void kick(Conn old) {
        JsonObject k = new JsonObject();
        k.addProperty("cmd", "kicked");
        old.send(k);
        old.userId = 0;
        try {
            old.s.close();
        } catch (IOException ignored) {
        }
    }

    private JsonObject message(long me, JsonObject m) {
        JsonObject r = new JsonObject();
        long to = m.get("toId").getAsLong();
        if (m.get("sessionType").getAsInt() != SINGLE || to <= 0 || to == me) return code(r, 3, "no such peer");
        Pair pair = pair(me, to);
        if (pair.disable.contains(to)) return code(r, 2, "对方不允许你发送消息");
        JsonObject stored = new JsonObject();
        stored.addProperty("msgId", pair.msgs.size() + 1);
        stored.addProperty("fromId", me);
        stored.addProperty("toId", to);
        stored.addProperty("sessionType", SINGLE);
        stored.addProperty("msgType", m.get("msgType").getAsInt());
        stored.addProperty("content", m.has("content") ? m.get("content").getAsString() : "");
        stored.addProperty("created", now());
        pair.msgs.add(stored);
        pair.read.put(me, pair.msgs.size());
        if (stored.get("msgType").getAsInt() == MSG_JOB) {
            try {
                pair.job = new JsonParser().parse(stored.get("content").getAsString()).getAsJsonObject();
            } catch (RuntimeException badJob) {
                // keeps the last job
            }
        }
        JsonObject push = new JsonObject();
        push.addProperty("cmd", "msg");
        push.add("msg", stored);
        User peer = users.get(to);
        if (peer != null) for (Conn c : peer.conns.values()) c.send(push);
        r.addProperty("msgId", stored.get("msgId").getAsInt());
        r.addProperty("created", stored.get("created").getAsInt());
        return code(r, 0, "");
    }

    private JsonObject sessionSet(long me, JsonObject p) {
        long peer = p.get("peerId").getAsLong();
        String field = p.get("field").getAsString();
        boolean on = p.get("value").getAsBoolean();
        Pair pair = pair(me, peer);
        Set<Long> set = field.equals("top") ? pair.top : field.equals("shield") ? pair.shield
                : field.equals("disable") ? pair.disable : null;
        JsonObject r = new JsonObject();
        if (set == null || peer <= 0 || peer == me) return code(r, 1, "bad session setting");
        if (on) set.add(me);
        else set.remove(me);
        if (!field.equals("top") && users.containsKey(peer)) {
            JsonObject push = new JsonObject();
            push.addProperty("cmd", "session_peer");
            push.addProperty("field", field);
            push.add("session", sessionView(peer, me, pair));
            for (Conn c : users.get(peer).conns.values()) c.send(push);
        }
        r.add("session", sessionView(me, peer, pair));
        return code(r, 0, "");
    }

    // ----------------------------------------------------------------- state

    private Pair pair(long a, long b) {
        String key = Math.min(a, b) + "_" + Math.max(a, b);
        Pair p = pairs.get(key);
        if (p == null) {
            pairs.put(key, p = new Pair());
            p.created = now();
        }
        return p;
    }

    private static long peerOf(String key, long me) {
        String[] ids = key.split("_");
        long a = Long.parseLong(ids[0]), b = Long.parseLong(ids[1]);
        return a == me ? b : b == me ? a : 0;
    }

    private static List<JsonObject> unread(Pair pair, long me) {
        Integer read = pair.read.get(me);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : pair.msgs) {
            if (m.get("fromId").getAsLong() != me && m.get("msgId").getAsInt() > (read == null ? 0 : read)) list.add(m);
        }
        return list;
    }

    /** The session as user {@code me} sees it with {@code peer}. */
    private JsonObject sessionView(long me, long peer, Pair pair) {
        JsonObject s = new JsonObject();
        User u = users.get(peer);
        s.addProperty("peerId", peer);
        s.addProperty("peerType", SINGLE);
        s.addProperty("isTop", pair.top.contains(me));
        s.addProperty("shieldStatus", pair.shield.contains(me) ? 1 : 0);
        s.addProperty("peerShieldStatus", pair.shield.contains(peer) ? 1 : 0);
        s.addProperty("isDisableByYou", pair.disable.contains(me));
        s.addProperty("isDisableByPeer", pair.disable.contains(peer));
        s.addProperty("unreadCount", unread(pair, me).size());
        s.addProperty("peerName", u == null ? "" : u.name);
        s.addProperty("peerAvatar", u == null ? "" : u.avatar);
        s.addProperty("created", pair.created);
        s.addProperty("updated", pair.created);
        if (!pair.msgs.isEmpty()) {
            JsonObject last = pair.msgs.get(pair.msgs.size() - 1);
            s.addProperty("latestMsgId", last.get("msgId").getAsInt());
            s.addProperty("latestMsgType", last.get("msgType").getAsInt());
            s.addProperty("latestMsgFromId", last.get("fromId").getAsLong());
            s.add("latestMsgContent", last.get("content"));
            s.add("updated", last.get("created"));
        }
        for (String k : new String[]{"jobId", "title", "company", "area", "years", "education", "salary"}) {
            JsonElement v = pair.job.get(k);
            if (v != null && !v.isJsonNull()) s.add(k, v);
        }
        return s;
    }

    private static JsonObject code(JsonObject r, int code, String msg) {
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        return r;
    }
}
