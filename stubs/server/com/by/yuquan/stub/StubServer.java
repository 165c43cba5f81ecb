/*
 * Stand-in for the app's backend (which can't be had): a small HTTP server with the endpoints the
 * app's services call, over in-memory state loaded from stubs/server/data.json. SMS codes are
 * printed to its console instead of being sent.
 * Run: java ... com.by.yuquan.stub.StubServer PORT [DATA_FILE]  (see README)
 */
package com.by.yuquan.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;

public class StubServer {
    /** A refused request: its message goes back with code 1 (or the given code). */
    public static class ApiError extends Exception {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public ApiError(String msg) {
            this(1, msg);
        }
    }

    /** One request: its form and query parameters and the user its token belongs to. */
    public class Request {
        final Map<String, String> params = new HashMap<>();
        final String token;

        Request(String token) {
            this.token = token;
        }

        public String param(String name, String def) {
            String v = params.get(name);
            return v == null ? def : v;
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (RuntimeException e) {
                return def;
            }
        }

        public JsonObject user() throws ApiError {
            Long uid = token == null ? null : sessions.get(token);
            if (uid == null) {
                throw new ApiError(401, "请先登录");
            }
            return userById(uid);
        }
    }

    public interface Api {
        JsonElement handle(Request request) throws ApiError;
    }

    private final HttpServer http;
    private final String dataFile;
    private final Map<String, Api> routes = new HashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    /** The whole state; areas read and change it under this object's lock. */
    public JsonObject data;

    public StubServer(int port, String dataFile) throws IOException {
        this.dataFile = dataFile;
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        route("/api/app/config", r -> data.get("config"));
        route("/api/sms/code", this::smsCode);
        route("/api/user/login", this::login);
        route("/api/user/info", Request::user);
        route("/api/order/count", this::orderCount);
        ProfitApi.register(this);
        EquityApi.register(this);
        OrderApi.register(this);
        GoodsApi.register(this);
        AccountApi.register(this);
        FansApi.register(this);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/server/data.json");
        server.start();
        System.out.println("backend stand-in on http://127.0.0.1:" + server.port());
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

    /** Loads data.json afresh and forgets sessions and codes. */
    public synchronized void reset() throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        sessions.clear();
        smsCodes.clear();
    }

    public void route(String path, Api api) {
        routes.put(path, api);
    }

    public JsonObject userById(long uid) throws ApiError {
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("id").getAsLong() == uid) {
                return u.getAsJsonObject();
            }
        }
        throw new ApiError("用户不存在");
    }

    /** Items of list [page] (from 1) of size pageSize. */
    public static JsonArray page(JsonArray all, int page, int pageSize) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * pageSize); i < all.size() && i < page * pageSize; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** Checks and uses up the SMS code last sent to mobile for type. */
    public synchronized void checkSmsCode(String mobile, String type, String code) throws ApiError {
        if (code == null || !code.equals(smsCodes.get(type + ":" + mobile))) {
            throw new ApiError("验证码错误");
        }
        smsCodes.remove(type + ":" + mobile);
    }

    /** The inbox of the SMS gateway: the last code sent to mobile for type. */
    public synchronized String smsCode(String mobile, String type) {
        return smsCodes.get(type + ":" + mobile);
    }

    private JsonElement smsCode(Request r) throws ApiError {
        String mobile = r.param("mobile", "");
        if (!mobile.matches("1[3-9]\\d{9}")) {
            throw new ApiError("手机号格式错误");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(r.param("type", "") + ":" + mobile, code);
        System.out.println("SMS to " + mobile + " (" + r.param("type", "") + "): " + code);
        return null;
    }

    private JsonElement login(Request r) throws ApiError {
        String mobile = r.param("mobile", "");
        checkSmsCode(mobile, "login", r.param("code", null));
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (mobile.equals(u.getAsJsonObject().get("mobile").getAsString())) {
                String token = UUID.randomUUID().toString();
                sessions.put(token, u.getAsJsonObject().get("id").getAsLong());
                JsonObject out = new JsonObject();
                out.addProperty("token", token);
                out.add("user", u);
                return out;
            }
        }
        throw new ApiError("该手机号未注册");
    }

    /** The user's own orders: all and this month's. */
    private JsonElement orderCount(Request r) throws ApiError {
        long uid = r.user().get("id").getAsLong();
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        int total = 0;
        int monthTotal = 0;
        for (JsonElement o : data.getAsJsonArray("orders")) {
            if (o.getAsJsonObject().get("uid").getAsLong() == uid) {
                total++;
                if (o.getAsJsonObject().get("created_at").getAsLong() >= month.getTimeInMillis()) {
                    monthTotal++;
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", total);
        out.addProperty("monthtotal", monthTotal);
        return out;
    }

    private void serve(HttpExchange ex) throws IOException {
        Request request = new Request(ex.getRequestHeaders().getFirst("token"));
        String query = ex.getRequestURI().getRawQuery();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
        }
        for (String part : ((query == null ? "" : query) + "&" + body.toString("UTF-8")).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                request.params.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
        }
        JsonObject reply = new JsonObject();
        Api api = routes.get(ex.getRequestURI().getPath());
        try {
            if (api == null) {
                throw new ApiError(404, "没有这个接口");
            }
            JsonElement result;
            synchronized (this) {
                result = api.handle(request);
            }
            reply.addProperty("code", 0);
            reply.addProperty("msg", "成功");
            reply.add("data", result);
        } catch (ApiError e) {
            reply.addProperty("code", e.code);
            reply.addProperty("msg", e.getMessage());
        }
        byte[] out = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
