/*
 * An alternative settings screen that reuses MySettingMainActivity's helpers. onCreate fills every
 * row once from the cached user JSON and sets each action label by whether its field is empty. The
 * click handlers either open a route or screen, or call the shared helpers to edit, check the
 * version, clear the cache or log out. The real-name edit passes its own button to editUserInfo,
 * so that label changes after a successful save. The WeChat number is refreshed from
 * WeixNumberActivity's result.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.google.gson.JsonObject;

import java.util.Collections;

public class SettingMainActivity extends BaseActivity {
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.userid)
    public TextView userid;
    @BindView(R.id.nicheng_text)
    public TextView nicheng_text;
    @BindView(R.id.wxNumber_text)
    public TextView wxNumber_text;
    @BindView(R.id.user_logo)
    public ImageView user_logo;
    @BindView(R.id.totalcachesize)
    public TextView totalcachesize;
    @BindView(R.id.weixin_right_txt)
    public TextView weixin_right_txt;
    @BindView(R.id.bingding_mobile_layout)
    public RelativeLayout bingding_mobile_layout;
    @BindView(R.id.bingding_mobile_txt)
    public TextView bingding_mobile_txt;
    @BindView(R.id.bingding_zfb_txt)
    public TextView bingding_zfb_txt;
    @BindView(R.id.zfbNumber_text)
    public TextView zfbNumber_text;
    @BindView(R.id.weixin_binding_right_txt)
    public TextView weixin_binding_right_txt;
    @BindView(R.id.versionName)
    public TextView versionName;
    @BindView(R.id.taobao_shouquan)
    public TextView taobao_shouquan;
    @BindView(R.id.realname_label)
    public TextView realname_label;
    @BindView(R.id.realname_text)
    public TextView realname_text;
    @BindView(R.id.changeRealname)
    public TextView changeRealname;
    @BindView(R.id.setting_ip)
    public RelativeLayout setting_ip;

    /**
     * Passed to the shared helpers so their server replies run on the main thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        // Shows the title bar's right-hand area; clicking it opens the same nickname edit as
        // changeNickname.
        right_text_layout.setVisibility(View.VISIBLE);
        JsonObject user = MySettingMainActivity.userInfo(this);
        userid.setText(MySettingMainActivity.value(user, "id", ""));
        nicheng_text.setText(MySettingMainActivity.value(user, "nickname", ""));
        wxNumber_text.setText(MySettingMainActivity.value(user, "wx_number", ""));
        // Worked out from the text just set, so an empty or missing wx_number shows "未设置" and any
        // value shows "修改".
        weixin_right_txt.setText(TextUtils.isEmpty(wxNumber_text.getText()) ? "未设置" : "修改");
        String avatar = MySettingMainActivity.value(user, "avatar", "");
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(this).load(avatar).into(user_logo);
        }
        // The mobile row uses the placeholder itself, while Alipay below keeps the number row
        // blank and puts the state in a separate label.
        bingding_mobile_txt.setText(MySettingMainActivity.value(user, "mobile", "未绑定"));
        zfbNumber_text.setText(MySettingMainActivity.value(user, "alipay", ""));
        bingding_zfb_txt.setText(TextUtils.isEmpty(zfbNumber_text.getText()) ? "未绑定" : "已绑定");
        // WeChat binding is judged from openid, not from the WeChat number shown above.
        weixin_binding_right_txt.setText(TextUtils.isEmpty(MySettingMainActivity.value(user, "openid", "")) ? "未绑定" : "已绑定");
        taobao_shouquan.setText(TextUtils.isEmpty(MySettingMainActivity.value(user, "relation_id", "")) ? "未授权" : "已授权");
        realname_text.setText(MySettingMainActivity.value(user, "realname", ""));
        // Passed to editUserInfo in changeRealname, so it becomes "修改" after a successful save.
        changeRealname.setText(TextUtils.isEmpty(realname_text.getText()) ? "去设置" : "修改");
        versionName.setText("V" + MySettingMainActivity.versionName(this));
        // The cache is walked on the main thread when the screen opens.
        totalcachesize.setText(MySettingMainActivity.cacheSize(this));
    }

    @OnClick(R.id.right_text_layout)
    public void onEditBtnClick() {
        // The same dialog as changeNickname; no action labels are passed, so only nicheng_text
        // changes.
        MySettingMainActivity.editUserInfo(this, handler, "昵称", nicheng_text, false);
    }

    @OnClick(R.id.bingding_mobile_layout)
    public void setMobile() {
        ActivityManager.getInstance().startActivity(this, Collections.singletonMap("url", "/dingzhi/setting/bindMobile"));
    }

    @OnClick(R.id.changeRealname)
    public void changeRealname() {
        MySettingMainActivity.editUserInfo(this, handler, "真实姓名", realname_text, true, changeRealname);
    }

    @OnClick(R.id.setting_ip)
    public void onSettingIPClcik(View view) {
        startActivity(new Intent(this, SettingIpActivity.class));
    }

    @OnClick(R.id.checkappupdate)
    public void checkappupdate() {
        MySettingMainActivity.checkVersion(this, handler);
    }

    @OnClick(R.id.changeNickname)
    public void changeNickname() {
        MySettingMainActivity.editUserInfo(this, handler, "昵称", nicheng_text, false);
    }

    @OnClick(R.id.setting_clear)
    public void clearMemory() {
        // Deletes, then measures again, so the shown size is what remains.
        MySettingMainActivity.cacheFiles(getCacheDir(), true);
        totalcachesize.setText(MySettingMainActivity.cacheSize(this));
    }

    @OnClick(R.id.exit_login)
    public void exitLoginClick() {
        MySettingMainActivity.logout(this);
    }

    @OnClick(R.id.weixNumber_layout)
    public void addWeiNumber() {
        // Request code 1; the result is read from the wx_number extra only.
        startActivityForResult(new Intent(this, WeixNumberActivity.class), 1);
    }

    @OnClick(R.id.messageremind_layout)
    public void settingMsgRemid() {
        ActivityManager.getInstance().startActivity(this, Collections.singletonMap("url", "/dingzhi/setting/messageRemind"));
    }

    @OnClick(R.id.bingding_zfb_layout)
    public void bindingZFB() {
        ActivityManager.getInstance().startActivity(this, Collections.singletonMap("url", "/dingzhi/setting/alipay"));
    }

    @OnClick(R.id.bingding_wx_layout)
    public void bindingWX() {
        ActivityManager.getInstance().startActivity(this, Collections.singletonMap("url", "/dingzhi/setting/bindWeixin"));
    }

    @OnClick(R.id.myLabelLayout)
    public void myLabelClick() {
        ActivityManager.getInstance().startActivity(this, Collections.singletonMap("url", "/dingzhi/setting/label"));
    }

    @OnClick(R.id.chagedPhone)
    public void chagedPhone() {
        ActivityManager.getInstance().startActivity(this, Collections.singletonMap("url", "/dingzhi/setting/mobile"));
    }

    @OnClick(R.id.chagedPWD)
    public void chagedPWD() {
        ActivityManager.getInstance().startActivity(this, Collections.singletonMap("url", "/dingzhi/setting/password"));
    }

    @OnClick(R.id.rl_set_password)
    public void setTransactionPWD() {
        ActivityManager.getInstance().startActivity(this, Collections.singletonMap("url", "/dingzhi/setting/payPassword"));
    }

    @OnClick(R.id.privacy_settings_layout)
    public void setPrivacy() {
        startActivity(new Intent(this, PrivacySettingsActivity.class));
    }

    @OnClick(R.id.taobaorenzheng)
    public void taobaorenzheng() {
        ActivityManager.getInstance().startActivity(this, Collections.singletonMap("url", "/dingzhi/setting/taobaoAuth"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing or empty extra leaves the row as it was.
        if (data != null && !TextUtils.isEmpty(data.getStringExtra("wx_number"))) {
            wxNumber_text.setText(data.getStringExtra("wx_number"));
        }
    }

}
