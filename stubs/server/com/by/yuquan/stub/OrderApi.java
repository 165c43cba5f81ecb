/*
 * Stand-in for the backend's order and collection endpoints: the order menu and platform types, own
 * and team orders (orders of the user's fans) with status, platform, keyword and day filters, and
 * the user's collections and footprints joined with their goods.
 */
package com.by.yuquan.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

class OrderApi {
    static final int ORDER_PAGE_SIZE = 3;
    static final int COLLECTION_PAGE_SIZE = 10;

    static void register(StubServer s) {
        s.route("/api/order/menu", r -> menu(s));
        s.route("/api/order/list", r -> orders(s, r));
        s.route("/api/collection/list", r -> collections(s, r));
        s.route("/api/collection/del", r -> delete(s, r));
    }

    /** Menu entries with their H5 url on this server, and the platform types. */
    private static JsonElement menu(StubServer s) {
        JsonArray menu = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("order_menu")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("url", "http://127.0.0.1:" + s.port() + "/h5/#" + item.get("url").getAsString());
            menu.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("menu", menu);
        out.add("order_types", s.data.get("order_types"));
        return out;
    }

    /** type 1: own orders, 2: orders of the user's fans; newest first. */
    private static JsonElement orders(StubServer s, StubServer.Request r) throws StubServer.ApiError {
        long uid = r.user().get("id").getAsLong();
        List<Long> owners = new ArrayList<>();
        if (r.intParam("type", 1) == 2) {
            for (JsonElement u : s.data.getAsJsonArray("users")) {
                if (u.getAsJsonObject().get("referrer").getAsLong() == uid) {
                    owners.add(u.getAsJsonObject().get("id").getAsLong());
                }
            }
        } else {
            owners.add(uid);
        }
        String status = r.param("status", "all");
        int orderType = r.intParam("order_type", 0);
        String keyword = r.param("keyword", "");
        long from = 0;
        long to = Long.MAX_VALUE;
        if (!r.param("date", "").isEmpty()) {
            try {
                from = new SimpleDateFormat("yyyy-MM-dd").parse(r.param("date", "")).getTime();
            } catch (ParseException e) {
                throw new StubServer.ApiError("日期格式错误");
            }
            to = from + 24 * 3600 * 1000L;
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            long at = o.get("created_at").getAsLong();
            if (owners.contains(o.get("uid").getAsLong()) && ("all".equals(status) || status.equals(o.get("status").getAsString()))
                    && (orderType == 0 || orderType == o.get("order_type").getAsInt())
                    && o.get("title").getAsString().contains(keyword) && at >= from && at < to) {
                found.add(o);
            }
        }
        found.sort((a, b) -> Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong()));
        JsonArray all = new JsonArray();
        found.forEach(all::add);
        return StubServer.page(all, r.intParam("page", 1), ORDER_PAGE_SIZE);
    }

    /** kind "collections" or "footprints": the user's items, newest first, each with its goods' fields. */
    private static JsonElement collections(StubServer s, StubServer.Request r) throws StubServer.ApiError {
        long uid = r.user().get("id").getAsLong();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : items(s, r)) {
            JsonObject item = e.getAsJsonObject();
            JsonObject goods = goods(s, item.get("goods_id").getAsString());
            if (item.get("uid").getAsLong() == uid && goods != null) {
                JsonObject joined = goods.deepCopy();
                for (Map.Entry<String, JsonElement> field : item.entrySet()) {
                    joined.add(field.getKey(), field.getValue());
                }
                found.add(joined);
            }
        }
        found.sort((a, b) -> Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong()));
        JsonArray all = new JsonArray();
        found.forEach(all::add);
        return StubServer.page(all, r.intParam("page", 1), COLLECTION_PAGE_SIZE);
    }

    /** Removes the user's items whose ids are listed (comma separated). */
    private static JsonElement delete(StubServer s, StubServer.Request r) throws StubServer.ApiError {
        long uid = r.user().get("id").getAsLong();
        List<String> ids = Arrays.asList(r.param("ids", "").split(","));
        JsonArray items = items(s, r);
        int before = items.size();
        for (int i = items.size() - 1; i >= 0; i--) {
            JsonObject item = items.get(i).getAsJsonObject();
            if (item.get("uid").getAsLong() == uid && ids.contains(item.get("id").getAsString())) {
                items.remove(i);
            }
        }
        if (items.size() == before) {
            throw new StubServer.ApiError("请选择要删除的商品");
        }
        return null;
    }

    private static JsonArray items(StubServer s, StubServer.Request r) throws StubServer.ApiError {
        String kind = r.param("kind", "");
        if (!"collections".equals(kind) && !"footprints".equals(kind)) {
            throw new StubServer.ApiError("类型错误");
        }
        return s.data.getAsJsonArray(kind);
    }

    private static JsonObject goods(StubServer s, String id) {
        for (JsonElement g : s.data.getAsJsonArray("goods")) {
            if (id.equals(g.getAsJsonObject().get("id").getAsString())) {
                return g.getAsJsonObject();
            }
        }
        return null;
    }
}
