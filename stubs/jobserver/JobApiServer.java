// Stands in for the job platform's HTTP API server (the paths of CommonService and the /User, /IM,
// /YingPin, /JobInvite paths the IM module calls), which can't be had. In-memory state, seed data
// from seed.json beside this file; answers use the {"isOk","message","data"} envelope.
package jobserver;

import cn.solraren.job.library.Constants;

import com.google.gson.Gson;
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
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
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
    private long nextId = 10000;

    private final Seed seed;
    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<Long, Position> positions = new LinkedHashMap<>();
    private final List<long[]> favorites = new ArrayList<>();
    private final Map<Long, Set<Long>> hidden = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    interface Route {
        Object handle(Req r) throws Exception;
    }

    public JobApiServer() {
        InputStream in = JobApiServer.class.getResourceAsStream("seed.json");
        if (in == null) throw new IllegalStateException("jobserver/seed.json not on the classpath");
        seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        for (Company c : seed.companies) {
            Account a = new Account(c.id, COMPANY, c.phone);
            a.password = c.password;
            a.company = c;
            accounts.put(a.id, a);
        }
        for (Position p : seed.positions) positions.put(p.id, p);
        accountRoutes();
        browseRoutes();
    }

    public static void main(String[] args) throws IOException {
        JobApiServer server = new JobApiServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        log("listening on http://127.0.0.1:" + server.port() + "/");
    }

    public synchronized void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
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
                Object data;
                synchronized (this) {
                    data = route.handle(r);
                }
                out = envelope(true, "成功", data);
            }
        } catch (ApiError e) {
            status = e.http;
            out = envelope(false, e.getMessage(), e.data != null ? e.data : Collections.singletonMap("id", e.code));
        } catch (Exception e) {
            status = 500;
            out = envelope(false, "服务器错误: " + e, Collections.singletonMap("id", 500));
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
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
            String p = ex.getRequestURI().getRawPath();
            path = URLDecoder.decode(p.startsWith("/") ? p.substring(1) : p, "UTF-8");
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

    boolean imEnabled(long personId, Position p) {
        return false;
    }

    Object applied(long personId, long jobId) {
        return null;
    }

    int inviteStatus(Account a, Position p) {
        return -1;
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

    boolean hasResume(Account a) {
        return false;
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
