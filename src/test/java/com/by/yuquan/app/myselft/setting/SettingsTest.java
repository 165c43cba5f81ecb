package com.by.yuquan.app.myselft.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.by.yuquan.app.Backend;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestAppApplication;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    static JsonObject user(int i) {
        return TestAppApplication.server.data.getAsJsonArray("users").get(i).getAsJsonObject();
    }

    /** Clicks each row and lists what it started: the screen, and for H5 routes the url's path. */
    static String open(Activity a, int... rows) {
        StringBuilder opened = new StringBuilder();
        for (int row : rows) {
            a.findViewById(row).performClick();
            Backend.nextTap();
            opened.append(started(a)).append(';');
        }
        return opened.toString();
    }

    static String started(Activity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        String url = intent.getStringExtra("url");
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + (url == null ? "" : " " + url.replace(Url.getInstance().BASE_HTML_URL, ""));
    }

    static void toast(String text) {
        Backend.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Before
    public void login() {
        Backend.login(getApplication(), Backend.USER);
        Backend.nextTap();
    }

    /** ButterKnife re-enables clicks through the main looper, which each test leaves idle. */
    @After
    public void idle() {
        Backend.nextTap();
    }

    /** The settings page shows the user, opens its screens and routes, and takes back the WeChat number. */
    @Test
    public void settingsPageShowsUserAndOpensItsRows() {
        MySettingMainActivity a = Robolectric.buildActivity(MySettingMainActivity.class).setup().get();
        assertEquals("小鱼 1001 李小鱼 xiaoyu_wx V1.0.0", a.tvNickname.getText() + " " + a.tvUserid.getText() + " "
                + a.tvRealname.getText() + " " + a.tvWeixinNumber.getText() + " " + a.tvVersionValue.getText());
        assertEquals("SettingIpActivity;AutoWebViewActivity1 /dingzhi/daili/address;MyAccountnumberSafeActivity;"
                        + "WeixNumberActivity;AutoWebViewActivity1 /dingzhi/setting/notice;PrivacySettingsActivity;"
                        + "AutoWebViewActivity1 /dingzhi/setting/feedback;",
                open(a, R.id.rl_setting_ip, R.id.rl_address, R.id.rl_accountnumber, R.id.rl_weixin, R.id.rl_notice, R.id.rl_privacy, R.id.rl_feedback));
        shadowOf(a).receiveResult(new Intent(a, WeixNumberActivity.class), 2, new Intent().putExtra("wx_number", "new_wx"));
        assertEquals("new_wx", a.tvWeixinNumber.getText().toString());
    }

    /** A new nickname is saved on the server and shown; other fields stay; an empty one is refused. */
    @Test
    public void editsNickname() {
        MySettingMainActivity a = Robolectric.buildActivity(MySettingMainActivity.class).setup().get();
        a.findViewById(R.id.rl_nickname).performClick();
        EditText edit = (EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        edit.setText(" ");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toast("昵称不能为空");
        Backend.nextTap();
        a.findViewById(R.id.rl_nickname).performClick();
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("大鱼");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toast("修改成功");
        assertEquals("大鱼 大鱼 李小鱼", a.tvNickname.getText() + " " + user(0).get("nickname").getAsString() + " " + user(0).get("realname").getAsString());
        assertEquals("大鱼", MySettingMainActivity.value(MySettingMainActivity.userInfo(a), "nickname", ""));
    }

    /** The version check says whether this version is the server's latest. */
    @Test
    public void checksVersion() {
        MySettingMainActivity a = Robolectric.buildActivity(MySettingMainActivity.class).setup().get();
        a.findViewById(R.id.rl_version).performClick();
        toast("已是最新版本");
        Backend.nextTap();
        TestAppApplication.server.data.getAsJsonObject("app_version").addProperty("version", "1.1.0");
        a.findViewById(R.id.rl_version).performClick();
        toast("发现新版本V1.1.0");
    }

    /** Clearing the cache empties the cache folder and shows the new size. */
    @Test
    public void clearsCache() throws Exception {
        File dir = new File(getApplication().getCacheDir(), "images");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.jpg"))) {
            out.write(new byte[4096]);
        }
        MySettingMainActivity a = Robolectric.buildActivity(MySettingMainActivity.class).setup().get();
        String before = a.tvCacheValue.getText().toString();
        a.findViewById(R.id.tv_clear).performClick();
        assertEquals(0, getApplication().getCacheDir().listFiles().length);
        assertTrue(before + " -> " + a.tvCacheValue.getText(), before.startsWith("4") && a.tvCacheValue.getText().toString().startsWith("0"));
    }

    /** Logging out clears the login and opens the "my" page afresh. */
    @Test
    public void logsOut() {
        MySettingMainActivity a = Robolectric.buildActivity(MySettingMainActivity.class).setup().get();
        a.findViewById(R.id.exit_login).performClick();
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(".MainActivity " + Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getComponent().getShortClassName() + " " + main.getFlags());
        assertEquals("", SharedPreferencesUtils.get(a, "TOKEN", "") + "" + SharedPreferencesUtils.get(a, "USERINFO", ""));
        assertTrue(a.isFinishing());
    }

    /** The older settings screen shows the user and sends each row to its screen or H5 route. */
    @Test
    public void olderSettingsScreenShowsUserAndOpensItsRows() {
        SettingMainActivity a = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        assertEquals("1001 小鱼 xiaoyu_wx 13800000001 已绑定 李小鱼 修改 未授权", a.userid.getText() + " " + a.nicheng_text.getText() + " "
                + a.wxNumber_text.getText() + " " + a.bingding_mobile_txt.getText() + " " + a.bingding_zfb_txt.getText() + " "
                + a.realname_text.getText() + " " + a.changeRealname.getText() + " " + a.taobao_shouquan.getText());
        assertEquals("AutoWebViewActivity1 /dingzhi/setting/bindMobile;SettingIpActivity;WeixNumberActivity;"
                        + "AutoWebViewActivity1 /dingzhi/setting/messageRemind;AutoWebViewActivity1 /dingzhi/setting/alipay;"
                        + "AutoWebViewActivity1 /dingzhi/setting/bindWeixin;AutoWebViewActivity1 /dingzhi/setting/label;"
                        + "AutoWebViewActivity1 /dingzhi/setting/mobile;AutoWebViewActivity1 /dingzhi/setting/password;"
                        + "AutoWebViewActivity1 /dingzhi/setting/payPassword;PrivacySettingsActivity;"
                        + "AutoWebViewActivity1 /dingzhi/setting/taobaoAuth;MainActivity;",
                open(a, R.id.bingding_mobile_layout, R.id.setting_ip, R.id.weixNumber_layout, R.id.messageremind_layout,
                        R.id.bingding_zfb_layout, R.id.bingding_wx_layout, R.id.myLabelLayout, R.id.chagedPhone, R.id.chagedPWD,
                        R.id.rl_set_password, R.id.privacy_settings_layout, R.id.taobaorenzheng, R.id.exit_login));
        assertEquals("", SharedPreferencesUtils.get(a, "TOKEN", ""));
    }

    /** A chosen custom server is saved and the services then call it; a preset one replaces it. */
    @Test
    public void serverSettingIsSavedAndUsed() {
        String standIn = Url.getInstance().BASEURL;
        SettingIpActivity a = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
        assertEquals(standIn, a.serviceUrl.getText().toString());
        a.ceshi.performClick();
        a.findViewById(R.id.submit).performClick();
        assertEquals("http://unative.test-host.example 2", Url.getInstance().BASEURL + " " + SharedPreferencesUtils.get(a, "ip_state", 0));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Backend.nextTap();
        a.zidingyi.performClick();
        a.h5Url.setText(standIn + "/web/#");
        a.findViewById(R.id.submit).performClick();
        assertEquals(3, SharedPreferencesUtils.get(a, "ip_state", 0));
        assertEquals(standIn + "/api/app/config " + standIn + "/web/#", Url.getInstance().APP_CONFIG + " " + SharedPreferencesUtils.get(a, "ip_h5_url", ""));
        assertEquals("0", String.valueOf(Backend.call(l -> LoginService.getInstance(a).getAppConfig(l)).get("code")));
    }

    /** The privacy switches show the server's flags, send changes, and go back when the server refuses. */
    @Test
    public void privacySwitchesSendAndRevertOnRefusal() {
        PrivacySettingsActivity a = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        Backend.waitFor(() -> a.sbIosDdyc.isChecked());
        assertEquals(false, a.sbIosGrxxyc.isChecked());
        a.sbIosGrxxyc.performClick();
        Backend.waitFor(() -> "0".equals(user(0).get("if_show_user").getAsString()));
        Backend.nextTap();
        SharedPreferencesUtils.put(a, "TOKEN", "expired");
        a.sbIosDdyc.performClick();
        assertEquals(false, a.sbIosDdyc.isChecked());
        toast("设置失败,请重试");
        assertTrue(a.sbIosDdyc.isChecked());
        assertEquals("0", user(0).get("if_show_order").getAsString());
    }
}
