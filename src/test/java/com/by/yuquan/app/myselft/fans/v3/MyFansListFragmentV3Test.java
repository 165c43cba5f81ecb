/*
 * Tests the v3 fans list hosted in FragmentContainerActivity, reached from MainActivity's fans
 * entry or directly through getIntent. open builds the container and waits for the total count;
 * tap clicks a view and waits for an exact row count and first name. The tests cover header
 * counts, the direct, indirect and all filters, the referrer and empty-search toasts, search by
 * name, and a refresh after editing server data. They also cover a first page too short to fill a
 * tall screen, and a user with no fans whose referrer opens.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.Backend;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestAppApplication;
import com.by.yuquan.app.base.FragmentContainerActivity;
import com.by.yuquan.app.myselft.fans.v2.FansRows;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFansListFragmentV3Test {
    private ActivityController<FragmentContainerActivity> controller;
    private MyFansListFragment_v3 fragment;

    @After
    public void tearDown() {
        controller.destroy();
        Glide.tearDown();
    }

    private void open(Intent intent) {
        controller = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup();
        fragment = (MyFansListFragment_v3) controller.get().getSupportFragmentManager().getFragments().get(0);
        // The total count is the first sign that the header data is bound.
        Backend.waitFor(() -> !fragment.myfans_all.getText().toString().isEmpty());
    }

    /** Taps id and waits for count fans, first at the top. */
    private void tap(int id, int count, String first) {
        Backend.nextTap();
        fragment.getView().findViewById(id).performClick();
        // Requiring both the exact count and the first name makes tap return only after the new
        // list has replaced the previous one.
        Backend.waitFor(() -> fragment.fans_listview.getAdapter().getItemCount() == count
                && FansRows.name(fragment.fans_listview, 0).startsWith(first));
    }

    @Test
    public void headerCountsFilterSearchAndRefresh() throws Exception {
        FansRows.login(Backend.USER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_fans).performClick();
        open(shadowOf(main).getNextStartedActivity());
        // 9 = 6 direct + 3 indirect.
        assertEquals("9", fragment.myfans_all.getText().toString());
        assertEquals("6", fragment.myfans_zhitui.getText().toString());
        assertEquals("3", fragment.myfans_jiantui.getText().toString());
        tap(R.id.jiantui_fans_layout, 3, "晓晓");
        tap(R.id.zhishu_fans_layout, 5, "阿泉");
        // Without a referrer the list keeps its 5 rows and a toast is shown.
        tap(R.id.look_myreferrer_layout, 5, "阿泉");
        assertEquals("无推荐人", ShadowToast.getTextOfLatestToast());
        // An empty search box is refused with a toast and leaves the list unchanged.
        tap(R.id.seach_fans_btn, 5, "阿泉");
        assertEquals("请输入手机号或昵称", ShadowToast.getTextOfLatestToast());
        tap(R.id.all_fan, 5, "阿泉");
        fragment.search_value_edt.setText("豆豆");
        tap(R.id.seach_fans_btn, 1, "豆豆");

        // After refresh, direct goes 6→7 and indirect 3→2, so giving user 1010 referrer 1001 moves
        // that user from indirect to direct.
        TestAppApplication.server.userById(1010).addProperty("referrer", 1001);
        // Reads the private mListener field of SwipeRefreshLayout and calls onRefresh, just as a
        // swipe would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(fragment.swiperefreshlayout, "mListener").onRefresh();
        Backend.waitFor(() -> "7".equals(fragment.myfans_zhitui.getText().toString()));
        assertEquals("2", fragment.myfans_jiantui.getText().toString());
    }

    /** On a tall screen five indirect fans fill no list; then 全部粉丝's first page of five brings the next by itself. */
    @Test
    @Config(qualifiers = "w360dp-h1280dp")
    public void firstPageThatFillsNoListLoadsTheNext() throws Exception {
        // Adding two fans referred by 1002 raises the indirect list from 3 to the 5 expected
        // below.
        TestAppApplication.server.userById(1006).addProperty("referrer", 1002);
        TestAppApplication.server.userById(1007).addProperty("referrer", 1002);
        FansRows.login(Backend.USER);
        open(FragmentContainerActivity.getIntent(RuntimeEnvironment.getApplication(), MyFansListFragment_v3.class, null));
        tap(R.id.jiantui_fans_layout, 5, "小雨");
        // The list reaches 9 rows with no scrolling, more than one page of 5.
        tap(R.id.all_fan, 9, "阿泉");
    }

    @Test
    public void fanlessUserSeesEmptyViewAndOpensReferrer() {
        FansRows.login("13800001010");
        open(FragmentContainerActivity.getIntent(RuntimeEnvironment.getApplication(), MyFansListFragment_v3.class, null));
        assertEquals("0", fragment.myfans_all.getText().toString());
        assertEquals(View.VISIBLE, fragment.nodataLayout.getVisibility());
        Backend.nextTap();
        fragment.getView().findViewById(R.id.look_myreferrer_layout).performClick();
        // The referrer button opens the detail screen with the referrer's uid, 1008.
        assertEquals(1008, shadowOf(controller.get()).getNextStartedActivity().getIntExtra("uid", 0));
    }
}
