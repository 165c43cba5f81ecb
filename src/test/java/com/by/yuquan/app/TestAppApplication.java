package com.by.yuquan.app;

import com.bumptech.glide.request.target.ViewTarget;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.stub.StubServer;

import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Robolectric's test application (found by its name): starts the backend stand-in on a free port,
 * with fresh data for each test, and saves it as the custom server the way SettingIpActivity does,
 * before AppApplication restores it.
 */
public class TestAppApplication extends AppApplication {
    public static StubServer server;

    @Override
    public void onCreate() {
        try {
            if (server == null) {
                server = new StubServer(0, "stubs/server/data.json");
                server.start();
            } else {
                server.reset();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String base = "http://127.0.0.1:" + server.port();
        SharedPreferencesUtils.put(this, "ip_state", 3);
        SharedPreferencesUtils.put(this, "ip_zdy_url", base);
        SharedPreferencesUtils.put(this, "ip_h5_url", base + "/h5/#");
        USER_CONFIG = null;
        // the tap guards are static: a tap of the previous test must not block this one's
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", 0L);
        forgetGlideTagId();
        super.onCreate();
    }

    /** Glide takes its tag id once per process; each test starts the app again. */
    static void forgetGlideTagId() {
        ReflectionHelpers.setStaticField(ViewTarget.class, "tagId", null);
        ReflectionHelpers.setStaticField(ViewTarget.class, "isTagUsedAtLeastOnce", false);
    }
}
