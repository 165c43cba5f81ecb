/*
 * Robolectric tests for the "my" page (MainActivity) and the login screen, run against the HTTP
 * server that TestAppApplication starts for each test. A test that needs a user logs in first
 * through Backend.login, so the token and user info are already stored when the activity is set
 * up. Replies arrive on other threads, so every server-backed value is awaited with
 * Backend.waitFor before it is checked. Taps go through tap, which moves the clock past the click
 * debounce and returns the intent that was started; shown turns that intent into a comparable
 * class/fragment string.
 */
package com.by.yuquan.app;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.yuquan.app.base.FragmentContainerActivity;
import com.by.yuquan.app.base.dialog.NoTransactionPwdDialog;
import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.app.myselft.equity.v2.EquityCenterFragment;
import com.by.yuquan.app.myselft.fans.v2.MyFansListFragment;
import com.by.yuquan.app.myselft.fans.v3.MyFansListFragment_v3;
import com.by.yuquan.app.myselft.jiaquan.JiaquanFenhongActivity;
import com.by.yuquan.app.myselft.mycollection.MyCollectionMainFragment;
import com.by.yuquan.app.myselft.myorder.MyOrderMainActivity;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;
import com.by.yuquan.app.myselft.setting.SettingIpActivity;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.bumptech.glide.Glide;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The qualifiers fix a 360x640dp screen, so the layout and the saved screenshot size stay the same
 * from run to run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class MainActivityTest {

    @After
    public void tearDown() {
        // Glide keeps process-wide state, so it is reset after each test before the next test
        // starts the app again.
        Glide.tearDown();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a view and returns the activity it started, by class and fragment. */
    private static Intent tap(MainActivity activity, int id) {
        // Without moving the clock first, a second tap within the debounce window would be ignored
        // and no activity would start.
        Backend.nextTap();
        activity.findViewById(id).performClick();
        // Returns null when the click started nothing, which makes shown fail with a
        // NullPointerException.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String shown(Intent intent) {
        // Screens hosted by FragmentContainerActivity differ only in their "fragment" extra. That
        // extra is appended after a slash, for example
        // "...FragmentContainerActivity/...EquityCenterFragment".
        return intent.getComponent().getClassName() + (intent.hasExtra("fragment") ? "/" + intent.getStringExtra("fragment") : "");
    }

    /** The README's start command: the "my" page opens logged out, and a screenshot is saved. */
    @Test
    public void startsLoggedOutAndSavesScreenshot() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The checks wait until the app config has loaded, so the page shows its final logged-out
        // state.
        Backend.waitFor(() -> AppApplication.USER_CONFIG != null);
        assertEquals("点击登录", text(activity, R.id.tv_name));
        assertEquals("0.00", text(activity, R.id.tv_ljygsy));

        // The decor view is drawn into an ARGB bitmap of its own laid-out size. With the native
        // graphics mode set on the class, the drawing produces real pixels.
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The folder must exist before the stream is opened, or FileOutputStream throws.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/main.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void logsInWithSmsCodeAndShowsTheUser() {
        MyLoginSelectActivity login = Robolectric.buildActivity(MyLoginSelectActivity.class).setup().get();
        EditText mobile = login.findViewById(R.id.login_mobile);
        // A five-digit number is rejected locally with a toast, so no code request goes out.
        mobile.setText("12345");
        login.findViewById(R.id.login_get_code).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        mobile.setText(Backend.USER);
        login.findViewById(R.id.login_get_code).performClick();
        // The button text is checked only after the server has recorded the code, so the countdown
        // has already started at 60.
        Backend.waitFor(() -> TestAppApplication.server.smsCode(Backend.USER, "login") != null);
        assertEquals("60S", ((TextView) login.findViewById(R.id.login_get_code)).getText().toString());
        ((EditText) login.findViewById(R.id.login_code)).setText("000000x");
        login.findViewById(R.id.login_btn).performClick();
        // A wrong code is refused by the server. The resulting toast comes later, so it is awaited
        // rather than read at once.
        Backend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.login_code)).setText(TestAppApplication.server.smsCode(Backend.USER, "login"));
        login.findViewById(R.id.login_btn).performClick();
        // A correct code makes the login screen finish, and the stored user info then carries the
        // invite code.
        Backend.waitFor(login::isFinishing);
        assertTrue(String.valueOf(SharedPreferencesUtils.get(login, "USERINFO", "")).contains("YQ1001"));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both the earnings figure and the invite code must be filled before the other fields are
        // read. The order count is awaited on its own after that.
        Backend.waitFor(() -> "356.80".equals(text(activity, R.id.two_numer)) && "YQ1001".equals(text(activity, R.id.tv_user_yqm)));
        assertEquals("小鱼", text(activity, R.id.tv_name));
        assertEquals("运营商", text(activity, R.id.tv_level));
        assertEquals("1288.50", text(activity, R.id.tv_ljygsy));
        assertEquals("12.30", text(activity, R.id.one_numer));
        assertEquals("420.00", text(activity, R.id.three_numer));
        Backend.waitFor(() -> "4".equals(text(activity, R.id.all_order_num)));
    }

    @Test
    public void loggedOutActionsAskToLogIn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // None of these taps needs a server reply, because each one opens the login screen when no
        // token is stored.
        for (int id : new int[]{R.id.main_setting, R.id.level_btn_layout1, R.id.btn_join, R.id.lookDetails, R.id.ll_usrifo}) {
            assertEquals(MyLoginSelectActivity.class.getName(), shown(tap(activity, id)));
        }
    }

    @Test
    public void loggedInActionsOpenTheirScreens() {
        // Login happens before MainActivity is built so the activity finds the token during setup.
        Backend.login(RuntimeEnvironment.getApplication(), Backend.USER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.waitFor(() -> "YQ1001".equals(text(activity, R.id.tv_user_yqm)));

        // The copy tap starts no activity; only the clipboard content is checked.
        tap(activity, R.id.fuzhi);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("YQ1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Every screen opened as a fragment inside FragmentContainerActivity is expected in the
        // form host + fragment class name.
        String host = FragmentContainerActivity.class.getName() + "/";
        assertEquals(host + EquityCenterFragment.class.getName(), shown(tap(activity, R.id.level_btn_layout1)));
        assertEquals(host + EquityCenterFragment.class.getName(), shown(tap(activity, R.id.btn_join)));
        assertEquals(host + MyFansListFragment.class.getName(), shown(tap(activity, R.id.tv_agent)));
        assertEquals(MySettingMainActivity.class.getName(), shown(tap(activity, R.id.main_setting)));
        assertEquals(ProfitMainActivity.class.getName(), shown(tap(activity, R.id.lookDetails)));
        assertEquals(MyOrderMainActivity.class.getName(), shown(tap(activity, R.id.main_order)));
        assertEquals(host + MyCollectionMainFragment.class.getName(), shown(tap(activity, R.id.main_collection)));
        assertEquals(host + MyFansListFragment_v3.class.getName(), shown(tap(activity, R.id.main_fans)));
        assertEquals(JiaquanFenhongActivity.class.getName(), shown(tap(activity, R.id.main_jiaquan)));

        // The help layout is clicked directly rather than through tap, so the debounce has to be
        // passed here.
        Backend.nextTap();
        activity.findViewById(R.id.helf_layout).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help instanceof NoTransactionPwdDialog && help.isShowing());
        assertEquals("在平台累计赚取的佣金金额", ((TextView) help.findViewById(R.id.content)).getText().toString());
    }

    /**
     * For a 100x100 bitmap this reads pixel (50, 50).
     */
    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** A reachable avatar shows in the title bar (here logo.png, red, served on this machine). */
    @Test
    public void showsTheAvatar() throws Exception {
        // Port 0 lets the OS pick a free loopback port, so the image server cannot clash with the
        // app's test server.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/mipmap-xhdpi/logo.png"));
        HttpServer images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        images.createContext("/avatar.png", ex -> {
            // The length is sent before the body, so the client receives exactly the bytes of the
            // PNG.
            ex.sendResponseHeaders(200, png.length);
            ex.getResponseBody().write(png);
            ex.close();
        });
        images.start();
        // The avatar is changed in the server data before login, so the user info saved at login
        // already points at the local image.
        TestAppApplication.server.data.getAsJsonArray("users").get(0).getAsJsonObject()
                .addProperty("avatar", "http://127.0.0.1:" + images.getAddress().getPort() + "/avatar.png");
        Backend.login(RuntimeEnvironment.getApplication(), Backend.USER);
        ImageView logo = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.user_logo);
        // Glide loads the image asynchronously, so the test waits until the view holds a bitmap
        // whose centre pixel has the expected colour.
        Backend.waitFor(() -> logo.getDrawable() instanceof BitmapDrawable && centre(((BitmapDrawable) logo.getDrawable()).getBitmap()) == 0xFFD92121);
        // A delay of 0 stops the server without waiting for open exchanges.
        images.stop(0);
    }

    /** User 1002 has no WeChat number: the tip shows and opens the settings. */
    @Test
    public void bindWeChatTipOpensSettings() {
        // This user's data has no WeChat number, so the tip is expected to be visible as soon as
        // the activity is set up.
        Backend.login(RuntimeEnvironment.getApplication(), Backend.NEW_USER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tip = activity.findViewById(R.id.bingdingweixin_tishi_layout);
        assertEquals(View.VISIBLE, tip.getVisibility());
        tip.performClick();
        assertEquals(MySettingMainActivity.class.getName(), shown(shadowOf(activity).getNextStartedActivity()));
    }

    /** The server saved in SettingIpActivity is restored when the app starts again. */
    @Test
    public void savedServerIsUsedAfterRestart() {
        // BASEURL currently points at the test server, so saving it keeps later requests working.
        String saved = Url.getInstance().BASEURL;
        SettingIpActivity setting = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
        setting.zidingyi.setChecked(true);
        setting.serviceUrl.setText(saved);
        Backend.nextTap();
        setting.findViewById(R.id.submit).performClick();
        // State 3 is the custom-server choice that TestAppApplication also writes.
        assertEquals(3, SharedPreferencesUtils.get(setting, "ip_state", 0));

        // The live URLs are pointed at an unused address, and the derived ones are rebuilt from
        // it. An assertion that passes must then come from the restored setting.
        Url.getInstance().BASEURL = "http://127.0.0.1:1";
        Url.getInstance().setAttributeValue();
        AppApplication.USER_CONFIG = null;
        // attachBaseContext is protected, so it is called by reflection to give the new
        // application instance the Robolectric context before onCreate.
        AppApplication restarted = new AppApplication();
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, restarted, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()));
        // The new onCreate uses Glide again, so the process-wide Glide tag state is cleared first.
        TestAppApplication.forgetGlideTagId();
        restarted.onCreate();
        // The derived user-info URL proves the saved base URL was restored and setAttributeValue
        // rebuilt the derived URLs from it.
        assertEquals(saved + "/api/user/info", Url.getInstance().USER_INFO);
        Backend.waitFor(() -> AppApplication.USER_CONFIG != null);
    }
}
