/*
 * Stand-in for the backend's product endpoints: product detail (recording the reader's footprint),
 * the collection toggle and the auto-send queue, over the "goods", "footprints", "collections" and
 * "send_queue" arrays of the stand-in's data.
 */
package com.by.yuquan.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class GoodsApi {
    static void register(StubServer s) {
        s.route("/api/goods/detail", r -> {
            JsonObject goods = goods(s, r.param("id", "")).deepCopy();
            try {
                long uid = r.user().get("id").getAsLong();
                remove(list(s, "footprints"), uid, goods.get("id").getAsString());
                list(s, "footprints").add(entry(s, "footprints", uid, goods.get("id").getAsString()));
                goods.addProperty("is_collect", find(list(s, "collections"), uid, goods.get("id").getAsString()) == null ? 0 : 1);
            } catch (StubServer.ApiError loggedOut) {
                goods.addProperty("is_collect", 0);
            }
            return goods;
        });
        s.route("/api/goods/collect", r -> {
            long uid = r.user().get("id").getAsLong();
            String id = goods(s, r.param("id", "")).get("id").getAsString();
            JsonObject out = new JsonObject();
            boolean collected = remove(list(s, "collections"), uid, id);
            if (!collected) {
                list(s, "collections").add(entry(s, "collections", uid, id));
            }
            out.addProperty("is_collect", collected ? 0 : 1);
            return out;
        });
        s.route("/api/goods/send", r -> {
            long uid = r.user().get("id").getAsLong();
            String kind = r.param("kind", "");
            if (!kind.matches("paidui|chadui|pyq")) {
                throw new StubServer.ApiError("发单方式错误");
            }
            JsonObject item = entry(s, "send_queue", uid, goods(s, r.param("id", "")).get("id").getAsString());
            item.addProperty("kind", kind);
            JsonArray queue = list(s, "send_queue");
            int position = 0;
            for (JsonElement e : queue) {
                position += e.getAsJsonObject().get("kind").getAsString().equals(kind) ? 1 : 0;
            }
            if ("chadui".equals(kind)) {
                JsonArray jumped = new JsonArray();
                jumped.add(item);
                jumped.addAll(queue);
                s.data.add("send_queue", jumped);
                position = 0;
            } else {
                queue.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("position", position + 1);
            return out;
        });
    }

    private static JsonObject goods(StubServer s, String id) throws StubServer.ApiError {
        for (JsonElement g : s.data.getAsJsonArray("goods")) {
            if (g.getAsJsonObject().get("id").getAsString().equals(id)) {
                return g.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError("商品不存在");
    }

    private static JsonArray list(StubServer s, String key) {
        if (!s.data.has(key)) {
            s.data.add(key, new JsonArray());
        }
        return s.data.getAsJsonArray(key);
    }

    private static JsonObject entry(StubServer s, String key, long uid, String goodsId) {
        long id = 0;
        for (JsonElement e : list(s, key)) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", id + 1);
        item.addProperty("uid", uid);
        item.addProperty("goods_id", goodsId);
        item.addProperty("created_at", System.currentTimeMillis());
        return item;
    }

    private static JsonObject find(JsonArray list, long uid, String goodsId) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("uid").getAsLong() == uid && o.get("goods_id").getAsString().equals(goodsId)) {
                return o;
            }
        }
        return null;
    }

    private static boolean remove(JsonArray list, long uid, String goodsId) {
        return list.remove(find(list, uid, goodsId));
    }
}
