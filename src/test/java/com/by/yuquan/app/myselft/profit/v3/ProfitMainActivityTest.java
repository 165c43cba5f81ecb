/*
 * Robolectric tests for the earnings screens, logged in as Backend.USER. The first test starts
 * from the main activity's details link, checks that the intent targets ProfitMainActivity, builds
 * the screen from that intent, and then reads the figures once the asynchronous load fills them.
 * It also switches to the second platform tab and confirms that the older ProfitMainActivity1
 * loads the same total. The second test opens an explanation dialog and checks which screens the
 * header and the withdraw button start.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.Backend;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractcashDetailed_tx_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfitMainActivityTest {


    /**
     * The cast means an id that is not a TextView fails with a ClassCastException rather than an
     * assertion.
     */
    private static String text(ProfitMainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** "look details" opens it: balances and Taobao's figures, then JD's. */
    @Test
    public void showsEarningsPerPlatform() {
        Backend.login(RuntimeEnvironment.getApplication(), Backend.USER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.nextTap();
        main.findViewById(R.id.lookDetails).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfitMainActivity.class.getName(), started.getComponent().getClassName());

        ProfitMainActivity a = Robolectric.buildActivity(ProfitMainActivity.class, started).setup().get();
        // All figures come in after an asynchronous request; the test waits on sum_price alone and
        // assumes the other fields were filled by the same response.
        Backend.waitFor(() -> !text(a, R.id.sum_price).isEmpty());
        assertEquals("1288.50", text(a, R.id.sum_price));
        assertEquals("300.00", text(a, R.id.withdraw));
        assertEquals("1200", text(a, R.id.credit3));
        assertEquals("300.00", text(a, R.id.jd_sum_price));
        // By default the first platform is selected: the shared settlement field shows its figure
        // and its check marker is visible.
        assertEquals("260.00", text(a, R.id.last_month_Settlement));
        assertEquals(View.VISIBLE, a.tb_checked.getVisibility());

        // Clicking the second platform rewrites the same settlement field and swaps the markers;
        // the first marker becomes INVISIBLE, not GONE, so the layout keeps its space.
        a.findViewById(R.id.jd_layout).performClick();
        assertEquals("90.00", text(a, R.id.last_month_Settlement));
        assertEquals(View.VISIBLE, a.jd_checked.getVisibility());
        assertEquals(View.INVISIBLE, a.tb_checked.getVisibility());

        // The older screen is built without an intent and must reach the same total on its own.
        ProfitMainActivity1 older = Robolectric.buildActivity(ProfitMainActivity1.class).setup().get();
        Backend.waitFor(() -> "1288.50".equals(older.sum_price.getText().toString()));
    }

    /** A remind explains its figure; the header and the button open records and withdrawal. */
    @Test
    public void remindsAndButtons() {
        Backend.login(RuntimeEnvironment.getApplication(), Backend.USER);
        ProfitMainActivity a = Robolectric.buildActivity(ProfitMainActivity.class).setup().get();
        // The remind opens a dialog whose content view holds the explanation of that figure.
        a.findViewById(R.id.remind2).performClick();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.content);
        assertEquals("已结算、可以申请提现的金额", content.getText().toString());

        Backend.nextTap();
        a.right_text_layout.performClick();
        assertEquals(ExtractcashDetailed_tx_Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Backend.nextTap();
        a.findViewById(R.id.tixianBtn).performClick();
        // Withdrawal starts a container activity that names the fragment to show in its "fragment"
        // extra.
        assertEquals(ExtractCashFragment.class.getName(), shadowOf(a).getNextStartedActivity().getStringExtra("fragment"));
    }
}
