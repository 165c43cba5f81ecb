package com.by.yuquan.app.base;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

import butterknife.Unbinder;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected Unbinder unbinder;

    /** Title of the title bar include; its back button finishes the screen. */
    public void setTitleName(String name) {
        TextView title = findViewById(R.id.titleBar_title);
        title.setText(name);
        findViewById(R.id.titleBar_back).setOnClickListener(v -> finish());
    }

    /** Screens that set themselves as a view's click listener handle the click here. */
    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
