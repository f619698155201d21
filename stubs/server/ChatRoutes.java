// Stand-in for the support-chat plugin's server: the booted users, plugin, user chats and messages under /chat/ (boot itself in ApiServer).
package server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The caller names its chat user (the id chat/boot answered; a boot naming it as userId gets it back) in the header
 * x-user-id.
 * <pre>
 * GET    chat/plugin?pluginKey=K                          {plugin, channel}
 * GET    chat/user-chats?includeClosed=&since=&limit=     {userChats, messages, sessions, next}
 * POST   chat/user-chats {pluginId, screenName}           {userChat, session, message}
 * GET    chat/user-chats/ID                               {userChat, session}
 * DELETE chat/user-chats/ID                               {userChat}
 * PUT    chat/user-chats/ID/read                          {session}
 * PUT    chat/user-chats/ID/close {requestId}             {message}
 * PUT    chat/user-chats/ID/review {review, requestId}    {message}
 * GET    chat/user-chats/ID/messages?since=&limit=&sortOrder=   {messages, next}
 * POST   chat/user-chats/ID/messages {requestId, plainText, options}  {message}
 * POST   chat/user-chats/ID/messages/file  (multipart "file")  {message}
 * DELETE chat/user-chats/ID/messages/MID                  {message}
 * PUT    chat/user-chats/ID/messages/MID/profile {key, value}   {message}  (a profile-form answer)
 * </pre>
 */
public final class ChatRoutes {
    private final ApiServer server;
    private final Map<String, Map<String, Object>> chats = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> messages = new LinkedHashMap<>();
    private final Map<String, Long> readAt = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private long seq;
    private long clock;

    ChatRoutes(ApiServer server) {
        this.server = server;
    }

    private long now() {
        clock = Math.max(clock + 1, System.currentTimeMillis());
        return clock;
    }

    /** The user a boot answers: the one of this id booted before, else the member's or a new guest. */
    synchronized Map<String, Object> bootUser(String userId, String member) {
        String id = member != null ? "member-" + member : users.containsKey(userId) ? userId : "guest-" + (++seq);
        return J.copy(users.computeIfAbsent(id, k -> J.map("id", k, "memberId", member,
                "name", member != null ? member : "Guest", "unread", 0)));
    }

    private static Object error(int status, String code, String message) {
        return new ApiServer.Raw(status, "application/json", J.json(J.map("code", code, "status", status, "message", message))
                .getBytes(StandardCharsets.UTF_8));
    }

    synchronized Object handle(ApiServer.Req r) {
        String[] s = r.seg;
        if (s.length == 2 && s[1].equals("plugin") && r.method.equals("GET")) {
            String key = r.q("pluginKey", null);
            if (J.blank(key)) return error(400, "PLUGIN_KEY_REQUIRED", "pluginKey missing");
            return J.map("plugin", J.map("id", key, "key", key, "welcomeMessage", null),
                    "channel", J.map("id", "channel-" + key, "name", "Support", "workingType", "always"));
        }
        if (s.length < 2 || !s[1].equals("user-chats")) return null;
        String user = r.header("x-user-id");
        if (J.blank(user)) return error(401, "USER_REQUIRED", "header x-user-id missing");
        if (s.length == 2) return r.method.equals("GET") ? list(r, user) : r.method.equals("POST") ? create(r, user) : null;
        Map<String, Object> chat = chats.get(s[2]);
        if (chat == null || !user.equals(chat.get("userId")) || "removed".equals(chat.get("state")))
            return error(404, "NOT_FOUND", "no such user chat: " + s[2]);
        String id = s[2];
        if (s.length == 3) {
            if (r.method.equals("GET")) return J.map("userChat", J.copy(chat), "session", session(id));
            if (!r.method.equals("DELETE")) return null;
            chat.put("state", "removed");
            chat.put("updatedAt", now());
            return J.map("userChat", J.copy(chat));
        }
        switch (s[3]) {
            case "read":
                readAt.put(id, now());
                return J.map("session", session(id));
            case "close":
                chat.put("state", "closed");
                chat.put("closedAt", now());
                return J.map("message", J.copy(add(id, user, "user", J.str(r.json(), "requestId"), null, J.map("action", "userChat.close"))));
            case "review":
                chat.put("review", J.str(r.json(), "review"));
                return J.map("message", J.copy(add(id, user, "user", J.str(r.json(), "requestId"), J.str(r.json(), "review"), null)));
            case "messages":
                break;
            default:
                return null;
        }
        if (s.length == 4 && r.method.equals("GET")) return messages(r, id);
        if (s.length == 4 && r.method.equals("POST")) {
            Map<String, Object> in = r.json();
            if (J.blank(J.str(in, "plainText"))) return error(400, "TEXT_REQUIRED", "plainText missing");
            return J.map("message", J.copy(add(id, user, "user", J.str(in, "requestId"), J.str(in, "plainText"), null)));
        }
        if (s.length == 5 && s[4].equals("file") && r.method.equals("POST")) {
            Media.Part file = Media.multipart(r.header("Content-Type"), r.body).get("file");
            if (file == null || file.data().length == 0) return error(400, "FILE_REQUIRED", "multipart part 'file' missing");
            String path = server.media.store(file.filename(), file.type(), file.data());
            Map<String, Object> m = add(id, user, "user", r.q("requestId", null), null, null);
            m.put("files", J.list(J.map("id", path.split("/")[1], "name", file.filename(), "size", file.data().length,
                    "type", file.type(), "url", server.baseUrl() + path)));
            return J.map("message", J.copy(m));
        }
        if (s.length == 6 && s[5].equals("profile") && r.method.equals("PUT")) {
            Map<String, Object> in = r.json();
            if (J.blank(J.str(in, "key"))) return error(400, "KEY_REQUIRED", "key missing");
            for (Map<String, Object> m : messages.get(id)) {
                if (!s[4].equals(m.get("id"))) continue;
                Map<String, Object> profile = J.obj(m.get("profile"));
                if (profile == null) m.put("profile", profile = new LinkedHashMap<>());
                profile.put(J.str(in, "key"), in.get("value"));
                return J.map("message", J.copy(m));
            }
            return error(404, "NOT_FOUND", "no such message: " + s[4]);
        }
        if (s.length == 5 && r.method.equals("DELETE")) {
            for (Map<String, Object> m : messages.getOrDefault(id, List.of())) {
                if (!s[4].equals(m.get("id"))) continue;
                m.put("state", "deleted");
                m.put("plainText", null);
                return J.map("message", J.copy(m));
            }
            return error(404, "NOT_FOUND", "no such message: " + s[4]);
        }
        return null;
    }

