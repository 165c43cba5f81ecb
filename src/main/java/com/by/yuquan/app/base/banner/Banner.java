package com.by.yuquan.app.base.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/* SKELETON: to be written by its issue */
public class Banner extends FrameLayout {
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
