/*
 * Shows a screen that inflates its layout, binds its views and sets its title. It also turns the
 * right-hand header slot into a grey "规则" text, and tapping that slot opens JiaquanGuizeActivity.
 */
package com.by.yuquan.app.myselft.jiaquan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ClickUtils;

public class JiaquanFenhongActivity extends BaseActivity{
   @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jiaquanfenhongactivity_layout);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout, and initView then relies on right_text and right_text_layout being non-null.
        unbinder = ButterKnife.bind(this);
        initView();
    }
    private void initView() {
        setTitleName("加权分红");
        right_text.setTextColor(Color.parseColor("#FF666666"));
        right_text.setText("规则");
        right_text_layout.setVisibility(View.VISIBLE);

    }

    /**
     * Reached through the click listener that JiaquanFenhongActivity_ViewBinding attaches, and it
     * starts no activity when ClickUtils.isFastClick() returns false.
     */
    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        /**防止暴力点击*/
        if (!ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(this,JiaquanGuizeActivity.class);
        this.startActivity(intent);
    }

    @Override
    public void onClick(View v) {

    }
}
