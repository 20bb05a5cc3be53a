/*
 * Stand-in for the app's REST backend, which is not available. An in-process HTTP server on
 * 127.0.0.1 that answers the app's Retrofit calls with the app's envelope
 * ({code, status, msg, message, data}; success is status "OK") from in-memory state: what is
 * posted is what later answers return. Each API area registers its own routes (AuthArea,
 * UserArea, ConfigArea, HomeArea, DynamicArea, PayArea, ChatArea, CallArea, UploadArea, RiskArea,
 * StickerArea).
 * Routes of an outside service it stands in for answer that service's own JSON (bare) and files
 * (files). Unknown endpoints answer HTTP 404 with a failure envelope. The app reaches it through the system property
 * "elbeza.api.url" set to baseUrl().
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

import stub.ims.ImsServer;

public class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final BackendState state = new BackendState();
    private final Map<String, Route> routes = new HashMap<>();
    private final List<String> requestLog = new ArrayList<>();

    private static final class Route {
        final Handler handler;
        final boolean needsLogin;
        final boolean bare;

        Route(Handler handler, boolean needsLogin, boolean bare) {
            this.handler = handler;
            this.needsLogin = needsLogin;
            this.bare = bare;
        }
    }

    /** port 0 takes any free port. Call start() to serve. */
    public BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        // Each exchange on a thread of its own (routes run under the state's lock), so a request
        // whose body is slow to arrive holds no other back.
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-standin");
            t.setDaemon(true);
            return t;
        }));
        Area[] areas = {new AuthArea(), new UserArea(), new ConfigArea(), new HomeArea(),
                new DynamicArea(), new PayArea(), new ChatArea(), new CallArea(), new UploadArea(), new RiskArea(), new StickerArea()};
        for (Area a : areas) a.register(this);
    }

    public BackendServer() throws IOException {
        this(0);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", the value for the system property elbeza.api.url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** IM frames the backend pushes go through this IM stand-in. */
    public void useIms(ImsServer ims) {
        synchronized (state) {
            state.ims = ims;
        }
    }

    public BackendState state() {
        return state;
    }

    // ------------------------------------------------------------------ for tests

    /** The SMS code last "sent" by user/user/sendCaptcha, or null before any. */
    public String lastSmsCode() {
        synchronized (state) {
            return state.lastSmsCode;
        }
    }

    /** The code currently waiting for the phone, or null. */
    public String smsCodeFor(String phone) {
        synchronized (state) {
            return state.smsCodes.get(phone);
        }
    }

    /** Id of the account of this phone, or null. */
    public String userIdForPhone(String phone) {
        synchronized (state) {
            BackendState.UserRecord u = state.userByPhone(phone);
            return u == null ? null : u.id;
        }
    }

    /** The newest token issued to the user, or null. */
    public String tokenOf(String userId) {
        synchronized (state) {
            return state.tokenOf(userId);
        }
    }

    /** Adds a user with a complete profile (shows in lists); returns its id. */
    public String addUser(String nickname, int gender, String birthday, String city) {
        synchronized (state) {
            return state.addUser(nickname, gender, birthday, city).id;
        }
    }

    /** Publishes a moment as the given user (as user/moment/add does); returns its id. */
    public long publishMomentAs(String userId, String content, String images) {
        synchronized (state) {
            return state.addMoment(state.requireUser(userId), content, images, null, null).id;
        }
    }

    /** Likes a moment as the given user (as user/moment/dig does). */
    public void likeMomentAs(String userId, long momentId) {
        synchronized (state) {
            state.dig(state.requireUser(userId), momentId, true);
        }
    }

    /** Comments on a moment as the given user (as user/moment/addComment does); returns its id. */
    public String commentMomentAs(String userId, long momentId, String content) {
        synchronized (state) {
            return state.addComment(state.requireUser(userId), momentId, content, null).id;
        }
    }

    /** Visits a profile as the given user (as user/user/info with userId does). */
    public void visitAs(String userId, String visitedUserId) {
        synchronized (state) {
            state.visit(state.requireUser(userId), state.requireUser(visitedUserId));
        }
    }

    /** Follows a user as the given user (as user/follow does). */
    public void followAs(String userId, String followedUserId) {
        synchronized (state) {
            state.setFollow(state.requireUser(userId), state.requireUser(followedUserId), true);
        }
    }

    /** The profile as user/user/info answers it to its owner. */
    public JsonObject userInfo(String userId) {
        synchronized (state) {
            return state.userInfoJson(state.requireUser(userId), null);
        }
    }

    /** Events the app reported through app/event/report and ad reports (their form fields). */
    public List<Map<String, String>> reportedEvents() {
        synchronized (state) {
            return new ArrayList<>(state.events);
        }
    }

    /** Publishes a release that app/version then answers (updateType 0: store page, 1: in-app). */
    public void publishAppVersion(String version, int versionInt, int updateType, String desc, String downloadUrl) {
        synchronized (state) {
            JsonObject o = new JsonObject();
            o.addProperty("version", version);
            o.addProperty("versionInt", versionInt);
            o.addProperty("updateType", updateType);
            o.addProperty("desc", desc);
            o.addProperty("downloadUrl", downloadUrl);
            o.addProperty("status", updateType == 2 ? 1 : 0);
            o.addProperty("client", "android");
            state.newestAppVersion = o;
        }
    }

    /** "METHOD path" of every request served so far, in order. */
    public List<String> requestLog() {
        synchronized (state) {
            return new ArrayList<>(requestLog);
        }
    }

    /** What the server pushed so far, in order (BackendState.pushLog): via, to, type, content. */
    public List<JsonObject> pushLog() {
        synchronized (state) {
            return new ArrayList<>(state.pushLog);
        }
    }

    // ------------------------------------------------------------------ routing

    /** A route that needs a logged-in caller (valid Authorization token). */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, new Route(handler, true, false));
    }

    /** A route open before login. */
    public void open(String method, String path, Handler handler) {
        routes.put(method + " " + path, new Route(handler, false, false));
    }

    /** An open route of an outside service the backend stands in for: answers its own JSON, no envelope. */
    public void bare(String method, String path, Handler handler) {
        routes.put(method + " " + path, new Route(handler, false, true));
    }

    /** Files of an outside service under prefix: files gives the bytes of a name after it, null for none (404). */
    public void files(String prefix, String type, Function<String, byte[]> files) {
        http.createContext("/" + prefix, ex -> {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] body;
            synchronized (state) {
                requestLog.add(ex.getRequestMethod().toUpperCase() + " " + path);
                body = files.apply(path.substring(prefix.length()));
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = ex.getResponseBody()) {
                if (body != null) out.write(body);
            }
        });
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath();
            while (path.startsWith("/")) path = path.substring(1);
            while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            path = URLDecoder.decode(path, "UTF-8");

            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> {
                if (!v.isEmpty()) headers.put(k.toLowerCase(), v.get(0));
            });
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, byte[]> files = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (type.startsWith("multipart/form-data")) {
                Multipart.parse(type, body, params, files);
            } else if (type.startsWith("application/json") && body.length > 0) {
                try {
                    JsonElement json = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonElement.class);
                    if (json != null && json.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                            JsonElement v = e.getValue();
                            params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                        }
                    }
                } catch (RuntimeException ignored) {
                    // not JSON: no params from the body
                }
            }

            JsonObject answer;
            int httpStatus = 200;
            synchronized (state) {
                requestLog.add(method + " " + path);
                Route route = routes.get(method + " " + path);
                if (route == null) {
                    boolean otherMethod = routes.containsKey(("GET".equals(method) ? "POST" : "GET") + " " + path);
                    httpStatus = otherMethod ? 405 : 404;
                    answer = failure(otherMethod ? "method_not_allowed" : "not_found", httpStatus,
                            (otherMethod ? "不支持的请求方式: " : "接口不存在: ") + method + " " + path);
                } else {
                    BackendState.UserRecord user = state.userByToken(headers.get("authorization"));
                    try {
                        if (route.needsLogin && user == null) throw ApiFailure.notLoggedIn();
                        BackendRequest req = new BackendRequest(method, path, params, files, headers, user);
                        JsonElement data = route.handler.handle(req);
                        answer = route.bare ? data.getAsJsonObject() : success(data);
                        if (req.extra != null) answer.addProperty("extra", req.extra);
                    } catch (ApiFailure f) {
                        httpStatus = f.httpStatus;
                        answer = failure(f.status, f.code, f.getMessage());
                    }
                }
            }
            send(ex, httpStatus, answer);
        } catch (RuntimeException e) {
            send(ex, 500, failure("ERROR", 500, "服务器错误: " + e));
        }
    }

    static JsonObject success(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("status", "OK");
        o.addProperty("msg", "");
        o.addProperty("message", "");
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject failure(String status, int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        o.addProperty("extra", "");
        return o;
    }

    private static void send(HttpExchange ex, int httpStatus, JsonObject answer) throws IOException {
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(httpStatus, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                into.put(k, v);
            } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
                // skip a malformed pair
            }
        }
    }

    /** Runs the stand-in alone: java standin.backend.BackendServer [port]. */
    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.start();
        System.out.println("stand-in backend at " + server.baseUrl());
    }
}
