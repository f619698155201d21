// Stand-in for the app's API server: the app API (users, tokens, phone codes, designs, likes, projects, music, invoices, settings) with in-memory state.
package server;

import java.awt.Color;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import push.PushHost;

/** All replies are HTTP 200 JSON {code, status, message, ...}; keys starting with "$" are internal and never sent. */
final class AppApi {
    private static final long ACCESS_TTL_MS = Long.getLong("server.accessTtlMs", 3_600_000L);
    private static final String[] PLAN_NAMES = {"basic", "standard", "pro"};
    private static final String[] PERIODS = {"monthly", "annually"};

    private record Access(String userId, long expiresAt) {
    }

    private final ApiServer srv;
    private final String base;
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong seq = new AtomicLong(System.currentTimeMillis() / 1000);

    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, Access> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, String> phoneCodes = new HashMap<>();
    private final Map<String, String> phoneIdTokens = new HashMap<>();
    private final Map<String, Map<String, Object>> designs = new LinkedHashMap<>();
    private final Map<String, Map<String, Map<String, Object>>> likes = new HashMap<>();
    private final Map<String, Map<String, Object>> projects = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> invoices = new LinkedHashMap<>();
    private final List<Map<String, Object>> music = new ArrayList<>();
    private final Map<String, Object> seed;

    AppApi(ApiServer srv, Map<String, Object> seed) {
        this.srv = srv;
        this.base = srv.baseUrl();
        this.seed = seed;
        for (Object o : J.arr(seed.get("designs"))) designs.put(J.str(J.obj(o), "_id"), J.obj(o));
        for (Object o : J.arr(seed.get("music"))) music.add(J.obj(o));
        for (Object o : J.arr(seed.get("users"))) {
            Map<String, Object> u = J.obj(o);
            String id = addUser(J.str(u, "userEmail"), J.str(u, "password"), J.str(u, "userPhoneNumber"));
            if (J.has(u, "userName")) users.get(id).put("userName", u.get("userName"));
        }
    }

    // ---- helpers ----------------------------------------------------------------------------

