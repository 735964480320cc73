// Stand-in for the app's REST backend (the server behind HttpApi), together with the two outside
// services it leans on: the SMS gateway (codes are printed as "[sms] <phone> <code>" and kept in an
// outbox) and DingTalk's auth server (issueDingCode and sns/getuserinfo_bycode). A small working
// server on the JDK's com.sun.net.httpserver; all state lives in memory, JSON goes through Gson.
package com.zenrifen.kuaishu.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class BackendServer {

    private static final Gson GSON = new Gson();
    /** Only the envelope keeps a null: "data":null. Answers are trees already free of nulls. */
    private static final Gson ENVELOPE = new GsonBuilder().serializeNulls().create();
    private static final int PAGE_SIZE = 10;
    /** loginType → the ThirdStatus field it sets. */
    private static final Map<String, String> THIRD_PARTIES = new LinkedHashMap<>();

    static {
        THIRD_PARTIES.put("3", "qq");
        THIRD_PARTIES.put("4", "wechat");
        THIRD_PARTIES.put("5", "weibo");
        THIRD_PARTIES.put("6", "dingTalk");
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final SecureRandom random = new SecureRandom();

    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final Map<String, String> outbox = new HashMap<>();       // phone → last code sent
    private final Set<String> verifiedPhones = new HashSet<>();       // passed checkCaptcha, not yet used
    private final Map<Integer, Member> members = new LinkedHashMap<>();
    private final Map<Integer, Record> records = new LinkedHashMap<>();
    private final Map<Integer, TreeMap<String, Target>> targets = new HashMap<>(); // memberId → from date
    private final List<Map<String, String>> shares = new ArrayList<>();
    private final List<Map<String, String>> feedbacks = new ArrayList<>();
    private final Map<String, StoredFile> files = new HashMap<>();    // "files/..." → bytes
    private final Map<String, String[]> dingCodes = new HashMap<>();  // code → {openid, nick}
    private final Map<String, String> unionIds = new HashMap<>();     // openid → unionid
    private final List<News> news = new ArrayList<>();
    private final List<School> schools = new ArrayList<>();
    private final Map<String, List<String[]>> towns = new HashMap<>(); // countryId → {id, name}
    private int nextUserId = 1, nextMemberId = 1, nextRecordId = 1, nextTargetId = 1, nextFileId = 1;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        seed();
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://localhost:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The SMS outbox: the last code sent to that phone, or null. */
    public synchronized String lastCaptcha(String phone) {
        return outbox.get(phone);
    }

    /** DingTalk's auth server: a temporary code that sns/getuserinfo_bycode resolves once. */
    public synchronized String issueDingCode(String openid, String nick) {
        String code = UUID.randomUUID().toString().replace("-", "");
        dingCodes.put(code, new String[]{openid, nick});
        unionIds.computeIfAbsent(openid, o -> UUID.randomUUID().toString().replace("-", ""));
        return code;
    }

    public static void main(String[] args) throws Exception {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(backend.getBaseUrl());
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------------------------------------
    // HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if ("GET".equals(ex.getRequestMethod()) || "HEAD".equals(ex.getRequestMethod())) {
                serveFile(ex, path);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.equals("sns/getuserinfo_bycode")) {
                send(ex, 200, "application/json; charset=utf-8",
                        GSON.toJson(dingUserInfo(ex.getRequestURI().getRawQuery(), body)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object data;
            try {
                synchronized (this) {
                    data = path.equals("uploadFile")
                            ? upload(ex.getRequestHeaders().getFirst("Content-Type"), body)
                            : route(path, parse(body));
                }
            } catch (Fail f) {
                envelope(ex, f.code, f.getMessage(), null);
                return;
            }
            envelope(ex, 200, "成功", data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope(ex, 500, "服务器错误", null);
        } finally {
            ex.close();
        }
    }

    private void envelope(HttpExchange ex, int code, String msg, Object data) throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        out.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        // The code travels in the body; HTTP itself always says 200 so the app's subscriber sees it.
        send(ex, 200, "application/json; charset=utf-8", ENVELOPE.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!head) os.write(bytes);
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        StoredFile f;
        synchronized (this) {
            f = files.get(path);
        }
        if (f == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, f.contentType, f.bytes);
        }
    }

    private static JsonObject parse(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
        }
        throw new Fail(400, "请求格式错误");
    }

    private Object route(String path, JsonObject q) {
        switch (path) {
            case "user/login": return login(q);
            case "user/register": return register(q);
            case "user/logout": return logout(q);
            case "user/refreshToken": return refreshToken(q);
            case "user/setPassword": return setPassword(q);
            case "user/modifyPassword": return modifyPassword(q);
            case "user/resetPassword": return resetPassword(q);
            case "user/resetPassCaptcha": return resetPassCaptcha(q);
            case "user/changeUserPhoneNum": return changeUserPhoneNum(q);
            case "user/modifyUserBaseInfo": return modifyUserBaseInfo(q);
            case "user/checkHasThirdPartyAccount": return checkHasThirdPartyAccount(q);
            case "captcha/sendCaptcha": return sendCaptcha(q);
            case "captcha/checkCaptcha": return checkCaptcha(q);
            case "security/queryThirdPartyBindStatus": return thirdStatus(account(q));
            case "security/bindThirdParty": return bindThirdParty(q);
            case "security/unbindThirdParty": return unbindThirdParty(q);
            case "member/getMembers": return getMembers(q);
            case "member/addMember": return addMember(q);
            case "member/updateMember": return updateMember(q);
            case "member/batchDeleteMemberByIds": return deleteMembers(q);
            case "training/finishTraining": return finishTraining(q);
            case "training/getTrainingRecordList": return getTrainingRecordList(q);
            case "training/getCalendarTrainingData": return getCalendarTrainingData(q);
            case "training/getTrainingChartData": return getTrainingChartData(q);
            case "training/getMemberDailyCount": return getMemberDailyCount(q);
            case "training/setMemberTrainingTarget": return setMemberTrainingTarget(q);
            case "training/batchDeleteByRecordIds": return deleteRecords(q);
            case "news/getDailyNewsList": return getDailyNewsList(q);
            case "school/searchSchools": return searchSchools(q);
            case "area/getTownsByCountryId": return getTowns(q);
            case "share/shareRecord": return shareRecord(q);
            case "suggestion/feedback": return feedback(q);
            default: throw new Fail(404, "接口不存在");
        }
    }

    // ---------------------------------------------------------------------------------------------
    // user

    private Object login(JsonObject q) {
        String type = str(q, "loginType");
        String phone = str(q, "phoneNum");
        Account a;
        boolean created = false;
        if ("1".equals(type)) {
            a = byPhone(phone);
            if (a == null) throw fail("该手机号未注册");
            if (a.passwordHash == null) throw fail("该账号未设置密码，请使用验证码登录");
            if (!a.hash(str(q, "password")).equals(a.passwordHash)) throw fail("密码错误");
        } else if ("2".equals(type)) {
            checkCode(phone, str(q, "captcha"));
            a = byPhone(phone);
            if (a == null) a = newAccount(phone, null, null);
        } else if (THIRD_PARTIES.containsKey(type)) {
            created = byThirdParty(type, str(q, "openId")) == null;
            a = thirdPartyLogin(type, q);
        } else {
            throw fail("登录类型错误");
        }
        a.loginType = type;
        issueToken(a);
        return userJson(a, created);
    }

    /**
     * Without a phone: the account bound to that openId, or a new one still lacking a phone (only
     * the login that creates it answers openid). With a phone (checked by checkCaptcha first): the
     * phone is bound to the third-party account, or the third party joins the account that already
     * has the phone.
     */
    private Account thirdPartyLogin(String type, JsonObject q) {
        String openId = str(q, "openId");
        if (isEmpty(openId)) throw fail("缺少第三方账号");
        String nickname = str(q, "nickname");
        String photo = str(q, "userPhotoUrl");
        Account bound = byThirdParty(type, openId);
        String phone = str(q, "phoneNum");
        if (isEmpty(phone)) {
            if (bound == null) {
                bound = newAccount(null, nickname, photo);
                bound.thirdParty.put(type, openId);
            }
            return bound;
        }
        Account owner = byPhone(phone);
        if (bound != null && bound.phone != null && bound != owner) throw fail("该第三方账号已绑定其他手机号");
        if (!verifiedPhones.remove(phone)) throw fail("请先验证手机号");
        if (owner == null) {
            owner = bound != null ? bound : newAccount(null, nickname, photo);
            owner.phone = phone;
        } else if (bound != null && bound != owner) {
            removeAccount(bound); // the phone-less account of the first third-party login joins owner
        }
        owner.thirdParty.put(type, openId);
        if (isEmpty(owner.nickname) && !isEmpty(nickname)) owner.nickname = nickname;
        if (isEmpty(owner.photo) && !isEmpty(photo)) owner.photo = photo;
        return owner;
    }

    private Object register(JsonObject q) {
        String phone = str(q, "phoneNum");
        if (byPhone(phone) != null) throw fail("该手机号已注册");
        checkCode(phone, str(q, "captcha"));
        String password = password(q, "password");
        Account a = newAccount(phone, null, null);
        a.setPassword(password);
        a.loginType = "1";
        issueToken(a);
        return userJson(a, false);
    }

    private Object logout(JsonObject q) {
        Account a = byToken.remove(String.valueOf(str(q, "token")));
        if (a != null) a.token = null;
        return null;
    }

    private Object refreshToken(JsonObject q) {
        Account a = byToken.get(String.valueOf(str(q, "token")));
        if (a == null) return map("flag", "1");
        issueToken(a);
        return map("flag", "2", "newToken", a.token);
    }

    private Object setPassword(JsonObject q) {
        Account a = account(q);
        a.setPassword(password(q, "password"));
        return null;
    }

    private Object modifyPassword(JsonObject q) {
        Account a = account(q);
        if (a.passwordHash == null || !a.hash(str(q, "oldPassword")).equals(a.passwordHash)) throw fail("原密码错误");
        a.setPassword(password(q, "password"));
        return null;
    }

    private Object resetPassword(JsonObject q) {
        String phone = str(q, "phoneNum");
        Account a = byPhone(phone);
        if (a == null) throw fail("该手机号未注册");
        String password = password(q, "password");
        if (!verifiedPhones.remove(phone)) throw fail("请先验证手机号");
        a.setPassword(password);
        return null;
    }

    private Object resetPassCaptcha(JsonObject q) {
        String phone = str(q, "phoneNum");
        if (byPhone(phone) == null) throw fail("该手机号未注册");
        sendCode(phone);
        return null;
    }

    private Object changeUserPhoneNum(JsonObject q) {
        Account a = account(q);
        String phone = str(q, "phoneNum");
        if (isEmpty(phone)) throw fail("请输入手机号");
        Account other = byPhone(phone);
        if (other != null && other != a) throw fail("该手机号已被注册");
        if (!verifiedPhones.remove(phone)) throw fail("请先验证手机号");
        a.phone = phone;
        return null;
    }

    private Object modifyUserBaseInfo(JsonObject q) {
        Account a = account(q);
        if (q.has("nickname")) a.nickname = str(q, "nickname");
        if (q.has("userPhotoUrl")) a.photo = str(q, "userPhotoUrl");
        if (q.has("gender")) a.gender = intOf(str(q, "gender"), a.gender);
        if (q.has("birthday")) a.birthday = str(q, "birthday");
        if (q.has("address")) a.address = str(q, "address");
        if (q.has("area")) a.area = str(q, "area");
        // The app sends the child's school and class only for a profile aged 18 or less and clears
        // them otherwise.
        a.childSchool = q.has("childSchool") ? intOf(str(q, "childSchool"), -1) : null;
        a.childSchoolName = str(q, "childSchoolName");
        a.childClass = str(q, "childClass");
        return map("address", orEmpty(a.address), "birthday", orEmpty(a.birthday), "gender", String.valueOf(a.gender),
                "nickname", orEmpty(a.nickname), "phoneNum", orEmpty(a.phone), "userId", a.userId,
                "userPhotoUrl", orEmpty(a.photo));
    }

    /** A new identity is signed up here as an account without a phone; the app binds one next. */
    private Object checkHasThirdPartyAccount(JsonObject q) {
        String type = str(q, "loginType");
        if (byThirdParty(type, str(q, "openId")) != null) return map("hasThirdPartyAccount", true);
        if (THIRD_PARTIES.containsKey(type)) thirdPartyLogin(type, q);
        return map("hasThirdPartyAccount", false);
    }

    private Object sendCaptcha(JsonObject q) {
        String phone = str(q, "phoneNum");
        if (isEmpty(phone)) throw fail("请输入手机号");
        sendCode(phone);
        return null;
    }

    private Object checkCaptcha(JsonObject q) {
        String phone = str(q, "phoneNum");
        checkCode(phone, str(q, "captcha"));
        verifiedPhones.add(phone);
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // security

    private Object thirdStatus(Account a) {
        Map<String, Object> status = new LinkedHashMap<>();
        THIRD_PARTIES.forEach((type, field) -> status.put(field, a.thirdParty.containsKey(type) ? 1 : 0));
        return status;
    }

    private Object bindThirdParty(JsonObject q) {
        Account a = account(q);
        String type = thirdPartyType(q);
        String openId = str(q, "openId");
        if (isEmpty(openId)) throw fail("缺少第三方账号");
        Account other = byThirdParty(type, openId);
        if (other != null && other != a) {
            if (other.phone != null) throw fail("该第三方账号已绑定其他用户");
            removeAccount(other); // a sign-up that never bound a phone
        }
        a.thirdParty.put(type, openId);
        return thirdStatus(a);
    }

    private Object unbindThirdParty(JsonObject q) {
        Account a = account(q);
        a.thirdParty.remove(thirdPartyType(q));
        return thirdStatus(a);
    }

    private static String thirdPartyType(JsonObject q) {
        String type = str(q, "loginType");
        if (!THIRD_PARTIES.containsKey(type)) throw fail("登录类型错误");
        return type;
    }

    // ---------------------------------------------------------------------------------------------
    // members

    private Object getMembers(JsonObject q) {
        Account a = account(q);
        List<Object> list = new ArrayList<>();
        for (Member m : members.values()) {
            if (m.trainingUserId == a.userId) list.add(memberJson(m));
        }
        return list;
    }

    private Object addMember(JsonObject q) {
        Account a = account(q);
        Member m = new Member();
        m.memberId = nextMemberId++;
        m.trainingUserId = a.userId;
        fill(m, q);
        if (isEmpty(m.memberName)) throw fail("请输入姓名");
        members.put(m.memberId, m);
        keepOneDefault(m);
        return String.valueOf(m.memberId);
    }

    private Object updateMember(JsonObject q) {
        Account a = account(q);
        Member m = ownMember(a, str(q, "memberId"));
        if (m == null) throw fail("成员不存在");
        fill(m, q);
        keepOneDefault(m);
        return String.valueOf(m.memberId);
    }

    private Object deleteMembers(JsonObject q) {
        Account a = account(q);
        List<Member> gone = new ArrayList<>();
        for (String id : ids(q, "memberIds")) {
            Member m = ownMember(a, id);
            if (m == null) continue;
            if (m.manager) throw fail("不能删除账号本人");
            gone.add(m);
        }
        for (Member m : gone) removeMember(m);
        return String.valueOf(gone.size());
    }

    private void fill(Member m, JsonObject q) {
        if (q.has("memberName")) m.memberName = str(q, "memberName");
        if (q.has("memberPhotoUrl")) m.memberPhotoUrl = str(q, "memberPhotoUrl");
        if (q.has("birthday")) m.birthday = str(q, "birthday");
        if (q.has("gender")) m.gender = str(q, "gender");
        if (q.has("relationship")) m.relationship = str(q, "relationship");
        if (q.has("isDefault")) m.isDefault = "1".equals(str(q, "isDefault")) ? "1" : "0";
        if (q.has("addressId")) m.addressId = orEmpty(str(q, "addressId"));
        if (q.has("addressDetail")) m.addressDetail = orEmpty(str(q, "addressDetail"));
        if ("2".equals(m.relationship)) {
            if (q.has("childSchool")) m.childSchool = intOf(str(q, "childSchool"), -1);
            if (q.has("childSchoolName")) m.childSchoolName = str(q, "childSchoolName");
            if (q.has("childClass")) m.childClass = str(q, "childClass");
        } else {
            m.childSchool = null;
            m.childSchoolName = null;
            m.childClass = null;
        }
    }

    private void keepOneDefault(Member m) {
        if (!"1".equals(m.isDefault)) return;
        for (Member other : members.values()) {
            if (other != m && other.trainingUserId == m.trainingUserId) other.isDefault = "0";
        }
    }

    /** The account holder's row shows the account's own profile. */
    private Object memberJson(Member m) {
        if (m.manager) {
            Account a = accounts.get(m.trainingUserId);
            String city = a.address == null ? "" : a.address.split(",", 2)[0];
            return map("memberId", m.memberId, "trainingUserId", m.trainingUserId, "isManager", "1",
                    "relationship", "0", "isDefault", m.isDefault, "memberName", a.nickname,
                    "memberPhotoUrl", a.photo, "gender", String.valueOf(a.gender), "birthday", a.birthday,
                    "childSchool", a.childSchool, "childSchoolName", a.childSchoolName, "childClass", a.childClass,
                    "addressId", orEmpty(a.area), "addressDetail", city);
        }
        return map("memberId", m.memberId, "trainingUserId", m.trainingUserId, "isManager", "0",
                "relationship", m.relationship, "isDefault", m.isDefault, "memberName", m.memberName,
                "memberPhotoUrl", m.memberPhotoUrl, "gender", m.gender, "birthday", m.birthday,
                "childSchool", m.childSchool, "childSchoolName", m.childSchoolName, "childClass", m.childClass,
                "addressId", m.addressId, "addressDetail", m.addressDetail);
    }

    private String memberName(Member m) {
        return m.manager ? accounts.get(m.trainingUserId).nickname : m.memberName;
    }

    private Member ownMember(Account a, String id) {
        Member m = members.get(intOf(id, -1));
        return m != null && m.trainingUserId == a.userId ? m : null;
    }

    /** "0", "null" or no memberId stands for the account itself: its holder. */
    private Member memberOrHolder(Account a, String id) {
        if (isAll(id)) return a.holder;
        Member m = ownMember(a, id);
        if (m == null) throw fail("成员不存在");
        return m;
    }

    private void removeMember(Member m) {
        members.remove(m.memberId);
        records.values().removeIf(r -> r.memberId == m.memberId);
        targets.remove(m.memberId);
    }

    // ---------------------------------------------------------------------------------------------
    // training

    private Object finishTraining(JsonObject q) {
        Account a = account(q);
        Member m = memberOrHolder(a, str(q, "memberId"));
        Record r = new Record();
        r.id = nextRecordId++;
        r.memberId = m.memberId;
        r.trainingUserId = a.userId;
        r.trainingType = str(q, "trainingType");
        r.trainingTarget = str(q, "trainingTarget");
        r.countingNumber = str(q, "countingNumber") == null ? "0" : str(q, "countingNumber");
        r.exerciseTime = str(q, "exerciseTime") == null ? "0" : str(q, "exerciseTime");
        r.startTime = isEmpty(str(q, "startTime")) ? format("yyyy-MM-dd HH:mm:ss", new Date()) : str(q, "startTime");
        r.trainingDate = r.startTime.length() >= 10 ? r.startTime.substring(0, 10) : format("yyyy-MM-dd", new Date());
        r.extData = str(q, "extData");
        r.sportType = str(q, "sportType");
        r.videoUrl = orEmpty(str(q, "videoUrl"));
        r.videoPhotoUrl = orEmpty(str(q, "videoPhotoUrl"));
        records.put(r.id, r);
        return String.valueOf(r.id);
    }

    private Object getTrainingRecordList(JsonObject q) {
        Account a = account(q);
        String start = str(q, "startDate"), end = str(q, "endDate");
        List<Record> found = new ArrayList<>();
        for (Record r : records.values()) {
            if (inScope(a, r, str(q, "memberId")) && (isEmpty(start) || r.trainingDate.compareTo(start) >= 0)
                    && (isEmpty(end) || r.trainingDate.compareTo(end) <= 0)) {
                found.add(r);
            }
        }
        found.sort(Comparator.comparing((Record r) -> r.startTime).thenComparingInt(r -> r.id).reversed());
        List<Object> page = new ArrayList<>();
        for (Record r : page(found, q)) page.add(recordJson(r));
        return page;
    }

    private Object getCalendarTrainingData(JsonObject q) {
        Account a = account(q);
        String month = str(q, "trainingDate");
        if (isEmpty(month)) throw fail("请选择月份");
        Set<String> days = new TreeSet<>();
        for (Record r : records.values()) {
            if (inScope(a, r, str(q, "memberId")) && r.trainingDate.startsWith(month + "-")) days.add(r.trainingDate);
        }
        return new ArrayList<>(days);
    }

    private Object getTrainingChartData(JsonObject q) {
        Account a = account(q);
        String start = str(q, "startDate"), end = str(q, "endDate");
        TreeMap<String, Integer> totals = new TreeMap<>();
        for (Record r : records.values()) {
            if (inScope(a, r, str(q, "memberId")) && sportMatches(r, q)
                    && (isEmpty(start) || r.trainingDate.compareTo(start) >= 0)
                    && (isEmpty(end) || r.trainingDate.compareTo(end) <= 0)) {
                totals.merge(r.trainingDate, intOf(r.countingNumber, 0), Integer::sum);
            }
        }
        List<Object> list = new ArrayList<>();
        totals.forEach((day, num) -> list.add(map("num", num, "trainingDate", day)));
        return list;
    }

    /** The day's totals over the same members as the record list, against the target in force. */
    private Object getMemberDailyCount(JsonObject q) {
        Account a = account(q);
        String memberId = str(q, "memberId");
        Member m = memberOrHolder(a, memberId);
        String day = isEmpty(str(q, "trainingDate")) ? format("yyyy-MM-dd", new Date()) : str(q, "trainingDate");
        int num = 0, time = 0;
        for (Record r : records.values()) {
            if (inScope(a, r, memberId) && sportMatches(r, q) && r.trainingDate.equals(day)) {
                num += intOf(r.countingNumber, 0);
                time += intOf(r.exerciseTime, 0);
            }
        }
        TreeMap<String, Target> set = targets.get(m.memberId);
        Map.Entry<String, Target> t = set == null ? null : set.floorEntry(day);
        return map("id", t == null ? 0 : t.getValue().id, "targetNumber", t == null ? 0 : t.getValue().number,
                "memberId", m.memberId, "trainingDate", day, "trainingUserId", a.userId,
                "exerciseNum", num, "exerciseTime", time);
    }

    /** A target holds from its trainingDate on, until a later one is set. */
    private Object setMemberTrainingTarget(JsonObject q) {
        Account a = account(q);
        Member m = memberOrHolder(a, str(q, "memberId"));
        int number = intOf(str(q, "targetNumber"), -1);
        if (number < 0) throw fail("请输入正确的目标");
        Target t = new Target();
        t.id = nextTargetId++;
        t.number = number;
        String day = isEmpty(str(q, "trainingDate")) ? format("yyyy-MM-dd", new Date()) : str(q, "trainingDate");
        targets.computeIfAbsent(m.memberId, k -> new TreeMap<>()).put(day, t);
        return String.valueOf(t.id);
    }

    private Object deleteRecords(JsonObject q) {
        Account a = account(q);
        int count = 0;
        for (String id : ids(q, "recordIds")) {
            Record r = records.get(intOf(id, -1));
            if (r != null && r.trainingUserId == a.userId) {
                records.remove(r.id);
                count++;
            }
        }
        return String.valueOf(count);
    }

    private Object recordJson(Record r) {
        return map("id", r.id, "memberId", r.memberId, "memberName", orEmpty(memberName(members.get(r.memberId))),
                "trainingUserId", r.trainingUserId, "trainingDate", r.trainingDate, "startTime", r.startTime,
                "trainingType", r.trainingType, "trainingTarget", r.trainingTarget,
                "countingNumber", r.countingNumber, "exerciseTime", r.exerciseTime, "extData", r.extData,
                "sportType", r.sportType, "videoUrl", r.videoUrl, "videoPhotoUrl", r.videoPhotoUrl);
    }

    /** memberId "0", "null" or none means every member of the account. */
    private static boolean inScope(Account a, Record r, String memberId) {
        return r.trainingUserId == a.userId && (isAll(memberId) || r.memberId == intOf(memberId, -1));
    }

    private static boolean sportMatches(Record r, JsonObject q) {
        String sport = str(q, "sportType");
        return isEmpty(sport) || r.sportType == null || sport.equals(r.sportType);
    }

    // ---------------------------------------------------------------------------------------------
    // news, schools, towns, share, feedback, files

    private Object getDailyNewsList(JsonObject q) {
        List<Object> list = new ArrayList<>();
        for (News n : page(news, q)) {
            list.add(map("id", String.valueOf(n.id), "title", n.title, "coverImg", getBaseUrl() + n.cover,
                    "viewNum", n.viewNum, "createTime", n.createTime, "publishTime", n.publishTime));
        }
        return list;
    }

    /** By name substring; areaInfo "provId,cityId,distId" narrows to the district. */
    private Object searchSchools(JsonObject q) {
        String name = orEmpty(str(q, "schoolName")).trim();
        String area = str(q, "areaInfo");
        String district = isEmpty(area) ? null : area.substring(area.lastIndexOf(',') + 1).trim();
        List<School> found = new ArrayList<>();
        for (School s : schools) {
            if (s.name.contains(name) && (district == null || district.equals(s.district))) found.add(s);
        }
        List<Object> list = new ArrayList<>();
        for (School s : page(found, q)) list.add(map("id", s.id, "schoolName", s.name));
        return list;
    }

    private Object getTowns(JsonObject q) {
        List<Object> list = new ArrayList<>();
        for (String[] t : towns.getOrDefault(orEmpty(str(q, "countryId")), List.of())) {
            list.add(map("id", t[0], "name", t[1], "child", List.of()));
        }
        return list;
    }

    private Object shareRecord(JsonObject q) {
        Account a = account(q);
        Map<String, String> share = new LinkedHashMap<>();
        for (String key : q.keySet()) {
            if (!key.equals("token")) share.put(key, str(q, key));
        }
        share.put("userId", String.valueOf(a.userId));
        shares.add(share);
        return map("shareId", shares.size());
    }

    private Object feedback(JsonObject q) {
        Account a = account(q);
        if (isEmpty(str(q, "detailComments"))) throw fail("请输入反馈内容");
        Map<String, String> item = new LinkedHashMap<>();
        item.put("userId", String.valueOf(a.userId));
        item.put("pointType", str(q, "pointType"));
        item.put("detailComments", str(q, "detailComments"));
        feedbacks.add(item);
        return String.valueOf(feedbacks.size());
    }

    /** multipart/form-data, file part "files": url1 is the absolute URL, url2 the path under it. */
    private Object upload(String contentType, byte[] body) {
        String boundary = null;
        if (contentType != null) {
            for (String p : contentType.split(";")) {
                p = p.trim();
                if (p.startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) throw fail("请选择文件");
        byte[] dash = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, dash, 0);
        while (at >= 0) {
            int headStart = at + dash.length + 2; // past "\r\n"
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            String fileName = headerParam(head, "filename");
            if ("files".equals(headerParam(head, "name")) && fileName != null) {
                byte[] bytes = Arrays.copyOfRange(body, headEnd + 4, next);
                String path = store(fileName, bytes);
                return map("url1", getBaseUrl() + path, "url2", path);
            }
            at = next + 2;
        }
        throw fail("请选择文件");
    }

    private String store(String fileName, byte[] bytes) {
        String safe = fileName.replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "files/" + (nextFileId++) + "_" + (safe.isEmpty() ? "file" : safe);
        String type = URLConnection.guessContentTypeFromName(safe);
        if (type == null && safe.toLowerCase(Locale.ROOT).endsWith(".mp4")) type = "video/mp4";
        if (type == null && safe.toLowerCase(Locale.ROOT).endsWith(".webp")) type = "image/webp";
        files.put(path, new StoredFile(bytes, type == null ? "application/octet-stream" : type));
        return path;
    }

    private static String headerParam(String head, String name) {
        Matcher m = Pattern.compile("[;\\s]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------------------------------------
    // DingTalk

    private Map<String, Object> dingUserInfo(String rawQuery, byte[] body) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        // Only the presence of accessKey, timestamp and signature is checked here; the signature
        // is never recomputed or compared, whereas DingTalk's server rejects a request whose
        // signature does not match the timestamp signed with the app secret.
        for (String key : new String[]{"accessKey", "timestamp", "signature"}) {
            if (isEmpty(query.get(key))) {
                out.put("errcode", 1);
                out.put("errmsg", "缺少参数 " + key);
                return out;
            }
        }
        String code;
        try {
            code = str(parse(body), "tmp_auth_code");
        } catch (Fail f) {
            code = null;
        }
        String[] identity;
        synchronized (this) {
            identity = code == null ? null : dingCodes.remove(code);
        }
        if (identity == null) {
            out.put("errcode", 2);
            out.put("errmsg", "临时授权码无效");
            return out;
        }
        out.put("errcode", 0);
        out.put("errmsg", "ok");
        synchronized (this) {
            out.put("user_info", map("nick", identity[1], "openid", identity[0], "unionid", unionIds.get(identity[0])));
        }
        return out;
    }

    // ---------------------------------------------------------------------------------------------
    // accounts, tokens, codes

    private Account account(JsonObject q) {
        String token = str(q, "token");
        Account a = token == null ? null : byToken.get(token);
        if (a == null) throw new Fail(401, "请重新登录");
        return a;
    }

    private Account newAccount(String phone, String nickname, String photo) {
        Account a = new Account();
        a.userId = nextUserId++;
        a.phone = phone;
        a.nickname = !isEmpty(nickname) ? nickname
                : "用户" + (phone != null ? phone.substring(Math.max(0, phone.length() - 4)) : a.userId);
        a.photo = isEmpty(photo) ? null : photo;
        a.salt = UUID.randomUUID().toString();
        Member holder = new Member();
        holder.memberId = nextMemberId++;
        holder.trainingUserId = a.userId;
        holder.manager = true;
        holder.relationship = "0";
        members.put(holder.memberId, holder);
        a.holder = holder;
        accounts.put(a.userId, a);
        return a;
    }

    private void removeAccount(Account a) {
        if (a.token != null) byToken.remove(a.token);
        for (Member m : new ArrayList<>(members.values())) {
            if (m.trainingUserId == a.userId) removeMember(m);
        }
        accounts.remove(a.userId);
    }

    /** One live token per account: a new one replaces the old. */
    private void issueToken(Account a) {
        if (a.token != null) byToken.remove(a.token);
        a.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(a.token, a);
    }

    private Account byPhone(String phone) {
        if (isEmpty(phone)) return null;
        for (Account a : accounts.values()) {
            if (phone.equals(a.phone)) return a;
        }
        return null;
    }

    private Account byThirdParty(String type, String openId) {
        if (isEmpty(type) || isEmpty(openId)) return null;
        for (Account a : accounts.values()) {
            if (openId.equals(a.thirdParty.get(type))) return a;
        }
        return null;
    }

    private void sendCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        outbox.put(phone, code);
        // Nothing leaves the process: the code is only printed as "[sms] <phone> <code>" and kept
        // in the outbox for lastCaptcha, whereas an SMS gateway would deliver it to the phone as a
        // text message.
        System.out.println("[sms] " + phone + " " + code);
    }

    private void checkCode(String phone, String code) {
        if (isEmpty(phone) || isEmpty(code) || !code.equals(outbox.get(phone))) throw fail("验证码错误");
    }

    private static String password(JsonObject q, String key) {
        String password = str(q, key);
        if (isEmpty(password)) throw fail("请输入密码");
        return password;
    }

    /** The User the app parses; openid only when this login created the account, still without a phone. */
    private Object userJson(Account a, boolean created) {
        Map<String, Object> profile = map("userId", a.userId, "nickname", a.nickname, "userPhotoUrl", a.photo,
                "gender", a.gender, "phoneNum", a.phone, "birthday", a.birthday, "address", a.address,
                "area", a.area, "loginType", a.loginType, "childSchool", a.childSchool,
                "childSchoolName", a.childSchoolName, "childClass", a.childClass);
        if (created && a.phone == null) profile.put("openid", a.thirdParty.get(a.loginType));
        return map("token", a.token, "hasPassword", a.passwordHash != null, "userProfile", profile);
    }

    // ---------------------------------------------------------------------------------------------
    // helpers

    private static String str(JsonObject q, String key) {
        JsonElement e = q.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A JSON array, or a string holding one ("[1, 2]"), or a comma list. */
    private static List<String> ids(JsonObject q, String key) {
        JsonElement e = q.get(key);
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonPrimitive()) {
            String s = e.getAsString().trim();
            if (!s.startsWith("[")) {
                for (String part : s.split(",")) if (!part.isBlank()) out.add(part.trim());
                return out;
            }
            try {
                e = JsonParser.parseString(s);
            } catch (RuntimeException bad) {
                throw fail("参数错误");
            }
        }
        if (e.isJsonArray()) {
            for (JsonElement item : (JsonArray) e) out.add(item.getAsString());
        }
        return out;
    }

    private static <T> List<T> page(List<T> all, JsonObject q) {
        int num = Math.max(1, intOf(str(q, "pageNum"), 1));
        int size = intOf(str(q, "pageSize"), PAGE_SIZE);
        if (size <= 0) size = PAGE_SIZE;
        int from = Math.min(all.size(), (num - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static boolean isAll(String memberId) {
        return isEmpty(memberId) || "0".equals(memberId) || "null".equals(memberId);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static int intOf(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(date);
    }

    private static Fail fail(String msg) {
        return new Fail(400, msg);
    }

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // state

    private static final class Account {
        int userId;
        String phone, salt, passwordHash, token, loginType;
        String nickname, photo, birthday, address, area, childSchoolName, childClass;
        Integer childSchool;
        int gender = 2;
        Member holder;
        final Map<String, String> thirdParty = new HashMap<>(); // loginType → openId

        void setPassword(String password) {
            passwordHash = hash(password);
        }

        String hash(String password) {
            try {
                byte[] d = MessageDigest.getInstance("SHA-256")
                        .digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
                StringBuilder sb = new StringBuilder();
                for (byte b : d) sb.append(String.format("%02x", b));
                return sb.toString();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static final class Member {
        int memberId, trainingUserId;
        boolean manager;
        String relationship, memberName, memberPhotoUrl, birthday, childSchoolName, childClass;
        String gender = "2", isDefault = "0", addressId = "", addressDetail = "";
        Integer childSchool;
    }

    private static final class Record {
        int id, memberId, trainingUserId;
        String trainingType, trainingTarget, countingNumber, exerciseTime, startTime, trainingDate;
        String extData, sportType, videoUrl, videoPhotoUrl;
    }

    private static final class Target {
        int id, number;
    }

    private static final class StoredFile {
        final byte[] bytes;
        final String contentType;

        StoredFile(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private static final class News {
        int id, viewNum;
        String title, cover, createTime, publishTime;
    }

    private static final class School {
        final int id;
        final String name, district;

        School(int id, String name, String district) {
            this.id = id;
            this.name = name;
            this.district = district;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // the stand-in's own reference data: news (with cover images it serves), schools, towns

    private void seed() {
        String[] titles = {
                "跳绳前的热身运动怎么做", "一分钟跳绳的正确姿势", "小学生体测跳绳评分标准解读",
                "双摇跳绳入门技巧", "跳绳减脂：每天多少个合适", "跳绳时膝盖疼怎么办",
                "选一根合适的跳绳", "亲子跳绳游戏推荐", "跳绳后的拉伸放松",
                "冬季室内跳绳注意事项", "花样跳绳基本步法", "如何提高跳绳速度",
                "跳绳计数训练的小窍门", "坚持跳绳三十天的变化"};
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 9);
        c.set(Calendar.MINUTE, 30);
        c.set(Calendar.SECOND, 0);
        for (int i = 0; i < titles.length; i++) {
            News n = new News();
            n.id = titles.length - i;
            n.title = titles[i];
            n.viewNum = 120 + 37 * n.id * n.id;
            n.createTime = format("yyyy-MM-dd HH:mm:ss", c.getTime());
            n.publishTime = n.createTime;
            n.cover = "files/news_" + n.id + ".png";
            files.put(n.cover, new StoredFile(coverPng(n.id), "image/png"));
            news.add(n); // newest first
            c.add(Calendar.DATE, -1);
        }

        String[][] schoolList = {
                {"330106", "西湖区第一实验小学"}, {"330106", "西湖区育才小学"}, {"330106", "西湖区第二中学"},
                {"330102", "上城区实验小学"}, {"330102", "上城区阳光小学"},
                {"320102", "玄武区实验小学"}, {"320102", "玄武区向阳小学"},
                {"440106", "天河区实验小学"}, {"440106", "天河区第一中学"}};
        for (int i = 0; i < schoolList.length; i++) {
            schools.add(new School(i + 1, schoolList[i][1], schoolList[i][0]));
        }

        towns.put("330106", List.of(new String[]{"330106001", "北山街道"}, new String[]{"330106002", "西溪街道"}));
        towns.put("330102", List.of(new String[]{"330102001", "湖滨街道"}, new String[]{"330102002", "清波街道"}));
        towns.put("320102", List.of(new String[]{"320102001", "梅园新村街道"}, new String[]{"320102002", "新街口街道"}));
        towns.put("440106", List.of(new String[]{"440106001", "五山街道"}, new String[]{"440106002", "员村街道"}));
    }

    /** A 320x180 gradient PNG whose colours follow the news id. */
    private static byte[] coverPng(int seed) {
        int w = 320, h = 180;
        int r0 = (seed * 67) % 256, g0 = (seed * 131 + 80) % 256, b0 = (seed * 193 + 160) % 256;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0); // filter: none
            for (int x = 0; x < w; x++) {
                int k = (x + y) * 255 / (w + h);
                raw.write((r0 + k) / 2);
                raw.write((g0 + 255 - k) / 2);
                raw.write((b0 + k / 2) % 256);
            }
        }
        try {
            ByteArrayOutputStream idat = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
                z.write(raw.toByteArray());
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            byte[] ihdr = {0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0};
            chunk(png, "IHDR", ihdr);
            chunk(png, "IDAT", idat.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        writeInt(out, data.length);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
