/*
 * The main settings screen, which also holds package-private helpers shared by the other settings
 * screens. userInfo and value read the user JSON cached under USERINFO. editUserInfo, checkVersion
 * and logout carry out the actions, posting server replies to a Handler supplied by the caller.
 * cacheFiles walks the cache directory both to measure and to clear it, and cacheSize formats the
 * total. Each row click either opens another screen or calls one of these helpers.
 */
package com.by.yuquan.app.myselft.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;

public class MySettingMainActivity extends BaseActivity {
    @BindView(R.id.iv_user_logo)
    public ImageView ivUserLogo;
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;
    @BindView(R.id.tv_userid)
    public TextView tvUserid;
    @BindView(R.id.tv_realname)
    public TextView tvRealname;
    @BindView(R.id.tv_weixin_number)
    public TextView tvWeixinNumber;
    @BindView(R.id.tv_version_value)
    public TextView tvVersionValue;
    @BindView(R.id.tv_cache_value)
    public TextView tvCacheValue;
    @BindView(R.id.rl_setting_ip)
    public RelativeLayout rlSettingIp;
    @BindView(R.id.rl_userid)
    public RelativeLayout rl_userid;
    @BindView(R.id.rl_userid_line)
    public View rl_userid_line;

    /**
     * Passed to the shared helpers so their server replies run on the main thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mysettingmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        // Read once at creation. Later changes show here only through editUserInfo or
        // onActivityResult, or when the screen is rebuilt.
        JsonObject user = userInfo(this);
        tvNickname.setText(value(user, "nickname", ""));
        tvUserid.setText(value(user, "id", ""));
        tvRealname.setText(value(user, "realname", ""));
        tvWeixinNumber.setText(value(user, "wx_number", "未设置"));
        String avatar = value(user, "avatar", "");
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(this).load(avatar).into(ivUserLogo);
        }
        // versionName gives an empty string if the package lookup fails, leaving just "V".
        tvVersionValue.setText("V" + versionName(this));
        tvCacheValue.setText(cacheSize(this));
    }

    @OnClick({R.id.rl_setting_ip, R.id.rl_nickname, R.id.rl_realname, R.id.rl_address, R.id.rl_accountnumber, R.id.rl_weixin, R.id.rl_notice, R.id.rl_privacy, R.id.rl_feedback, R.id.rl_version, R.id.tv_clear, R.id.exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_setting_ip:
                startActivity(new Intent(this, SettingIpActivity.class));
                break;
            case R.id.rl_nickname:
                // false sends the dialog text as the nickname in changeUserInfo; true, as below,
                // sends it as the real name.
                editUserInfo(this, handler, "昵称", tvNickname, false);
                break;
            case R.id.rl_realname:
                editUserInfo(this, handler, "真实姓名", tvRealname, true);
                break;
            case R.id.rl_address:
                ActivityManager.getInstance().startActivity(this, Collections.singletonMap("url", "/dingzhi/daili/address"));
                break;
            case R.id.rl_accountnumber:
                startActivity(new Intent(this, MyAccountnumberSafeActivity.class));
                break;
            case R.id.rl_weixin:
                startActivityForResult(new Intent(this, WeixNumberActivity.class), 1);
                break;
            case R.id.rl_notice:
                ActivityManager.getInstance().startActivity(this, Collections.singletonMap("url", "/dingzhi/setting/notice"));
                break;
            case R.id.rl_privacy:
                startActivity(new Intent(this, PrivacySettingsActivity.class));
                break;
            case R.id.rl_feedback:
                ActivityManager.getInstance().startActivity(this, Collections.singletonMap("url", "/dingzhi/setting/feedback"));
                break;
            case R.id.rl_version:
                checkVersion(this, handler);
                break;
            case R.id.tv_clear:
                // Deletes first, then measures again, so the row shows whatever deletion left
                // behind.
                cacheFiles(getCacheDir(), true);
                tvCacheValue.setText(cacheSize(this));
                break;
            case R.id.exit_login:
                logout(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && !TextUtils.isEmpty(data.getStringExtra("wx_number"))) {
            tvWeixinNumber.setText(data.getStringExtra("wx_number"));
        }
    }

    /** The logged-in user saved at login (USERINFO), empty when logged out. */
    static JsonObject userInfo(Context context) {
        // Gson returns null for empty input, which is what is stored after logout; hence the
        // empty-object fallback.
        JsonObject user = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(context, "USERINFO", "")), JsonObject.class);
        return user == null ? new JsonObject() : user;
    }

    /**
     * Missing, JSON-null and empty-string fields all return the placeholder. getAsString also
     * turns a numeric field such as an id of 42 into "42".
     */
    static String value(JsonObject user, String key, String empty) {
        JsonElement e = user.get(key);
        String value = e == null || e.isJsonNull() ? "" : e.getAsString();
        return TextUtils.isEmpty(value) ? empty : value;
    }

    /** Asks for a new nickname or real name, saves it through changeUserInfo and shows it in row; actionLabels then read "修改". */
    static void editUserInfo(final Activity activity, final Handler handler, final String title, final TextView row, final boolean realname, final TextView... actionLabels) {
        // Starts from the row's current text so the user edits it rather than retyping it.
        final EditText edit = new EditText(activity);
        edit.setText(row.getText());
        new AlertDialog.Builder(activity).setTitle(title).setView(edit).setNegativeButton("取消", null)
                .setPositiveButton("保存", (dialog, which) -> {
                    final String value = edit.getText().toString().trim();
                    // The value is trimmed before this check, so input made only of spaces is
                    // rejected.
                    if (TextUtils.isEmpty(value)) {
                        ToastUtils.showCenter(activity, title + "不能为空");
                        return;
                    }
                    // The value goes in the first string argument for a nickname or the third for
                    // a real name; every other string argument is empty.
                    MySelfService.getInstance(activity).changeUserInfo(realname ? "" : value, "", realname ? value : "", "", "", "",
                            new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
                                @Override
                                public void success(HashMap result) {
                                    handler.post(() -> {
                                        // The user data the server returns replaces the USERINFO
                                        // cache, so later userInfo reads see the change.
                                        SharedPreferencesUtils.put(activity, "USERINFO", new Gson().toJson(result.get("data")));
                                        row.setText(value);
                                        // Callers can pass action labels, such as
                                        // SettingMainActivity's real-name button, so they switch
                                        // once a value has been saved.
                                        for (TextView label : actionLabels) {
                                            label.setText("修改");
                                        }
                                        ToastUtils.showCenter(activity, "修改成功");
                                    });
                                }

                                @Override
                                public void fail(HashMap result) {
                                    handler.post(() -> ToastUtils.showCenter(activity, String.valueOf(result.get("msg"))));
                                }
                            }, activity));
                }).show();
    }

    static String versionName(Context context) {
        try {
            // Flags 0 asks only for the basic package info, which includes versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Asks the server for the latest version and says whether this one is current. */
    static void checkVersion(final Activity activity, final Handler handler) {
        MySelfService.getInstance(activity).getLatestVersion(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                // Compared by string equality only, so any difference counts as a new version, and
                // a missing version reads as "null".
                String latest = String.valueOf(((HashMap) result.get("data")).get("version"));
                handler.post(() -> ToastUtils.showCenter(activity, latest.equals(versionName(activity)) ? "已是最新版本" : "发现新版本V" + latest));
            }

            @Override
            public void fail(HashMap result) {
                handler.post(() -> ToastUtils.showCenter(activity, String.valueOf(result.get("msg"))));
            }
        }, activity));
    }

    /** Bytes of the files under dir; with delete, the files are removed as well. */
    static long cacheFiles(File dir, boolean delete) {
        long size = 0;
        File[] files = dir.listFiles();
        // listFiles returns null for a non-directory or on an I/O error; that is treated as an
        // empty folder.
        for (File file : files == null ? new File[0] : files) {
            // Sizes are added before deletion, and the recursive call empties a subfolder before
            // its own delete. Example: a 3 KB file plus a folder holding 2 KB gives 3072 + 2048 =
            // 5120 bytes.
            size += file.isDirectory() ? cacheFiles(file, delete) : file.length();
            if (delete) {
                file.delete();
            }
        }
        return size;
    }

    static String cacheSize(Context context) {
        // Formatter.formatFileSize picks the unit and rounding for the device's locale.
        return Formatter.formatFileSize(context, cacheFiles(context.getCacheDir(), false));
    }

    /** Clears TOKEN and USERINFO and opens the "my" page afresh, logged out. */
    static void logout(Activity activity) {
        SharedPreferencesUtils.put(activity, "TOKEN", "");
        SharedPreferencesUtils.put(activity, "USERINFO", "");
        // CLEAR_TOP closes any activities stacked above an existing MainActivity, and this
        // activity is finished as well.
        activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.finish();
    }
}
