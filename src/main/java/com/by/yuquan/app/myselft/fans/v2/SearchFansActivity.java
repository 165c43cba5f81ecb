package com.by.yuquan.app.myselft.fans.v2;

import android.view.View;

import com.by.yuquan.app.base.BaseActivity;

/* SKELETON: to be written by its issue */
public class SearchFansActivity extends BaseActivity {
    @Override
    public void onClick(View v) {
    }
}
