/*
 * Robolectric tests for the share screens that a product page opens. share() opens a product page
 * through ShopInfoPageTest.open, clicks its share button, checks which share activity the intent
 * names and builds that activity from it. The tests then check the price labels, what the copy
 * buttons put on the clipboard, how the checkboxes change the copied text and the picked-image
 * count, and the send intents. A send intent is read from inside the chooser through EXTRA_INTENT.
 * Before each test the FileProvider root cache is cleared, and after each test Glide is torn down,
 * so no static state carries over between tests.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.Backend;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestAppApplication;

import android.support.v4.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareScreensTest {
    /** Runs ButterKnife's pending re-enable (its flag is static) and drops Glide. */
    @After
    public void tearDown() {
        // Glide keeps a process-wide instance; tearing it down makes the next test build one
        // against its own application.
        Glide.tearDown();
    }

    /** FileProvider keeps its roots in a static cache; each test has its own files folder. */
    @Before
    public void clearFileProviderRoots() throws Exception {
        // sCache is private and static, so it is reached by reflection; getDeclaredField throws if
        // the field is absent, which fails every test in this class.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map) cache.get(null)).clear();
    }

    /** The product page's share button opens its share screen with the product. */
    private static <T extends ShareActivity> T share(Class<? extends ShopBaseActivity> page, String id, Class<T> screen) {
        // The product id passed here must exist in the test server's data for the page to load.
        ShopBaseActivity product = ShopInfoPageTest.open(page, id);
        product.findViewById(R.id.share_layout).performClick();
        Intent intent = shadowOf(product).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Reads only the first clip item; if nothing was copied, getPrimaryClip returns null and this
     * throws.
     */
    private static String clip(Context context) {
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Taobao share: the boxes take lines out of the text, the password and text copy, select all picks every image. */
    @Test
    public void taobaoShareOptionsChangeText() {
        Backend.login(RuntimeEnvironment.getApplication(), Backend.USER);
        ShareActivityV3_2 screen = share(ShopTaobaoInfoactivity.class, "tb1", ShareActivityV3_2.class);
        assertEquals("已选1张 券后价¥49.00", screen.selectImg_txt.getText() + " " + screen.tv_after_price.getText());
        screen.findViewById(R.id.copy_wenan_button).performClick();
        String text = clip(screen);
        // The full copy holds the password, the savings line and the invite code of the logged-in
        // user.
        assertTrue(text.contains("￥Yq8tB1x￥") && text.contains("【再省】¥4.90") && text.contains("invite_code=YQ1001"));
        // Unchecking the two boxes removes the savings line and the password from the text that
        // down_copy_wenan_layout copies.
        screen.findViewById(R.id.show_shouyi_box).performClick();
        screen.findViewById(R.id.show_tkl_box).performClick();
        Backend.nextTap();
        screen.findViewById(R.id.down_copy_wenan_layout).performClick();
        assertFalse(clip(screen).contains("再省") || clip(screen).contains("￥Yq8tB1x￥"));
        Backend.nextTap();
        // cope_tkl copies the password alone, whatever the checkboxes say.
        screen.cope_tkl.performClick();
        assertEquals("￥Yq8tB1x￥", clip(screen));
        // Select all picks both images; tapping the first row unpicks it, which drops the count to
        // one and unchecks select all.
        screen.quanxuan_box.performClick();
        assertEquals("已选2张", screen.selectImg_txt.getText().toString());
        screen.listView.getChildAt(0).performClick();
        assertEquals("已选1张", screen.selectImg_txt.getText().toString());
        assertFalse(screen.quanxuan_box.isChecked());
        Backend.nextTap();
        // Automatic posting hands the share to the server, which keeps it under "send_queue".
        screen.findViewById(R.id.auto_send_pyq_layout).performClick();
        Backend.waitFor(() -> TestAppApplication.server.data.has("send_queue"));
    }

    /** WeChat hands text and picked images to Android's share intent; save stores the picked images. */
    @Test
    public void jdShareSendsAndSavesPickedImages() {
        ShareActivity_2 screen = share(ShopJingDongInfoactivity.class, "jd1", ShareActivity_2.class);
        // This screen hides the password option and shows only the price after the coupon.
        assertEquals(View.GONE, screen.tkl_checkbox_layout.getVisibility());
        assertEquals("券后价¥179.00", screen.tv_after_price.getText().toString());
        screen.quanxuan_box.performClick();
        screen.findViewById(R.id.weinxin_layout).performClick();
        Intent[] chooser = new Intent[1];
        // The send intent arrives asynchronously wrapped in a chooser, so the test polls and then
        // reads the inner intent from EXTRA_INTENT.
        Backend.waitFor(() -> (chooser[0] = shadowOf(screen).getNextStartedActivity()) != null);
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("蓝牙耳机降噪"));
        // With select all on, both picked images are attached as a list of content URIs.
        ArrayList<Uri> images = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, images.size());

        Backend.nextTap();
        // Saving writes each picked image to the app's external pictures folder, named after the
        // product id and index, and reports the count in a toast.
        screen.findViewById(R.id.bc_layout).performClick();
        Backend.waitFor(() -> "已保存2张图片".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new File(screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "jd1_1.png").length() > 0);
    }

    /** PDD share shows the text and copies it; QQ shares text and the one picked image. */
    @Test
    public void pddShareCopiesAndShares() {
        ShareActivity screen = share(ShopPddInfoactivity.class, "pdd1", ShareActivity.class);
        assertEquals("24.90", screen.home_tuijian_jiage.getText().toString());
        // fuzhi copies exactly the text shown in tishi.
        screen.fuzhi.performClick();
        assertEquals(screen.tishi.getText().toString(), clip(screen));
        Backend.nextTap();
        screen.findViewById(R.id.qq_layout).performClick();
        Intent[] chooser = new Intent[1];
        Backend.waitFor(() -> (chooser[0] = shadowOf(screen).getNextStartedActivity()) != null);
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        // The other share button sends a single ACTION_SEND whose stream is the one picked image.
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM) != null);
    }
}
