/*
 * Blocking prompt asking the user to fill in an address. Its button sends a user with no stored
 * token to the login picker, and otherwise opens the "/dingzhi/daili/address" route through
 * ActivityManager and closes the dialog. Outside taps and Back cannot dismiss it. Back instead
 * drives a press-twice check that finishes the Activity and ends the process.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.base.utils.module.IMSdkUtils;
import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.internal.LinkedTreeMap;

public class WriteAddressDialog extends Dialog {

    private Context context;
    //记录第一次点击系统按钮时的时间
    private long mExitTime;
    private RelativeLayout rl_bg;
    private TextView tv_go_write;

    public WriteAddressDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_write_address);

        initView();
    }


    private void initView() {
        rl_bg = findViewById(R.id.rl_bg);
        // An empty listener makes the background clickable, so taps on it are consumed and do
        // nothing.
        rl_bg.setOnClickListener(v -> {

        });

        tv_go_write = findViewById(R.id.tv_go_write);
        tv_go_write.setOnClickListener(v -> {
            // The token is read on every tap; the login branch leaves the dialog open, and only
            // the address branch dismisses it.
            String token = String.valueOf(SharedPreferencesUtils.get(getContext(), "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                Intent intent = new Intent(getContext(), MyLoginSelectActivity.class);
                getContext().startActivity(intent);
            } else {
                LinkedTreeMap linkedTreeMap =new LinkedTreeMap<>();
                linkedTreeMap.put("url","/dingzhi/daili/address");
                ActivityManager.getInstance().startActivity(getContext(), linkedTreeMap);
                dismiss();
            }
        });

        // With the dialog not cancelable, the key listener below is what gives Back its meaning.
        setCancelable(false);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                    exit();
                    return true;
                }
                return false;
            }
        });
    }

    public void exit() {
        // A first call with mExitTime 0 shows the hint and records time T; a call at T+1500 finds
        // a gap of 1500, not over 2000, so it exits, while a call at T+2500 would show the hint
        // again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtils.showCenter(context, "再按一次退出程序");
            mExitTime = System.currentTimeMillis();
        } else {
            // The context must be an Activity because it is cast before finish();
            // IMSdkUtils.unInitByIm runs first, then the process ends with System.exit(0).
            IMSdkUtils.unInitByIm(context);
            ((Activity) context).finish();
            System.exit(0);
        }
    }
}
