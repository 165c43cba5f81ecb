/*
 * Shows which accounts are bound to the user and sends each row to the screen that changes it. The
 * initial values come from the user JSON cached at login, read through MySettingMainActivity's
 * userInfo and value helpers, not from a fresh server query. The WeChat row gets its new number
 * back through onActivityResult, and four rows open in-app routes through ActivityManager. Account
 * cancellation sends the code entered in a dialog to the server and logs out on success.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.dialog.AccountCancellationDialog;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashMap;

public class MyAccountnumberSafeActivity extends BaseActivity {
    @BindView(R.id.tv_wx)
    public TextView tvWx;
    @BindView(R.id.tv_zfb)
    public TextView tvZfb;
    @BindView(R.id.tv_mobile)
    public TextView tvMobile;
    @BindView(R.id.tv_tb_auth)
    public TextView tvTbAuth;

    /**
     * Callbacks post here so the dialog and toast calls run on the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Kept so the success callback can close the dialog that started the request.
     */
    private AccountCancellationDialog cancellationDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myaccountnumbersafeactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("账号与安全");
        JsonObject user = MySettingMainActivity.userInfo(this);
        // value returns the placeholder for a missing, JSON-null or empty field, so an unbound
        // account shows "未绑定".
        tvWx.setText(MySettingMainActivity.value(user, "wx_number", "未绑定"));
        tvZfb.setText(MySettingMainActivity.value(user, "alipay", "未绑定"));
        tvMobile.setText(MySettingMainActivity.value(user, "mobile", ""));
        // Authorisation is judged only by whether relation_id is non-empty.
        tvTbAuth.setText(TextUtils.isEmpty(MySettingMainActivity.value(user, "relation_id", "")) ? "未授权" : "已授权");
    }

    @OnClick({R.id.rl_wx, R.id.rl_zfb, R.id.rl_mobile, R.id.rl_tb_auth, R.id.rl_pay_pwd, R.id.rl_account_cancellation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_wx:
                // Request code 1; onActivityResult ignores the code and checks only the extra.
                startActivityForResult(new Intent(this, WeixNumberActivity.class), 1);
                break;
            case R.id.rl_zfb:
                ActivityManager.getInstance().startActivity(this, Collections.singletonMap("url", "/dingzhi/setting/alipay"));
                break;
            case R.id.rl_mobile:
                ActivityManager.getInstance().startActivity(this, Collections.singletonMap("url", "/dingzhi/setting/mobile"));
                break;
            case R.id.rl_tb_auth:
                ActivityManager.getInstance().startActivity(this, Collections.singletonMap("url", "/dingzhi/setting/taobaoAuth"));
                break;
            case R.id.rl_pay_pwd:
                ActivityManager.getInstance().startActivity(this, Collections.singletonMap("url", "/dingzhi/setting/payPassword"));
                break;
            case R.id.rl_account_cancellation:
                // The dialog gets the displayed mobile, which is empty if none was cached, and
                // calls cancelAccount with the code the user enters.
                cancellationDialog = new AccountCancellationDialog(this, R.style.common_dialog, tvMobile.getText().toString(), this::cancelAccount);
                cancellationDialog.show();
                break;
        }
    }

    /** Sends the SMS code to the cancellation endpoint; once the account is gone the user is logged out. */
    private void cancelAccount(String code) {
        MySelfService.getInstance(this).accountCancellation(code, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                handler.post(() -> {
                    // The dialog closes and the toast shows before logout finishes this activity
                    // and returns to MainActivity.
                    cancellationDialog.dismiss();
                    ToastUtils.showCenter(MyAccountnumberSafeActivity.this, "账号已注销");
                    MySettingMainActivity.logout(MyAccountnumberSafeActivity.this);
                });
            }

            @Override
            public void fail(HashMap result) {
                handler.post(() -> ToastUtils.showCenter(MyAccountnumberSafeActivity.this, String.valueOf(result.get("msg"))));
            }
        }, this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing or empty extra, as when the user backs out, leaves the row unchanged.
        if (data != null && !TextUtils.isEmpty(data.getStringExtra("wx_number"))) {
            tvWx.setText(data.getStringExtra("wx_number"));
        }
    }

}
