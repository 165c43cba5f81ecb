package com.by.yuquan.app.myselft.jiaquan;

import android.view.View;

import com.by.yuquan.app.base.BaseActivity;

/* SKELETON: to be written by its issue */
public class JiaquanGuizeActivity extends BaseActivity {
    @Override
    public void onClick(View v) {
    }
}
