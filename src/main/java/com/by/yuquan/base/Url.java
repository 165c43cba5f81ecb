package com.by.yuquan.base;

/**
 * The server the app talks to: BASEURL for the API, BASE_HTML_URL for its H5 pages, and one field
 * per endpoint, rebuilt from BASEURL by setAttributeValue().
 */
public class Url {
    private static Url instance;

    public String BASEURL = "http://unative.test-host.example";
    public String BASE_HTML_URL = "http://unative.test-host.example/dist/#";

    public String APP_CONFIG;
    public String SMS_CODE;
    public String LOGIN;
    public String USER_INFO;
    public String ORDER_COUNT;

    // settings and account
    public String CHANGE_USER_INFO;
    public String PRIVACY_SETTINGS;
    public String SET_PRIVACY_SETTINGS;
    public String LATEST_VERSION;
    public String ACCOUNT_CANCELLATION;

    // earnings and withdrawal
    public String WITHDRAW_LIST;
    public String EARNINGS_INFO;
    public String WITHDRAW;
    public String EARNINGS_RULES;
    public String REBATE_LIST;

    // fans
    public String USER_TEAM_INFO;
    public String TEAM_LIST;

    // equity center
    public String EQUITY_CENTER;

    // orders and collection
    public String ORDER_MENU;
    public String ORDER_LIST;
    public String COLLECTION_LIST;
    public String COLLECTION_DEL;

    // product detail and share
    public String GOODS_DETAIL;
    public String GOODS_COLLECT;
    public String GOODS_SEND;

    private Url() {
        setAttributeValue();
    }

    public static synchronized Url getInstance() {
        if (instance == null) {
            instance = new Url();
        }
        return instance;
    }

    public void setAttributeValue() {
        APP_CONFIG = BASEURL + "/api/app/config";
        SMS_CODE = BASEURL + "/api/sms/code";
        LOGIN = BASEURL + "/api/user/login";
        USER_INFO = BASEURL + "/api/user/info";
        ORDER_COUNT = BASEURL + "/api/order/count";

        // settings and account
        CHANGE_USER_INFO = BASEURL + "/api/user/change";
        PRIVACY_SETTINGS = BASEURL + "/api/user/privacy";
        SET_PRIVACY_SETTINGS = BASEURL + "/api/user/privacy/set";
        LATEST_VERSION = BASEURL + "/api/app/version";
        ACCOUNT_CANCELLATION = BASEURL + "/api/user/cancel";

        // earnings and withdrawal
        WITHDRAW_LIST = BASEURL + "/api/withdraw/list";
        EARNINGS_INFO = BASEURL + "/api/earnings/info";
        WITHDRAW = BASEURL + "/api/earnings/withdraw";
        EARNINGS_RULES = BASEURL + "/api/earnings/rules";
        REBATE_LIST = BASEURL + "/api/earnings/rebates";

        // fans
        USER_TEAM_INFO = BASEURL + "/api/team/user";
        TEAM_LIST = BASEURL + "/api/team/list";

        // equity center
        EQUITY_CENTER = BASEURL + "/api/equity/center";

        // orders and collection
        ORDER_MENU = BASEURL + "/api/order/menu";
        ORDER_LIST = BASEURL + "/api/order/list";
        COLLECTION_LIST = BASEURL + "/api/collection/list";
        COLLECTION_DEL = BASEURL + "/api/collection/del";

        // product detail and share
        GOODS_DETAIL = BASEURL + "/api/goods/detail";
        GOODS_COLLECT = BASEURL + "/api/goods/collect";
        GOODS_SEND = BASEURL + "/api/goods/send";
    }
}