    private Map<String, Object> create(ApiServer.Req r, String user) {
        Map<String, Object> in = r.json();
        String id = "uc" + (++seq);
        long t = now();
        Map<String, Object> chat = J.map("id", id, "userId", user, "pluginId", J.str(in, "pluginId"),
                "screenName", J.str(in, "screenName"), "state", "opened", "createdAt", t, "updatedAt", t,
                "closedAt", null, "assigneeId", null, "review", null);
        chats.put(id, chat);
        messages.put(id, new ArrayList<>());
        return J.map("userChat", J.copy(chat), "session", session(id), "message", null);
    }

    private Map<String, Object> list(ApiServer.Req r, String user) {
        boolean closed = Boolean.parseBoolean(r.q("includeClosed", "false"));
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> c : chats.values())
            if (user.equals(c.get("userId")) && !"removed".equals(c.get("state")) && (closed || !"closed".equals(c.get("state"))))
                mine.add(c);
        mine.sort(Comparator.comparingLong((Map<String, Object> c) -> J.num(c, "updatedAt", 0)).reversed()
                .thenComparing(c -> (String) c.get("id")));
        int from = 0;
        String since = r.q("since", null);
        if (since != null) for (int i = 0; i < mine.size(); i++) if (since.equals(mine.get(i).get("id"))) from = i + 1;
        int to = Math.min(mine.size(), from + Math.max(1, r.qi("limit", 30)));
        List<Object> page = new ArrayList<>(), last = new ArrayList<>(), sessions = new ArrayList<>();
        for (Map<String, Object> c : mine.subList(from, to)) {
            page.add(J.copy(c));
            List<Map<String, Object>> ms = messages.get((String) c.get("id"));
            if (!ms.isEmpty()) last.add(J.copy(ms.get(ms.size() - 1)));
            sessions.add(session((String) c.get("id")));
        }
        return J.map("userChats", page, "messages", last, "sessions", sessions,
                "next", to < mine.size() ? mine.get(to - 1).get("id") : null);
    }

    private Map<String, Object> messages(ApiServer.Req r, String chatId) {
        List<Map<String, Object>> all = new ArrayList<>(messages.get(chatId));
        boolean desc = !"asc".equalsIgnoreCase(r.q("sortOrder", "desc"));
        if (desc) java.util.Collections.reverse(all);
        int from = 0;
        String since = r.q("since", null);
        if (since != null) for (int i = 0; i < all.size(); i++) if (since.equals(all.get(i).get("id"))) from = i + 1;
        int to = Math.min(all.size(), from + Math.max(1, r.qi("limit", 30)));
        List<Object> page = new ArrayList<>();
        for (Map<String, Object> m : all.subList(from, to)) page.add(J.copy(m));
        return J.map("messages", page, "next", to < all.size() ? all.get(to - 1).get("id") : null);
    }

    private Map<String, Object> add(String chatId, String personId, String personType, String requestId, String text,
                                    Map<String, Object> log) {
        long t = now();
        Map<String, Object> m = J.map("id", "m" + (++seq), "chatId", chatId, "personType", personType, "personId", personId,
                "requestId", requestId, "plainText", text, "createdAt", t, "state", null, "files", null, "log", log);
        messages.get(chatId).add(m);
        chats.get(chatId).put("updatedAt", t);
        if ("user".equals(personType)) readAt.put(chatId, t);
        return m;
    }

    private Map<String, Object> session(String chatId) {
        long read = readAt.getOrDefault(chatId, 0L);
        int alert = 0;
        for (Map<String, Object> m : messages.getOrDefault(chatId, List.of()))
            if (!"user".equals(m.get("personType")) && J.num(m, "createdAt", 0) > read) alert++;
        return J.map("chatId", chatId, "alert", alert, "readAt", read);
    }

    /** Test hook: a support manager answers in this chat (the user sees it as unread until read). */
    public synchronized String managerMessage(String chatId, String text) {
        if (!chats.containsKey(chatId)) return null;
        chats.get(chatId).put("assigneeId", "manager-1");
        return (String) add(chatId, "manager-1", "manager", null, text, null).get("id");
    }

    /** Test hook: the ids of this user's chats (removed ones too), in creation order. */
    public synchronized List<String> chatIds(String userId) {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> c : chats.values()) if (userId.equals(c.get("userId"))) ids.add((String) c.get("id"));
        return ids;
    }
}
