package com.by.yuquan.app.myselft.myorder;

import android.view.View;

import com.by.yuquan.app.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

/* SKELETON: to be written by its issue */
public class MyOrderMainActivity extends BaseActivity {
    public static ArrayList<HashMap> ORDER_TYPES;
    public static String ORDER_TYPE_INTO;

    @Override
    public void onClick(View v) {
    }
}
