/*
 * Robolectric tests that drive the order screens against the Backend test helper, asserting on
 * list contents, visibility and started intents. Each test logs in through Backend, builds
 * MyOrderMainActivity either directly with the "notmenu" extra (openOrders) or from the intent the
 * main activity starts, and finds the hosted fragments by type. Loads are asynchronous, so every
 * check on list contents first polls with Backend.waitFor until the adapter reaches the expected
 * count. Backend.nextTap is called before a click that should start another screen. The tests read
 * and write the static MyOrderMainActivity.ORDER_TYPES and ORDER_TYPE_INTO, and one test nulls
 * ORDER_TYPES to force it to be fetched again.
 */
package com.by.yuquan.app.myselft.myorder;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.yuquan.app.Backend;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.webview.AutoWebViewActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyOrderScreensTest {
    /**
     * Shared application context, used to build intents, to log in and to read the latest popup
     * window.
     */
    private final Application app = RuntimeEnvironment.getApplication();


    /**
     * Returns the first fragment in iteration order that is an instance of type, so a subclass
     * also matches; when none matches it throws an AssertionError naming the type, so a missing
     * fragment fails the test instead of yielding null.
     */
    private static <T> T find(Iterable<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so this helper
     * only works for rows currently on screen; otherwise it throws a NullPointerException.
     */
    private static String rowText(OrderListFragment list, int row, int id) {
        return ((TextView) list.listView.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    /**
     * setup() runs the activity through create, start and resume, so the fragments exist when this
     * returns; the result can still be a logged-out screen, which the first caller ignores.
     */
    private MyOrderMainFragment openOrders() {
        MyOrderMainActivity activity = Robolectric.buildActivity(MyOrderMainActivity.class,
                new Intent(app, MyOrderMainActivity.class).putExtra("notmenu", true)).setup().get();
        return find(activity.getSupportFragmentManager().getFragments(), MyOrderMainFragment.class);
    }

    /** The "my" page row opens the menu from the stand-in; amoy opens the order lists, the others their web page. */
    @Test
    public void menuRowsOpenOrdersOrWebPage() {
        // The order screen is built from the intent the main activity actually started, so the
        // extras the main activity puts on it reach the menu.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.login(main, Backend.USER);
        main.findViewById(R.id.main_order).performClick();
        ActivityController<MyOrderMainActivity> controller = Robolectric.buildActivity(MyOrderMainActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        MyOrderMainActivity activity = controller.get();
        // Fragments are added after setup returns, so the menu is looked up only once the manager
        // holds at least one.
        Backend.waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        MyOrderMenuFragment menu = find(activity.getSupportFragmentManager().getFragments(), MyOrderMenuFragment.class);
        assertEquals("淘客订单", menu.taokeName.getText().toString());
        assertEquals("本地生活订单", menu.otoName.getText().toString());
        assertEquals(View.GONE, menu.xingyongka_layout.getVisibility());
        assertEquals(3, MyOrderMainActivity.ORDER_TYPES.size());

        // Needed before each tapped row so that the next click starts its screen.
        Backend.nextTap();
        menu.taoke_layout.performClick();
        // The order row starts MyOrderMainActivity again, now with notmenu true, which is the list
        // mode that openOrders builds directly.
        Intent orders = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyOrderMainActivity.class.getName(), orders.getComponent().getClassName());
        assertTrue(orders.getBooleanExtra("notmenu", false));
        Backend.nextTap();
        menu.shangcheng_layout.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(AutoWebViewActivity1.class.getName(), web.getComponent().getClassName());
        // Only the path suffix is checked, because the host part comes from the configured base
        // URL.
        assertTrue(web.getStringExtra("url").endsWith("/h5/#/order/bbc"));

        // Clearing the static list and recreating makes the activity fetch the order types again;
        // once they are back it holds only the menu fragment, with the order row visible.
        MyOrderMainActivity.ORDER_TYPES = null;
        controller.recreate();
        Backend.waitFor(() -> MyOrderMainActivity.ORDER_TYPES != null);
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
        assertEquals(View.VISIBLE, find(controller.get().getSupportFragmentManager().getFragments(), MyOrderMenuFragment.class).taoke_layout.getVisibility());
    }

    /** Own orders load page by page; keyword and day filter together, no match shows the empty view; back finishes; logged out is refused. */
    @Test
    public void ownOrdersPageSearchAndDay() {
        // Without a login, opening the list only raises a toast; the toast can come after setup,
        // so it is polled for.
        openOrders();
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        Backend.login(app, Backend.USER);
        MyOrderMainFragment main = openOrders();
        OrderListFragment own = find(main.getChildFragmentManager().getFragments(), OrderListFragment.class);
        // The first page holds 3 orders; scrolling 10000 pixels reaches the end, which loads the
        // next page and appends it, giving 4 rows.
        Backend.waitFor(() -> own.listView.getAdapter().getItemCount() == 3);
        assertEquals("蓝牙耳机", rowText(own, 0, R.id.order_title));
        assertEquals("已付款", rowText(own, 0, R.id.order_status));
        assertEquals("付款金额 ¥199.00", rowText(own, 0, R.id.order_amount));
        assertEquals("预估佣金 ¥19.90", rowText(own, 0, R.id.order_commission));
        own.listView.scrollBy(0, 10000);
        Backend.waitFor(() -> own.listView.getAdapter().getItemCount() == 4);

        ((EditText) main.getView().findViewById(R.id.order_keyword)).setText("袜");
        main.getView().findViewById(R.id.sousou_layout).performClick();
        Backend.waitFor(() -> own.listView.getAdapter().getItemCount() == 1);
        assertEquals("纯棉袜子", rowText(own, 0, R.id.order_title));

        Backend.nextTap();
        // The day is taken from a fixed instant using the JVM's default time zone and passed
        // straight to the fragment's calendar listener; choosing it hides the calendar and reloads
        // with keyword and day together, which matches nothing.
        main.getView().findViewById(R.id.timeSearch_layout).performClick();
        assertEquals(View.VISIBLE, main.selectDate_layout.getVisibility());
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(1700001000000L);
        main.onSelectedDayChange(main.selectDate, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        assertEquals(View.GONE, main.selectDate_layout.getVisibility());
        Backend.waitFor(() -> own.nomessage_txt.getVisibility() == View.VISIBLE);
        assertEquals(0, own.listView.getAdapter().getItemCount());

        ((EditText) main.getView().findViewById(R.id.order_keyword)).setText("");
        Backend.nextTap();
        main.getView().findViewById(R.id.sousou_layout).performClick();
        Backend.waitFor(() -> own.listView.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, own.nomessage_txt.getVisibility());

        // The title bar's back action finishes the hosting activity.
        main.titleBar_back.performClick();
        assertTrue(main.getActivity().isFinishing());
    }

    /** Team orders are the fans' orders; a platform from the filter popup reloads every status list. */
    @Test
    public void teamOrdersFilterByPlatform() {
        Backend.login(app, Backend.USER);
        MyOrderMainFragment main = openOrders();
        // Tab 1 shows MyTeamOrderFragment, whose child fragments are one list per order status;
        // child 0 is the list that is read here.
        main.myorder_top_tablayout.getTitleView(1).performClick();
        MyTeamOrderFragment team = find(main.getChildFragmentManager().getFragments(), MyTeamOrderFragment.class);
        Backend.waitFor(() -> team.getChildFragmentManager().getFragments().size() >= 2);
        OrderListFragment all = (OrderListFragment) team.getChildFragmentManager().getFragments().get(0);
        Backend.waitFor(() -> all.listView.getAdapter().getItemCount() == 2);
        assertEquals("保温杯", rowText(all, 0, R.id.order_title));

        Backend.nextTap();
        // The filter popup is reached through the application's shadow, because it is not a
        // dialog.
        team.shaixuan_layout.performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();

        RecyclerView types = popup.getContentView().findViewById(R.id.oredtype_listview);
        // Platform rows are laid out asynchronously; three are expected before the first is read
        // and tapped.
        Backend.waitFor(() -> types.getChildCount() == 3);
        assertEquals("淘宝", ((TextView) types.getChildAt(0)).getText().toString());
        // Tapping a platform writes its value into the static ORDER_TYPE_INTO and reloads the team
        // lists, so the first list drops to one order.
        types.getChildAt(0).performClick();
        assertEquals("1", MyOrderMainActivity.ORDER_TYPE_INTO);
        Backend.waitFor(() -> all.listView.getAdapter().getItemCount() == 1);
        assertEquals("电动牙刷", rowText(all, 0, R.id.order_title));

        // Selecting tab 2 creates the third status list, which applies the same platform filter
        // and shows its empty view; nomessage_txt is checked for null because the view may not be
        // inflated yet.
        team.myteamorder_tablayout.getTitleView(2).performClick();
        Backend.waitFor(() -> team.getChildFragmentManager().getFragments().size() >= 3);
        OrderListFragment paid = find(team.getChildFragmentManager().getFragments().subList(2, 3), OrderListFragment.class);
        Backend.waitFor(() -> paid.nomessage_txt != null && paid.nomessage_txt.getVisibility() == View.VISIBLE);
    }
}
