/*
 * Robolectric tests for the equity center fragment, hosted in FragmentContainerActivity and fed by
 * the test server. The helper open logs in, builds the host activity and waits until both the user
 * header and the pager's current page view exist. Only after that do child and page reach the
 * fragments inside the current pager page. Changing the server data and then calling onRefresh
 * checks what the fragment shows after a reload.
 */
package com.by.yuquan.app.myselft.equity.v2;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.Backend;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestAppApplication;
import com.by.yuquan.app.base.FragmentContainerActivity;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class EquityCenterFragmentTest {
    /**
     * activity and center are set by open, so each test calls open before using them.
     */
    private FragmentContainerActivity activity;
    private EquityCenterFragment center;

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private void open(Intent intent) {
        activity = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        center = (EquityCenterFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The user name and the page view come from separate asynchronous steps, so both
        // conditions must hold before any field is read.
        Backend.waitFor(() -> center.userName.getText().length() > 0 && page().getView() != null);
    }

    private void open() {
        Backend.login(RuntimeEnvironment.getApplication(), Backend.USER);
        open(FragmentContainerActivity.getIntent(RuntimeEnvironment.getApplication(), EquityCenterFragment.class, null));
    }

    private Fragment page() {
        // This relies on getItem returning the fragment that is live in the pager, because callers
        // read its view and child fragments.
        return ((FragmentStatePagerAdapter) center.equity_pager.getAdapter()).getItem(center.equity_pager.getCurrentItem());
    }

    private <T extends Fragment> T child(int id) {
        // The cast is unchecked. A wrong target type fails with a ClassCastException where the
        // result is assigned.
        return (T) page().getChildFragmentManager().findFragmentById(id);
    }

    private String started() {
        // Fails with a NullPointerException if the last click started no activity.
        return shadowOf(activity).getNextStartedActivity().getStringExtra("url");
    }

    /** "Join" on the "my" page and the route open the center, which shows the user's level, growth and the next level's page. */
    @Test
    public void myPageOpensCenterWithLevelAndGrowth() {
        Backend.login(RuntimeEnvironment.getApplication(), Backend.USER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This is the first tap after the app starts, so no debounce has to be passed.
        main.findViewById(R.id.btn_join).performClick();
        Intent join = shadowOf(main).getNextStartedActivity();
        // Starting the route by its URL must open the same fragment as the button.
        ActivityManager.getInstance().startActivity(main, Collections.singletonMap("url", "/dingzhi/daili/dlshengji"));
        assertEquals(EquityCenterFragment.class.getName(), shadowOf(main).getNextStartedActivity().getStringExtra("fragment"));
        // The intent captured from the join button is reused to open the center.
        open(join);
        assertEquals("小鱼", center.userName.getText().toString());
        // The avatar and level badge are loaded by Glide, so they are awaited.
        Backend.waitFor(() -> center.user_logo.getDrawable() != null && center.iv_leve_img.getDrawable() != null);
        assertEquals("运营商", center.tv_level.getText().toString());
        assertEquals("成长值达到5000并完成升级条件即可升级合伙人", center.uplevel_des.getText().toString());
        assertEquals("1500/5000", center.user_growup_value.getText().toString());
        // The progress bar mirrors the text: 1500 of a 5000 maximum. Growth below the maximum
        // keeps the upgrade hint hidden.
        assertEquals(1500, center.user_growup_progressbar.getProgress());
        assertEquals(5000, center.user_growup_progressbar.getMax());
        assertEquals(View.GONE, center.user_upgrade_tishi_layout.getVisibility());
        // The pager opens on item 2 for this user rather than on the first tab.
        assertEquals(2, center.equity_pager.getCurrentItem());
        assertEquals("会员", center.smartTabLayoutRecyclerView.getTitleView(0).getText().toString());
    }

    /** Conditions: count/num with the number in red; "去完成" opens its route, "已完成" nothing; the explanation dialog. */
    @Test
    public void conditionsShowProgressOpenRouteAndExplain() {
        open();
        ConditionUplevelFragment condition = child(R.id.condition_fragment);
        assertEquals("升级合伙人条件", condition.confition_title.getText().toString());
        RecyclerView list = condition.confition_listview;
        // Exactly two condition rows are laid out in the list.
        assertEquals(2, list.getChildCount());
        View done = list.getChildAt(0);
        View todo = list.getChildAt(1);
        assertEquals("已完成", ((TextView) done.findViewById(R.id.tv_clock)).getText().toString());
        // A completed row can show a count above its target, here 4 against 2.
        assertEquals("4/2", ((TextView) done.findViewById(R.id.progree_txt)).getText().toString());
        assertEquals("6/10", ((TextView) todo.findViewById(R.id.progree_txt)).getText().toString());
        Spanned msg = (Spanned) ((TextView) todo.findViewById(R.id.tv_sign_title)).getText();
        ForegroundColorSpan red = msg.getSpans(0, msg.length(), ForegroundColorSpan.class)[0];
        // Only the target number, the "10" of 6/10, carries the red colour span.
        assertEquals("10", msg.subSequence(msg.getSpanStart(red), msg.getSpanEnd(red)).toString());
        done.findViewById(R.id.tv_clock).performClick();
        // Tapping a completed row must start nothing, so no intent is queued.
        assertNull(shadowOf(activity).getNextStartedActivity());
        TextView go = todo.findViewById(R.id.tv_clock);
        assertEquals("去完成", go.getText().toString());
        go.performClick();
        // The route of an unfinished condition is opened under BASE_HTML_URL.
        assertEquals(Url.getInstance().BASE_HTML_URL + "/pages/invite", started());

        condition.getView().findViewById(R.id.uplevel_explain_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("合伙人条件每月1日重新计算", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        // The explanation dialog hides its cancel button, and its only button closes the dialog.
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel).getVisibility());
        TextView ok = dialog.findViewById(R.id.submit);
        assertEquals("知道了", ok.getText().toString());
        ok.performClick();
        assertFalse(dialog.isShowing());
    }

    /** Tabs switch levels: equities in the grid, "look more" only with a more-page url; no conditions or equities hide their sections. */
    @Test
    public void tabsSwitchLevelsWithEquities() {
        open();
        EquityContentFragment content = child(R.id.equity_content_fragment);
        assertEquals("合伙人权益", content.equitycontent_title.getText().toString());
        // This level has three equities and no more-page URL, so the look-more row stays hidden.
        assertEquals(3, content.equitycontent_gridview.getAdapter().getCount());
        assertEquals(View.GONE, content.look_more_equity_layout.getVisibility());

        center.smartTabLayoutRecyclerView.getTitleView(1).performClick();
        // Switching tabs loads another page, so the test waits for the pager position and for the
        // page view.
        Backend.waitFor(() -> center.equity_pager.getCurrentItem() == 1 && page().getView() != null);
        content = child(R.id.equity_content_fragment);
        assertEquals(2, content.equitycontent_gridview.getAdapter().getCount());
        assertEquals("专属客服", ((TextView) content.equitycontent_gridview.getChildAt(1).findViewById(R.id.equity_title)).getText().toString());
        content.look_more_equity_layout.performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(AutoWebViewActivity1.class.getName(), more.getComponent().getClassName());
        // The more-page URL carries the level of the selected tab, here lv=1.
        assertEquals(Url.getInstance().BASE_HTML_URL + "/equity/more?lv=1", more.getStringExtra("url"));

        center.smartTabLayoutRecyclerView.getTitleView(0).performClick();
        Backend.waitFor(() -> center.equity_pager.getCurrentItem() == 0 && page().getView() != null);
        // Level 0 has neither conditions nor equities, so both sections are hidden.
        assertEquals(View.GONE, ((ConditionUplevelFragment) child(R.id.condition_fragment)).confition_root_layout.getVisibility());
        assertEquals(View.GONE, ((EquityContentFragment) child(R.id.equity_content_fragment)).equitycontent_root_layout.getVisibility());
    }

    /** The upgrade button and link open the upgrade H5 route. */
    @Test
    public void upgradeButtonsOpenUpgradeRoute() {
        open();
        center.go_to_upgrade.performClick();
        assertEquals(Url.getInstance().BASE_HTML_URL + "/dingzhi/daili/upgrade", started());
        // Both controls open the same route. The clock is moved between the two clicks so the
        // second one is not debounced.
        Backend.nextTap();
        center.level_btn_layout.performClick();
        assertEquals(Url.getInstance().BASE_HTML_URL + "/dingzhi/daili/upgrade", started());
    }

    /** Go-to-top scrolls the page back; pull to refresh shows new growth (with the upgrade hint), and a refusal is toasted. */
    @Test
    @Config(qualifiers = "w360dp-h320dp")
    public void gotoTopAndRefresh() {
        open();
        // The 320dp-high screen set on this test leaves the page taller than the view, so it can
        // scroll 200 pixels.
        page().getView().scrollTo(0, 200);
        assertEquals(200, page().getView().getScrollY());
        center.floatingactionbutton.performClick();
        assertEquals(0, page().getView().getScrollY());

        // Raising growth to 5200 in the server data for user 1001 makes the next refresh show
        // 5200/5000. It also shows the upgrade hint because the growth exceeds 5000.
        TestAppApplication.server.data.getAsJsonObject("equity").getAsJsonObject("users").getAsJsonObject("1001").addProperty("growth", 5200);
        center.onRefresh();
        Backend.waitFor(() -> !center.swiperefreshlayout.isRefreshing());
        assertEquals("5200/5000", center.user_growup_value.getText().toString());
        assertEquals(View.VISIBLE, center.user_upgrade_tishi_layout.getVisibility());

        // An empty token makes the refresh fail with a login toast. The test still waits until the
        // refresh indicator stops.
        SharedPreferencesUtils.put(activity, "TOKEN", "");
        center.onRefresh();
        Backend.waitFor(() -> !center.swiperefreshlayout.isRefreshing());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
