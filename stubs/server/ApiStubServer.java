/*
 * Stand-in of the course service's API server (the HTTP API behind app/net/api/ApiService and the
 * version check): answers every endpoint the app calls from data.json beside it and from state kept
 * in memory, on a loopback port, and serves the images and audio the data names. Run alone with
 * `java server.ApiStubServer [port]`; tests use start(0), url() and stop(), and read or set the
 * public state (synchronized on the server).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Each request is served while holding this object's monitor. handle either returns a named file
 * or passes the merged query, form and multipart fields to api. The JSON reply is deep-copied, and
 * every string beginning with /files/ or /upload/ becomes an absolute URL on this server. Users,
 * tokens, SMS codes, orders, the error book and uploads exist only in this object, so a restart
 * drops anything registered, bought or uploaded since data.json was read.
 */
public class ApiStubServer {
    public static final int PAGE_SIZE = 6;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\""), FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    static final Random RANDOM = new Random();

    public static class User {
        public int user_id, sex;
        public String phone, password, nick_name, header_img;
        public List<Integer> bought = new ArrayList<>();
        /** Watch history, newest first: {type (1 click-read, 2 video), course id}. */
        public List<int[]> watched = new ArrayList<>();
    }

    public static class Order {
        public String trade_no, price;
        public int user_id;
        public List<Integer> ids;
        /** Only test code sets this: payment never completes on this machine. */
        public boolean paid;
    }

    public static class Err {
        public int err_id, user_id, question_id;
    }

    public final JsonObject data;
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<String, User> tokens = new HashMap<>();
    public final List<Err> errorBook = new ArrayList<>();
    public final List<String> feedback = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<String, byte[]> uploads = new HashMap<>();
    /** The latest version's number (from data.json; tests may change it). */
    public volatile int version;
    private final HttpServer http;
    private int seq = 100;

    private ApiStubServer(int port) throws IOException {
        data = new JsonParser().parse(new InputStreamReader(ApiStubServer.class.getResourceAsStream("/server/data.json"), UTF_8)).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("users")) {
            User u = GSON.fromJson(e, User.class);
            users.put(u.phone, u);
        }
        version = num(data.getAsJsonObject("version"), "version");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static ApiStubServer start(int port) {
        try {
            return new ApiStubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    /** A new token for the user with this phone, as a login gives. */
    public synchronized String login(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, users.get(phone));
        return token;
    }

    /** Puts a question into the user's error book (once) and returns its entry. */
    public synchronized Err addError(User u, int questionId) {
        for (Err e : errorBook) if (e.user_id == u.user_id && e.question_id == questionId) return e;
        Err e = new Err();
        e.err_id = ++seq;
        e.user_id = u.user_id;
        e.question_id = questionId;
        errorBook.add(e);
        return e;
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] body = read(ex.getRequestBody()), out;
        String path = ex.getRequestURI().getPath(), type = "application/json; charset=utf-8";
        int status = 200;
        synchronized (this) {
            if (path.startsWith("/files/") || path.startsWith("/upload/")) {
                String name = path.substring(path.indexOf('/', 1) + 1);
                out = !name.matches("[\\w-]+\\.(png|jpe?g|gif|webp|wav|mp4|html)") ? null : path.startsWith("/upload/")
                        ? uploads.get(name) : read(ApiStubServer.class.getResourceAsStream("/server/" + name));
                type = out == null ? null : URLConnection.guessContentTypeFromName(name);
                if (out == null) status = 404;
            } else {
                JsonObject r;
                try {
                    r = api(path, params(ex, body));
                } catch (RuntimeException e) {
                    r = fail("服务器出错：" + e);
                }
                if (r == null) {
                    status = 404;
                    r = fail("接口不存在");
                }
                out = GSON.toJson(abs(r.deepCopy())).getBytes(UTF_8);
            }
        }
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out == null ? -1 : out.length);
        if (out != null) ex.getResponseBody().write(out);
        ex.close();
    }

    private JsonObject api(String path, Map<String, String> p) {
        String phone = p.getOrDefault("phone", "");
        switch (path) {
            case "/api/sms/sendsms":
                if (!phone.matches("1[3-9]\\d{9}")) return fail("手机号格式不正确");
                // The six-digit code is printed to this process's standard output and goes to no
                // phone, so whoever signs up or resets a password must read it from the console.
                // It stays in smsCodes until register or editPassword succeeds with it.
                String code = String.format("%06d", RANDOM.nextInt(1000000));
                smsCodes.put(phone, code);
                System.out.println("[短信] 发往 " + phone + "：您的验证码是 " + code + "，5分钟内有效。");
                return msg(1, "验证码已发送");
            case "/api/login/register":
                if (!phone.matches("1[3-9]\\d{9}")) return fail("手机号格式不正确");
                if (users.containsKey(phone)) return fail("该手机号已注册");
                if (!codeOk(p)) return fail("验证码错误");
                if (p.getOrDefault("password", "").isEmpty()) return fail("请输入密码");
                User n = new User();
                n.user_id = ++seq;
                n.phone = phone;
                n.password = p.get("password");
                n.nick_name = "用户" + phone.substring(7);
                n.header_img = "/files/avatar.png";
                users.put(phone, n);
                smsCodes.remove(phone);
                return msg(1, "注册成功");
            case "/api/login/login":
                if (!users.containsKey(phone)) return fail("该手机号未注册");
                if (!users.get(phone).password.equals(p.get("password"))) return fail("密码错误");
                JsonObject t = new JsonObject();
                t.addProperty("token", login(phone));
                return ok("登录成功", t);
            case "/api/login/editPassword":
                if (!users.containsKey(phone)) return fail("该手机号未注册");
                if (!codeOk(p)) return fail("验证码错误");
                if (p.getOrDefault("newPassword", "").isEmpty()) return fail("请输入新密码");
                users.get(phone).password = p.get("newPassword");
                smsCodes.remove(phone);
                return msg(1, "密码修改成功");
            case "/api/upload/index":
                if (p.getOrDefault("file", "").isEmpty()) return fail("没有收到文件");
                String ext = p.getOrDefault("file.filename", "").replaceAll("^.*?(\\.\\w+)?$", "$1").toLowerCase();
                String name = "u" + (uploads.size() + 1) + (ext.matches("\\.(png|jpe?g|gif|webp)") ? ext : ".jpg");
                uploads.put(name, p.get("file").getBytes(ISO_8859_1));
                JsonObject up = new JsonObject();
                up.addProperty("url", "/upload/" + name);
                return ok("上传成功", up);
            case "/api/version/index":
                JsonObject v = data.getAsJsonObject("version");
                if (num(p, "type") != num(v, "type")) return fail("没有该平台的版本");
                JsonObject vd = pick(v, "name", "content", "url");
                vd.addProperty("version", version);
                return ok(num(p, "version") < version ? "发现新版本" : "已是最新版本", vd);
        }
        User u = tokens.get(p.get("token"));
        if (u == null) return path.startsWith("/api/") ? msg(-1, "登录已失效，请重新登录") : null;
        JsonObject r = new JsonObject();
        JsonArray a = new JsonArray();
        List<JsonObject> l = new ArrayList<>();
        switch (path) {
            case "/api/user/user_info":
                r = pick(GSON.toJsonTree(u).getAsJsonObject(), "header_img", "nick_name", "phone", "sex", "user_id");
                r.addProperty("is_member", owned(u).isEmpty() ? 0 : 1);
                return ok(r);
            case "/api/user/reset_userinfo":
                if (!p.containsKey("sex") && !p.containsKey("header_img")) return fail("没有要修改的资料");
                if (p.containsKey("sex") && num(p, "sex") != 1 && num(p, "sex") != 2) return fail("性别只能是男或女");
                if (p.containsKey("header_img") && p.get("header_img").isEmpty()) return fail("头像地址为空");
                if (p.containsKey("sex")) u.sex = num(p, "sex");
                if (p.containsKey("header_img")) u.header_img = p.get("header_img");
                return msg(1, "修改成功");
            case "/api/index/service_code":
                r.add("service_code", data.get("service_code"));
                return ok(r);
            case "/api/user/opinion":
                if (p.getOrDefault("content", "").trim().isEmpty()) return fail("请输入反馈内容");
                feedback.add(p.get("content").trim());
                return msg(1, "感谢您的反馈");
            case "/api/index/getbanner":
                return ok(data.get("banners"));
            case "/api/index/index":
                String[] keys = {"play", "vd", "free_charge"};
                for (int type = 1; type <= 3; type++) {
                    JsonArray list = new JsonArray();
                    for (JsonObject c : all("courses")) if (num(c, "type") == type && list.size() < 4) list.add(course(u, c));
                    r.add(keys[type - 1], list);
                }
                return ok(r);
            case "/api/index/course_condition":
                return ok(pick(data, "press", "class", "sub", "shape"));
            case "/api/index/course_list":
                String search = p.containsKey("search") ? p.get("search").trim() : null;
                if ("".equals(search)) return fail("请输入要搜索的课程");
                for (JsonObject c : all("courses")) {
                    if (search != null ? str(c, "name").contains(search) || str(c, "tibetan").contains(search)
                            : num(c, "type") == num(p, "type") && Stream.of("press_id", "class_id", "sub_id", "shape_id")
                            .allMatch(k -> num(p, k) == 0 || num(p, k) == num(c, k))) l.add(course(u, c));
                }
                if (search != null && l.isEmpty()) return msg(1, "暂无数据");
                return ok(page(l, num(p, "page")));
            case "/api/course/course_dir":
                JsonObject course = byId("courses", num(p, "course_id"));
                if (course == null) return fail("课程不存在");
                for (JsonObject unit : all("units")) if (num(unit, "course_id") == num(course, "id")) a.add(pick(unit, "id", "name", "tibetan", "child_chapter"));
                watch(u, 1, num(course, "id"));
                r.addProperty("is_buy", mustBuy(u, course) ? 0 : 1);
                r.add("data", a);
                return ok(r);
            case "/api/course/click_read_list":
                List<Integer> chapters = ids(p.containsKey("ids") ? p.get("ids") : p.get("id"));
                if (chapters.isEmpty()) return fail("请选择章节");
                for (int ch : chapters) if (mustBuy(u, ch)) return fail("请先购买该课程");
                for (JsonObject pg : all("pages")) if (chapters.contains(num(pg, "chapter_id"))) a.add(pick(pg, "id", "img", "click_xy"));
                r.addProperty("num", a.size());
                r.add("data", a);
                return ok(r);
            case "/api/course/course_video_list":
                course = byId("courses", num(p, "id"));
                if (course == null) return fail("课程不存在");
                for (JsonObject video : all("videos")) if (num(video, "course_id") == num(course, "id")) a.add(pick(video, "id", "img", "name", "tibetan"));
                return ok(a);
            case "/api/index/courser_vd_url":
                JsonObject video = byId("videos", num(p, "id"));
                if (video == null) return fail("视频不存在");
                course = byId("courses", num(video, "course_id"));
                boolean charge = num(video, "is_charge") == 1 && mustBuy(u, course);
                r = pick(video, "id", "v_time");
                r.addProperty("is_charge", charge ? 1 : 0);
                r.addProperty("video_url", charge ? "" : str(video, "video_url"));
                watch(u, 2, num(video, "id"));
                return ok(r);
            case "/api/index/listen_practice":
                chapters = ids(p.get("ids"));
                if (chapters.isEmpty()) return fail("请选择章节");
                for (JsonObject w : all("words")) {
                    if (!chapters.contains(num(w, "chapter_id"))) continue;
                    if (mustBuy(u, num(w, "chapter_id"))) return fail("请先购买该课程");
                    a.add(pick(w, "word", "spell", "sentence", "audio"));
                }
                r.add("data", a);
                return ok(r);
            case "/api/index/question_type":
                for (JsonObject qt : all("question_types")) if (num(qt, "sub_id") == 0 || num(qt, "sub_id") == num(p, "sub_id")) a.add(pick(qt, "id", "name", "tibetan"));
                return ok(a);
            case "/api/index/simulate_practice":
                chapters = ids(p.get("ids"));
                for (JsonObject q : all("questions")) {
                    if (num(q, "type_id") != num(p, "question_type_id") || !chapters.isEmpty() && !chapters.contains(num(q, "chapter_id"))) continue;
                    if (mustBuy(u, num(q, "chapter_id"))) return fail("请先购买该课程");
                    l.add(question(q, 0));
                }
                return ok(test(l));
            case "/api/course/err_question":
                if (byId("questions", num(p, "id")) == null) return fail("试题不存在");
                addError(u, num(p, "id"));
                return msg(1, "已加入错题本");
            case "/api/course/err_record":
                for (Err e : errorBook) {
                    JsonObject q = byId("questions", e.question_id);
                    if (e.user_id == u.user_id && num(q, "type_id") == num(p, "question_type_id")) l.add(question(q, e.err_id));
                }
                return ok(test(l));
            case "/api/course/del_err":
                if (!errorBook.removeIf(e -> e.err_id == num(p, "err_id") && e.user_id == u.user_id)) return fail("错题不存在");
                return msg(1, "已移出错题本");
            case "/api/user/watch_record":
                for (int[] w : u.watched) if (w[0] == 1 && num(p, "type") == 1) l.add(pick(byId("courses", w[1]), "bg_img", "id", "name", "sub_id", "tibetan", "type"));
                // a watched video is recorded by the video's own id, which its tile opens
                for (int[] w : u.watched) if (w[0] == 2 && num(p, "type") == 2) { JsonObject v = byId("videos", w[1]); r = pick(v, "id", "name", "tibetan"); r.add("bg_img", v.get("img")); r.addProperty("type", 2); l.add(r); }
                return ok(page(l, num(p, "page")));
            case "/api/user/my_course":
                for (int id : owned(u)) l.add(pick(byId("courses", id), "bg_img", "id", "name", "sub_id", "tibetan", "type"));
                return ok(page(l, num(p, "page")));
            case "/api/index/buy_course_list":
                for (JsonObject sub : all("sub")) {
                    JsonArray list = new JsonArray();
                    for (JsonObject c : onSale(u)) if (num(c, "sub_id") == num(sub, "id")) list.add(pick(c, "bg_img", "id", "name", "price", "tibetan"));
                    if (list.size() == 0) continue;
                    JsonObject section = pick(sub, "name", "tibetan");
                    section.addProperty("num", list.size());
                    section.add("course", list);
                    a.add(section);
                }
                return ok(str(data, "discount"), a);
            case "/api/user/order":
                List<Integer> want = new ArrayList<>(new LinkedHashSet<>(ids(p.get("ids"))));
                if (want.isEmpty()) return fail("请选择要购买的课程");
                BigDecimal sum = BigDecimal.ZERO;
                for (int id : want) {
                    JsonObject c = byId("courses", id);
                    if (c == null || price(c).signum() == 0) return fail("没有这门收费课程：" + id);
                    if (!mustBuy(u, c)) return fail("已购买过：" + str(c, "name"));
                    sum = sum.add(price(c));
                    a.add(pick(c, "bg_img", "id", "name", "price", "tibetan"));
                }
                List<Integer> sale = new ArrayList<>();
                for (JsonObject c : onSale(u)) sale.add(num(c, "id"));
                if (num(p, "is_all") == 1 && want.containsAll(sale)) sum = sum.multiply(new BigDecimal(str(data, "discount"))).divide(BigDecimal.TEN);
                Order o = new Order();
                o.trade_no = "SC" + System.currentTimeMillis() + ++seq;
                o.user_id = u.user_id;
                o.ids = want;
                o.price = sum.setScale(2, RoundingMode.HALF_UP).toPlainString();
                orders.put(o.trade_no, o);
                r.addProperty("count", want.size());
                r.addProperty("price", o.price);
                r.addProperty("trade_no", o.trade_no);
                r.add("course", a);
                return ok("下单成功", r);
            case "/api/payment/paySign":
                o = orders.get(p.get("trade_no"));
                if (o == null || o.user_id != u.user_id) return fail("订单不存在");
                if (o.paid) return fail("订单已支付");
                JsonObject pay = data.getAsJsonObject("pay");
                String ts = String.valueOf(System.currentTimeMillis() / 1000);
                if (num(p, "pay_type") == 1) {
                    // Alipay's RSA2 sign_type calls for a base64 SHA256withRSA signature made with
                    // the merchant's private key. Here the sign is the hex SHA-256 of the unsigned
                    // string followed by the pay key, so the string only has the shape of a signed
                    // Alipay order.
                    String s = "app_id=" + str(pay, "ali_appid") + "&biz_content=" + enc("{\"out_trade_no\":\"" + o.trade_no + "\",\"total_amount\":\""
                            + o.price + "\",\"subject\":\"同步课堂课程\"}") + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + ts + "&version=1.0";
                    r = msg(1, "请求成功");
                    r.addProperty("data", s + "&sign=" + hash("SHA-256", s + str(pay, "key")));
                    return r;
                }
                if (num(p, "pay_type") != 2) return fail("不支持的支付方式");
                r.addProperty("appid", str(pay, "wx_appid"));
                r.addProperty("partnerid", str(pay, "wx_partnerid"));
                // A real WeChat Pay prepayid comes from WeChat's unified-order call. Here it is
                // built from the trade number, so no WeChat payment session stands behind it, and
                // the order can only become paid through test code.
                r.addProperty("prepayid", "wx" + o.trade_no);
                r.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                r.addProperty("timestamp", ts);
                r.addProperty("package", "Sign=WXPay");
                StringBuilder s = new StringBuilder();
                for (String k : new TreeSet<>(r.keySet())) s.append(k).append('=').append(str(r, k)).append('&');
                r.addProperty("sign", hash("MD5", s + "key=" + str(pay, "key")).toUpperCase());
                return ok(r);
            case "/api/index/tool":
                for (JsonObject tool : all("tools")) a.add(pick(tool, "id", "logo", "name", "tibetan"));
                return ok(a);
            case "/api/index/tool_details":
                JsonObject tool = byId("tools", num(p, "id"));
                return tool == null ? fail("工具不存在") : ok(pick(tool, "id", "content", "tibetan_content", "type", "code_url"));
            default:
                return null;
        }
    }

    private boolean codeOk(Map<String, String> p) {
        String code = smsCodes.get(p.get("phone"));
        return code != null && code.equals(p.get("code"));
    }

    private Set<Integer> owned(User u) {
        Set<Integer> s = new LinkedHashSet<>(u.bought);
        for (Order o : orders.values()) if (o.paid && o.user_id == u.user_id) s.addAll(o.ids);
        return s;
    }

    private boolean mustBuy(User u, JsonObject course) {
        return price(course).signum() > 0 && !owned(u).contains(num(course, "id"));
    }

    // a chapter must be bought when its course must
    private boolean mustBuy(User u, int chapterId) {
        for (JsonObject unit : all("units")) for (JsonElement ch : unit.getAsJsonArray("child_chapter"))
            if (num(ch.getAsJsonObject(), "id") == chapterId) return mustBuy(u, byId("courses", num(unit, "course_id")));
        return false;
    }

    private List<JsonObject> onSale(User u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : all("courses")) if (mustBuy(u, c)) l.add(c);
        return l;
    }

    private JsonObject course(User u, JsonObject c) {
        JsonObject o = pick(c, "bg_img", "id", "name", "sub_id", "tibetan", "type");
        o.addProperty("is_charge", mustBuy(u, c) ? 1 : 0);
        return o;
    }

    private void watch(User u, int type, int courseId) {
        u.watched.removeIf(w -> w[0] == type && w[1] == courseId);
        u.watched.add(0, new int[]{type, courseId});
    }

    private List<JsonObject> all(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) l.add(e.getAsJsonObject());
        return l;
    }

    private JsonObject byId(String key, int id) {
        for (JsonObject o : all(key)) if (num(o, "id") == id) return o;
        return null;
    }

    private JsonElement abs(JsonElement e) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) x.setValue(abs(x.getValue()));
        if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, abs(e.getAsJsonArray().get(i)));
        return e.isJsonPrimitive() && e.getAsString().matches("/(files|upload)/.*") ? new JsonPrimitive(url() + e.getAsString()) : e;
    }

    static JsonObject question(JsonObject q, int errId) {
        JsonObject o = pick(q, "id", "question", "a", "b", "c", "d", "correct", "audio");
        if (errId > 0) o.addProperty("err_id", errId);
        return o;
    }

    static JsonObject test(List<JsonObject> l) {
        JsonObject o = new JsonObject();
        o.addProperty("count", l.size());
        o.add("data", GSON.toJsonTree(l));
        return o;
    }

    static JsonObject page(List<JsonObject> l, int page) {
        page = Math.max(page, 1);
        JsonObject o = new JsonObject();
        o.addProperty("hasNext", l.size() > page * PAGE_SIZE);
        o.addProperty("thisPage", page);
        o.add("data", GSON.toJsonTree(l.subList(Math.min(l.size(), (page - 1) * PAGE_SIZE), Math.min(l.size(), page * PAGE_SIZE))));
        return o;
    }

    static JsonObject msg(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject fail(String msg) {
        return msg(0, msg);
    }

    static JsonObject ok(JsonElement data) {
        return ok("请求成功", data);
    }

    static JsonObject ok(String msg, JsonElement data) {
        JsonObject o = msg(1, msg);
        o.add("data", data);
        return o;
    }

    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k));
        return o;
    }

    static int num(JsonObject o, String key) {
        return o != null && o.has(key) ? o.get(key).getAsInt() : 0;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    static int num(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(p.get(key).trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static BigDecimal price(JsonObject course) {
        return new BigDecimal(course.has("price") ? str(course, "price") : "0");
    }

    static List<Integer> ids(String s) {
        List<Integer> l = new ArrayList<>();
        for (String x : (s == null ? "" : s).split(",")) {
            if (x.trim().isEmpty()) continue;
            try {
                l.add(Integer.valueOf(x.trim()));
            } catch (NumberFormatException e) {
                l.add(0);
            }
        }
        return l;
    }

    static String hash(String algorithm, String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance(algorithm).digest(s.getBytes(UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static Map<String, String> params(HttpExchange ex, byte[] body) {
        Map<String, String> p = new HashMap<>();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
                int i = part.indexOf("\r\n\r\n");
                Matcher name = NAME.matcher(i < 0 ? "" : part.substring(0, i)), file = FILENAME.matcher(i < 0 ? "" : part.substring(0, i));
                if (!name.find()) continue;
                String content = part.substring(i + 4, Math.max(i + 4, part.length() - 2));
                boolean isFile = file.find();
                if (isFile) p.put(name.group(1) + ".filename", file.group(1));
                p.put(name.group(1), isFile ? content : new String(content.getBytes(ISO_8859_1), UTF_8));
            }
        } else {
            form(new String(body, UTF_8), p);
        }
        if (ex.getRequestURI().getRawQuery() != null) form(ex.getRequestURI().getRawQuery(), p);
        return p;
    }

    static void form(String s, Map<String, String> p) {
        try {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (!kv.isEmpty()) p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static byte[] read(InputStream in) throws IOException {
        if (in == null) return null;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        in.close();
        return b.toByteArray();
    }
}
