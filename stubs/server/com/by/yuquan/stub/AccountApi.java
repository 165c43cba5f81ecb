/*
 * Stand-in for the backend's settings and account endpoints: changing the user's own info,
 * the two privacy flags, the latest app version and account cancellation by SMS code.
 */
package com.by.yuquan.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class AccountApi {
    private static final String[] USER_FIELDS = {"nickname", "avatar", "realname", "mobile", "alipay", "wx_number"};

    static void register(StubServer s) {
        s.route("/api/user/change", r -> {
            JsonObject user = r.user();
            for (String field : USER_FIELDS) {
                String value = r.param(field, "");
                if (!value.isEmpty()) {
                    user.addProperty(field, value);
                }
            }
            return user;
        });
        s.route("/api/user/privacy", r -> {
            JsonObject user = r.user();
            JsonObject out = new JsonObject();
            out.add("if_show_user", user.get("if_show_user"));
            out.add("if_show_order", user.get("if_show_order"));
            return out;
        });
        s.route("/api/user/privacy/set", r -> {
            JsonObject user = r.user();
            String type = r.param("type", "");
            String show = r.param("show", "");
            if (!type.matches("user|order") || !show.matches("[01]")) {
                throw new StubServer.ApiError("参数错误");
            }
            user.addProperty("if_show_" + type, show);
            return null;
        });
        s.route("/api/app/version", r -> s.data.get("app_version"));
        s.route("/api/user/cancel", r -> {
            JsonObject user = r.user();
            s.checkSmsCode(user.get("mobile").getAsString(), "cancellation", r.param("code", null));
            s.data.getAsJsonArray("users").remove((JsonElement) user);
            return null;
        });
    }
}
