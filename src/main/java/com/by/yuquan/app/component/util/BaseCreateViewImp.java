package com.by.yuquan.app.component.util;

import android.graphics.drawable.GradientDrawable;

public class BaseCreateViewImp {
    /** A left-to-right gradient of colors with the given corner radii (8 values, in pixels). */
    public static GradientDrawable CreateGradientDrawable(int[] colors, float[] radii) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        drawable.setCornerRadii(radii);
        return drawable;
    }
}
