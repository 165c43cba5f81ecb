package com.by.yuquan.app.myselft.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.Backend;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestAppApplication;
import com.by.yuquan.app.base.dialog.AccountCancellationDialog;
import com.by.yuquan.app.base.dialog.WriteAddressDialog;
import com.by.yuquan.base.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static void login(String mobile) {
        Backend.login(getApplication(), mobile);
        Backend.nextTap();
    }

    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        Backend.nextTap();
    }

    @After
    public void idle() {
        Backend.nextTap();
    }

    /** The account page shows the bindings, routes its rows, and cancels the account with the SMS code. */
    @Test
    public void accountPageRoutesRowsAndCancelsAccount() {
        login(Backend.USER);
        MyAccountnumberSafeActivity a = Robolectric.buildActivity(MyAccountnumberSafeActivity.class).setup().get();
        assertEquals("xiaoyu_wx 13800000001 13800000001 未授权", a.tvWx.getText() + " " + a.tvZfb.getText() + " "
                + a.tvMobile.getText() + " " + a.tvTbAuth.getText());
        assertEquals("WeixNumberActivity;AutoWebViewActivity1 /dingzhi/setting/alipay;AutoWebViewActivity1 /dingzhi/setting/mobile;"
                        + "AutoWebViewActivity1 /dingzhi/setting/taobaoAuth;AutoWebViewActivity1 /dingzhi/setting/payPassword;",
                SettingsTest.open(a, R.id.rl_wx, R.id.rl_zfb, R.id.rl_mobile, R.id.rl_tb_auth, R.id.rl_pay_pwd));
        shadowOf(a).receiveResult(new Intent(a, WeixNumberActivity.class), 2, new Intent().putExtra("wx_number", "new_wx"));
        assertEquals("new_wx", a.tvWx.getText().toString());

        a.findViewById(R.id.rl_account_cancellation).performClick();
        Backend.nextTap();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("13800000001", ((TextView) dialog.findViewById(R.id.tv_account)).getText().toString());
        tap(dialog, R.id.tv_get_verification);
        Backend.waitFor(() -> TestAppApplication.server.smsCode("13800000001", "cancellation") != null);
        ((EditText) dialog.findViewById(R.id.et_verification)).setText("x");
        tap(dialog, R.id.btn_go);
        SettingsTest.toast("验证码错误");
        ((EditText) dialog.findViewById(R.id.et_verification)).setText(TestAppApplication.server.smsCode("13800000001", "cancellation"));
        dialog.findViewById(R.id.btn_go).performClick();
        SettingsTest.toast("账号已注销");
        assertEquals(".MainActivity", shadowOf(a).getNextStartedActivity().getComponent().getShortClassName());
        assertEquals("", SharedPreferencesUtils.get(a, "TOKEN", ""));
        assertEquals(1, TestAppApplication.server.data.getAsJsonArray("users").size());
        assertFalse(dialog.isShowing());
    }

    /** The cancellation dialog checks the mobile, counts down while the code is sent, and passes on only a code. */
    @Test
    public void cancellationDialogSendsCodeAndPassesItOn() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.nextTap();
        List<String> codes = new ArrayList<>();
        AccountCancellationDialog bad = new AccountCancellationDialog(a, R.style.common_dialog, "12345", codes::add);
        bad.show();
        tap(bad, R.id.tv_get_verification);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        AccountCancellationDialog dialog = new AccountCancellationDialog(a, R.style.common_dialog, "13800000002", codes::add);
        dialog.show();
        TextView getCode = dialog.findViewById(R.id.tv_get_verification);
        tap(dialog, R.id.tv_get_verification);
        assertEquals("59S", getCode.getText().toString());
        Backend.waitFor(() -> TestAppApplication.server.smsCode("13800000002", "cancellation") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", getCode.getText().toString());
        tap(dialog, R.id.btn_go);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_verification)).setText(" 123456 ");
        tap(dialog, R.id.btn_go);
        assertEquals("[123456]", codes.toString());
    }

    /** The WeChat number: empty is refused; a number is saved on the server and in USERINFO and returned. */
    @Test
    public void weixinNumberIsSavedAndReturned() {
        login(Backend.NEW_USER);
        WeixNumberActivity a = Robolectric.buildActivity(WeixNumberActivity.class).setup().get();
        a.findViewById(R.id.submit).performClick();
        assertEquals("微信号不能为空", ShadowToast.getTextOfLatestToast());
        Backend.nextTap();
        a.weixNumber.setText("aquan_wx");
        a.findViewById(R.id.submit).performClick();
        Backend.waitFor(a::isFinishing);
        assertEquals(2, shadowOf(a).getResultCode());
        assertEquals("aquan_wx", shadowOf(a).getResultIntent().getStringExtra("wx_number"));
        assertEquals("aquan_wx", SettingsTest.user(1).get("wx_number").getAsString());
        assertEquals("aquan_wx", MySettingMainActivity.value(MySettingMainActivity.userInfo(a), "wx_number", ""));
    }

    /** Over the "my" page of a user without address: back warns, "go write" opens the address route and closes. */
    @Test
    public void writeAddressDialogOpensAddressOrLogin() {
        login(Backend.NEW_USER);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof WriteAddressDialog && dialog.isShowing());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.tv_go_write).performClick();
        assertEquals("AutoWebViewActivity1 /dingzhi/daili/address", SettingsTest.started(a));
        assertFalse(dialog.isShowing());

        SharedPreferencesUtils.put(a, "TOKEN", "");
        MainActivity b = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_go_write).performClick();
        assertEquals("MyLoginSelectActivity", SettingsTest.started(b));
    }
}
