/*
 * Stand-in for the backend's earnings and withdrawal endpoints: the user's earnings figures, the
 * withdrawal and its records, the rules texts and the operator's rebate records, over
 * data.json's "earnings" (per user id).
 */
package com.by.yuquan.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

class ProfitApi {
    static final String[] PLATFORMS = {"tb", "jd", "pdd"};
    static final String[] FIGURES = {"sum_price", "last_month_Settlement", "thismonth_settlement", "last_month_payment",
            "today_payment", "today_payment_share", "yesterday_payment", "yesterday_share"};

    static void register(StubServer s) {
        s.route("/api/earnings/info", r -> info(s, r.user()));
        s.route("/api/withdraw/list", r -> StubServer.page(earnings(s, r.user()).getAsJsonArray("withdrawals"), r.intParam("page", 1), 5));
        s.route("/api/earnings/withdraw", r -> withdraw(s, r));
        s.route("/api/earnings/rules", r -> s.data.getAsJsonObject("earnings").getAsJsonObject("rules").get(r.param("type", "")));
        s.route("/api/earnings/rebates", r -> {
            if (!r.user().get("lv").getAsString().contains("运营商")) {
                throw new StubServer.ApiError("仅运营商可查看返佣");
            }
            return earnings(s, r.user()).getAsJsonArray("rebates");
        });
    }

    static JsonObject earnings(StubServer s, JsonObject user) {
        return s.data.getAsJsonObject("earnings").getAsJsonObject(user.get("id").getAsString());
    }

    /** Balances, the accounts to withdraw to, and per platform its figures (0.00 where it has none). */
    static JsonObject info(StubServer s, JsonObject user) {
        JsonObject e = earnings(s, user);
        JsonObject out = new JsonObject();
        for (String key : new String[]{"credit3", "withdraw", "unliquidated"}) {
            out.add(key, e.get(key));
        }
        for (String key : new String[]{"alipay", "wx_number", "realname"}) {
            out.add(key, user.get(key));
        }
        BigDecimal sum = BigDecimal.ZERO;
        BigDecimal inProgress = BigDecimal.ZERO;
        for (String p : PLATFORMS) {
            JsonObject figures = new JsonObject();
            for (String f : FIGURES) {
                figures.addProperty(f, e.has(p) ? e.getAsJsonObject(p).get(f).getAsString() : "0.00");
            }
            out.add(p, figures);
            out.add(p + "_sum_price", figures.get("sum_price"));
            sum = sum.add(new BigDecimal(figures.get("sum_price").getAsString()));
        }
        for (JsonElement w : e.getAsJsonArray("withdrawals")) {
            if ("0".equals(w.getAsJsonObject().get("status").getAsString())) {
                inProgress = inProgress.add(new BigDecimal(w.getAsJsonObject().get("money").getAsString()));
            }
        }
        out.addProperty("sum_price", sum.setScale(2).toPlainString());
        out.addProperty("tixianzhong", inProgress.setScale(2).toPlainString());
        return out;
    }

    /** type jifenbao / alipay (to the Alipay account) or wx (to the WeChat account): lowers the balance, adds a record. */
    static JsonElement withdraw(StubServer s, StubServer.Request r) throws StubServer.ApiError {
        JsonObject user = r.user();
        JsonObject e = earnings(s, user);
        String type = r.param("type", "");
        String account = user.get("wx".equals(type) ? "wx_number" : "alipay").getAsString();
        BigDecimal money;
        try {
            money = new BigDecimal(r.param("money", "")).setScale(2, RoundingMode.DOWN);
        } catch (NumberFormatException ex) {
            throw new StubServer.ApiError("请输入提现金额");
        }
        BigDecimal balance = new BigDecimal(e.get("withdraw").getAsString());
        if (money.signum() <= 0) {
            throw new StubServer.ApiError("请输入提现金额");
        } else if (money.compareTo(balance) > 0) {
            throw new StubServer.ApiError("超出可提现金额");
        } else if (account.isEmpty()) {
            throw new StubServer.ApiError("wx".equals(type) ? "请先绑定微信" : "请先绑定支付宝");
        }
        e.addProperty("withdraw", balance.subtract(money).setScale(2).toPlainString());
        JsonArray records = e.getAsJsonArray("withdrawals");
        JsonObject record = new JsonObject();
        record.addProperty("id", records.size() + 1);
        record.addProperty("money", money.toPlainString());
        record.addProperty("type", "wx".equals(type) ? "微信" : "jifenbao".equals(type) ? "集分宝" : "支付宝");
        record.addProperty("account", account);
        record.addProperty("status", "0");
        record.addProperty("created_at", System.currentTimeMillis());
        JsonArray newest = new JsonArray();
        newest.add(record);
        newest.addAll(records);
        e.add("withdrawals", newest);
        return record;
    }
}
