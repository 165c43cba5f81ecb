package com.by.yuquan.app;

import android.app.Application;

import com.bumptech.glide.request.target.ViewTarget;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class AppApplication extends Application {
    /** The app's settings from the server (IS_ORDER, ...); null until loaded. */
    public static HashMap USER_CONFIG;
    /** 1 = the store build, which hides upgrade offers. */
    public static int IS_APP_STORE = 0;
    /** Text of the empty views, from USER_CONFIG. */
    public static String NODATA_TEXT = "";
    public static boolean isLevelYqmShow = true;

    @Override
    public void onCreate() {
        super.onCreate();
        ViewTarget.setTagId(R.id.glide_tag);
        restoreServer();
        LoginService.getInstance(this).getAppConfig(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                USER_CONFIG = (HashMap) msg.get("data");
                NODATA_TEXT = String.valueOf(USER_CONFIG.get("NODATA_TEXT"));
            }

            @Override
            public void fail(HashMap msg) {
                // without the config the pages keep their defaults (no order counts)
            }
        });
    }

    /** The server chosen in SettingIpActivity: 1 the production host, 2 the test host, 3 a custom URL. */
    private void restoreServer() {
        Url url = Url.getInstance();
        int state = (int) SharedPreferencesUtils.get(this, "ip_state", 2);
        if (state == 1) {
            url.BASEURL = "http://native.prod-host.example";
        } else if (state == 3) {
            url.BASEURL = String.valueOf(SharedPreferencesUtils.get(this, "ip_zdy_url", url.BASEURL));
        }
        url.BASE_HTML_URL = String.valueOf(SharedPreferencesUtils.get(this, "ip_h5_url", url.BASE_HTML_URL));
        url.setAttributeValue();
    }
}