    private static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = J.map("code", "SUCCESS", "status", 200, "message", "success");
        m.putAll(J.map(kv));
        return m;
    }

    private static Map<String, Object> err(String code, int status, String message) {
        return J.map("code", code, "status", status, "message", message);
    }

    private static final Map<String, Object> AUTH = err("AUTH_ERROR", 401, "access token missing, unknown or expired");

    private String newId() {
        return String.format("%024x", seq.incrementAndGet());
    }

    private String token(String prefix) {
        byte[] b = new byte[18];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder(prefix);
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
    }

    /** Copy without internal "$" keys. */
    private static Map<String, Object> view(Map<String, Object> m) {
        if (m == null) return null;
        Map<String, Object> c = J.copy(m);
        c.keySet().removeIf(k -> k.startsWith("$"));
        return c;
    }

    /** Comma-separated integers ("0,1,2") as a set; anything else is skipped. */
    private static Set<Long> ints(String v) {
        Set<Long> s = new LinkedHashSet<>();
        if (v != null) for (String p : v.split(",")) if (p.trim().matches("-?\\d{1,9}")) s.add(Long.parseLong(p.trim()));
        return s;
    }

    /** "0", "" or null = no filter; else the comma-separated indexes. */
    private static Set<Long> sel(String v) {
        Set<Long> s = ints(v);
        return s.contains(0L) ? Set.of() : s;
    }

    private static boolean in(Set<Long> sel, Map<String, Object> m, String key) {
        return sel.isEmpty() || sel.contains(J.num(m, key, -1));
    }

    private static Map<String, Object> page(List<?> all, int page, int limit) {
        page = Math.max(1, page);
        limit = limit <= 0 ? 30 : limit;
        int total = all.size();
        int pages = (total + limit - 1) / limit;
        int from = Math.min(total, (page - 1) * limit);
        return ok("result", new ArrayList<>(all.subList(from, Math.min(total, from + limit))), "resultTotalCount", total,
                "NumberPerPage", limit, "currentPage", page, "pageCount", pages, "pageCounter", from,
                "hasPrev", page > 1, "hasNext", page < pages, "prev", page > 1 ? page - 1 : null, "next", page < pages ? page + 1 : null);
    }

    private String auth(ApiServer.Req r) {
        String h = r.header("Authorization");
        if (h == null || !h.startsWith("Bearer ")) return null;
        Access a = accessTokens.get(h.substring(7).trim());
        return a == null || a.expiresAt() < System.currentTimeMillis() || !users.containsKey(a.userId()) ? null : a.userId();
    }

    private Map<String, Object> userBy(String key, String value) {
        if (value == null) return null;
        for (Map<String, Object> u : users.values()) if (value.equalsIgnoreCase(J.str(u, key))) return u;
        return null;
    }

    private String phoneOf(String idToken) {
        return idToken == null ? null : phoneIdTokens.get(idToken);
    }

    // ---- test hooks -------------------------------------------------------------------------

    synchronized void expireAccessTokens() {
        accessTokens.replaceAll((t, a) -> new Access(a.userId(), 0));
    }

    synchronized void expireRefreshTokens() {
        refreshTokens.clear();
    }

    synchronized String lastPhoneCode(String phone) {
        return phoneCodes.get(phone);
    }

    synchronized String[] issueTokens(String email) {
        Map<String, Object> u = userBy("userEmail", email);
        if (u == null) return null;
        Map<String, Object> t = tokensFor(J.str(u, "_id"));
        return new String[]{J.str(t, "accessToken"), J.str(t, "refreshToken")};
    }

    synchronized String addUser(String email, String password, String phone) {
        if (J.blank(email) || userBy("userEmail", email) != null) return null;
        String id = newId();
        users.put(id, J.map("_id", id, "userEmail", email, "userName", email.split("@")[0], "userPhoneNumber", phone,
                "channel", "email", "push", true, "FCMToken", null, "createdAt", now(), "updatedAt", now(),
                "social", J.map("google", null, "facebook", null, "apple", null),
                "payment", J.map("subscription", 0, "planType", 0, "period", 0, "team", 1, "admin", false,
                        "subscriptionStart", null, "subscriptionExpire", null, "subscriptionNext", null, "method", null, "detail", null),
                "$password", password));
        return id;
    }

    synchronized boolean linkSocial(String email, String channel, String idToken) {
        Map<String, Object> u = userBy("userEmail", email);
        if (u == null) return false;
        J.obj(u.get("social")).put(channel, idToken);
        return true;
    }

    private Map<String, Object> tokensFor(String userId) {
        String access = token("at_"), refresh = token("rt_");
        accessTokens.put(access, new Access(userId, System.currentTimeMillis() + ACCESS_TTL_MS));
        refreshTokens.put(refresh, userId);
        return ok("accessToken", access, "refreshToken", refresh);
    }

    // ---- dispatch ---------------------------------------------------------------------------

    synchronized Object handle(ApiServer.Req r) {
        String[] s = r.seg;
        String m = r.method;
        int n = s.length;
        if (n == 0) return null;
        switch (s[0]) {
            case "user":
                return n == 2 ? user(r, m + " " + s[1]) : null;
            case "design":
                if (n == 1 && m.equals("GET")) return designList(r);
                if (n == 2 && m.equals("GET")) {
                    Map<String, Object> d = designs.get(s[1]);
                    return d == null ? err("DESIGN_NOT_FOUND", 404, "no design " + s[1]) : ok("result", view(d));
                }
                return null;
            case "like":
                return n <= 2 ? like(r, m, n == 2 ? s[1] : null) : null;
            case "subtemplate":
                return project(r, m, n > 1 ? s[1] : null, n > 2 ? s[2] : null, n);
            case "music":
                return n == 1 && m.equals("GET") ? musicList(r) : null;
            case "setting":
                return n == 2 && m.equals("GET") ? setting(r, s[1]) : null;
            case "invoice":
                return invoice(r, m, s);
            default:
                return null;
        }
    }

    // ---- users ------------------------------------------------------------------------------

    private Object user(ApiServer.Req r, String route) {
        Map<String, Object> in = r.json();
        switch (route) {
            case "POST login": {
                String channel = J.str(in, "channel");
                Map<String, Object> u;
                if ("email".equals(channel)) {
                    u = userBy("userEmail", J.str(in, "userEmail"));
                    if (u == null) return err("USER_NOT_FOUND", 404, "no user with this e-mail");
                    if (!String.valueOf(u.get("$password")).equals(J.str(in, "password")))
                        return err("PASSWORD_COMPARE_ERROR", 400, "wrong password");
                } else if ("google".equals(channel) || "facebook".equals(channel) || "apple".equals(channel)) {
                    String idToken = J.str(in, "idToken");
                    u = null;
                    for (Map<String, Object> x : users.values())
                        if (idToken != null && idToken.equals(J.str(J.obj(x.get("social")), channel))) u = x;
                    if (u == null) return err("USER_NOT_FOUND", 404, "no user linked to this " + channel + " account");
                } else {
                    return err("INVALID_CHANNEL", 400, "unknown channel " + channel);
                }
                if (J.has(in, "FCMToken")) u.put("FCMToken", in.get("FCMToken"));
                return tokensFor(J.str(u, "_id"));
            }
            case "POST token": {
                String uid = refreshTokens.get(J.str(in, "refreshToken"));
                if (uid == null || !users.containsKey(uid)) return err("REFRESH_TOKEN_EXPIRED", 401, "refresh token unknown or revoked");
                String access = token("at_");
                accessTokens.put(access, new Access(uid, System.currentTimeMillis() + ACCESS_TTL_MS));
                return ok("accessToken", access);
            }
            case "DELETE logout": {
                String uid = auth(r);
                if (uid == null) return AUTH;
                accessTokens.values().removeIf(a -> a.userId().equals(uid));
                refreshTokens.values().removeIf(uid::equals);
                return ok();
            }
            case "POST signup": {
                String phone = phoneOf(J.str(in, "idToken"));
                String email = J.str(in, "userEmail");
                if (phone == null) return err("INVALID_ID_TOKEN", 400, "idToken is not a verified phone token");
                if (J.blank(email) || J.blank(J.str(in, "password"))) return err("INVALID_PARAMETER", 400, "userEmail and password required");
                if (userBy("userEmail", email) != null) return err("EMAIL_ALREADY_EXISTS", 409, "e-mail already registered");
                if (userBy("userPhoneNumber", phone) != null) return err("requestPhoneVerificationAlreadyUsed", 409, "phone already used");
                Map<String, Object> u = users.get(addUser(email, J.str(in, "password"), phone));
                if (J.has(in, "userName")) u.put("userName", in.get("userName"));
                u.put("FCMToken", in.get("FCMToken"));
                return ok("result", view(u));
            }
            case "POST existsEmail":
                return userBy("userEmail", J.str(in, "userEmail")) != null ? ok() : err("USER_NOT_FOUND", 404, "no user with this e-mail");
            case "POST findEmail": {
                String phone = phoneOf(J.str(in, "idToken"));
                if (phone == null) return err("INVALID_ID_TOKEN", 400, "idToken is not a verified phone token");
                Map<String, Object> u = userBy("userPhoneNumber", phone);
                return u == null ? err("USER_NOT_FOUND", 404, "no user with this phone") : ok("userEmail", u.get("userEmail"), "createdAt", u.get("createdAt"));
            }
            case "POST findPw": {
                String phone = phoneOf(J.str(in, "idToken"));
                if (phone == null) return err("INVALID_ID_TOKEN", 400, "idToken is not a verified phone token");
                Map<String, Object> u = userBy("userEmail", J.str(in, "userEmail"));
                if (u == null || !phone.equals(J.str(u, "userPhoneNumber"))) return err("USER_NOT_FOUND", 404, "no user with this e-mail and phone");
                String pw = J.str(in, "password");
                if (J.blank(pw)) return err("INVALID_PARAMETER", 400, "password required");
                if (pw.equals(u.get("$password"))) return err("SAME_PASSWORD_ERROR", 400, "new password equals the old one");
                u.put("$password", pw);
                u.put("updatedAt", now());
                return ok();
            }
            case "POST requestPhoneVerification": {
                String phone = J.str(in, "phoneNumber");
                long type = J.num(in, "phoneVerificationType", -1);
                if (phone == null || !phone.matches("\\+?[0-9]{6,16}")) return err("INVALID_PHONE_NUMBER", 400, "bad phone number");
                boolean used = userBy("userPhoneNumber", phone) != null;
                if (type == 0 && used) return err("requestPhoneVerificationAlreadyUsed", 409, "phone already used");
                if ((type == 1 || type == 2) && !used) return err("requestPhoneVerificationNotExistsPhoneNumber", 404, "no user with this phone");
                String code = String.format("%06d", random.nextInt(1_000_000));
                phoneCodes.put(phone, code);
                System.out.println("[ApiServer] phone verification code for " + phone + ": " + code);
                return ok();
            }
            case "POST verifyPhoneToken": {
                String phone = J.str(in, "phoneNumber");
                String code = phone == null ? null : phoneCodes.get(phone);
                if (code == null || !code.equals(J.str(in, "token"))) return err("PHONE_VERIFICATION_FAILED", 400, "wrong or missing code");
                phoneCodes.remove(phone);
                String idToken = token("idt_");
                phoneIdTokens.put(idToken, phone);
                return ok("result", J.map("idToken", idToken));
            }
            case "GET info":
            case "PATCH info": {
                String uid = auth(r);
                if (uid == null) return AUTH;
                Map<String, Object> u = users.get(uid);
                if (route.startsWith("PATCH")) {
                    if (J.has(in, "userName")) u.put("userName", J.str(in, "userName"));
                    if (in.get("push") instanceof Boolean b) u.put("push", b);
                    u.put("updatedAt", now());
                }
                return ok("result", view(u));
            }
            case "PATCH social": {
                String uid = auth(r);
                if (uid == null) return AUTH;
                String channel = J.str(in, "channel"), idToken = J.str(in, "idToken");
                if (!List.of("google", "facebook", "apple").contains(channel) || J.blank(idToken))
                    return err("INVALID_PARAMETER", 400, "channel google/facebook/apple and idToken required");
                for (Map<String, Object> x : users.values())
                    if (!uid.equals(x.get("_id")) && idToken.equals(J.str(J.obj(x.get("social")), channel)))
                        return err("SOCIAL_ALREADY_LINKED", 409, "this account is linked to another user");
                J.obj(users.get(uid).get("social")).put(channel, idToken);
                return ok();
            }
            default:
                return null;
        }
    }

    // ---- designs, likes, music, settings ----------------------------------------------------

    private long likeCount(String designId) {
        return likes.values().stream().filter(l -> l.containsKey(designId)).count();
    }

    private Object designList(ApiServer.Req r) {
        Set<Long> cat = sel(r.q("categorize", "0")), style = sel(r.q("style", "0")), ratio = sel(r.q("templateRatio", "0"));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> d : designs.values())
            if (in(cat, d, "categorize") && in(style, d, "style") && in(ratio, d, "templateRatio")) all.add(d);
        // filter (sort index): 0 latest, 1 popular (most liked), 2 lowest price, 3 title
        switch (r.qi("filter", 0)) {
            case 1 -> all.sort(Comparator.comparingLong(d -> -likeCount(J.str(d, "_id"))));
            case 2 -> all.sort(Comparator.comparingLong(d -> J.num(d, "temPrice", 0)));
            case 3 -> all.sort(Comparator.comparing(d -> String.valueOf(d.get("temTitle"))));
            default -> Collections.reverse(all);
        }
        List<Object> views = new ArrayList<>();
        for (Map<String, Object> d : all) views.add(view(d));
        return page(views, r.qi("page", 1), r.qi("limit", 30));
    }

    private Object like(ApiServer.Req r, String m, String designId) {
        String uid = auth(r);
        if (uid == null) return AUTH;
        Map<String, Map<String, Object>> mine = likes.computeIfAbsent(uid, k -> new LinkedHashMap<>());
        if (designId == null) {
            if (!m.equals("GET")) return null;
            List<Object> list = new ArrayList<>();
            for (String id : mine.keySet()) if (designs.containsKey(id)) list.add(view(designs.get(id)));
            return ok("result", list);
        }
        Map<String, Object> like = mine.get(designId);
        switch (m) {
            case "GET":
                return like == null ? err("LIKE_NOT_FOUND", 404, "not liked")
                        : ok("result", J.map("_id", like.get("_id"), "design", view(designs.get(designId)), "userId", uid,
                        "createdAt", like.get("createdAt"), "updatedAt", like.get("updatedAt")));
            case "PUT":
                if (!designs.containsKey(designId)) return err("DESIGN_NOT_FOUND", 404, "no design " + designId);
                if (like == null) {
                    like = J.map("_id", newId(), "design", designId, "userId", uid, "createdAt", now(), "updatedAt", now());
                    mine.put(designId, like);
                }
                return ok("result", J.copy(like));
            case "DELETE":
                if (like == null) return err("LIKE_NOT_FOUND", 404, "not liked");
                mine.remove(designId);
                return ok("result", J.copy(like));
            default:
                return null;
        }
    }

    private Object musicList(ApiServer.Req r) {
        if (auth(r) == null) return AUTH;
        Set<Long> genre = sel(r.q("musicGenre", "0")), mood = sel(r.q("musicMood", "0"));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> t : music) if (in(genre, t, "musicGenre") && in(mood, t, "musicMood")) list.add(J.copy(t));
        return page(list, r.qi("page", 1), r.qi("limit", 30));
    }

    private Object setting(ApiServer.Req r, String what) {
        switch (what) {
            case "faq":
                return ok("result", J.copy(J.arr(J.obj(seed.get("faq")).get(r.q("faqType", "")))));
            case "notice":
                return ok("result", J.copy(J.arr(seed.get("notices"))));
            case "terms": {
                List<Object> terms = J.arr(seed.get("terms"));
                int i = r.qi("conditions", -1);
                if (i < 0 || i >= terms.size()) return ApiServer.Raw.html(404, "<html><body><h1>Not found</h1></body></html>");
                Map<String, Object> t = J.obj(terms.get(i));
                return ApiServer.Raw.html(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + J.str(t, "title")
                        + "</title></head><body><h1>" + J.str(t, "title") + "</h1>" + J.str(t, "content") + "</body></html>");
            }
            default:
                return null;
        }
    }

    // ---- projects (subtemplates) ------------------------------------------------------------

    private Map<String, Object> newProject(String uid, Map<String, Object> design) {
        List<Object> sources = new ArrayList<>();
        for (Object scene : J.arr(design.get("sources"))) {
            List<Object> slots = new ArrayList<>();
            for (Object ignored : J.arr(J.obj(scene).get("source"))) slots.add(null); // an empty slot is null, as the app reads it
            sources.add(slots);
        }
        List<Object> colors = J.copy(J.arr(design.get("temColor")));
        while (colors.size() < 3) colors.add("null");
        String id = newId();
        Map<String, Object> p = J.map("_id", id, "design", view(design), "template", view(design), "sources", sources,
                "changedColor", colors, "bgm", null, "bgmUrl", null, "workProgress", 0, "renderProgress", 0, "status", 0,
                "resultVideo", null, "createdAt", now(), "updatedAt", now(), "$owner", uid);
        projects.put(id, p);
        return p;
    }

    private static int workProgress(List<Object> sources) {
        int total = 0, filled = 0;
        for (Object scene : sources)
            for (Object v : J.arr(scene)) {
                total++;
                if (v != null && !String.valueOf(v).isEmpty()) filled++;
            }
        return total == 0 ? 100 : filled * 100 / total;
    }

    private Object project(ApiServer.Req r, String m, String id, String sub, int n) {
        if (n == 3 && "preview".equals(sub) && m.equals("GET")) return preview(id, r.qi("previewFrame", 0));
        String uid = auth(r);
        if (uid == null) return AUTH;
        if (id == null) {
            if (m.equals("POST")) {
                Map<String, Object> d = designs.get(J.str(r.json(), "designId"));
                return d == null ? err("DESIGN_NOT_FOUND", 404, "no such design") : ok("result", view(newProject(uid, d)));
            }
            if (!m.equals("GET")) return null;
            Set<Long> status = ints(r.q("status", "0,1,2,3,4"));
            List<Object> list = new ArrayList<>();
            List<Map<String, Object>> all = new ArrayList<>(projects.values());
            Collections.reverse(all);
            for (Map<String, Object> p : all) {
                long st = J.num(p, "status", 0);
                if (uid.equals(p.get("$owner")) && (status.isEmpty() || status.contains(st))) list.add(view(p));
            }
            if (list.isEmpty()) return err("SUBTEMPLATE_NOT_FOUND", 404, "no projects");
            return page(list, r.qi("page", 1), r.qi("limit", 30));
        }
        Map<String, Object> p = projects.get(id);
        if (p == null || !uid.equals(p.get("$owner"))) return err("SUBTEMPLATE_NOT_FOUND", 404, "no project " + id);
        Map<String, Object> in = r.json();
        if (n > 3) return null;
        if (n == 3) {
            if (!"status".equals(sub) || !m.equals("PATCH")) return null;
            long st = J.num(in, "status", -1);
            if (st < 0 || st > 4) return err("INVALID_STATUS", 400, "status must be 0-4");
            p.put("status", st);
            if (st == 1) {
                p.put("renderProgress", 0);
                p.put("resultVideo", null);
            }
            p.put("updatedAt", now());
            return ok("result", view(p));
        }
        switch (m) {
            case "GET":
                return ok("result", view(p));
            case "DELETE":
                projects.remove(id);
                return ok();
            case "PATCH":
                if (in.get("changedColor") instanceof List<?> c) p.put("changedColor", J.copy(c));
                if (J.has(in, "bgmUrl")) p.put("bgmUrl", in.get("bgmUrl"));
                if (J.has(in, "bgm")) {
                    Map<String, Object> track = null;
                    for (Map<String, Object> t : music) if (J.str(in, "bgm").equals(J.str(t, "_id"))) track = t;
                    p.put("bgm", J.copy(track));
                    if (track != null && !J.has(in, "bgmUrl")) p.put("bgmUrl", track.get("musicUrl"));
                }
                if (in.get("userSource") instanceof List<?> us) {
                    List<Object> src = new ArrayList<>();
                    for (Object scene : us) {
                        List<Object> row = new ArrayList<>();
                        for (Object v : J.arr(scene)) row.add(v == null ? null : String.valueOf(v));
                        src.add(row);
                    }
                    p.put("sources", src);
                    p.put("workProgress", workProgress(src));
                }
                p.put("updatedAt", now());
                return ok("result", view(p));
            default:
                return null;
        }
    }

    private Object preview(String id, int frame) {
        Map<String, Object> p = projects.get(id);
        if (p == null) return null;
        Map<String, Object> d = J.obj(p.get("design"));
        long ratio = J.num(d, "templateRatio", 0);
        int w = ratio == 2 || ratio == 3 ? 360 : 640, h = ratio == 3 ? 640 : 360; // 1 = 16:9, 2 = 1:1, 3 = 9:16
        Color fill = null;
        List<Object> colors = J.arr(p.get("changedColor"));
        String c0 = colors.isEmpty() || colors.get(0) == null ? null : String.valueOf(colors.get(0));
        if (c0 != null && c0.matches("#?[0-9A-Fa-f]{6}")) fill = new Color(Integer.parseInt(c0.replace("#", ""), 16));
        return new ApiServer.Raw(200, "image/png", Media.png(J.str(d, "temTitle") + " #" + frame, w, h, fill));
    }

    /** Called by the server's ticker: 1 -> 2 (rendering) -> 3 with resultVideo, 30 points a tick. */
    synchronized void tickRenders() {
        for (Map<String, Object> p : projects.values()) {
            long st = J.num(p, "status", 0);
            if (st != 1 && st != 2) continue;
            long prog = Math.min(100, J.num(p, "renderProgress", 0) + (st == 1 ? 10 : 30));
            p.put("status", 2);
            p.put("renderProgress", prog);
            if (prog >= 100) finish(p);
        }
    }

    synchronized void finishRenders() {
        for (Map<String, Object> p : projects.values()) {
            long st = J.num(p, "status", 0);
            if (st == 1 || st == 2) finish(p);
        }
    }

    private void finish(Map<String, Object> p) {
        p.put("status", 3);
        p.put("renderProgress", 100);
        Map<String, Object> d = J.obj(p.get("design"));
        long ratio = J.num(d, "templateRatio", 0);
        p.put("resultVideo", base + "media/video/result-" + p.get("_id") + ".mp4?w=" + (ratio == 2 || ratio == 3 ? 360 : 640)
                + "&h=" + (ratio == 3 ? 640 : 360) + "&d=" + J.num(d, "videoDuration", 1));
        p.put("updatedAt", now());
        // The owner, with push on, gets a "project completed" push (type 0) at the token the app last sent.
        Map<String, Object> u = users.get(String.valueOf(p.get("$owner")));
        if (u != null && Boolean.TRUE.equals(u.get("push")) && u.get("FCMToken") != null)
            PushHost.send(String.valueOf(u.get("FCMToken")), Map.of("type", "0", "projectId", String.valueOf(p.get("_id"))));
    }

    // ---- invoices and plans -----------------------------------------------------------------

    /** {price, planType, period, team, label} of a plan-table entry with this type, or null. */
    private Map<String, Object> planItem(long type) {
        Map<String, Object> plans = J.obj(seed.get("plans"));
        for (int i = 0; i < PLAN_NAMES.length; i++) {
            Map<String, Object> lists = J.obj(J.obj(plans.get(PLAN_NAMES[i])).get("plans"));
            for (int p = 0; p < PERIODS.length; p++) {
                List<Object> items = J.arr(lists.get(PERIODS[p]));
                for (int j = 0; j < items.size(); j++)
                    if (J.num(J.obj(items.get(j)), "type", -1) == type)
                        return J.map("price", J.num(J.obj(items.get(j)), "price", 0), "planType", i + 1, "period", p + 1,
                                "team", i == 1 ? j + 1 : 1, "label", J.str(J.obj(items.get(j)), "label"));
            }
        }
        return null;
    }

    private Object invoice(ApiServer.Req r, String m, String[] s) {
        int n = s.length;
        if (n == 3 && s[1].equals("payment") && s[2].equals("plan") && m.equals("GET")) return ok("result", J.copy(seed.get("plans")));
        String uid = auth(r);
        if (uid == null) return AUTH;
        Map<String, Object> in = r.json();
        if (n == 1 && m.equals("GET")) {
            List<Object> list = new ArrayList<>();
            List<Map<String, Object>> all = new ArrayList<>(invoices.values());
            Collections.reverse(all);
            for (Map<String, Object> inv : all) if (uid.equals(inv.get("$owner"))) list.add(view(inv));
            return ok("result", list);
        }
        if (n == 1 && m.equals("POST")) {
            if (J.has(in, "couponId")) return err("COUPON_NOT_FOUND", 404, "no such coupon");
            long type = J.num(in, "type", -1);
            Map<String, Object> inv = J.map("_id", newId(), "planType", 0, "price", 0, "method", null, "detail", null,
                    "createdAt", now(), "coupon", null, "pgReceiptId", null, "subtemplate", null, "template", null, "design", null,
                    "$owner", uid, "$approved", false);
            if (type == 0) {
                Map<String, Object> d = designs.get(J.str(in, "designId"));
                if (d == null) return err("DESIGN_NOT_FOUND", 404, "no such design");
                inv.putAll(J.map("price", J.num(d, "temPrice", 0), "detail", d.get("temTitle"), "$designId", d.get("_id"),
                        "design", J.map("temTitle", d.get("temTitle")), "template", J.map("temTitle", d.get("temTitle"))));
            } else {
                Map<String, Object> plan = planItem(type);
                if (plan == null) return err("PLAN_NOT_FOUND", 404, "no plan of type " + type);
                inv.putAll(J.map("price", plan.get("price"), "planType", plan.get("planType"), "detail", plan.get("label"), "$plan", plan));
            }
            invoices.put(J.str(inv, "_id"), inv);
            return ok("result", view(inv));
        }
        if (n == 3 && s[1].equals("inapp") && s[2].equals("payment") && m.equals("POST"))
            return err("RECEIPT_NOT_PAID", 402, "store receipt not verified: unpaid");
        if (n == 3 && s[2].equals("approve") && m.equals("POST")) {
            Map<String, Object> inv = invoices.get(s[1]);
            if (inv == null || !uid.equals(inv.get("$owner"))) return err("INVOICE_NOT_FOUND", 404, "no invoice " + s[1]);
            if (Boolean.TRUE.equals(inv.get("$approved"))) return err("INVOICE_ALREADY_APPROVED", 409, "already approved");
            if (J.num(inv, "price", 0) > 0) return err("PAYMENT_REQUIRED", 402, "only free items can be approved without payment");
            inv.put("$approved", true);
            inv.put("method", "free");
            if (inv.get("$designId") != null) {
                inv.put("subtemplate", newProject(uid, designs.get(J.str(inv, "$designId"))).get("_id"));
            } else {
                Map<String, Object> plan = J.obj(inv.get("$plan"));
                Instant start = Instant.now().truncatedTo(ChronoUnit.MILLIS);
                Instant end = start.plus(J.num(plan, "period", 1) == 2 ? 365 : 30, ChronoUnit.DAYS);
                J.obj(users.get(uid).get("payment")).putAll(J.map("subscription", 1, "planType", plan.get("planType"),
                        "period", plan.get("period"), "team", plan.get("team"), "method", "free", "detail", plan.get("label"),
                        "subscriptionStart", start.toString(), "subscriptionExpire", end.toString(), "subscriptionNext", end.toString()));
            }
            return ok("result", view(inv));
        }
        return null;
    }
}
