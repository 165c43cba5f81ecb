/*
 * Robolectric tests of the withdrawal detail screen run against Backend, with each activity built
 * directly from its class. The first test logs in as Backend.USER and scrolls the list page by
 * page until the footer reports the end. It then follows the right header button to
 * FanyongActivity and reads that screen's first rebate row. The second test logs in as
 * Backend.NEW_USER and expects the empty view, a hidden header button and a toast from the rebate
 * screen. Glide is torn down after each test so its state does not carry over to the next one.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.Backend;
import com.by.yuquan.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExtractcashDetailedTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /**
     * Returns "" while the holder at that position is not laid out or is not a plain TextView, so
     * Backend.waitFor can keep polling it before the footer is bound instead of throwing.
     */
    private static String footer(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder != null && holder.itemView instanceof TextView ? ((TextView) holder.itemView).getText().toString() : "";
    }

    /**
     * Unlike footer, this does not null-check the holder; callers must first wait until
     * findViewHolderForAdapterPosition returns one.
     */
    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Three pages as the footer comes into view, then no more; the operator's rebates. */
    @Test
    public void pagesThenNoMoreAndRebates() {
        Backend.login(app, Backend.USER);
        ExtractcashDetailed_tx_Activity a = Robolectric.buildActivity(ExtractcashDetailed_tx_Activity.class).setup().get();
        RecyclerView list = a.listView;
        // Each pass waits for the data rows plus one footer item (5+1=6, then 11, then 13) and
        // scrolls to index rows, which is the footer; the pages hold 5, 5 and 2 rows.
        for (int rows : new int[]{5, 10, 12}) {
            Backend.waitFor(() -> list.getAdapter().getItemCount() == rows + 1);
            list.scrollToPosition(rows);
        }
        // Index 12 is the footer once there are 12 data rows, so polling its text waits for the
        // end-of-data label.
        Backend.waitFor(() -> "没有更多了".equals(footer(list, 12)));
        // 13 = 12 rows + footer, which shows reaching the end appended no extra row.
        assertEquals(13, list.getAdapter().getItemCount());

        assertEquals("运营商返佣", a.right_text.getText().toString());
        a.right_text_layout.performClick();
        // Robolectric only records the started intent, so the test builds FanyongActivity itself
        // on the next line.
        assertEquals(FanyongActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        FanyongActivity f = Robolectric.buildActivity(FanyongActivity.class).setup().get();
        RecyclerView rebates = f.findViewById(R.id.listView);
        // A bound holder at 0 is also required because row() dereferences it without a check.
        Backend.waitFor(() -> rebates.getAdapter().getItemCount() == 2 && rebates.findViewHolderForAdapterPosition(0) != null);
        assertEquals("阿泉 订单返佣   +3.90", row(rebates, 0, android.R.id.text1));
    }

    /** No records: the empty view; not an operator: no rebates. */
    @Test
    public void emptyForNonOperator() {
        Backend.login(app, Backend.NEW_USER);
        ExtractcashDetailed_tx_Activity a = Robolectric.buildActivity(ExtractcashDetailed_tx_Activity.class).setup().get();
        Backend.waitFor(() -> a.nomessage_layout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.listView.getVisibility());
        assertEquals(View.GONE, a.right_text.getVisibility());

        // A non-operator gets only a toast from this screen, so the test polls the latest toast
        // rather than any view.
        Robolectric.buildActivity(FanyongActivity.class).setup();
        Backend.waitFor(() -> "仅运营商可查看返佣".equals(ShadowToast.getTextOfLatestToast()));
    }
}
