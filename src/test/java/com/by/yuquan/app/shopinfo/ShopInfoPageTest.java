/*
 * Drives the Taobao, JD and PDD product detail pages under Robolectric against the test server
 * held by TestAppApplication.server, and reads that server's JSON data back to check what the
 * page's requests changed. Each test opens a page with a goods_id extra, usually through open,
 * which returns once the page has its goods. It then checks views, clicks buttons and inspects
 * started intents, toasts, the clipboard or the server data. Calling Backend.login decides whether
 * later requests count as a user's, so several tests click once while logged out to see the
 * refusal, then log in and repeat. Backend.nextTap is called before each later click on a page.
 */
package com.by.yuquan.app.shopinfo;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.Backend;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestAppApplication;
import com.by.yuquan.app.base.FragmentContainerActivity;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric runs each activity's lifecycle in the JVM, so setup() and performClick() run the
 * page code in the test thread.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopInfoPageTest {
    /** Runs ButterKnife's pending re-enable (its flag is static) and drops Glide. */
    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /**
     * Opens a product page of the given class for one goods id, with setup() taking it through
     * create, start and resume. It waits through Backend.waitFor until the page's goods field is
     * set, so callers read views filled from the detail reply. For a product the server does not
     * know, goods stays unset, which is why unknownProductCloses builds its page itself.
     */
    static <T extends ShopBaseActivity> T open(Class<T> page, String id) {
        T activity = Robolectric.buildActivity(page, new Intent().putExtra("goods_id", id)).setup().get();
        Backend.waitFor(() -> activity.goods != null);
        return activity;
    }

    /**
     * Reads the text of the TextView with that id. A view of another type throws
     * ClassCastException, and an id absent from the page gives a NullPointerException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Counts footprint entries for one goods id across all users in the server data. If the data
     * holds no footprints array, Gson's getAsJsonArray gives null and the loop throws.
     */
    private static int footprints(String goodsId) {
        int n = 0;
        for (JsonElement e : TestAppApplication.server.data.getAsJsonArray("footprints")) {
            n += e.getAsJsonObject().get("goods_id").getAsString().equals(goodsId) ? 1 : 0;
        }
        return n;
    }

    /** The Taobao page shows the product with its coupon, earnings and comments, and records one footprint per product. */
    @Test
    public void taobaoPageShowsProductAndRecordsFootprint() {
        // The login comes before the page opens, so the detail request is made as this user and
        // can leave a footprint.
        Backend.login(RuntimeEnvironment.getApplication(), Backend.USER);
        ShopTaobaoInfoactivity page = open(ShopTaobaoInfoactivity.class, "tb1");
        // This second opening of the same product makes the final count of 1 meaningful: reopening
        // must not add a second footprint.
        open(ShopTaobaoInfoactivity.class, "tb1");
        assertEquals("纯棉短袖T恤男夏季", page.goodName.getText().toString());
        assertEquals("49.00", page.shopinfo_jiage_x.getText().toString());
        assertEquals("10元优惠券", page.shopinfo_yhq_num.getText().toString());
        assertEquals("已售1280", page.volume.getText().toString());
        assertEquals(View.VISIBLE, page.rl_shengji.getVisibility());
        assertEquals(View.GONE, page.noquna_txt.getVisibility());
        // The two banner pages and the two pictures in the first nine-grid row both come from the
        // tb1 entry in the server's goods data.
        assertEquals(2, page.shopinfo_banner.pager.getAdapter().getCount());
        assertEquals("宝贝评论(2)", text(page, R.id.totalCount));
        ShopTaoBaoCommentFragment comments = (ShopTaoBaoCommentFragment) page.getSupportFragmentManager().findFragmentById(R.id.pinlun_layout);
        assertEquals(2, ((ViewGroup) comments.shopcomment_layout_nine_grid.getChildAt(0)).getChildCount());
        assertEquals(View.GONE, comments.ll_no_pl_detail.getVisibility());
        assertEquals(1, footprints("tb1"));
    }

    /** A product without coupon, sales, description, comments or shop scores hides those rows and shows the empty views. */
    @Test
    public void missingFieldsHideTheirRows() {
        // There is no login here, and tm1 is the product whose coupon, sales, description,
        // comments and scores are absent.
        ShopTaobaoInfoactivity page = open(ShopTaobaoInfoactivity.class, "tm1");
        assertEquals(View.GONE, page.shopinfo_yhq_num.getVisibility());
        assertEquals(View.VISIBLE, page.noquna_txt.getVisibility());
        assertEquals(View.GONE, page.sale_num_layout.getVisibility());
        assertEquals(View.GONE, page.description.getVisibility());
        assertEquals(View.GONE, page.rl_shengji.getVisibility());
        ShopTaoBaoCommentFragment comments = (ShopTaoBaoCommentFragment) page.getSupportFragmentManager().findFragmentById(R.id.pinlun_layout);
        assertEquals(View.VISIBLE, comments.ll_no_pl_detail.getVisibility());
        assertEquals(View.VISIBLE, comments.ll_no_dp_detail.getVisibility());
        assertEquals(View.GONE, comments.ll_ok_dp_detail.getVisibility());
    }

    /** An unknown product says so and closes. */
    @Test
    public void unknownProductCloses() {
        // This test builds the page directly rather than through open, because open would wait for
        // a goods field that never gets set. It waits for the page to finish instead.
        ShopPddInfoactivity page = Robolectric.buildActivity(ShopPddInfoactivity.class, new Intent().putExtra("goods_id", "x9")).setup().get();
        Backend.waitFor(page::isFinishing);
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
    }

    /** The star adds the product to the collection and removes it again; logged out the server refuses. */
    @Test
    public void collectionToggles() {
        ShopJingDongInfoactivity page = open(ShopJingDongInfoactivity.class, "jd1");
        // The first click comes before any login in this test, so the server's refusal must reach
        // the user as a toast.
        page.findViewById(R.id._colletion_layout).performClick();
        Backend.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));

        Backend.login(RuntimeEnvironment.getApplication(), Backend.USER);
        // Worked numbers: starting from n entries, the first click must give n + 1 and the second
        // must bring it back to n, so the toggle neither leaks nor duplicates an entry.
        int before = TestAppApplication.server.data.getAsJsonArray("collections").size();
        Backend.nextTap();
        page.findViewById(R.id._colletion_layout).performClick();
        Backend.waitFor(() -> "已收藏".equals(page._colletion_txt.getText().toString()));
        assertEquals(before + 1, TestAppApplication.server.data.getAsJsonArray("collections").size());
        Backend.nextTap();
        page.findViewById(R.id._colletion_layout).performClick();
        Backend.waitFor(() -> "收藏".equals(page._colletion_txt.getText().toString()));
        assertEquals(before, TestAppApplication.server.data.getAsJsonArray("collections").size());
    }

    /** Auto-send buttons queue the product: queue at the end, jump to the front; logged out refused. */
    @Test
    public void autoSendQueuesProduct() {
        ShopPddInfoactivity page = open(ShopPddInfoactivity.class, "pdd1");
        page.findViewById(R.id.auto_send_paidui_iv).performClick();
        Backend.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        Backend.login(RuntimeEnvironment.getApplication(), Backend.USER);
        // The clicks are two queue-at-end taps, then one jump-to-front tap. The toasts must read
        // positions 1, 2 and then 1 again, while the queue grows to 1, 2 and 3 entries.
        int[] buttons = {R.id.auto_send_paidui_iv, R.id.auto_send_paidui_iv, R.id.auto_send_chadui_iv};
        String[] said = {"已加入发单队列，第1位", "已加入发单队列，第2位", "已加入发单队列，第1位"};
        for (int i = 0; i < 3; i++) {
            Backend.nextTap();
            page.findViewById(buttons[i]).performClick();
            // The loop variable is copied into an effectively final local so the lambda below can
            // capture it.
            int n = i;
            // has is checked first because the data may hold no send_queue array before the first
            // accepted tap, and getAsJsonArray would then give null.
            Backend.waitFor(() -> TestAppApplication.server.data.has("send_queue") && said[n].equals(ShadowToast.getTextOfLatestToast())
                    && TestAppApplication.server.data.getAsJsonArray("send_queue").size() == n + 1);
        }
        // The jump-to-front entry must end up at index 0, ahead of the two entries queued earlier.
        assertEquals("chadui", TestAppApplication.server.data.getAsJsonArray("send_queue").get(0).getAsJsonObject().get("kind").getAsString());
    }

    /** Buy, copy, shop, upgrade, home and back buttons reach their destinations; the go-to-top button shows its icon. */
    @Test
    public void buttonsOpenTheirDestinations() {
        ShopTaobaoInfoactivity page = open(ShopTaobaoInfoactivity.class, "tb1");
        assertTrue(page.gotoTop_btn.getDrawable() != null);
        // A null url marks the upgrade button, which opens FragmentContainerActivity. Every other
        // button opens AutoWebViewActivity1 with a url extra, and the coupon and buy buttons share
        // the coupon url.
        int[] buttons = {R.id.onGetYhqLayout, R.id.purchase_btn, R.id.gotoshopgoods_list, R.id.shegnjiyunyingshang, R.id.lookcomment};
        String[] urls = {"https://coupon.example/tb1", "https://coupon.example/tb1", "https://shop.example/tb/88", null,
                "https://h5.m.taobao.com/app/rate/www/rate-list/index.html?auctionNumId=600000001"};
        for (int i = 0; i < buttons.length; i++) {
            Backend.nextTap();
            page.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the intent off Robolectric's queue, so each pass sees
            // only the activity its own click started.
            Intent started = shadowOf(page).getNextStartedActivity();
            assertEquals(urls[i] == null ? FragmentContainerActivity.class.getName() : AutoWebViewActivity1.class.getName(), started.getComponent().getClassName());
            assertEquals(urls[i], started.getStringExtra("url"));
        }
        Backend.nextTap();
        page.findViewById(R.id.copy_bu).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the product description on the clipboard, and the first clip item
        // is compared.
        assertEquals("新疆长绒棉，透气不起球", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Backend.nextTap();
        page.findViewById(R.id.home_layout).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The home button both starts MainActivity and finishes the detail page.
        assertTrue(page.isFinishing());

        ShopJingDongInfoactivity jd = open(ShopJingDongInfoactivity.class, "jd1");
        // This is the first click on the newly opened JD page, so no nextTap precedes it.
        jd.findViewById(R.id.gotoShop).performClick();
        assertEquals("https://shop.example/jd/66", shadowOf(jd).getNextStartedActivity().getStringExtra("url"));
        Backend.nextTap();
        jd.findViewById(R.id.back_layout).performClick();
        assertTrue(jd.isFinishing());
    }

    /** The JD page shows its shop, hosts the comment fragment and opens its details; the PDD page shows the shop scores. */
    @Test
    public void jdAndPddPagesShowShop() {
        ShopJingDongInfoactivity jd = open(ShopJingDongInfoactivity.class, "jd1");
        assertEquals("鱼泉数码自营店", jd.shopName_txt.getText().toString());
        // The check compares the exact class, so a subclass of ShopCommentFragment would not pass.
        assertTrue(jd.getSupportFragmentManager().findFragmentById(R.id.pinlun_layout).getClass() == ShopCommentFragment.class);
        assertEquals("音质不错", text(jd, R.id.pinglun_content));
        // Expanding the details must show the web view and switch the label to its collapse text.
        jd.tv_detail_more_layout.performClick();
        assertEquals(View.VISIBLE, jd.shopdetailsfragment_webveiw.getVisibility());
        assertEquals("收起图文详情", jd.tv_detail_more.getText().toString());

        ShopPddInfoactivity pdd = open(ShopPddInfoactivity.class, "pdd1");
        assertEquals("4.7", pdd.score_1.getText().toString());
        // The third score row must be visible on the PDD page, alongside the first score and the
        // shop name.
        assertEquals(View.VISIBLE, pdd.rl_score3.getVisibility());
        assertEquals("鱼泉日用", pdd.shopName.getText().toString());
    }
}
