/*
 * Picks the order screen: with the "notmenu" extra it adds the order lists at once, otherwise it
 * waits for the server's menu. getOrderMenu is called either way, because its reply fills
 * ORDER_TYPES, a static list that other order screens read. Fragments are added only on a fresh
 * start.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Orders: the order menu from the server, or with the "notmenu" extra the order lists. Fills the
 * platform types the order filter offers.
 */
public class MyOrderMainActivity extends BaseActivity {
    /**
     * Static and replaced by each menu reply; null until the first reply arrives.
     */
    public static ArrayList<HashMap> ORDER_TYPES;
    public static String ORDER_TYPE_INTO;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container_layout);
        final boolean notmenu = getIntent().getBooleanExtra("notmenu", false);
        // Skipped when the activity is recreated, so no second copy of the fragment is stacked on
        // the one that was restored.
        if (notmenu && savedInstanceState == null) {
            showFragment(new MyOrderMainFragment());
        }
        MySelfService.getInstance(this).getOrderMenu(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        HashMap data = (HashMap) result.get("data");
                        ORDER_TYPES = (ArrayList<HashMap>) data.get("order_types");
                        // savedInstanceState is captured from onCreate, so a recreated activity
                        // refreshes ORDER_TYPES without adding another menu.
                        if (!notmenu && savedInstanceState == null) {
                            showFragment(new MyOrderMenuFragment((ArrayList) data.get("menu")));
                        }
                    }
                });
            }

            @Override
            public void fail(final HashMap result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showCenter(MyOrderMainActivity.this, String.valueOf(result.get("msg")));
                    }
                });
            }
        }, this));
    }

    private void showFragment(Fragment fragment) {
        // commitAllowingStateLoss, because the reply may arrive after the activity's state has
        // been saved, when a plain commit would throw.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }
}
