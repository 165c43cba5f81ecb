/*
 * Sends the app's server requests. Public methods build form parameters and hand them to
 * request(). request() reads the stored token on the calling thread and posts the form on a shared
 * cached thread pool. It turns the JSON reply into HashMap, ArrayList, String, Boolean, Long or
 * Double values through toJava, then reports to the listener. Success means the reply's code reads
 * as "0", and any exception along the way becomes a local reply with code -1. The instance is one
 * shared object whose context is set by the latest getInstance call.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Login, user and app configuration requests. Every request of the app goes through request():
 * one form POST on a background thread, reply {"code":0,"msg":"...","data":...}.
 */
public class LoginService {
    /**
     * Cached pool: each request takes an idle or new thread, so concurrent calls don't wait on
     * each other and replies may arrive in any order.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static LoginService instance;
    private Context context;

    public static synchronized LoginService getInstance(Context context) {
        if (instance == null) {
            instance = new LoginService();
        }
        // Reassigned on every call to the application context, so the shared instance never holds
        // an activity.
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void getAppConfig(OnLoadListener<HashMap> listener) {
        request(context, Url.getInstance().APP_CONFIG, new HashMap<>(), listener);
    }

    /** type: "login", "cancellation", ...; the reply only says whether the code was sent. */
    public void getSmsCode(String mobile, String type) {
        // With no listener the request still goes out, and request() drops the reply.
        getSmsCode(mobile, type, null);
    }

    public void getSmsCode(String mobile, String type, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("type", type);
        request(context, Url.getInstance().SMS_CODE, params, listener);
    }

    public void login(String mobile, String code, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        request(context, Url.getInstance().LOGIN, params, listener);
    }

    public void getUserInfo(OnLoadListener<HashMap> listener) {
        request(context, Url.getInstance().USER_INFO, new HashMap<>(), listener);
    }

    static void request(Context context, String url, Map<String, Object> params, OnLoadListener<HashMap> listener) {
        // Read at call time on the caller's thread; with no stored token the header is sent as an
        // empty string.
        String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
        EXECUTOR.execute(() -> {
            HashMap reply;
            try {
                StringBuilder body = new StringBuilder();
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    // Keys go in as written and values are URL-encoded after String.valueOf, so a
                    // null value is sent as "null"; for example mobile "138 0" gives mobile=138+0.
                    body.append(body.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                            .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                }
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("token", token);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.toString().getBytes("UTF-8"));
                }
                ByteArrayOutputStream text = new ByteArrayOutputStream();
                // An HTTP error status (400 and up) or a timeout makes getInputStream or read
                // throw, which lands in the catch below.
                try (InputStream in = conn.getInputStream()) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        text.write(buf, 0, n);
                    }
                }
                // A reply whose top level is not a JSON object fails the cast and, like malformed
                // JSON, ends in the catch.
                reply = (HashMap) toJava(new JsonParser().parse(text.toString("UTF-8")));
            } catch (Exception e) {
                reply = new HashMap();
                reply.put("code", -1);
                reply.put("msg", "网络错误");
            }
            if (listener == null) {
                return;
            }
            // Compared as text, so both a Long 0 from toJava and a string "0" count as success,
            // while the local error reply (-1) and a reply without code ("null") go to fail.
            // Listeners run on the pool thread, not the main thread.
            if ("0".equals(String.valueOf(reply.get("code")))) {
                listener.success(reply);
            } else {
                listener.fail(reply);
            }
        });
    }

    /** JSON as HashMap / ArrayList / String / Boolean, numbers as Long where whole, else Double. */
    private static Object toJava(JsonElement e) {
        if (e.isJsonObject()) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), toJava(entry.getValue()));
            }
            return map;
        }
        if (e.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement item : e.getAsJsonArray()) {
                list.add(toJava(item));
            }
            return list;
        }
        if (e.isJsonNull()) {
            return null;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isString()) {
            return p.getAsString();
        }
        // Numbers without a fraction or exponent parse as Long (3 gives 3L); others fall back to
        // Double (1.5 gives 1.5, 1e3 gives 1000.0), as do integers beyond the long range.
        try {
            return Long.parseLong(p.getAsString());
        } catch (NumberFormatException ex) {
            return p.getAsDouble();
        }
    }
}
