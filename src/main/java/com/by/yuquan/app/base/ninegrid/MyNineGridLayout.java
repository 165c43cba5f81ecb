package com.by.yuquan.app.base.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

/* SKELETON: to be written by its issue */
public class MyNineGridLayout extends LinearLayout {
    public MyNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrlList(List<String> urls) {
    }
}
