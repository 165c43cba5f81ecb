/*
 * Builds the page by adding a title bar and an earnings view to main_content, then routes taps on
 * five rows through the inherited onClick. Every onResume refreshes the title bar and asks for
 * user info. When that info lacks an address, a WriteAddressDialog is shown unless one is already
 * on screen.
 */
package com.by.yuquan.app;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.FragmentContainerActivity;
import com.by.yuquan.app.base.dialog.WriteAddressDialog;
import com.by.yuquan.app.component.MySelftProfitViewV3;
import com.by.yuquan.app.component.MyselfTitleBarV3;
import com.by.yuquan.app.myselft.fans.v3.MyFansListFragment_v3;
import com.by.yuquan.app.myselft.jiaquan.JiaquanFenhongActivity;
import com.by.yuquan.app.myselft.mycollection.MyCollectionMainFragment;
import com.by.yuquan.app.myselft.myorder.MyOrderMainActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * The "my" page: title bar, earnings, and one row per screen family.
 */
public class MainActivity extends BaseActivity {
    /**
     * Kept as a field so onResume can reload its data and the setting row can forward its click to
     * it.
     */
    private MyselfTitleBarV3 titleBar;
    /**
     * Holds the dialog shown last, so a later resume does not stack a second dialog over one that
     * is still visible.
     */
    private WriteAddressDialog writeAddressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LinearLayout content = findViewById(R.id.main_content);
        titleBar = new MyselfTitleBarV3(this);
        content.addView(titleBar);
        content.addView(new MySelftProfitViewV3(this));
        // The activity is the listener for all five rows, and onClick tells them apart by view id.
        findViewById(R.id.main_setting).setOnClickListener(this);
        findViewById(R.id.main_order).setOnClickListener(this);
        findViewById(R.id.main_collection).setOnClickListener(this);
        findViewById(R.id.main_fans).setOnClickListener(this);
        findViewById(R.id.main_jiaquan).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the page, not only the first, so the title bar and the address
        // check pick up changes made on other screens.
        titleBar.initData();
        showWriteAddress();
    }

    /** A logged-in user whose info has no address is asked to write one, decided on the fresh user info (the saved one if none comes). */
    private void showWriteAddress() {
        // Both callbacks go through runOnUiThread before touching the dialog, because a dialog
        // must be shown from the main thread.
        LoginService.getInstance(this).getUserInfo(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                runOnUiThread(() -> showWriteAddress((HashMap) msg.get("data")));
            }

            @Override
            public void fail(HashMap msg) {
                // If nothing is saved under "USERINFO", the default "" is parsed, for which Gson
                // returns null, and showWriteAddress then ignores that null.
                runOnUiThread(() -> showWriteAddress(new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(MainActivity.this, "USERINFO", "")), HashMap.class)));
            }
        }, this));
    }

    private void showWriteAddress(HashMap user) {
        // The cast expects "address" to be a String or absent, and both an absent and an empty
        // address count as missing.
        if (user != null && TextUtils.isEmpty((String) user.get("address"))
                && (writeAddressDialog == null || !writeAddressDialog.isShowing())) {
            writeAddressDialog = new WriteAddressDialog(this);
            writeAddressDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_setting:
                titleBar.settingClick();
                break;
            case R.id.main_order:
                startActivity(new Intent(this, MyOrderMainActivity.class));
                break;
            case R.id.main_collection:
                startActivity(FragmentContainerActivity.getIntent(this, MyCollectionMainFragment.class, null));
                break;
            case R.id.main_fans:
                startActivity(FragmentContainerActivity.getIntent(this, MyFansListFragment_v3.class, null));
                break;
            case R.id.main_jiaquan:
                startActivity(new Intent(this, JiaquanFenhongActivity.class));
                break;
        }
    }
}
