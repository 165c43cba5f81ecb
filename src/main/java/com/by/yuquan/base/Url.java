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

    // earnings and withdrawal
    public String WITHDRAW_LIST;

    // fans
    public String USER_TEAM_INFO;
    public String TEAM_LIST;

    // equity center

    // orders and collection

    // product detail and share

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

        // earnings and withdrawal
        WITHDRAW_LIST = BASEURL + "/api/withdraw/list";

        // fans
        USER_TEAM_INFO = BASEURL + "/api/team/user";
        TEAM_LIST = BASEURL + "/api/team/list";

        // equity center

        // orders and collection

        // product detail and share
    }
}
