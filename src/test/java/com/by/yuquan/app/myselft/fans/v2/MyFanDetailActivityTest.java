/*
 * Tests the fan detail screen, started with a "uid" extra of 1002. The first test waits for the
 * fetched fan to be bound, then checks each field, the labels of the copy and close buttons, what
 * each copy button puts on the clipboard, and that close finishes the activity. The second test
 * removes three properties from the server's record for that user before the screen opens and
 * expects placeholder text in their place. The controller is kept in a field so tearDown can
 * destroy the activity after each test.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.Backend;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestAppApplication;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyFanDetailActivityTest {
    /**
     * Set by every test; tearDown dereferences it, so a test that never builds the activity would
     * fail in tearDown.
     */
    private ActivityController<MyFanDetailActivity> controller;

    @After
    public void tearDown() {
        controller.destroy();
        Glide.tearDown();
    }

    @Test
    public void showsTheFanAndCopiesItsValues() {
        FansRows.login(Backend.USER);
        Context app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(MyFanDetailActivity.class,
                new Intent(app, MyFanDetailActivity.class).putExtra("uid", 1002)).setup();
        MyFanDetailActivity activity = controller.get();
        // The name is filled asynchronously; once it appears the other fields of the same response
        // are treated as bound.
        Backend.waitFor(() -> activity.tvUserName.getText().toString().equals("阿泉"));
        assertEquals("(UID:1002)", activity.tvUserId.getText().toString());
        assertEquals("YQ1002", activity.tvInviteIdValue.getText().toString());
        assertEquals("未填写", activity.tvWxNumValue.getText().toString());
        // Only the prefix is fixed, so the day and time of registration may vary.
        assertTrue(activity.tvRegisterTime.getText().toString().startsWith("注册时间：2024-03-"));
        assertEquals("10.00", activity.tvLastMonthEstimateProfit.getText().toString());
        assertEquals("36.00", activity.tvCumulativeEstimateProfit.getText().toString());

        // Joins the four button labels so a single assertion covers them all.
        assertEquals("复制复制复制关闭", "" + ((TextView) activity.findViewById(R.id.tv_copyInviteId)).getText() + ((TextView) activity.findViewById(R.id.tv_copyWxNum)).getText()
                + ((TextView) activity.findViewById(R.id.tv_copyPhoneNum)).getText() + ((TextView) activity.findViewById(R.id.iv_close)).getText());

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        activity.findViewById(R.id.tv_copyPhoneNum).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Every click after the first is preceded by Backend.nextTap, as in the other tests here.
        Backend.nextTap();
        activity.findViewById(R.id.tv_copyInviteId).performClick();
        assertEquals("YQ1002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Backend.nextTap();
        // With no WeChat value, the copy shows the placeholder as a toast and leaves the clipboard
        // holding the previously copied invite code.
        activity.findViewById(R.id.tv_copyWxNum).performClick();
        assertEquals("未填写", ShadowToast.getTextOfLatestToast());
        assertEquals("YQ1002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Backend.nextTap();
        activity.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
    }

    /** A fan without mobile, invite code or WeChat shows the placeholders, not "null". */
    @Test
    public void missingValuesShowPlaceholders() throws Exception {
        FansRows.login(Backend.USER);
        // Edits the server's record before the activity is built, so the activity's first request
        // for uid 1002 already lacks these fields.
        JsonObject fan = TestAppApplication.server.userById(1002);
        fan.remove("mobile");
        fan.remove("invite_code");
        fan.remove("wx_number");
        controller = Robolectric.buildActivity(MyFanDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyFanDetailActivity.class).putExtra("uid", 1002)).setup();
        MyFanDetailActivity activity = controller.get();
        Backend.waitFor(() -> activity.tvUserName.getText().toString().equals("阿泉"));
        // The mobile and WeChat fields share one placeholder, and the invite code has a different
        // one.
        assertEquals("未填写 未绑定 未填写", activity.tvPhoneNumValue.getText() + " " + activity.tvInviteIdValue.getText() + " " + activity.tvWxNumValue.getText());
    }
}
