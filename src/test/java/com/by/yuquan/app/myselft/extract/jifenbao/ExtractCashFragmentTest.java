/*
 * Robolectric tests for the two withdrawal fragments, each opened inside FragmentContainerActivity
 * after a login. The helper host waits until both the available balance and the rule text are
 * filled, so the balances read afterwards come from the server. Submits go through tap, which
 * moves the clock past the debounce. After a submit, the balances are awaited because they refresh
 * from the server.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.Backend;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestAppApplication;
import com.by.yuquan.app.base.FragmentContainerActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Fragment;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractcashDetailed_tx_Activity;
import com.by.yuquan.app.myselft.setting.WeixNumberActivity;
import com.by.yuquan.app.webview.AutoWebViewActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExtractCashFragmentTest {


    private static Activity host(String mobile, Class fragment) {
        Application app = RuntimeEnvironment.getApplication();
        Backend.login(app, mobile);
        Activity a = Robolectric.buildActivity(FragmentContainerActivity.class, FragmentContainerActivity.getIntent(app, fragment, null)).setup().get();
        // Both fields come from server replies, so an empty value means the page has not finished
        // loading.
        Backend.waitFor(() -> !text(a, R.id.ketixian).isEmpty() && !text(a, R.id.tixian_guize).isEmpty());
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tap(Activity a, int id) {
        Backend.nextTap();
        a.findViewById(id).performClick();
    }

    private static String next(Activity a) {
        // Fails with a NullPointerException if the tap started nothing.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** Empty and too large amounts refused; a valid one lowers the balance. */
    @Test
    public void jifenbaoWithdrawal() {
        Activity a = host(Backend.USER, ExtractCashFragment.class);
        assertEquals("1200", text(a, R.id.jifenbaoNum));
        assertEquals("120.00", text(a, R.id.tixianzhong));
        assertEquals("13800000001", text(a, R.id.zhanghao));
        assertTrue(text(a, R.id.tixian_guize).contains("1-3个工作日"));

        EditText amount = a.findViewById(R.id.tixian_edt);
        // An empty amount is refused before any request is sent.
        tap(a, R.id.submit);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        amount.setText("300.01");
        tap(a, R.id.submit);
        // 300.01 is one cent above the 300.00 available, so it is refused.
        assertEquals("超出可提现金额", ShadowToast.getTextOfLatestToast());
        // The take-all row fills in the whole available balance.
        tap(a, R.id.tiquAll_layout);
        assertEquals("300.00", amount.getText().toString());
        amount.setText("100");
        tap(a, R.id.submit);
        // A 100 withdrawal moves money from available to pending: 300.00 - 100 = 200.00 and 120.00
        // + 100 = 220.00.
        Backend.waitFor(() -> "200.00".equals(text(a, R.id.ketixian)));
        assertEquals("220.00", text(a, R.id.tixianzhong));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());

        tap(a, R.id.changedZhiFuType);
        // The switch opens the cash withdrawal fragment in the container.
        assertEquals(ExtractCash_tx_Fragment.class.getName(), shadowOf(a).getNextStartedActivity().getStringExtra("fragment"));
        tap(a, R.id.zhifu_layout);
        assertTrue(shadowOf(a).getNextStartedActivity().getStringExtra("url").endsWith("/bindAlipay"));
        tap(a, R.id.right_text_layout);
        assertEquals(ExtractcashDetailed_tx_Activity.class.getName(), next(a));
    }

    /** One account at a time; a WeChat withdrawal goes to the WeChat account. */
    @Test
    public void cashWithdrawalToWeChat() {
        Activity a = host(Backend.USER, ExtractCash_tx_Fragment.class);
        assertEquals("300.00", text(a, R.id.ketixian));
        assertEquals("xiaoyu_wx", text(a, R.id.weixin_num_txt));
        a.findViewById(R.id.check_wx).performClick();
        // The two account boxes are exclusive, so checking WeChat clears the other box.
        assertFalse(((CheckBox) a.findViewById(R.id.check_zfb)).isChecked());

        ((EditText) a.findViewById(R.id.cash_number)).setText("50");
        tap(a, R.id.submit);
        // 300.00 - 50 leaves 250.00 once the server has accepted the request.
        Backend.waitFor(() -> "250.00".equals(text(a, R.id.ketixian)));
        assertEquals("xiaoyu_wx", TestAppApplication.server.data.getAsJsonObject("earnings").getAsJsonObject("1001")
                .getAsJsonArray("withdrawals").get(0).getAsJsonObject().get("account").getAsString());

        // The rule text is shown only after its row is tapped.
        tap(a, R.id.show_guize_layout);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tixian_guize).getVisibility());
        tap(a, R.id.right_text_layout);
        assertEquals(ExtractcashDetailed_tx_Activity.class.getName(), next(a));
    }

    /** Without WeChat the stand-in refuses; the bind buttons. */
    @Test
    public void unboundAccountsRefusedAndBound() {
        Activity a = host(Backend.NEW_USER, ExtractCash_tx_Fragment.class);
        // A user without WeChat sees the bind button.
        assertEquals(View.VISIBLE, a.findViewById(R.id.gobing_wx).getVisibility());
        a.findViewById(R.id.check_wx).performClick();
        ((EditText) a.findViewById(R.id.cash_number)).setText("5");
        tap(a, R.id.submit);
        Backend.waitFor(() -> "请先绑定微信".equals(ShadowToast.getTextOfLatestToast()));
        // The refused request leaves the balance at 10.00.
        assertEquals("10.00", text(a, R.id.ketixian));

        tap(a, R.id.gobing_wx);
        assertEquals(WeixNumberActivity.class.getName(), next(a));
        // Alipay binding opens a web page rather than a native screen.
        tap(a, R.id.gobing_zfb);
        assertEquals(AutoWebViewActivity1.class.getName(), next(a));
    }
}
