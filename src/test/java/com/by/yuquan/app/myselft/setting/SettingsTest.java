/*
 * Robolectric tests for the settings, account, privacy, server-address and cancellation screens,
 * run against an in-memory server whose JSON state (server.data) the tests read and change
 * directly. Before each test, login() signs in as Backend.USER through Backend and the tap gate;
 * tests that need Backend.NEW_USER sign in again on top of that. open() clicks rows in order and
 * reduces each started intent to a short name through started(), so a whole screen's routing is
 * checked with one string. toast() and Backend.waitFor poll for asynchronous results. Several
 * tests leave changes in server.data and SharedPreferences (token, USERINFO, ip_state) for the
 * rest of that test to read.
 */
package com.by.yuquan.app.myselft.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.Backend;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.dialog.AccountCancellationDialog;
import com.by.yuquan.app.base.dialog.WriteAddressDialog;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.by.yuquan.app.TestAppApplication.server;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/** Settings and account screens against the stand-in, as user 1001 unless said. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Returns the live JSON object, so an addProperty on it changes what the server returns; tests
     * read index 0 after logging in as Backend.USER and index 1 after Backend.NEW_USER.
     */
    private static JsonObject user(int i) {
        return server.data.getAsJsonArray("users").get(i).getAsJsonObject();
    }

    /** What each row started: a screen, or a route's H5 path. */
    private static String open(Activity a, int... rows) {
        // Each row must start exactly one activity: if it starts none, started() gets null and
        // throws. For example, rows rl_setting_ip then rl_address give
        // "SettingIpActivity;/dingzhi/daili/address;".
        StringBuilder opened = new StringBuilder();
        for (int row : rows) {
            a.findViewById(row).performClick();
            Backend.nextTap();
            opened.append(started(a)).append(';');
        }
        return opened.toString();
    }

    /**
     * A url extra wins, with the H5 base removed so only the route is left; otherwise the short
     * class name is cut after its last dot, so ".MainActivity" becomes "MainActivity". replace
     * removes every occurrence of the base, not just the prefix.
     */
    private static String started(Activity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        String url = intent.getStringExtra("url");
        return url != null ? url.replace(Url.getInstance().BASE_HTML_URL, "") : intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /**
     * Texts are joined by single spaces and the result is trimmed, so an empty text at either end
     * leaves no extra space, while one in the middle still shows as a double space.
     */
    private static String text(TextView... views) {
        StringBuilder out = new StringBuilder();
        for (TextView view : views) {
            out.append(view.getText()).append(' ');
        }
        return out.toString().trim();
    }

    /**
     * Polls until the most recent toast has exactly this text; earlier toasts are ignored.
     */
    private static void toast(String text) {
        Backend.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        Backend.nextTap();
    }

    /**
     * Besides logging in, it passes the tap gate so the next click can start a screen.
     */
    private static void login(String mobile) {
        Backend.login(getApplication(), mobile);
        Backend.nextTap();
    }

    @Before
    public void login() {
        login(Backend.USER);
    }


    @Test
    public void settingsPageShowsUserAndOpensItsRows() {
        MySettingMainActivity a = Robolectric.buildActivity(MySettingMainActivity.class).setup().get();
        // Five header fields are checked in one string, in the order of the views passed to
        // text().
        assertEquals("小鱼 1001 李小鱼 xiaoyu_wx V1.0.0", text(a.tvNickname, a.tvUserid, a.tvRealname, a.tvWeixinNumber, a.tvVersionValue));
        assertEquals("SettingIpActivity;/dingzhi/daili/address;MyAccountnumberSafeActivity;WeixNumberActivity;"
                        + "/dingzhi/setting/notice;PrivacySettingsActivity;/dingzhi/setting/feedback;",
                open(a, R.id.rl_setting_ip, R.id.rl_address, R.id.rl_accountnumber, R.id.rl_weixin, R.id.rl_notice, R.id.rl_privacy, R.id.rl_feedback));
        // Simulates WeixNumberActivity returning with request code 2 and a wx_number extra; the
        // settings page must show the returned value without reloading.
        shadowOf(a).receiveResult(new Intent(a, WeixNumberActivity.class), 2, new Intent().putExtra("wx_number", "new_wx"));
        assertEquals("new_wx", text(a.tvWeixinNumber));
    }

    /** A new nickname is saved on the server (other fields stay) and shown; an empty one is refused. */
    @Test
    public void editsNickname() {
        MySettingMainActivity a = Robolectric.buildActivity(MySettingMainActivity.class).setup().get();
        // The whitespace-only name comes first and must be refused before the real name is saved
        // through the same dialog.
        for (String name : new String[]{" ", "大鱼"}) {
            a.findViewById(R.id.rl_nickname).performClick();
            Backend.nextTap();
            ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(name);
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            toast(name.equals(" ") ? "昵称不能为空" : "修改成功");
        }
        // The new nickname must reach the page and the server while the server's realname stays
        // untouched; the cached user info must hold it too.
        assertEquals("大鱼 大鱼 李小鱼", text(a.tvNickname) + " " + user(0).get("nickname").getAsString() + " " + user(0).get("realname").getAsString());
        assertEquals("大鱼", MySettingMainActivity.userInfo(a).get("nickname").getAsString());
    }

    @Test
    public void checksVersion() {
        MySettingMainActivity a = Robolectric.buildActivity(MySettingMainActivity.class).setup().get();
        a.findViewById(R.id.rl_version).performClick();
        toast("已是最新版本");
        Backend.nextTap();
        // The server's version is raised after the first check, so the same row then reports the
        // newer version.
        server.data.getAsJsonObject("app_version").addProperty("version", "1.1.0");
        a.findViewById(R.id.rl_version).performClick();
        toast("发现新版本V1.1.0");
    }

    @Test
    public void clearsCache() throws Exception {
        // 4096 bytes go into a subfolder of the cache, so the size shown before clearing starts
        // with "4"; after clearing, the cache directory must have no entries at all, the subfolder
        // included.
        File dir = new File(getApplication().getCacheDir(), "images");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.jpg"))) {
            out.write(new byte[4096]);
        }
        MySettingMainActivity a = Robolectric.buildActivity(MySettingMainActivity.class).setup().get();
        String before = text(a.tvCacheValue);
        a.findViewById(R.id.tv_clear).performClick();
        assertEquals(0, getApplication().getCacheDir().listFiles().length);
        assertTrue(before.startsWith("4") && text(a.tvCacheValue).startsWith("0"));
    }

    @Test
    public void logsOut() {
        MySettingMainActivity a = Robolectric.buildActivity(MySettingMainActivity.class).setup().get();
        a.findViewById(R.id.exit_login).performClick();
        Intent main = shadowOf(a).getNextStartedActivity();
        // The flags must equal FLAG_ACTIVITY_CLEAR_TOP and nothing else; the stored token and user
        // info are concatenated, so both must be empty.
        assertEquals(".MainActivity " + Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getComponent().getShortClassName() + " " + main.getFlags());
        assertEquals("", SharedPreferencesUtils.get(a, "TOKEN", "") + "" + SharedPreferencesUtils.get(a, "USERINFO", ""));
        assertTrue(a.isFinishing());
    }

    @Test
    public void olderSettingsScreenShowsUserAndOpensItsRows() {
        SettingMainActivity a = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        // The older screen lays out the same user with extra binding and authorization states,
        // checked in view order.
        assertEquals("1001 小鱼 xiaoyu_wx 13800000001 已绑定 李小鱼 修改 未授权", text(a.userid, a.nicheng_text,
                a.wxNumber_text, a.bingding_mobile_txt, a.bingding_zfb_txt, a.realname_text, a.changeRealname, a.taobao_shouquan));
        assertEquals("/dingzhi/setting/bindMobile;SettingIpActivity;WeixNumberActivity;/dingzhi/setting/messageRemind;"
                        + "/dingzhi/setting/alipay;/dingzhi/setting/bindWeixin;/dingzhi/setting/label;/dingzhi/setting/mobile;"
                        + "/dingzhi/setting/password;/dingzhi/setting/payPassword;PrivacySettingsActivity;/dingzhi/setting/taobaoAuth;",
                open(a, R.id.bingding_mobile_layout, R.id.setting_ip, R.id.weixNumber_layout, R.id.messageremind_layout,
                        R.id.bingding_zfb_layout, R.id.bingding_wx_layout, R.id.myLabelLayout, R.id.chagedPhone, R.id.chagedPWD,
                        R.id.rl_set_password, R.id.privacy_settings_layout, R.id.taobaorenzheng));
    }

    /** A user without real name sets one: the row's action reads "修改" then. */
    @Test
    public void olderSettingsScreenSavesRealname() {
        // NEW_USER has no real name, so the action first offers to set one and changes its label
        // after a successful save.
        login(Backend.NEW_USER);
        SettingMainActivity a = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        assertEquals("去设置", text(a.changeRealname));
        a.changeRealname.performClick();
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("王泉");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toast("修改成功");
        assertEquals("王泉 修改 王泉", text(a.realname_text, a.changeRealname) + " " + user(1).get("realname").getAsString());
    }

    /** A preset server replaces the saved one; a custom one is saved and then called. */
    @Test
    public void serverSettingIsSavedAndUsed() {
        // The base URL is captured before any change, so the custom entry can point back at the
        // test server.
        String standIn = Url.getInstance().BASEURL;
        SettingIpActivity a = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
        // The preset option replaces BASEURL and stores ip_state 2; the toast confirms the save.
        a.ceshi.performClick();
        a.findViewById(R.id.submit).performClick();
        assertEquals("http://unative.test-host.example 2 修改成功", Url.getInstance().BASEURL + " "
                + SharedPreferencesUtils.get(a, "ip_state", 0) + " " + ShadowToast.getTextOfLatestToast());
        Backend.nextTap();
        a.zidingyi.performClick();
        // A custom entry stores ip_state 3 and the H5 URL, and APP_CONFIG is derived from the base
        // URL plus "/api/app/config".
        a.h5Url.setText(standIn + "/web/#");
        a.findViewById(R.id.submit).performClick();
        assertEquals(standIn + "/api/app/config 3 " + standIn + "/web/#", Url.getInstance().APP_CONFIG + " "
                + SharedPreferencesUtils.get(a, "ip_state", 0) + " " + SharedPreferencesUtils.get(a, "ip_h5_url", ""));
        // An actual config request through LoginService must succeed with code 0, showing that the
        // saved address is the one used.
        assertEquals("0", String.valueOf(Backend.call(l -> LoginService.getInstance(a).getAppConfig(l)).get("code")));
    }

    /** The switches show the server's flags, send changes, and go back on a refusal. */
    @Test
    public void privacySwitchesSendAndRevertOnRefusal() {
        PrivacySettingsActivity a = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        // The switches start unset and take the server's flags after an asynchronous load.
        Backend.waitFor(() -> a.sbIosDdyc.isChecked());
        assertFalse(a.sbIosGrxxyc.isChecked());
        // Turning the switch on is sent to the server, whose if_show_user becomes "0".
        a.sbIosGrxxyc.performClick();
        Backend.waitFor(() -> "0".equals(user(0).get("if_show_user").getAsString()));
        Backend.nextTap();
        // With an invalid token the server refuses the change: the switch flips at once, flips
        // back after the failure toast, and the server flag stays "0".
        SharedPreferencesUtils.put(a, "TOKEN", "expired");
        a.sbIosDdyc.performClick();
        assertFalse(a.sbIosDdyc.isChecked());
        toast("设置失败,请重试");
        assertTrue(a.sbIosDdyc.isChecked());
        assertEquals("0", user(0).get("if_show_order").getAsString());
    }

    /** The account page shows bindings, routes its rows, and cancels the account with the SMS code. */
    @Test
    public void accountPageRoutesRowsAndCancelsAccount() {
        MyAccountnumberSafeActivity a = Robolectric.buildActivity(MyAccountnumberSafeActivity.class).setup().get();
        // The second and third views both show the bound mobile for this user.
        assertEquals("xiaoyu_wx 13800000001 13800000001 未授权", text(a.tvWx, a.tvZfb, a.tvMobile, a.tvTbAuth));
        assertEquals("WeixNumberActivity;/dingzhi/setting/alipay;/dingzhi/setting/mobile;/dingzhi/setting/taobaoAuth;/dingzhi/setting/payPassword;",
                open(a, R.id.rl_wx, R.id.rl_zfb, R.id.rl_mobile, R.id.rl_tb_auth, R.id.rl_pay_pwd));
        shadowOf(a).receiveResult(new Intent(a, WeixNumberActivity.class), 2, new Intent().putExtra("wx_number", "new_wx"));
        assertEquals("new_wx", text(a.tvWx));

        // The cancellation dialog shows the account's mobile and requests an SMS code that the
        // server records per number and purpose.
        a.findViewById(R.id.rl_account_cancellation).performClick();
        Backend.nextTap();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("13800000001", text(dialog.findViewById(R.id.tv_account)));
        tap(dialog, R.id.tv_get_verification);
        Backend.waitFor(() -> server.smsCode("13800000001", "cancellation") != null);
        ((EditText) dialog.findViewById(R.id.et_verification)).setText("x");
        tap(dialog, R.id.btn_go);
        toast("验证码错误");
        ((EditText) dialog.findViewById(R.id.et_verification)).setText(server.smsCode("13800000001", "cancellation"));
        dialog.findViewById(R.id.btn_go).performClick();
        toast("账号已注销");
        // After cancellation MainActivity is started, the server's users array holds 9 entries,
        // the token is cleared and the dialog is dismissed.
        assertEquals("MainActivity 9", started(a) + " " + server.data.getAsJsonArray("users").size());
        assertEquals("", SharedPreferencesUtils.get(a, "TOKEN", ""));
        assertFalse(dialog.isShowing());
    }

    /** The dialog checks the mobile, counts down while the code is sent, passes on only a code. */
    @Test
    public void cancellationDialogSendsCodeAndPassesItOn() {
        // The dialog is hosted by a plain Activity and reports the entered code through the list's
        // add method, so codes shows exactly what it passed on.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> codes = new ArrayList<>();
        // A five-digit mobile fails the number check, so no code is requested and nothing is
        // counted down.
        AccountCancellationDialog bad = new AccountCancellationDialog(a, R.style.common_dialog, "12345", codes::add);
        bad.show();
        tap(bad, R.id.tv_get_verification);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        AccountCancellationDialog dialog = new AccountCancellationDialog(a, R.style.common_dialog, "13800000002", codes::add);
        dialog.show();
        TextView getCode = dialog.findViewById(R.id.tv_get_verification);
        tap(dialog, R.id.tv_get_verification);
        // The countdown label changes as soon as the tap is handled; idling the main looper for 60
        // seconds runs it to the end, and the original label returns.
        assertEquals("59S", text(getCode));
        Backend.waitFor(() -> server.smsCode("13800000002", "cancellation") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", text(getCode));
        tap(dialog, R.id.btn_go);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_verification)).setText(" 123456 ");
        tap(dialog, R.id.btn_go);
        assertEquals("[123456]", codes.toString());
    }

    /** Empty is refused; a number is saved on the server and in USERINFO and returned. */
    @Test
    public void weixinNumberIsSavedAndReturned() {
        login(Backend.NEW_USER);
        WeixNumberActivity a = Robolectric.buildActivity(WeixNumberActivity.class).setup().get();
        // An empty number is refused without finishing the screen.
        a.findViewById(R.id.submit).performClick();
        assertEquals("微信号不能为空", ShadowToast.getTextOfLatestToast());
        Backend.nextTap();
        a.weixNumber.setText("aquan_wx");
        a.findViewById(R.id.submit).performClick();
        // Saving is asynchronous; the screen finishes with result code 2 and the number, the same
        // request code and extra the settings pages handle.
        Backend.waitFor(a::isFinishing);
        assertEquals("2 aquan_wx", shadowOf(a).getResultCode() + " " + shadowOf(a).getResultIntent().getStringExtra("wx_number"));
        assertEquals("aquan_wx aquan_wx", user(1).get("wx_number").getAsString() + " " + MySettingMainActivity.userInfo(a).get("wx_number").getAsString());
    }

    /** Over the "my" page of a user without address: back warns; "go write" opens the address, or login; once written, no more asking. */
    @Test
    public void writeAddressDialogOpensAddressOrLogin() {
        // NEW_USER has no address, so the main activity shows WriteAddressDialog after its user
        // data loads.
        login(Backend.NEW_USER);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = main.get();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof WriteAddressDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog hands the back key to the activity's press-twice-to-exit handling instead of
        // just closing.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.tv_go_write).performClick();
        assertEquals("/dingzhi/daili/address", started(a));
        assertFalse(dialog.isShowing());

        // With the token cleared, a second main activity shows a fresh dialog whose action leads
        // to login selection instead of the address page.
        Object token = SharedPreferencesUtils.get(a, "TOKEN", "");
        SharedPreferencesUtils.put(a, "TOKEN", "");
        MainActivity b = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != dialog);
        Dialog last = ShadowDialog.getLatestDialog();
        last.findViewById(R.id.tv_go_write).performClick();
        assertEquals("MyLoginSelectActivity", started(b));

        // Restoring the token and giving the server user an address, then pausing and resuming,
        // refreshes USERINFO; the latest dialog is still the old one, so none is shown again.
        SharedPreferencesUtils.put(a, "TOKEN", token);
        user(1).addProperty("address", "杭州市西湖区文三路1号");
        main.pause().resume();
        Backend.waitFor(() -> String.valueOf(SharedPreferencesUtils.get(a, "USERINFO", "")).contains("文三路"));
        assertTrue(last == ShadowDialog.getLatestDialog());
    }
}
