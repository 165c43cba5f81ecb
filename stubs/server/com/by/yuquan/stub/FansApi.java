/*
 * Stand-in for the backend's team (fans) endpoints: the logged-in user's direct fans (referrer =
 * the user) and team fans (fans of those fans, any depth), searched, sorted and paged, and one
 * user's profile with earnings.
 */
package com.by.yuquan.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class FansApi {
    static final int PAGE_SIZE = 5;

    static void register(StubServer s) {
        s.route("/api/team/user", r -> {
            r.user();
            JsonObject user = s.userById(r.intParam("uid", 0));
            JsonObject out = new JsonObject();
            out.add("userInfo", user);
            out.add("moneying", user.get("last_month_Settlement"));
            out.add("moneyed", user.get("sum_payment"));
            return out;
        });
        s.route("/api/team/list", r -> list(s, r));
    }

    /** 1 for a direct fan of uid, 2 or more for a fan further down, 0 for someone outside the team. */
    private static int depth(StubServer s, JsonObject user, long uid) throws StubServer.ApiError {
        for (int d = 1; d < 20; d++) {
            long referrer = user.get("referrer").getAsLong();
            if (referrer == uid || referrer == 0) {
                return referrer == 0 ? 0 : d;
            }
            user = s.userById(referrer);
        }
        return 0;
    }

    /** tab self / team / all, keyword in mobile or nickname, sort_type 1 time, 2 commission, 3 orders, 4 level; odd sort_id = descending. */
    private static JsonElement list(StubServer s, StubServer.Request r) throws StubServer.ApiError {
        JsonObject me = r.user();
        long uid = me.get("id").getAsLong();
        String tab = r.param("tab", "all");
        String keyword = r.param("keyword", "");
        int team1 = 0;
        int team3 = 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            int d = depth(s, u, uid);
            team1 += d == 1 ? 1 : 0;
            team3 += d > 1 ? 1 : 0;
            if (d > 0 && ("all".equals(tab) || "self".equals(tab) == (d == 1))
                    && (u.get("mobile").getAsString().contains(keyword) || u.get("nickname").getAsString().contains(keyword))) {
                JsonObject row = u.deepCopy();
                row.addProperty("orders", orders(s, u.get("id").getAsLong()));
                row.addProperty("level", indexOf(s.data.getAsJsonArray("fan_levels"), u.get("lv")));
                rows.add(row);
            }
        }
        int type = r.intParam("sort_type", 0);
        int id = r.intParam("sort_id", 0);
        String key = type == 1 ? "created_at" : type == 2 ? "sum_payment" : type == 3 ? "orders" : "level";
        if (type >= 1 && type <= 4 && id > 0) {
            Comparator<JsonObject> order = Comparator.comparingDouble(o -> o.get(key).getAsDouble());
            rows.sort(id % 2 == 1 ? order.reversed() : order);
        }
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        JsonObject out = new JsonObject();
        out.add("userInfo", me);
        out.addProperty("team1Count", team1);
        out.addProperty("team3Count", team3);
        out.add("list", StubServer.page(all, r.intParam("page", 1), PAGE_SIZE));
        return out;
    }

    private static int orders(StubServer s, long uid) {
        int n = 0;
        for (JsonElement o : s.data.getAsJsonArray("orders")) {
            n += o.getAsJsonObject().get("uid").getAsLong() == uid ? 1 : 0;
        }
        return n;
    }

    private static int indexOf(JsonArray array, JsonElement value) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).equals(value)) {
                return i;
            }
        }
        return -1;
    }
}
