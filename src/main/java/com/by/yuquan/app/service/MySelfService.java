package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Requests of the "my" area; see LoginService.request for the transport.
 */
public class MySelfService {
    private static MySelfService instance;
    private Context context;

    public static synchronized MySelfService getInstance(Context context) {
        if (instance == null) {
            instance = new MySelfService();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    private void post(String url, HashMap<String, Object> params, OnLoadListener<HashMap> listener) {
        LoginService.request(context, url, params, listener);
    }

    /** Order counts of the user: total and monthtotal. */
    public void getOrders(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().ORDER_COUNT, new HashMap<>(), listener);
    }

    // settings and account

    /** Empty values are left unchanged by the server. */
    public void changeUserInfo(String nickname, String avatar, String realname, String mobile,
                               String alipay, String wxNumber, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("nickname", nickname);
        params.put("avatar", avatar);
        params.put("realname", realname);
        params.put("mobile", mobile);
        params.put("alipay", alipay);
        params.put("wx_number", wxNumber);
        post(Url.getInstance().CHANGE_USER_INFO, params, listener);
    }

    public void getPrivacySettings(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().PRIVACY_SETTINGS, new HashMap<>(), listener);
    }

    /** type "user" or "order"; checked = hidden. */
    public void setPrivacySettings(String type, boolean checked, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("show", checked ? 0 : 1);
        post(Url.getInstance().SET_PRIVACY_SETTINGS, params, listener);
    }

    /** data: {"version": latest version name}. */
    public void getLatestVersion(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().LATEST_VERSION, new HashMap<>(), listener);
    }

    /** code: the SMS code of type "cancellation" sent to the user's mobile. */
    public void accountCancellation(String code, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        post(Url.getInstance().ACCOUNT_CANCELLATION, params, listener);
    }

    // earnings and withdrawal

    public void withdrawList_userMoney(int page, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        post(Url.getInstance().WITHDRAW_LIST, params, listener);
    }

    /** Balances, accounts and per platform (tb, jd, pdd) the earnings figures. */
    public void getEarnings(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().EARNINGS_INFO, new HashMap<>(), listener);
    }

    /** type jifenbao / alipay / wx: the account it goes to. */
    public void withdraw(String money, String type, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("money", money);
        params.put("type", type);
        post(Url.getInstance().WITHDRAW, params, listener);
    }

    /** type tixian (withdrawal) or jiaquan (weighted dividend): data is the text. */
    public void getRules(String type, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        post(Url.getInstance().EARNINGS_RULES, params, listener);
    }

    /** The operator's rebate records. */
    public void getRebateList(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().REBATE_LIST, new HashMap<>(), listener);
    }

    // fans

    public void userTeamInfo(int uid, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        post(Url.getInstance().USER_TEAM_INFO, params, listener);
    }

    /**
     * One page of the user's fans with the header data (userInfo, team1Count, team3Count). tab: "self"
     * direct, "team" further down, "all"; keyword matches mobile or nickname; sortType 1 register
     * time, 2 commission, 3 order count, 4 level, with an odd sortId descending (0: unsorted).
     */
    public void teamList(String tab, String keyword, int sortType, int sortId, int page, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("tab", tab);
        params.put("keyword", keyword);
        params.put("sort_type", sortType);
        params.put("sort_id", sortId);
        params.put("page", page);
        post(Url.getInstance().TEAM_LIST, params, listener);
    }

    // equity center

    /** The user's level and growth with every level's conditions (with the user's counts) and equities. */
    public void getEquityCenter(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().EQUITY_CENTER, new HashMap<>(), listener);
    }

    // orders and collection

    /** The order menu (menu) and the platform types (order_types). */
    public void getOrderMenu(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().ORDER_MENU, new HashMap<>(), listener);
    }

    /** type 1 own, 2 team orders; status "all" or one status; order_type 0 = every platform; date yyyy-MM-dd or "". */
    public void getOrderList(int type, String status, int page, String keyword, int order_type, String date, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("status", status);
        params.put("page", page);
        params.put("keyword", keyword);
        params.put("order_type", order_type);
        params.put("date", date);
        post(Url.getInstance().ORDER_LIST, params, listener);
    }

    /** kind "collections" or "footprints". */
    public void getCollectionList(String kind, int page, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("kind", kind);
        params.put("page", page);
        post(Url.getInstance().COLLECTION_LIST, params, listener);
    }

    /** ids comma separated. */
    public void delCollection(String kind, String ids, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("kind", kind);
        params.put("ids", ids);
        post(Url.getInstance().COLLECTION_DEL, params, listener);
    }

    // product detail and share

    /** The product by id (with is_collect); the server records it in the user's footprints. */
    public void goodsDetail(String id, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        post(Url.getInstance().GOODS_DETAIL, params, listener);
    }

    /** Adds the product to the user's collection or removes it; replies the new is_collect. */
    public void goodsCollect(String id, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        post(Url.getInstance().GOODS_COLLECT, params, listener);
    }

    /** Puts the product in the auto-send queue of kind paidui / chadui / pyq; replies its position. */
    public void goodsSend(String id, String kind, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("kind", kind);
        post(Url.getInstance().GOODS_SEND, params, listener);
    }
}
