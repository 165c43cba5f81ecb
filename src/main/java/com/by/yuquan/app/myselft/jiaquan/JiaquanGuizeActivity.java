/*
 * Asks the backend for the "jiaquan" rules and shows the reply's data in guize_txt, or its msg if
 * the call fails.
 */
package com.by.yuquan.app.myselft.jiaquan;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/** The weighted dividend's rules, as the backend words them. */
public class JiaquanGuizeActivity extends BaseActivity {
    /**
     * Handler() binds to the looper of the thread that constructs it; the activity is built on the
     * main thread, so the posts below change the TextView there.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jiaquanguizeactivity_layout);
        setTitleName("规则");
        TextView guize = findViewById(R.id.guize_txt);
        MySelfService.getInstance(this).getRules("jiaquan", new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                // String.valueOf shows "null" when the reply has no data key.
                handler.post(() -> guize.setText(String.valueOf(result.get("data"))));
            }

            @Override
            public void fail(HashMap result) {
                handler.post(() -> guize.setText(String.valueOf(result.get("msg"))));
            }
        }, this));
    }
}
