/*
 * Stand-in for the backend's equity center: the levels (upgrade text, growth needed, upgrade
 * conditions, equities) with the logged-in user's level, growth and progress on each condition
 * (direct fans and own orders, counted from the data).
 */
package com.by.yuquan.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class EquityApi {
    static void register(StubServer s) {
        s.route("/api/equity/center", r -> center(s, r));
    }

    /** The user's level (index of the level named as the user's lv) and growth, and every level with the user's count on its conditions. */
    private static JsonElement center(StubServer s, StubServer.Request r) throws StubServer.ApiError {
        JsonObject user = r.user();
        JsonObject equity = s.data.getAsJsonObject("equity");
        JsonObject mine = equity.getAsJsonObject("users").getAsJsonObject(user.get("id").getAsString());
        JsonArray levels = equity.getAsJsonArray("levels").deepCopy();
        long uid = user.get("id").getAsLong();
        JsonObject counts = new JsonObject();
        counts.addProperty("fans", count(s.data.getAsJsonArray("users"), "referrer", uid));
        counts.addProperty("orders", count(s.data.getAsJsonArray("orders"), "uid", uid));
        JsonObject out = new JsonObject();
        out.add("nickname", user.get("nickname"));
        out.add("avatar", user.get("avatar"));
        out.addProperty("growth", mine == null ? 0 : mine.get("growth").getAsLong());
        out.addProperty("level", 0);
        for (int i = 0; i < levels.size(); i++) {
            JsonObject level = levels.get(i).getAsJsonObject();
            if (level.get("name").equals(user.get("lv"))) {
                out.addProperty("level", i);
            }
            for (JsonElement c : level.getAsJsonArray("conditions")) {
                String type = c.getAsJsonObject().get("type").getAsString();
                c.getAsJsonObject().add("count", counts.get(type));
            }
        }
        out.add("levels", levels);
        return out;
    }

    private static long count(JsonArray items, String key, long uid) {
        long n = 0;
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsLong() == uid) {
                n++;
            }
        }
        return n;
    }
}
