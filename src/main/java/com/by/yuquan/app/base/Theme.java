package com.by.yuquan.app.base;

import android.view.View;

/* SKELETON: to be written by its issue */
public class Theme {
    public static void setThemeColor(View view, int type) {
    }
}
