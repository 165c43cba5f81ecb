package com.by.yuquan.app.base;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

/** The app's theme colour on a view: type 5 makes it a filled round button, other types colour its text. */
public class Theme {
    public static final int COLOR = 0xFFFF5000;

    public static void setThemeColor(View view, int type) {
        if (type == 5) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(COLOR);
            background.setCornerRadius(view.getResources().getDisplayMetrics().density * 14);
            view.setBackground(background);
        }
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(type == 5 ? Color.WHITE : COLOR);
        }
    }
}
