package com.by.yuquan.app;

import android.content.Context;
import android.os.Looper;

import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: log in against the stand-in, wait for replies, pass the click debounce. */
public class Backend {
    public static final String USER = "13800000001";
    public static final String NEW_USER = "13800000002";

    /** Logs in through LoginService with the code the stand-in sent, and saves it as the login screen does. */
    public static void login(Context context, String mobile) {
        call(l -> LoginService.getInstance(context).getSmsCode(mobile, "login", l));
        HashMap data = (HashMap) call(l -> LoginService.getInstance(context).login(mobile,
                TestAppApplication.server.smsCode(mobile, "login"), l)).get("data");
        SharedPreferencesUtils.put(context, "TOKEN", data.get("token"));
        SharedPreferencesUtils.put(context, "USERINFO", new Gson().toJson(data.get("user")));
        waitFor(() -> AppApplication.USER_CONFIG != null);
    }

    /** Runs a service call and returns its reply (success or fail). */
    public static HashMap call(Consumer<OnLoadListener<HashMap>> request) {
        AtomicReference<HashMap> reply = new AtomicReference<>();
        request.accept(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                reply.set(msg);
            }

            @Override
            public void fail(HashMap msg) {
                reply.set(msg);
            }
        });
        waitFor(() -> reply.get() != null);
        return reply.get();
    }

    /** Idles the main looper until the condition holds (replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Lets ClickUtils and ButterKnife's debounce accept the next tap. */
    public static void nextTap() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ShadowLooper.idleMainLooper();
    }
}
