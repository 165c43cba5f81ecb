/*
 * Tests fan search and sorting in SearchFansActivity with one test. It searches by a full mobile
 * number, then by a prefix, taps the sort headers, picks options from two sort popups, and finally
 * searches for a value that matches no fan. The helpers tap a view and then poll until the top
 * row's name starts with an expected prefix.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.by.yuquan.app.Backend;
import com.by.yuquan.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchFansActivityTest {
    /**
     * Shared with the helpers, which read activity and its list.
     */
    private ActivityController<SearchFansActivity> controller;
    private SearchFansActivity activity;

    @After
    public void tearDown() {
        controller.destroy();
    }

    /** Taps id and waits for the fan first at the top. */
    private void tapAndExpectFirst(int id, String first) {
        Backend.nextTap();
        activity.findViewById(id).performClick();
        // Uses startsWith because a row's name text carries a suffix after the name (elsewhere "
        // 会员").
        Backend.waitFor(() -> activity.fansListview.getAdapter().getItemCount() > 0
                && FansRows.name(activity.fansListview, 0).startsWith(first));
    }

    /** Chooses row i of the sort popup. */
    private void choose(int i, String first) {
        // Reads the most recently shown PopupWindow, whose content children are its options in
        // order, so this must run right after the click that opened the popup.
        ViewGroup rows = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        rows.getChildAt(i).performClick();
        Backend.waitFor(() -> FansRows.name(activity.fansListview, 0).startsWith(first));
    }

    @Test
    public void searchesByMobileAndSortsThroughTheSortBar() {
        FansRows.login(Backend.USER);
        controller = Robolectric.buildActivity(SearchFansActivity.class).setup();
        activity = controller.get();
        RecyclerView list = activity.fansListview;
        activity.searchEdit.setText("13800001005");
        tapAndExpectFirst(R.id.search_btn, "大卫");
        assertEquals(1, list.getAdapter().getItemCount());

        activity.searchEdit.setText("1380000");
        tapAndExpectFirst(R.id.search_btn, "阿泉");
        // Tapping the same header twice expects a different first fan, so the second tap changes
        // the order.
        tapAndExpectFirst(R.id.search_result_zongzhuan_layout, "老王");
        tapAndExpectFirst(R.id.search_result_zongzhuan_layout, "小雨");
        tapAndExpectFirst(R.id.search_result_ddsl_layout, "阿泉");
        Backend.nextTap();
        activity.findViewById(R.id.search_result_zh_layout).performClick();
        choose(1, "豆豆");
        Backend.nextTap();
        activity.findViewById(R.id.search_result_yhdj_layout).performClick();
        choose(0, "老王");

        activity.searchEdit.setText("139");
        Backend.nextTap();
        activity.findViewById(R.id.search_btn).performClick();
        // A query with no match empties the list and shows nodataLayout.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.nodataLayout.getVisibility());
    }
}
