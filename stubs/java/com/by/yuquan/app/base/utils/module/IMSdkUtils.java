/*
 * Stand-in for the app's wrapper of its instant-messaging SDK, which is not part of this code base:
 * no IM session is ever opened here, so leaving the app has none to close.
 */
package com.by.yuquan.app.base.utils.module;

import android.content.Context;
import android.util.Log;

public class IMSdkUtils {
    public static void unInitByIm(Context context) {
        Log.i("IMSdkUtils", "no IM session to close");
    }
}
