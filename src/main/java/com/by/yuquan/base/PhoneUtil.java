/*
 * Accepts only 11-digit strings starting with 1 followed by 3 to 9; null or empty gives false.
 */
package com.by.yuquan.base;

import android.text.TextUtils;

public class PhoneUtil {
    public static boolean isMobileNO(String mobile) {
        return !TextUtils.isEmpty(mobile) && mobile.matches("^1[3-9]\\d{9}$");
    }
}
