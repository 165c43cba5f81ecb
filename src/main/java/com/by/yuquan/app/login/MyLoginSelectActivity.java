/*
 * Logs a user in with a mobile number and an SMS code. Both buttons go through one onClick, which
 * validates the number first. The code button starts a countdown that also asks for a code. The
 * login button sends the number and code, and on success it stores the token and the user object
 * as JSON in shared preferences, then closes the screen. Server replies come through reply(),
 * which posts work to the handler so views are touched on the main thread; the same handler
 * relabels the code button from countdown messages.
 */
package com.by.yuquan.app.login;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.PhoneUtil;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Login with mobile and SMS code; saves TOKEN and USERINFO.
 */
public class MyLoginSelectActivity extends BaseActivity {
    private EditText mobile;
    private EditText code;
    private TextView getCode;
    private final CountDownTime countDownTime = new CountDownTime();
    /**
     * Created in onCreate on the main thread; it serves both the countdown messages and the posted
     * server replies.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitleName("登录");
        mobile = findViewById(R.id.login_mobile);
        code = findViewById(R.id.login_code);
        getCode = findViewById(R.id.login_get_code);
        getCode.setOnClickListener(this);
        findViewById(R.id.login_btn).setOnClickListener(this);
        handler = new Handler(msg -> {
            // A what of 0 shows arg1 followed by S (arg1 = 42 shows "42S"), and any other what
            // restores the label. Returning false lets the Handler's own handleMessage run as
            // well.
            getCode.setText(msg.what == 0 ? msg.arg1 + "S" : "获取验证码");
            return false;
        });
    }

    @Override
    public void onClick(View v) {
        String phone = mobile.getText().toString().trim();
        // The number is checked before either button's action, so an invalid number blocks both
        // requesting a code and logging in.
        if (!PhoneUtil.isMobileNO(phone)) {
            ToastUtils.showCenter(this, "请输入正确的手机号");
            return;
        }
        if (v.getId() == R.id.login_get_code) {
            // The SMS request is handed to the countdown rather than sent here. reply(null) makes
            // a success do nothing more, while a failure still shows the server's message.
            countDownTime.start(handler, () -> LoginService.getInstance(this).getSmsCode(phone, "login", reply(null)));
        } else if (code.getText().toString().trim().isEmpty()) {
            ToastUtils.showCenter(this, "请输入验证码");
        } else {
            LoginService.getInstance(this).login(phone, code.getText().toString().trim(), reply(data -> {
                SharedPreferencesUtils.put(this, "TOKEN", data.get("token"));
                // The token is stored as it came, while the user object is turned back into a JSON
                // string with Gson so it fits in one preference.
                SharedPreferencesUtils.put(this, "USERINFO", new Gson().toJson(data.get("user")));
                finish();
            }));
        }
    }

    /** Runs onData with the reply's data on the main thread; a refusal shows its message. */
    private OnLoadLifefulListener<HashMap> reply(OnData onData) {
        return new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                // onData is null for the code request, so a successful code reply ends here.
                if (onData != null) {
                    // Posting runs onData on the handler's thread, the main thread, where it may
                    // change views and call finish().
                    handler.post(() -> onData.run((HashMap) msg.get("data")));
                }
            }

            @Override
            public void fail(HashMap msg) {
                handler.post(() -> ToastUtils.showCenter(MyLoginSelectActivity.this, String.valueOf(msg.get("msg"))));
            }
        }, this);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the activity is torn down.
        countDownTime.stop();
        super.onDestroy();
    }

    private interface OnData {
        void run(HashMap data);
    }
}
