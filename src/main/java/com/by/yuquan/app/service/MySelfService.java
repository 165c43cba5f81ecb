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

    // earnings and withdrawal

    public void withdrawList_userMoney(int page, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        post(Url.getInstance().WITHDRAW_LIST, params, listener);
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

    // orders and collection

    // product detail and share
}
