/*
 * Tests the collection and footprint screen reached from MainActivity. The @Before method logs in,
 * opens the page, finds MyCollectionMainFragment in fragment_container, waits for its two child
 * fragments, takes their lists by type and waits for 3 collections and 2 footprints. The fields
 * hold these for every test. The tests cover edit mode with ticking and deletion, rebuilding the
 * page's view, refusal, select-all and tab change, and opening product pages by platform.
 */
package com.by.yuquan.app.myselft.mycollection;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.Backend;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.CollectionAdapter;
import com.by.yuquan.app.base.FragmentContainerActivity;
import com.by.yuquan.app.shopinfo.ShopBaseActivity;
import com.by.yuquan.app.shopinfo.ShopJingDongInfoactivity;
import com.by.yuquan.app.shopinfo.ShopPddInfoactivity;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCollectionScreensTest {
    private ActivityController<FragmentContainerActivity> controller;
    private MyCollectionMainFragment main;
    private RecyclerView collections;
    private RecyclerView footprints;

    /** Logs in and opens the page from the "my" page row, both lists loaded. */
    @Before
    public void open() {
        MainActivity my = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity is set up before login and is used as the context for it.
        Backend.login(my, Backend.USER);
        my.findViewById(R.id.main_collection).performClick();
        controller = Robolectric.buildActivity(FragmentContainerActivity.class, shadowOf(my).getNextStartedActivity()).setup();
        main = (MyCollectionMainFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The pager adds the child fragments later, so the loop below would miss a list if it ran
        // before both exist.
        Backend.waitFor(() -> main.getChildFragmentManager().getFragments().size() == 2);
        // Lists are matched by fragment type, not index, so their order does not matter.
        for (Object f : main.getChildFragmentManager().getFragments()) {
            if (f instanceof MyFootprintFragment) {
                footprints = ((MyFootprintFragment) f).getView().findViewById(R.id.listView);
            } else if (f instanceof MyCollectionFragment) {
                collections = ((MyCollectionFragment) f).getView().findViewById(R.id.listView);
            }
        }
        Backend.waitFor(() -> collections.getAdapter().getItemCount() == 3 && footprints.getAdapter().getItemCount() == 2);
    }

    @After
    public void close() {
        controller.destroy();
        Glide.tearDown();
    }

    private View row(RecyclerView list, int position) {
        // Needs a laid-out holder at that position; otherwise this throws a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Edit shows check boxes; ticking counts; delete removes the ticked items through the stand-in, reloads and ends edit mode. */
    @Test
    public void editTickDelete() {
        main.right_text_layout.performClick();
        assertEquals("取消", main.right_text.getText().toString());
        assertEquals(View.VISIBLE, main.collection_bottom_layout.getVisibility());
        // The check boxes appear only after the rows are rebound in edit mode, so this is polled.
        Backend.waitFor(() -> row(collections, 0).findViewById(R.id.collection_checkbox).getVisibility() == View.VISIBLE);
        row(collections, 0).performClick();
        row(collections, 2).performClick();
        // In edit mode a row tap ticks instead of opening the item; two ticks give "2件".
        assertEquals("2件", main.selectedNum.getText().toString());

        Backend.nextTap();
        main.getView().findViewById(R.id.delButton).performClick();
        // Three items minus the two ticked leaves 1.
        Backend.waitFor(() -> collections.getAdapter().getItemCount() == 1);
        assertEquals("编辑", main.right_text.getText().toString());
        assertEquals(View.GONE, main.collection_bottom_layout.getVisibility());
        assertEquals(1, collections.getAdapter().getItemCount());
        // Deleting collections leaves the footprint list untouched.
        assertEquals(2, footprints.getAdapter().getItemCount());
        // Waits until the layout also has one child, so row 0 is the surviving item and not a
        // stale view.
        Backend.waitFor(() -> collections.getChildCount() == 1);
        assertEquals("无线蓝牙耳机", ((TextView) row(collections, 0).findViewById(R.id.collection_title)).getText().toString());
    }

    /** The page's view can be built again: it registers for events anew and the new pager holds both pages. */
    @Test
    public void viewBuiltAgain() {
        FragmentManager manager = controller.get().getSupportFragmentManager();
        // Detaching and reattaching with commitNow destroys and rebuilds the fragment's view
        // synchronously.
        manager.beginTransaction().detach(main).commitNow();
        manager.beginTransaction().attach(main).commitNow();
        Backend.waitFor(() -> main.mycollection_viewpager.getChildCount() == 2);
    }

    /** Delete with nothing ticked is refused; select-all ticks every item; changing tab leaves edit mode. */
    @Test
    public void refusalSelectAllAndTabChange() {
        main.right_text_layout.performClick();
        Backend.nextTap();
        main.getView().findViewById(R.id.delButton).performClick();
        // Polls for any toast first, then checks its text.
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请选择要删除的商品", ShadowToast.getTextOfLatestToast());
        // A refused delete keeps edit mode.
        assertEquals("取消", main.right_text.getText().toString());

        main.collectiond_all_checkbox.performClick();
        // Select-all ticks all 3 collections.
        assertEquals("3件", main.selectedNum.getText().toString());

        // Switching tabs ends edit mode on the page and on the footprint adapter.
        main.mycollection_top_tablayout.getTitleView(1).performClick();
        assertEquals("编辑", main.right_text.getText().toString());
        assertEquals(View.GONE, main.collection_bottom_layout.getVisibility());
        assertFalse(((CollectionAdapter) footprints.getAdapter()).isEdit());
    }

    /** Outside edit mode an item opens the product page of its platform with its goods id, and the page shows it. */
    @Test
    public void itemOpensProductPageByPlatform() {
        // Row i maps to pages[i] and goods id "c"+(i+1); footprint row 0 is "c4" on the Taobao
        // page.
        Class[] pages = {ShopTaobaoInfoactivity.class, ShopJingDongInfoactivity.class, ShopPddInfoactivity.class};
        for (int i = 0; i < 3; i++) {
            row(collections, i).performClick();
            opens(shadowOf(controller.get()).getNextStartedActivity(), pages[i], "c" + (i + 1));
        }
        row(footprints, 0).performClick();
        opens(shadowOf(controller.get()).getNextStartedActivity(), ShopTaobaoInfoactivity.class, "c4");
    }

    /**
     * Checks the target class and "goods_id" extra, then builds that page from the same intent and
     * waits for the goods name to be shown.
     */
    private static void opens(Intent started, Class<? extends ShopBaseActivity> page, String goodsId) {
        assertEquals(page.getName(), started.getComponent().getClassName());
        assertEquals(goodsId, started.getStringExtra("goods_id"));
        ShopBaseActivity shown = Robolectric.buildActivity(page, started).setup().get();
        Backend.waitFor(() -> shown.goodName.getText().length() > 0);
    }
}
