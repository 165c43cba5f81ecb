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

    // fans

    public void userTeamInfo(int uid, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        post(Url.getInstance().USER_TEAM_INFO, params, listener);
    }

    // equity center

    // orders and collection

    // product detail and share
}
