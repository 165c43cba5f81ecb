/*
 * Converts dp to pixels using the display density read at construction.
 */
package com.by.yuquan.base;

import android.content.Context;

public class ScreenTools {
    private final float density;

    private ScreenTools(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static ScreenTools instance(Context context) {
        return new ScreenTools(context);
    }

    public int dip2px(float dip) {
        // Adding 0.5 before truncating rounds the result: 3 dp at density 1.5 is 4.5, giving 5 px.
        return (int) (dip * density + 0.5f);
    }
}
