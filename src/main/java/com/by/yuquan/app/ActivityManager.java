/*
 * A lazily created singleton turns the "url" entry of a map into an Intent. Two fixed paths open
 * fragments through FragmentContainerActivity, and anything else goes to AutoWebViewActivity1. The
 * Intent is then started from whatever Context the caller passed.
 */
package com.by.yuquan.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.by.yuquan.app.base.FragmentContainerActivity;
import com.by.yuquan.app.myselft.equity.v2.EquityCenterFragment;
import com.by.yuquan.app.myselft.fans.v2.MyFansListFragment;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.Url;

import java.util.Map;

/**
 * Opens a route: a path with a native screen starts it, another path opens its H5 page, a full
 * http(s) url opens as is.
 */
public class ActivityManager {
    private static ActivityManager instance;

    /**
     * The method is synchronized so that two threads calling it first at the same moment cannot
     * each create an instance.
     */
    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void startActivity(Context context, Map map) {
        String url = String.valueOf(map.get("url"));
        Intent intent;
        if ("/dingzhi/daili/fansList".equals(url)) {
            intent = FragmentContainerActivity.getIntent(context, MyFansListFragment.class, null);
        } else if ("/dingzhi/daili/dlshengji".equals(url)) {
            intent = FragmentContainerActivity.getIntent(context, EquityCenterFragment.class, null);
        } else {
            intent = new Intent(context, AutoWebViewActivity1.class);
            // A url starting with "http" (so "https" too) is passed on unchanged, while any other
            // url, such as "/page", is appended to BASE_HTML_URL.
            intent.putExtra("url", url.startsWith("http") ? url : Url.getInstance().BASE_HTML_URL + url);
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context such as the Application, and throws without it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
