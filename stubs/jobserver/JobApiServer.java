// Stands in for the job platform's HTTP API server (the paths of CommonService and the /User, /IM,
// /YingPin, /JobInvite paths the IM module calls), which can't be had. In-memory state, seed data
// from seed.json beside this file, names from the app's dictionary (assets/dictionary.json and
// Dictionary's choice lists); answers use the {"isOk","message","data"} envelope.
package jobserver;

import cn.solraren.job.library.Constants;
import cn.solraren.job.library.net.data.ItemData;
import cn.solraren.job.library.service.Dictionary;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Start with {@link #start(int)} (0 picks a free port) or {@code main [port]}; the app's base URL
 * is then http://127.0.0.1:PORT/ for both the job API and the IM HTTP paths.
 */
public class JobApiServer {
    static final int PERSON = 1, COMPANY = 0;

    private final Gson gson = new Gson();
    private final Map<String, Route> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private ExecutorService pool;
    private long nextId = 10000;

    private final Seed seed;
    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<Long, Position> positions = new LinkedHashMap<>();
    private final List<long[]> favorites = new ArrayList<>();
    private final Map<Long, Set<Long>> hidden = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<Long, Resume> resumes = new LinkedHashMap<>();
    private final List<Object> feedback = new ArrayList<>();
    private final Map<Long, Apply> applies = new LinkedHashMap<>();
    private final Map<Long, Invite> invites = new LinkedHashMap<>();
    private final Map<Long, Interview> interviews = new LinkedHashMap<>();
    private final List<long[]> friends = new ArrayList<>();
    private final Map<Long, Map<String, Object>> phrases = new LinkedHashMap<>();
    private final Map<String, String> remarks = new HashMap<>();

    interface Route {
        Object handle(Req r) throws Exception;
    }

    public JobApiServer() {
        InputStream in = JobApiServer.class.getResourceAsStream("seed.json");
        if (in == null) throw new IllegalStateException("jobserver/seed.json not on the classpath");
        seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        seed.dict = dictionary();
        for (Company c : seed.companies) {
            Account a = new Account(c.id, COMPANY, c.phone);
            a.password = c.password;
            a.company = c;
            accounts.put(a.id, a);
        }
        for (Position p : seed.positions) positions.put(p.id, p);
        accountRoutes();
        browseRoutes();
        resumeRoutes();
        applyRoutes();
        imRoutes();
    }

    public static void main(String[] args) throws IOException {
        JobApiServer server = new JobApiServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        log("listening on http://127.0.0.1:" + server.port() + "/");
    }

    public synchronized void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        pool = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "JobApiServer");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
        }
        http = null;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The last SMS or e-mail code generated for this phone or address, null when none is open. */
    public synchronized String smsCode(String phoneOrEmail) {
        return codes.get(phoneOrEmail);
    }

    static void log(String s) {
        System.out.println("[JobApiServer] " + s);
    }

    ///////////////////////////////////////////////////////////////////////////
    // HTTP plumbing
    ///////////////////////////////////////////////////////////////////////////

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req(ex);
            byte[] file;
            synchronized (this) {
                file = raw(r);
            }
            if (file != null) {
                out = file;
                type = r.rawType;
                status = r.rawStatus;
            } else {
                Route route = routes.get(r.path.toLowerCase());
                if (route == null) throw new ApiError(404, "接口不存在: " + r.path).http(404);
                synchronized (this) {
                    out = envelope(true, "成功", route.handle(r));
                }
            }
        } catch (ApiError e) {
            status = e.http;
            out = envelope(false, e.getMessage(), e.data != null ? e.data : Collections.singletonMap("id", e.code));
        } catch (Exception e) {
            status = 500;
            out = envelope(false, "服务器错误: " + e, Collections.singletonMap("id", 500));
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private byte[] envelope(boolean ok, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isOk", ok ? "true" : "false");
        m.put("message", message);
        m.put("data", data);
        return gson.toJson(m).getBytes(StandardCharsets.UTF_8);
    }

    private void on(String path, Route route) {
        routes.put(path.toLowerCase(), route);
    }

    /** Pages that are not API calls (uploaded files, article and position pages); null for API paths. */
    private byte[] raw(Req r) {
        r.rawType = "text/html; charset=utf-8";
        if (r.path.startsWith("upload/")) {
            byte[] b = uploads.get("/" + r.path);
            String p = r.path.toLowerCase();
            r.rawType = p.endsWith(".png") ? "image/png" : p.endsWith(".gif") ? "image/gif" : "image/jpeg";
            if (b == null) r.rawStatus = 404;
            return b != null ? b : new byte[0];
        }
        if (r.path.matches("article/\\d+")) {
            for (Article a : seed.articles) {
                if (a.id == Long.parseLong(r.path.substring(8))) return page(a.title, a.note, a.content);
            }
        } else if (r.path.matches("job/\\d+") && positions.containsKey(Long.parseLong(r.path.substring(4)))) {
            Position p = positions.get(Long.parseLong(r.path.substring(4)));
            return page(p.mingCheng, company(p.corpId).name + " " + p.minSalary + "-" + p.maxSalary, p.des + " " + p.requirement);
        } else {
            return null;
        }
        r.rawStatus = 404;
        return page("404", "页面不存在", "");
    }

    private static byte[] page(String title, String sub, String body) {
        String html = "<html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>" + esc(title)
                + "</h1><h3>" + esc(sub) + "</h3><p>" + esc(body) + "</p></body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static class ApiError extends RuntimeException {
        final int code;
        final Object data;
        int http;

        ApiError(int code, String message) {
            this(code, message, null);
        }

        ApiError(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
            this.http = code == 401 ? 401 : 200;
        }

        ApiError http(int status) {
            http = status;
            return this;
        }
    }

    /** One request: path, query and form (or multipart) fields, token and the base URL it came to. */
    static class Req {
        final String path;
        final String token;
        final String base;
        final Map<String, List<String>> params = new HashMap<>();
        byte[] fileBytes;
        String fileName;
        String rawType;
        int rawStatus = 200;

        Req(HttpExchange ex) throws IOException {
            path = URLDecoder.decode(ex.getRequestURI().getRawPath().replaceAll("/+", "/").replaceFirst("^/", ""), "UTF-8");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith(Constants.TOKEN_BEARER)) auth = auth.substring(Constants.TOKEN_BEARER.length());
            token = auth == null || auth.trim().isEmpty() ? null : auth.trim();
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("multipart/")) {
                parseMultipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parseForm(String s) throws IOException {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.UTF_8);
            int pos = indexOf(body, sep, 0);
            while (pos >= 0) {
                int start = pos + sep.length + 2;
                int next = indexOf(body, sep, start);
                if (next < 0 || start >= body.length) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), start);
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String name = attr(head, "name");
                String file = attr(head, "filename");
                if (file != null) {
                    fileBytes = content;
                    fileName = file;
                } else if (name != null) {
                    params.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String attr(String head, String key) {
            int i = head.indexOf(" " + key + "=\"");
            if (i < 0) i = head.indexOf(";" + key + "=\"");
            if (i < 0) return null;
            int s = i + key.length() + 3;
            return head.substring(s, head.indexOf('"', s));
        }

        String str(String k) {
            List<String> v = params.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String need(String k, String message) {
            String v = str(k);
            if (v == null || v.trim().isEmpty()) throw new ApiError(400, message);
            return v.trim();
        }

        long lng(String k) {
            String v = str(k);
            try {
                return v == null || v.isEmpty() ? 0 : Long.parseLong(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数错误: " + k);
            }
        }

        List<String> list(String k) {
            List<String> v = params.get(k);
            List<String> out = new ArrayList<>();
            if (v != null) for (String s : v) if (s != null && !s.trim().isEmpty()) out.add(s.trim());
            return out;
        }

        boolean flag(String k) {
            String v = str(k);
            return "1".equals(v) || "true".equalsIgnoreCase(v);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Accounts
    ///////////////////////////////////////////////////////////////////////////

    private void accountRoutes() {
        on("User/SendSmsCodeInt", r -> {
            String phone = decodePhone(r.need("phone", "请输入手机号"));
            Account a = byLogin(phone, PERSON);
            if (r.flag("needValideint") && a == null) throw new ApiError(404, "该手机号未注册");
            if (r.flag("isCRegisterint") && a != null) throw new ApiError(409, "该手机号已注册");
            sendCode(phone);
            return true;
        });
        on("User/SendEmailCode", r -> {
            String email = r.need("email", "请输入邮箱");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "邮箱格式不正确");
            if (r.flag("needValide") && byLogin(email, PERSON) == null) throw new ApiError(404, "该邮箱未注册");
            sendCode(email);
            return true;
        });
        on("User/PersonalRegister", r -> {
            String phone = phone(r.need("phone", "请输入手机号"));
            String pwd = password(r.str("password"));
            if (byLogin(phone, PERSON) != null) throw new ApiError(409, "该手机号已注册");
            useCode(phone, r.str("code"));
            Account a = new Account(nextId++, PERSON, phone);
            a.password = pwd;
            accounts.put(a.id, a);
            log("registered person " + a.id + " " + phone);
            return login(a, r);
        });
        on("User/Login", r -> {
            String name = r.need("namePhoneEmail", "请输入账号");
            String pwd = r.need("password", "请输入密码");
            String type = r.str("type");
            int userType = "0".equals(type) || "Company".equalsIgnoreCase(type) ? COMPANY : PERSON;
            Account a = byLogin(name, userType);
            if (a == null) throw new ApiError(404, "该用户不存在");
            if (a.password == null) throw new ApiError(403, "该账号未设置密码，请使用验证码登录");
            if (!a.password.equals(pwd)) throw new ApiError(403, "密码错误");
            return login(a, r);
        });
        on("User/CodeLogin", r -> {
            String phone = phone(r.need("phone", "请输入手机号"));
            useCode(phone, r.str("code"));
            Account a = byLogin(phone, PERSON);
            if (a == null) {
                a = new Account(nextId++, PERSON, phone);
                accounts.put(a.id, a);
                log("registered person " + a.id + " " + phone + " by code");
            }
            return login(a, r);
        });
        on("User/ForgotPassword", r -> {
            String target = r.need("phoneOrEmail", "请输入手机号或邮箱");
            String pwd = password(r.str("newPassword"));
            Account a = byLogin(target, PERSON);
            if (a == null) throw new ApiError(404, "该用户不存在");
            useCode(target, r.str("code"));
            a.password = pwd;
            return true;
        });
        on("User/ModifyPassword", r -> {
            Account a = me(r, "P_ID");
            String pwd = password(r.str("newPassword"));
            if (a.password != null && !a.password.equals(r.str("oldPassword"))) throw new ApiError(403, "原密码错误");
            a.password = pwd;
            return true;
        });
        on("user/logout", r -> {
            me(r, null);
            tokens.remove(r.token);
            return "退出成功";
        });
    }

    private Map<String, Object> login(Account a, Req r) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a.id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", a.id);
        m.put("token", token);
        m.put("userType", a.type);
        m.put("username", a.name());
        m.put("phoneOrName", a.phone != null ? a.phone : a.email);
        m.put("avatar", abs(r, a.avatar()));
        m.put("email", a.email);
        m.put("hasPassword", a.password != null);
        m.put("hasResume", hasResume(a));
        m.put("perfectBasInfo", a.perfectBasInfo);
        return m;
    }

    /** The account of the request's token; a non-zero id in idParam must be that account's. */
    private Account me(Req r, String idParam) {
        Long id = r.token == null ? null : tokens.get(r.token);
        Account a = id == null ? null : accounts.get(id);
        if (a == null) throw new ApiError(401, "登录已失效，请重新登录");
        long claimed = idParam == null ? 0 : r.lng(idParam);
        if (claimed != 0 && claimed != a.id) throw new ApiError(403, "无权操作");
        return a;
    }

    private Account byLogin(String name, int type) {
        for (Account a : accounts.values()) {
            if (a.type == type && (name.equals(a.phone) || name.equalsIgnoreCase(a.email == null ? "" : a.email))) return a;
        }
        return null;
    }

    private void sendCode(String target) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(target, code);
        log("code for " + target + ": " + code);
    }

    private void useCode(String target, String code) {
        if (code == null || code.trim().isEmpty()) throw new ApiError(400, "请输入验证码");
        if (!code.trim().equals(codes.get(target))) throw new ApiError(400, "验证码错误");
        codes.remove(target);
    }

    static String phone(String s) {
        if (!s.matches("1\\d{10}")) throw new ApiError(400, "请输入正确的手机号");
        return s;
    }

    static String password(String s) {
        if (s == null || s.length() < 6 || s.length() > 20) throw new ApiError(400, "密码须为6-20位");
        return s;
    }

    /**
     * Phones for SMS codes arrive AES-encoded: AES/ECB/PKCS5Padding, key = the UTF-8 bytes of
     * Constants.AES_PRIVATE_KEY zero-padded (or cut) to 16 bytes, cipher text in Base64.
     */
    static String decodePhone(String encoded) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] key = Arrays.copyOf(Constants.AES_PRIVATE_KEY.getBytes(StandardCharsets.UTF_8), 16);
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return phone(new String(c.doFinal(Base64.getMimeDecoder().decode(encoded)), StandardCharsets.UTF_8));
        } catch (ApiError e) {
            throw e;
        } catch (Exception e) {
            throw new ApiError(400, "手机号解码失败");
        }
    }

    static String abs(Req r, String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : r.base + path;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date());
    }

    ///////////////////////////////////////////////////////////////////////////
    // Positions, companies, favourites, blocked companies, banners, plugs, articles, uploads
    ///////////////////////////////////////////////////////////////////////////

    private void browseRoutes() {
        on("Index/Carouse", r -> {
            List<Object> out = new ArrayList<>();
            for (Banner b : seed.banners) {
                if (b.type == r.lng("type")) out.add(map("title", b.title, "poster", abs(r, b.poster), "url", abs(r, b.url)));
            }
            return out;
        });
        on("Index/GetPlugs", r -> {
            List<Object> out = new ArrayList<>();
            for (Plug p : seed.plugs) {
                out.add(map("name", p.name, "plugDesc", p.plugDesc, "imageUrl", abs(r, p.imageUrl), "linkUrl", abs(r, p.linkUrl)));
            }
            return out;
        });
        on("Index/RecommandJobs", r -> {
            Account a = viewer(r, "P_ID");
            List<Position> list = visible(a);
            final List<String> wish = wishes(a);
            Collections.sort(list, (x, y) -> score(y, wish) - score(x, wish));
            return page(r, positionsJson(r, list));
        });
        on("Recruit/SearchJob", r -> {
            List<Position> list = new ArrayList<>();
            for (Position p : visible(viewer(r, "P_ID"))) if (matches(r, p)) list.add(p);
            return page(r, positionsJson(r, list));
        });
        on("Recruit/QueryRecruitInfo", r -> {
            Position p = position(r.lng("id"));
            Account a = viewer(r, "P_ID");
            return map("recruit", positionJson(r, p), "isFavority", a != null && favorite(a.id, p.id) != null,
                    "isIM", a != null && imEnabled(a.id, p), "hasApply", a != null && applied(a.id, p.id) != null,
                    "jobShareUrl", r.base + "/job/" + p.id, "invited_Status", inviteStatus(a, p));
        });
        on("Company/QueryCompanyInfo", r -> {
            Company c = company(r.lng("id"));
            Map<String, Object> m = companyJson(r, c);
            m.put("comInfo", c.comInfo);
            m.put("webSite", c.webSite);
            List<String> pics = new ArrayList<>();
            for (String pic : c.picList) pics.add(abs(r, pic));
            m.put("picList", pics);
            List<Position> list = new ArrayList<>();
            for (Position p : positions.values()) if (p.corpId == c.id && p.status == 1) list.add(p);
            m.put("recruitList", positionsJson(r, list));
            return m;
        });
        on("Company/CompanyRank", r -> {
            List<Company> list = new ArrayList<>(seed.companies);
            Collections.sort(list, (x, y) -> openCount(y) - openCount(x));
            List<String> names = new ArrayList<>();
            for (Company c : list) names.add(c.name);
            return names;
        });
        on("Company/QueryCorpByKey", r -> {
            String key = r.need("Name", "请输入公司名称").toLowerCase();
            List<Object> out = new ArrayList<>();
            for (Company c : seed.companies) if (c.name.toLowerCase().contains(key)) out.add(item(c.id + "", c.name));
            return page(r, out);
        });
        on("JobFavorites/AddToFavorites", r -> {
            Account a = me(r, "personId");
            Position p = position(r.lng("jobId"));
            long[] f = favorite(a.id, p.id);
            if (f == null) favorites.add(0, f = new long[]{nextId++, a.id, p.id});
            return map("id", f[0], "jobId", p.id, "personId", a.id);
        });
        on("JobFavorites/DeleteFromFavorites", r -> {
            Account a = me(r, "personId");
            return favorites.remove(favorite(a.id, r.lng("jobId")));
        });
        on("JobFavorites/HasFavorites", r -> favorite(me(r, "personId").id, r.lng("jobId")) != null);
        on("JobInvite/IsZhaoPinIMEnable", r -> imEnabled(me(r, "P_ID").id, position(r.lng("ZP_ID"))));
        on("JobFavorites/QueryFavoritesJob", r -> {
            Account a = me(r, "personId");
            List<Position> list = new ArrayList<>();
            for (long[] f : favorites) if (f[1] == a.id && positions.containsKey(f[2])) list.add(positions.get(f[2]));
            return positionsJson(r, list);
        });
        on("User/QueryHideCorp", r -> hiddenJson(me(r, "userId")));
        on("User/InsertHideCorp", r -> {
            Account a = me(r, "P_ID");
            String name = r.need("CorpName", "请输入公司名称");
            for (Company c : seed.companies) {
                if (c.name.equals(name)) {
                    hidden(a).add(c.id);
                    return hiddenJson(a);
                }
            }
            throw new ApiError(404, "公司不存在");
        });
        on("User/DeltHideCorp", r -> {
            Account a = me(r, "P_ID");
            String key = r.need("Corp_Id", "参数错误");
            for (Long id : hidden(a)) {
                if (key.equals(id + "") || key.equals(company(id).name)) return hidden(a).remove(id);
            }
            return false;
        });
        on("SouSou/QuerySouSouMenu", r -> seed.menus);
        on("SouSou/QueryByMenuId", r -> {
            List<Object> out = new ArrayList<>();
            for (Article a : seed.articles) {
                if (a.menuId.equals(r.str("MenuId"))) {
                    out.add(map("id", a.id, "title", a.title, "note", a.note, "picURL", abs(r, a.pic), "articleURL", r.base + "/article/" + a.id));
                }
            }
            return page(r, out);
        });
        on("UpLoad/UpLoadImg", r -> {
            me(r, "Corp_IdOrUserId");
            if (r.fileBytes == null || r.fileBytes.length == 0) throw new ApiError(400, "请选择图片");
            String name = r.fileName == null ? "" : r.fileName.toLowerCase();
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "jpg";
            if (!Arrays.asList("jpg", "jpeg", "png", "gif").contains(ext)) throw new ApiError(400, "仅支持图片文件");
            String type = r.str("ImgType") == null ? "image" : r.str("ImgType").toLowerCase();
            String path = "/upload/" + type + "/" + UUID.randomUUID().toString().replace("-", "") + "." + ext;
            uploads.put(path, r.fileBytes);
            return map("value", path, "url", r.base + path);
        });
    }

    /** The account of P_ID-like parameters on public pages: none when the id is 0 (logged out). */
    private Account viewer(Req r, String idParam) {
        return r.lng(idParam) == 0 ? null : me(r, idParam);
    }

    private List<Position> visible(Account a) {
        List<Position> list = new ArrayList<>();
        for (Position p : positions.values()) {
            if (p.status == 1 && (a == null || !hidden(a).contains(p.corpId))) list.add(p);
        }
        Collections.sort(list, (x, y) -> Long.compare(y.id, x.id));
        return list;
    }

    /** Ids the default resume's intention asks for: industries, positions/specialties, regions. */
    private List<String> wishes(Account a) {
        List<String> out = new ArrayList<>();
        Resume rs = a == null ? null : defaultResume(a);
        if (rs == null || rs.intention == null) return out;
        for (String k : new String[]{"hangyeList", "specialtyList"}) {
            for (Object o : (List<?>) rs.intention.get(k)) out.add((String) ((Map<?, ?>) o).get("key"));
        }
        for (String k : new String[]{"province_CID", "citY_CID", "qu_CID"}) {
            for (Object o : (List<?>) rs.intention.get(k)) out.add((String) o);
        }
        return out;
    }

    private int score(Position p, List<String> wish) {
        int n = 0;
        if (wish.contains(company(p.corpId).hangyeId)) n += 2;
        for (String id : ids(p.bigClass + ";" + p.smallClass)) if (wish.contains(id)) n += 2;
        if (wish.contains(p.city_CID) || wish.contains(p.sheng_CID) || wish.contains(p.qu_CID)) n++;
        return n;
    }

    private boolean matches(Req r, Position p) {
        Company c = company(p.corpId);
        String kw = r.str("KeyWord");
        if (kw != null && !kw.trim().isEmpty()) {
            StringBuilder text = new StringBuilder(p.mingCheng).append(' ').append(c.name);
            for (Map<String, String> l : p.jobLabelList) text.append(' ').append(l.get("value"));
            for (String sp : p.specialtyList) text.append(' ').append(sp);
            if (!text.toString().toLowerCase().contains(kw.trim().toLowerCase())) return false;
        }
        long min = r.lng("MinSalary"), max = r.lng("MaxSalary");
        return oneOf(r, "Zhuanye", ids(p.bigClass).toArray(new String[0])) && oneOf(r, "Calling", c.hangyeId)
                && oneOf(r, "YuanGong", c.yuangongId) && oneOf(r, "Xingzhi", c.xingzhiId) && oneOf(r, "JobType", p.zwTypeId)
                && oneOf(r, "SchoolAge", p.xueLiId) && oneOf(r, "WorkYear", p.workYearId)
                && (min == 0 || p.maxSalary >= min) && (max == 0 || p.minSalary <= max)
                && (!ids(r.str("Areas")).isEmpty() ? oneOf(r, "Areas", p.qu_CID)
                : !ids(r.str("Cities")).isEmpty() ? oneOf(r, "Cities", p.city_CID) : oneOf(r, "Provinces", p.sheng_CID));
    }

    /** An absent filter passes; otherwise one of the values must be among the filter's ids. */
    private static boolean oneOf(Req r, String key, String... values) {
        List<String> want = ids(r.str(key));
        if (want.isEmpty()) return true;
        for (String v : values) if (want.contains(v)) return true;
        return false;
    }

    static List<String> ids(String s) {
        List<String> out = new ArrayList<>();
        if (s != null) for (String t : s.split("[,:;\\s]+")) if (!t.isEmpty()) out.add(t);
        return out;
    }

    /** CurrPage (1 first) and PageSize (10 when absent) cut the list. */
    private static List<Object> page(Req r, List<Object> list) {
        long size = r.lng("PageSize") > 0 ? r.lng("PageSize") : 10;
        long from = (Math.max(1, r.lng("CurrPage")) - 1) * size;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList((int) from, (int) Math.min(list.size(), from + size)));
    }

    private Position position(long id) {
        Position p = positions.get(id);
        if (p == null) throw new ApiError(404, "职位不存在");
        return p;
    }

    private Company company(long id) {
        Account a = accounts.get(id);
        if (a == null || a.company == null) throw new ApiError(404, "公司不存在");
        return a.company;
    }

    private int openCount(Company c) {
        int n = 0;
        for (Position p : positions.values()) if (p.corpId == c.id && p.status == 1) n++;
        return n;
    }

    private long[] favorite(long personId, long jobId) {
        for (long[] f : favorites) if (f[1] == personId && f[2] == jobId) return f;
        return null;
    }

    private Set<Long> hidden(Account a) {
        return hidden.computeIfAbsent(a.id, k -> new LinkedHashSet<>());
    }

    private List<Object> hiddenJson(Account a) {
        List<Object> out = new ArrayList<>();
        for (Long id : hidden(a)) out.add(item(id + "", company(id).name));
        return out;
    }

    private List<Object> positionsJson(Req r, List<Position> list) {
        List<Object> out = new ArrayList<>();
        for (Position p : list) out.add(positionJson(r, p));
        return out;
    }

    private Map<String, Object> positionJson(Req r, Position p) {
        Company c = company(p.corpId);
        return map("id", p.id, "mingCheng", p.mingCheng, "minSalary", p.minSalary, "maxSalary", p.maxSalary, "city", p.city,
                "workYear", p.workYear, "xueLi", p.xueLi, "zwType", p.zwType, "sheng_CID", p.sheng_CID, "city_CID", p.city_CID,
                "qu_CID", p.qu_CID, "des", p.des, "requirement", p.requirement, "status", p.status, "companyInfo", companyJson(r, c),
                "specialtyList", p.specialtyList, "jobLabelList", p.jobLabelList, "subAccountId", c.id, "subAccountLinkMan", c.linkMan,
                "smallClass", p.smallClass, "bigClass", p.bigClass, "isSalaryHide", p.isSalaryHide);
    }

    private Map<String, Object> companyJson(Req r, Company c) {
        return map("id", c.id, "logo", abs(r, c.logo), "name", c.name, "isAuthorized", c.isAuthorized, "xingzhi", c.xingzhi,
                "yuangong", c.yuangong, "hangye", c.hangye, "address", c.address);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> item(String key, String value) {
        return map("key", key, "value", value);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Resumes, basic info, the me tab, feedback
    ///////////////////////////////////////////////////////////////////////////

    private void resumeRoutes() {
        on("User/QueryUserResumList", r -> {
            Account a = me(r, "userId");
            List<Object> out = new ArrayList<>();
            for (Resume rs : resumesOf(a)) {
                out.add(map("id", rs.id, "name", rs.name, "status", rs.status, "isAudit", "1".equals(rs.state), "isComplete", complete(a, rs)));
            }
            return out;
        });
        on("User/NewResume", r -> {
            Account a = me(r, "userId");
            return resumeJson(r, a, newResume(a), true);
        });
        on("User/DeleteResume", r -> {
            Account a = me(r, null);
            Resume rs = resume(r, a, "ResId");
            resumes.remove(rs.id);
            List<Resume> rest = resumesOf(a);
            if ("0".equals(rs.status) && !rest.isEmpty()) rest.get(0).status = "0";
            return true;
        });
        on("User/SwitchResum", r -> {
            Account a = me(r, "userId");
            Resume rs = resume(r, a, "ResId");
            boolean makePublic = !"0".equals(rs.status);
            for (Resume other : resumesOf(a)) other.status = "1";
            rs.status = makePublic ? "0" : "1";
            return true;
        });
        on("User/QueryResumById", r -> {
            Account a = me(r, null);
            Resume rs = resumes.get(r.lng("ResId"));
            if (rs == null) throw new ApiError(404, "简历不存在");
            Account owner = accounts.get(rs.owner);
            if (rs.owner == a.id) return resumeJson(r, owner, rs, true);
            if (a.type != COMPANY || !("0".equals(rs.status) || linked(a.id, owner.id))) throw new ApiError(403, "无权查看该简历");
            return resumeJson(r, owner, rs, linked(a.id, owner.id));
        });
        on("User/QueryUserEducations", r -> resume(r, me(r, null), "ResId").edus);
        on("User/QueryUserWorkHistory", r -> resume(r, me(r, null), "ResId").works);
        on("User/QueryUserSchoolPractices", r -> resume(r, me(r, null), "ResId").practices);
        on("User/DeleteResumeItem", r -> {
            Resume rs = resume(r, me(r, null), "ResId");
            long type = r.lng("type");
            List<Map<String, Object>> list = type == 1 ? rs.works : type == 2 ? rs.edus : type == 3 ? rs.practices : null;
            if (list == null) throw new ApiError(400, "参数错误: type");
            String key = type == 1 ? "p_JINGLI_ID" : type == 2 ? "p_JIAOYU_ID" : "p_SHIJIAN_ID";
            for (Map<String, Object> m : list) if (m.get(key).equals(r.lng("id"))) return list.remove(m);
            throw new ApiError(404, "记录不存在");
        });
        on("User/UpdateResumeName", r -> {
            Resume rs = resume(r, me(r, null), "ResId");
            String name = r.need("name", "简历名称不能为空");
            if (name.length() > 20) throw new ApiError(400, "简历名称不能超过20个字");
            rs.name = name;
            return true;
        });
        on("User/UpdateResumeTime", r -> {
            resume(r, me(r, null), "P_RES_ID").refreshTime = now();
            return true;
        });
        on("User/UpdateAvatar", r -> {
            Account a = me(r, null);
            resume(r, a, "resId");
            a.profile.put("avatar", r.need("url", "请上传头像"));
            return true;
        });
        on("User/CreateSmallResume", r -> {
            Account a = me(r, "P_ID");
            a.profile.put("username", r.need("Username", "请填写姓名"));
            profile(r, a, "Sex", "Birthday", "XueLi_Id", "WorkDate", "JobSatatus");
            if (r.str("Avatar") != null) a.profile.put("avatar", r.str("Avatar"));
            if (r.str("Phone") != null) a.profile.put("phone", r.str("Phone"));
            a.perfectBasInfo = true;
            Resume rs = defaultResume(a);
            if (rs == null) rs = newResume(a);
            rs.intention = intention(rs, rs.intention, null, null, r.list("Specialty_Ids"), r.list("HangYe_Ids"), r.str("YueXin_Id"),
                    r.list("Shengs"), r.list("Citys"), r.list("Qus"), null);
            return true;
        });
        on("User/InsertOrUpdateBasicInfo", r -> {
            Account a = me(r, "P_ID");
            a.profile.put("username", r.need("Username", "请填写姓名"));
            profile(r, a, "Sex", "Birthday", "XueLi_ID", "WorkDate", "JobStatus");
            String email = r.str("Email");
            if (email != null && !email.isEmpty()) {
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "邮箱格式不正确");
                Account other = byLogin(email, PERSON);
                if (other != null && other != a) throw new ApiError(409, "该邮箱已被使用");
                a.email = email;
            }
            a.profile.put("email", email);
            a.profile.put("phone", r.str("Phone"));
            a.profile.put("provinceId", r.str("Province_ID"));
            a.profile.put("cityId", r.str("City_CID"));
            a.profile.put("quId", r.str("Qu_ID"));
            a.profile.put("address", names("region", r.str("Province_ID"), r.str("City_CID"), r.str("Qu_ID")));
            a.perfectBasInfo = true;
            return true;
        });
        on("User/ChangePhone", r -> {
            Account a = me(r, "userId");
            String phone = phone(r.need("phone", "请输入手机号"));
            useCode(phone, r.str("code"));
            a.profile.put("phone", phone);
            return true;
        });
        on("User/InsertOrUpdateHight_Lights", r -> {
            Resume rs = resume(r, me(r, null), "ResId");
            String text = r.str("hightLights");
            if (text != null && text.length() > 500) throw new ApiError(400, "亮点不能超过500个字");
            rs.highlights = text;
            return true;
        });
        on("User/InsertOrUpdateIntention", r -> {
            Resume rs = resume(r, me(r, null), "P_RES_ID");
            if (r.list("CITY_CIDs").isEmpty() && r.list("Province_CIDs").isEmpty() && r.list("Qu_CIDs").isEmpty()) {
                throw new ApiError(400, "请选择期望工作地点");
            }
            rs.intention = intention(rs, rs.intention, r.str("YP_TYPE_ID"), r.str("DAOGANG_ID"), r.list("SpecialtyIdList"), r.list("HANGYE_CIDs"),
                    r.str("YueXin_Id"), r.list("Province_CIDs"), r.list("CITY_CIDs"), r.list("Qu_CIDs"), r.str("SelfEvaluate"));
            return rs.intention.get("p_YP_ID");
        });
        on("User/InsertAndUpdateEducation", r -> education(r, resume(r, me(r, null), "P_RES_ID")));
        on("User/ExecHighestEducation", r -> education(r, resume(r, me(r, null), "P_RES_ID")));
        // The id goes out as a string: the app reads this answer as a Long (work editor) and as a
        // Boolean (mini resume), and only a string parses as both.
        on("User/InsertAndUpdateWorkHistory", r -> {
            Resume rs = resume(r, me(r, null), "P_RES_ID");
            String[] range = range(r);
            return "" + upsert(rs.works, "p_JINGLI_ID", r.lng("P_JINGLI_ID"), map("p_RES_ID", rs.id,
                    "company", r.need("Company", "请填写公司名称"), "zhiWuName", r.need("ZhiWuName", "请填写职位名称"), "des", r.str("Des"),
                    "startDate", range[0], "endDate", range[1], "bumeN_NAME", r.str("BUMEN_NAME"), "hangYe_Id", r.str("HangYe_Id"),
                    "hangYeName", names("hangye", r.str("HangYe_Id")), "specialty_Id", r.str("Specialty_Id"), "sposition_Id", r.str("Sposition_Id"),
                    "specialtY_NAME", names("position", r.str("Specialty_Id")), "spositioN_NAME", names("position", r.str("Sposition_Id")),
                    "salarY_PRIVACY", false, "isHideCorp", false, "isToday", range[1] == null));
        });
        on("User/InsertAndUpdateSchoolPractice", r -> {
            Resume rs = resume(r, me(r, null), "P_RES_ID");
            String[] range = range(r);
            return upsert(rs.practices, "p_SHIJIAN_ID", r.lng("P_SHIJIAN_ID"), map("p_RES_ID", rs.id,
                    "company", r.need("Company", "请填写实践单位"), "bumeN_NAME", r.str("BUMEN_NAME"), "zhiwU_NAME", r.str("ZHIWU_NAME"),
                    "des", r.str("Des"), "startDate", range[0], "endDate", range[1], "isHide", r.flag("ISHIDE")));
        });
        on("User/GetMyIndex", r -> {
            Account a = me(r, "id");
            Resume rs = defaultResume(a);
            return map("name", a.name(), "avatar", abs(r, a.avatar()), "resumeId", rs == null ? 0 : rs.id,
                    "isPublic", rs != null && "0".equals(rs.status), "integrity", rs == null ? 0 : integrity(a, rs), "hasBaseInfo", a.perfectBasInfo);
        });
        on("User/UseFeedback", r -> {
            Account a = me(r, "UserId");
            String text = r.need("Content", "请输入反馈内容");
            if (text.length() > 500) throw new ApiError(400, "反馈内容不能超过500个字");
            feedback.add(map("userId", a.id, "content", text, "source", r.str("Source"), "photo", r.list("Photo"), "time", now()));
            log("feedback from " + a.id + ": " + text);
            return true;
        });
    }

    private List<Resume> resumesOf(Account a) {
        List<Resume> out = new ArrayList<>();
        for (Resume rs : resumes.values()) if (rs.owner == a.id) out.add(rs);
        return out;
    }

    /** The public resume ("0"), else the first one; null without resumes. */
    private Resume defaultResume(Account a) {
        List<Resume> list = resumesOf(a);
        for (Resume rs : list) if ("0".equals(rs.status)) return rs;
        return list.isEmpty() ? null : list.get(0);
    }

    /** The resume named by the parameter, which must be the account's; 0 means its default resume. */
    private Resume resume(Req r, Account a, String key) {
        long id = r.lng(key);
        Resume rs = id == 0 ? defaultResume(a) : resumes.get(id);
        if (rs == null) throw new ApiError(404, "简历不存在");
        if (rs.owner != a.id) throw new ApiError(403, "无权操作该简历");
        return rs;
    }

    private Resume newResume(Account a) {
        int n = resumesOf(a).size();
        if (a.type != PERSON) throw new ApiError(403, "企业账号不能创建简历");
        if (n >= 3) throw new ApiError(409, "最多只能创建3份简历");
        Resume rs = new Resume(nextId++, a.id);
        rs.name = "我的简历" + (n + 1);
        rs.status = n == 0 ? "0" : "1";
        resumes.put(rs.id, rs);
        return rs;
    }

    boolean hasResume(Account a) {
        return !resumesOf(a).isEmpty();
    }

    /** Whole percent: basic info 30, intention 20, education 20, work 15, practice 5, highlights 10. */
    private int integrity(Account a, Resume rs) {
        return (a.perfectBasInfo ? 30 : 0) + (rs.intention != null ? 20 : 0) + (rs.edus.isEmpty() ? 0 : 20) + (rs.works.isEmpty() ? 0 : 15)
                + (rs.practices.isEmpty() ? 0 : 5) + (rs.highlights == null || rs.highlights.isEmpty() ? 0 : 10);
    }

    /** Complete enough to send: basic info, an intention and an education. */
    private boolean complete(Account a, Resume rs) {
        return a.perfectBasInfo && rs.intention != null && !rs.edus.isEmpty();
    }

    private Map<String, Object> resumeJson(Req r, Account a, Resume rs, boolean viewLink) {
        Map<String, Object> m = profileJson(r, a);
        m.putAll(map("p_RES_ID", rs.id, "resName", rs.name, "status", rs.status, "integrity", integrity(a, rs), "intention", rs.intention,
                "highlights", rs.highlights, "workHistorys", rs.works, "educations", rs.edus, "schoolPractices", rs.practices,
                "isViewLink", viewLink, "resumeState", rs.state, "refreshTime", rs.refreshTime));
        return m;
    }

    private Map<String, Object> profileJson(Req r, Account a) {
        Map<String, Object> m = new LinkedHashMap<>(a.profile);
        m.put("avatar", abs(r, (String) a.profile.get("avatar")));
        m.put("age", years((String) a.profile.get("birthday")));
        m.put("workYear", years((String) a.profile.get("workDate")));
        m.put("hasBaseInfo", a.perfectBasInfo);
        return m;
    }

    private void profile(Req r, Account a, String sex, String birthday, String xueLi, String workDate, String jobStatus) {
        if (r.str(sex) != null && !r.str(sex).isEmpty()) {
            if (!r.str(sex).matches("[01]")) throw new ApiError(400, "性别参数错误");
            a.profile.put("sex", Integer.parseInt(r.str(sex)));
        }
        String birth = day(r.str(birthday)), work = day(r.str(workDate));
        if (birth != null && birth.compareTo(now()) > 0 || work != null && work.compareTo(now()) > 0) throw new ApiError(400, "日期不能晚于今天");
        a.profile.put("birthday", birth);
        a.profile.put("workDate", work);
        a.profile.put("xueLiId", r.str(xueLi));
        a.profile.put("xueLi", names("xueli", r.str(xueLi)));
        a.profile.put("jobStatus", r.str(jobStatus));
    }

    private Map<String, Object> intention(Resume rs, Map<String, Object> old, String type, String daogang, List<String> specialties,
                                          List<String> industries, String yuexin, List<String> provs, List<String> cities, List<String> qus, String self) {
        List<Object> spec = new ArrayList<>(), ind = new ArrayList<>();
        for (String id : specialties) spec.add(item(id, names("position", id).isEmpty() ? names("specialty", id) : names("position", id)));
        for (String id : industries) ind.add(item(id, names("hangye", id)));
        return map("p_RES_ID", rs.id, "p_YP_ID", old != null ? old.get("p_YP_ID") : nextId++, "yP_TYPE_ID", type, "yP_TYPE", names("yptype", type),
                "province_CID", provs, "province", names("region", provs.toArray(new String[0])), "citY_CID", cities,
                "city", names("region", cities.toArray(new String[0])), "qu_CID", qus, "qu", names("region", qus.toArray(new String[0])),
                "daoganG_ID", daogang, "daoGang", names("daogang", daogang), "yueXin_Id", yuexin, "yueXin", names("yuexin", yuexin),
                "hangyeList", ind, "specialtyList", spec, "selfEvaluate", self);
    }

    private long education(Req r, Resume rs) {
        String[] range = range(r);
        return upsert(rs.edus, "p_JIAOYU_ID", r.lng("P_JIAOYU_ID"), map("p_RES_ID", rs.id,
                "schoolName", r.need("SchoolName", "请填写学校名称"), "zhuanyE_NAME", r.str("ZHUANYE_NAME"), "xueLi_Id", r.str("XueLi_Id"),
                "xueLi", names("xueli", r.str("XueLi_Id")), "startDate", range[0], "endDate", range[1],
                "zhuanyE_BIG_CID", r.str("ZHUANYE_BIG_CID"), "zhuanyE_BIG_Name", names("specialty", r.str("ZHUANYE_BIG_CID"))));
    }

    /** Inserts under a new id when id is 0, else updates the entry with that id. */
    private long upsert(List<Map<String, Object>> list, String idKey, long id, Map<String, Object> values) {
        if (id == 0) {
            values.put(idKey, id = nextId++);
            list.add(values);
            return id;
        }
        for (Map<String, Object> m : list) {
            if (m.get(idKey).equals(id)) {
                m.putAll(values);
                m.put(idKey, id);
                return id;
            }
        }
        throw new ApiError(404, "记录不存在");
    }

    /** StartDate and EndDate as stored dates; the start is required and may not follow the end. */
    private static String[] range(Req r) {
        String start = day(r.str("StartDate")), end = day(r.str("EndDate"));
        if (start == null) throw new ApiError(400, "请选择开始时间");
        if (end != null && start.compareTo(end) > 0) throw new ApiError(400, "开始时间不能晚于结束时间");
        return new String[]{start, end};
    }

    /** "yyyy-MM-dd", "yyyy-MM", "yyyy.MM" or an ISO time as "yyyy-MM-dd'T'00:00:00"; null for empty, "0" or "至今". */
    static String day(String s) {
        if (s == null || s.trim().isEmpty() || s.trim().equals("0") || s.contains("至今")) return null;
        String d = s.trim().replace('.', '-').replace('/', '-');
        if (d.matches("\\d{4}-\\d{1,2}")) d += "-01";
        String[] p = d.split("[-T ]");
        try {
            return String.format("%04d-%02d-%02dT00:00:00", Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            throw new ApiError(400, "日期格式错误: " + s);
        }
    }

    /** Whole years from a stored date to today; 0 for none. */
    static int years(String date) {
        if (date == null) return 0;
        Calendar now = Calendar.getInstance();
        int y = now.get(Calendar.YEAR) - Integer.parseInt(date.substring(0, 4));
        int md = (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH);
        return Math.max(0, md < Integer.parseInt(date.substring(5, 7)) * 100 + Integer.parseInt(date.substring(8, 10)) ? y - 1 : y);
    }

    /** The app's names by id: its region, industry, position and specialty trees and its choice lists. */
    private Map<String, Map<String, String>> dictionary() {
        InputStream in = JobApiServer.class.getResourceAsStream("/" + Dictionary.ASSET_FILE);
        if (in == null) throw new IllegalStateException("assets/dictionary.json not on the classpath");
        Map<String, List<Node>> trees = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                new TypeToken<Map<String, List<Node>>>() {}.getType());
        Map<String, Map<String, String>> dict = new HashMap<>();
        String[] keys = {"region", "regions", "hangye", "industries", "position", "positions", "specialty", "specialties"};
        for (int i = 0; i < keys.length; i += 2) dict.put(keys[i], flatten(trees.get(keys[i + 1]), new HashMap<String, String>()));
        Object[] lists = {"xueli", Dictionary.xueLiList, "yuexin", Dictionary.salaryNewList, "daogang", Dictionary.comeTimeList,
                "yptype", Dictionary.posTypeCodeList};
        for (int i = 0; i < lists.length; i += 2) {
            Map<String, String> d = new HashMap<>();
            for (Object item : (List<?>) lists[i + 1]) d.put(((ItemData) item).getKey(), ((ItemData) item).getValue());
            dict.put((String) lists[i], d);
        }
        return dict;
    }

    private static Map<String, String> flatten(List<Node> nodes, Map<String, String> into) {
        if (nodes != null) for (Node n : nodes) {
            if (n.id != null) into.put(n.id, n.name);
            flatten(n.children, into);
        }
        return into;
    }

    /** Names of dictionary ids joined by ","; unknown ids give "". */
    private String names(String dict, String... ids) {
        StringBuilder sb = new StringBuilder();
        Map<String, String> d = seed.dict.get(dict);
        for (String id : ids) {
            String n = id == null ? null : d.get(id);
            if (n != null) sb.append(sb.length() > 0 ? "," : "").append(n);
        }
        return sb.toString();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Applications, invitations, interviews (statuses as NetConsts defines them)
    ///////////////////////////////////////////////////////////////////////////

    private static final String[] INTERVIEW_NAMES = {"待确认", "待面试", "已拒绝", "已面试", "已过期"};

    private void applyRoutes() {
        on("YingPin/ApplyJob", r -> {
            Account a = me(r, "personId");
            Position p = position(r.lng("jobId"));
            if (r.lng("corpId") != p.corpId) throw new ApiError(400, "职位与企业不符");
            if (p.status != 1) throw new ApiError(409, "该职位已停止招聘");
            Resume rs = resume(r, a, "resumeId");
            if (!"1".equals(rs.state)) throw new ApiError(403, "简历审核不通过，无法投递");
            Apply old = applied(a.id, p.id);
            if (old != null) throw new ApiError(409, "已申请过该职位", yingPinJson(old));
            Apply ap = new Apply(nextId++, a.id, p, rs.id);
            applies.put(ap.id, ap);
            ap.progress(ap.status);
            ap.statusRead = 1;
            return yingPinJson(ap);
        });
        on("YingPin/HasApply", r -> applied(me(r, "personId").id, r.lng("jobId")) != null);
        on("YingPin/QueryPersonYingPinList", r -> {
            Account a = me(r, "PersonId");
            String status = r.str("Status");
            List<Object> out = new ArrayList<>();
            for (Apply ap : newest(applies.values())) {
                if (ap.personId == a.id && (status == null || status.isEmpty() || status.equals(ap.status))) {
                    Position p = positions.get(ap.jobId);
                    out.add(map("yingPinId", ap.id, "jobId", p.id, "mingCheng", p.mingCheng, "comName", company(p.corpId).name,
                            "yingPinStatus", ap.status, "statusTime", ap.time, "statusRead", ap.statusRead, "minSalary", p.minSalary,
                            "maxSalary", p.maxSalary, "loginid", p.corpId));
                }
            }
            return page(r, out);
        });
        on("YingPin/QueryYingpinProgress", r -> {
            Account a = me(r, null);
            Apply ap = apply(r, a);
            Position p = positions.get(ap.jobId);
            if (a.id == ap.personId) ap.statusRead = 1;
            return map("yingpinId", ap.id, "jobId", p.id, "mingCheng", p.mingCheng, "minSalary", p.minSalary, "maxSalary", p.maxSalary,
                    "loginid", p.corpId, "comName", company(p.corpId).name, "progressList", ap.progress);
        });
        on("YingPin/IsYingPinJobIMEnable", r -> {
            Apply ap = apply(r, me(r, null));
            return "2".equals(ap.status) || "3".equals(ap.status);
        });
        on("YingPin/SetYingPinProgress", r -> {
            Account c = me(r, null);
            Apply ap = apply(r, c);
            String status = r.need("status", "参数错误: status");
            if (c.id != ap.corpId) throw new ApiError(403, "无权操作");
            if (!status.matches("[1-4]")) throw new ApiError(400, "状态错误");
            ap.status = status;
            ap.statusRead = 0;
            ap.progress(status);
            return map("id", ap.id, "zW_ID", ap.jobId, "corP_ID", ap.corpId, "p_RES_ID", ap.resumeId, "riqi", ap.time);
        });
        on("JobInvite/AddJobInvite", r -> {
            Account c = me(r, null);
            Position p = position(r.lng("jobId"));
            Account person = accounts.get(r.lng("personId"));
            if (c.id != p.corpId) throw new ApiError(403, "只能邀请本企业的职位");
            if (person == null || person.type != PERSON) throw new ApiError(404, "用户不存在");
            Resume rs = resumes.get(r.lng("resumeId"));
            if (rs != null && rs.owner != person.id) throw new ApiError(400, "简历与用户不符");
            for (Invite old : invites.values()) {
                if (old.jobId == p.id && old.personId == person.id) throw new ApiError(409, "已邀请过该用户", inviteAddJson(old));
            }
            Invite inv = new Invite(nextId++, person.id, p, rs == null ? 0 : rs.id);
            invites.put(inv.id, inv);
            return inviteAddJson(inv);
        });
        on("JobInvite/GetPendingInvitation", r -> {
            Account a = me(r, "personId");
            List<Object> out = new ArrayList<>();
            for (Invite inv : newest(invites.values())) {
                if (inv.personId == a.id && ("0".equals(inv.status) || "1".equals(inv.status))) {
                    Position p = positions.get(inv.jobId);
                    Company c = company(p.corpId);
                    List<String> labels = new ArrayList<>();
                    for (Map<String, String> l : p.jobLabelList) labels.add(l.get("value"));
                    Map<String, Object> m = inviteJson(inv);
                    m.putAll(map("workYear", p.workYear, "xueLi", p.xueLi, "zwType", p.zwType, "des", p.des, "comLogo", abs(r, c.logo),
                            "xingzhi", c.xingzhi, "hangYe", c.hangye, "yuanGonog", c.yuangong, "jobLabelList", labels));
                    out.add(m);
                }
            }
            return out;
        });
        on("JobInvite/GetPendingReadCnt", r -> {
            Account a = me(r, "personId");
            int n = 0;
            for (Invite inv : invites.values()) if (inv.personId == a.id && "0".equals(inv.status)) n++;
            return n;
        });
        on("JobInvite/SetJobInviteStatus", r -> {
            Account a = me(r, null);
            Invite inv = invites.get(r.lng("invitedId"));
            if (inv == null) throw new ApiError(404, "邀请不存在");
            if (inv.personId != a.id) throw new ApiError(403, "无权操作");
            String status = r.need("status", "参数错误: status");
            if (!status.matches("[123]")) throw new ApiError(400, "状态错误");
            if (!"1".equals(status) || "0".equals(inv.status)) {
                inv.status = status;
                inv.time = now();
            }
            return map("id", inv.id, "job_ID", inv.jobId, "p_ID", inv.personId, "p_RES_ID", inv.resumeId, "status_Time", inv.time,
                    "invited_Status", inv.status, "statusRead", "1");
        });
        on("JobInvite/QueryInvitationList", r -> {
            Account a = me(r, "PersonId");
            String status = r.str("Status");
            List<Object> out = new ArrayList<>();
            for (Invite inv : newest(invites.values())) {
                if (inv.personId == a.id && (status == null || status.isEmpty() || status.equals(inv.status))) out.add(inviteJson(inv));
            }
            return page(r, out);
        });
        on("JobInterview/AddJobInterview", r -> {
            Account c = me(r, "Corp_Id");
            Position p = position(r.lng("Job_ID"));
            Account person = accounts.get(r.lng("P_ID"));
            if (c.id != p.corpId) throw new ApiError(403, "只能安排本企业职位的面试");
            if (person == null || person.type != PERSON) throw new ApiError(404, "用户不存在");
            Interview iv = new Interview(nextId++, person.id, p, r.lng("P_RES_ID"));
            iv.time = time(r.need("Interview_Time", "请选择面试时间"));
            iv.address = r.need("Interview_Address", "请填写面试地点");
            interviews.put(iv.id, iv);
            Apply ap = applied(person.id, p.id);
            if (ap != null) {
                ap.status = "3";
                ap.statusRead = 0;
                ap.progress("3");
            }
            return interviewJson(iv);
        });
        on("JobInterview/GetAllInterviews", r -> interviewsOf(me(r, "personId"), null));
        on("JobInterview/GetInterviewsByStatus", r -> interviewsOf(me(r, "personId"), r.need("status", "参数错误: status")));
    }

    Apply applied(long personId, long jobId) {
        for (Apply ap : applies.values()) if (ap.personId == personId && ap.jobId == jobId) return ap;
        return null;
    }

    /** Chat on a position opens once the company is interested: an open invitation, or the application marked interested or invited. */
    boolean imEnabled(long personId, Position p) {
        Apply ap = applied(personId, p.id);
        if (ap != null && ("2".equals(ap.status) || "3".equals(ap.status))) return true;
        Invite inv = invite(personId, p.id);
        return inv != null && !"3".equals(inv.status);
    }

    int inviteStatus(Account a, Position p) {
        Invite inv = a == null ? null : invite(a.id, p.id);
        return inv == null ? -1 : Integer.parseInt(inv.status);
    }

    private Invite invite(long personId, long jobId) {
        for (Invite inv : invites.values()) if (inv.personId == personId && inv.jobId == jobId) return inv;
        return null;
    }

    /** True once the person applied to the company or the company invited the person. */
    private boolean linked(long corpId, long personId) {
        for (Apply ap : applies.values()) if (ap.corpId == corpId && ap.personId == personId) return true;
        for (Invite inv : invites.values()) if (inv.corpId == corpId && inv.personId == personId) return true;
        return false;
    }

    private Apply apply(Req r, Account a) {
        Apply ap = applies.get(r.lng("yingpinId"));
        if (ap == null) throw new ApiError(404, "应聘记录不存在");
        if (ap.personId != a.id && ap.corpId != a.id) throw new ApiError(403, "无权操作");
        return ap;
    }

    private List<Object> interviewsOf(Account a, String status) {
        List<Interview> list = new ArrayList<>();
        for (Interview iv : interviews.values()) if (iv.personId == a.id && (status == null || status.equals(iv.status()))) list.add(iv);
        Collections.sort(list, (x, y) -> x.time.compareTo(y.time));
        List<Object> out = new ArrayList<>();
        for (Interview iv : list) out.add(interviewJson(iv));
        return out;
    }

    private Map<String, Object> interviewJson(Interview iv) {
        return map("interview_Id", iv.id, "job_ID", iv.jobId, "corp_ID", iv.corpId, "p_ID", iv.personId, "p_RES_ID", iv.resumeId,
                "interview_Time", iv.time, "jobName", positions.get(iv.jobId).mingCheng, "comName", company(iv.corpId).name,
                "interview_Address", iv.address, "interviewStatus", INTERVIEW_NAMES[Integer.parseInt(iv.status())]);
    }

    private Map<String, Object> inviteJson(Invite inv) {
        Position p = positions.get(inv.jobId);
        return map("invitedId", inv.id, "jobId", p.id, "statusTime", inv.time, "loginid", p.corpId, "invitedStatus", inv.status,
                "mingCheng", p.mingCheng, "minSalary", p.minSalary, "maxSalary", p.maxSalary, "comName", company(p.corpId).name, "city", p.city);
    }

    private Map<String, Object> inviteAddJson(Invite inv) {
        int n = 0;
        for (Invite other : invites.values()) if (other.corpId == inv.corpId) n++;
        return map("inviteNum", n, "obj", map("id", inv.id, "job_ID", inv.jobId, "p_ID", inv.personId, "p_RES_ID", inv.resumeId,
                "status_Time", inv.time, "invited_Status", inv.status));
    }

    private static Map<String, Object> yingPinJson(Apply ap) {
        return map("id", ap.id, "zW_ID", ap.jobId, "corP_ID", ap.corpId, "p_RES_ID", ap.resumeId, "riqi", ap.time, "deL_TYPE", "0",
                "ll", !"0".equals(ap.status), "isfilter", false, "job_Id", ap.jobId);
    }

    private static <T extends JobLink> List<T> newest(Collection<T> all) {
        List<T> list = new ArrayList<>(all);
        Collections.reverse(list);
        return list;
    }

    /** "yyyy-MM-dd HH:mm[:ss]" or ISO as "yyyy-MM-dd'T'HH:mm:ss". */
    static String time(String s) {
        String[] p = s.trim().split("[-T :.]");
        try {
            return String.format("%04d-%02d-%02dT%02d:%02d:%02d", Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]),
                    Integer.parseInt(p[3]), Integer.parseInt(p[4]), p.length > 5 ? Integer.parseInt(p[5]) : 0);
        } catch (RuntimeException e) {
            throw new ApiError(400, "时间格式错误: " + s);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // IM module paths: user info, contacts, saved phrases, chat checks, open resume, remarks
    ///////////////////////////////////////////////////////////////////////////

    private void imRoutes() {
        on("IM/GetUserInfo", r -> {
            Account a = me(r, null);
            Account u = accounts.get(r.lng("id"));
            if (u == null) throw new ApiError(404, "用户不存在");
            return contactJson(r, a, u);
        });
        on("IM/GetPersonContactList", r -> contacts(r, me(r, "personId"), 0));
        on("IM/GetCorpContactList", r -> contacts(r, me(r, "corpId"), 1));
        on("IM/AddFriends", r -> {
            Account a = me(r, null);
            long person = r.lng("personId"), corp = r.lng("corp_id");
            if (a.id != person && a.id != corp) throw new ApiError(403, "无权操作");
            Account p = accounts.get(person), c = accounts.get(corp);
            if (p == null || p.type != PERSON || c == null || c.type != COMPANY) throw new ApiError(404, "用户不存在");
            for (long[] f : friends) if (f[0] == person && f[1] == corp) return false;
            friends.add(new long[]{person, corp, System.currentTimeMillis()});
            return true;
        });
        on("IM/GetCommonMsg", r -> {
            Account a = me(r, "userId");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : phrases.values()) if (m.get("userId").equals(a.id)) out.add(m);
            return out;
        });
        on("IM/AddCommonMsg", r -> {
            Account a = me(r, "userId");
            Map<String, Object> m = map("id", nextId++, "message", phrase(r), "userId", a.id);
            phrases.put((Long) m.get("id"), m);
            return m;
        });
        on("IM/EditCommonMsg", r -> {
            Map<String, Object> m = myPhrase(r);
            m.put("message", phrase(r));
            return m;
        });
        on("IM/DeleteCommonMsg", r -> phrases.remove((Long) myPhrase(r).get("id")));
        on("YingPin/JobCheck", r -> {
            Account a = me(r, "p_id");
            long corp = r.lng("corp_id");
            boolean sent = false;
            for (Apply ap : applies.values()) sent |= ap.personId == a.id && ap.corpId == corp;
            List<Object> open = new ArrayList<>();
            for (Invite inv : invites.values()) {
                if (inv.personId == a.id && inv.corpId == corp && ("0".equals(inv.status) || "1".equals(inv.status))) {
                    open.add(map("jobId", inv.jobId, "inviteId", inv.id));
                }
            }
            return map("flag", sent, "list", open);
        });
        on("JobInvite/InviteCheck", r -> {
            Account c = me(r, "corp_id");
            long person = r.lng("p_id");
            boolean invited = false;
            for (Invite inv : invites.values()) invited |= inv.corpId == c.id && inv.personId == person;
            List<Object> resumeIds = new ArrayList<>();
            for (Apply ap : applies.values()) if (ap.corpId == c.id && ap.personId == person) resumeIds.add(ap.resumeId);
            return map("flag", invited, "list", resumeIds);
        });
        on("YingPin/GetOpenResume", r -> {
            me(r, null);
            Account p = accounts.get(r.lng("p_id"));
            if (p == null || p.type != PERSON) return map("resumeId", 0);
            Resume rs = null;
            for (Resume x : resumesOf(p)) if ("0".equals(x.status)) rs = x;
            if (rs == null) throw new ApiError(404, "用户没有公开的简历");
            long corp = r.lng("corp_id");
            boolean interviewed = false;
            for (Interview iv : interviews.values()) interviewed |= iv.corpId == corp && iv.personId == p.id;
            List<String> addrs = new ArrayList<>();
            if (rs.intention != null) {
                for (Object id : (List<?>) rs.intention.get("citY_CID")) addrs.add(names("region", (String) id));
            }
            Object sex = p.profile.get("sex");
            return map("resumeId", rs.id, "addrs", addrs, "workYear", years((String) p.profile.get("workDate")), "xueLi", p.profile.get("xueLi"),
                    "age", years((String) p.profile.get("birthday")), "gender", sex == null ? "" : sex.equals(1) ? "男" : "女",
                    "resumeState", "1".equals(rs.state) ? 1 : 0, "viewLink", linked(corp, p.id), "sendInterview", interviewed);
        });
        on("user/update/icr/user", r -> {
            Account a = me(r, null);
            if (!accounts.containsKey(r.lng("uid"))) throw new ApiError(404, "用户不存在");
            String remark = r.str("remarks");
            if (remark != null && remark.length() > 20) throw new ApiError(400, "备注不能超过20个字");
            remarks.put(a.id + ":" + r.lng("uid"), remark);
            return null;
        });
    }

    /** Contacts added after lastTime (ms): the companies of a person (side 0) or the persons of a company (side 1). */
    private List<Object> contacts(Req r, Account a, int side) {
        List<Object> out = new ArrayList<>();
        for (long[] f : friends) {
            if (f[side] == a.id && f[2] > r.lng("lastTime")) out.add(contactJson(r, a, accounts.get(f[1 - side])));
        }
        return out;
    }

    private Map<String, Object> contactJson(Req r, Account viewer, Account u) {
        Resume rs = u.type == PERSON ? defaultResume(u) : null;
        return map("userId", u.id, "userName", u.name(), "phone", u.phone, "avatar", abs(r, u.avatar()),
                "type", u.type == PERSON ? "Person" : "Company", "companyId", u.company != null ? u.company.id : 0,
                "company", u.company != null ? u.company.name : "", "resumeId", rs != null ? rs.id : 0,
                "remarks", remarks.get(viewer.id + ":" + u.id));
    }

    private String phrase(Req r) {
        String text = r.need("message", "请输入常用语");
        if (text.length() > 100) throw new ApiError(400, "常用语不能超过100个字");
        return text;
    }

    private Map<String, Object> myPhrase(Req r) {
        Account a = me(r, null);
        Map<String, Object> m = phrases.get(r.lng("id"));
        if (m == null) throw new ApiError(404, "常用语不存在");
        if (!m.get("userId").equals(a.id)) throw new ApiError(403, "无权操作");
        return m;
    }

    ///////////////////////////////////////////////////////////////////////////
    // State
    ///////////////////////////////////////////////////////////////////////////

    static class Account {
        final long id;
        final int type;
        String phone;
        String email;
        String password;
        Company company;
        boolean perfectBasInfo;
        final Map<String, Object> profile = new LinkedHashMap<>();

        Account(long id, int type, String phone) {
            this.id = id;
            this.type = type;
            this.phone = phone;
            profile.put("p_ID", id);
            profile.put("phone", phone);
        }

        String name() {
            if (company != null) return company.linkMan;
            Object n = profile.get("username");
            return n != null ? n.toString() : phone;
        }

        String avatar() {
            return company != null ? company.logo : (String) profile.get("avatar");
        }
    }

    static class Resume {
        final long id, owner;
        String name, status, highlights, refreshTime = now();
        String state = "1";
        Map<String, Object> intention;
        final List<Map<String, Object>> works = new ArrayList<>(), edus = new ArrayList<>(), practices = new ArrayList<>();

        Resume(long id, long owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    /** What applications, invitations and interviews share: a person, a company's position, a resume. */
    static class JobLink {
        final long id, personId, corpId, jobId, resumeId;
        String status = "0", time = now();

        JobLink(long id, long personId, Position p, long resumeId) {
            this.id = id;
            this.personId = personId;
            this.corpId = p.corpId;
            this.jobId = p.id;
            this.resumeId = resumeId;
        }
    }

    static class Apply extends JobLink {
        int statusRead;
        final List<Object> progress = new ArrayList<>();

        Apply(long id, long personId, Position p, long resumeId) {
            super(id, personId, p, resumeId);
        }

        void progress(String status) {
            time = now();
            progress.add(map("status_Time", time, "yingpin_Status", status));
        }
    }

    static class Invite extends JobLink {
        Invite(long id, long personId, Position p, long resumeId) {
            super(id, personId, p, resumeId);
        }
    }

    static class Interview extends JobLink {
        String address;

        Interview(long id, long personId, Position p, long resumeId) {
            super(id, personId, p, resumeId);
        }

        /** A time gone by turns "to confirm" into expired and "to interview" into interviewed. */
        String status() {
            boolean past = time.compareTo(now()) < 0;
            return past && "0".equals(status) ? "4" : past && "1".equals(status) ? "3" : status;
        }
    }

    static class Node {
        String id, name;
        List<Node> children;
    }

    static class Seed {
        Map<String, Map<String, String>> dict;
        List<Company> companies;
        List<Position> positions;
        List<Banner> banners;
        List<Plug> plugs;
        List<Map<String, String>> menus;
        List<Article> articles;
    }

    static class Position {
        long id, corpId, minSalary, maxSalary;
        int status = 1;
        boolean isSalaryHide;
        String mingCheng, city, sheng_CID, city_CID, qu_CID, workYear, workYearId, xueLi, xueLiId, zwType, zwTypeId;
        String bigClass, smallClass, des, requirement;
        List<String> specialtyList;
        List<Map<String, String>> jobLabelList;
    }

    static class Banner {
        int type;
        String title, poster, url;
    }

    static class Plug {
        String name, plugDesc, imageUrl, linkUrl;
    }

    static class Article {
        long id;
        String menuId, title, note, pic, content;
    }

    static class Company {
        long id;
        String name, logo, xingzhi, xingzhiId, yuangong, yuangongId, hangye, hangyeId, address, comInfo, webSite;
        String linkMan, phone, password;
        boolean isAuthorized;
        List<String> picList;
    }
}
