/*
 * Shows the user's earnings by a naming rule: each TextView's resource entry name is the key it
 * reads. The top figures come from the earnings map itself, and the per-platform figures from the
 * sub-map under tb, jd or pdd. onResume fetches fresh earnings every time the screen becomes
 * visible and stores them. showEarnings redraws from that field and from platform, so switching
 * platforms needs no new request. The help icons also take their number from their view name to
 * pick a text.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.FragmentContainerActivity;
import com.by.yuquan.app.base.dialog.NoTransactionPwdDialog;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractcashDetailed_tx_Activity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/** The user's earnings: balances, and per platform (Taobao, JD, PDD) its settled and paid figures. */
public class ProfitMainActivity extends BaseActivity {
    /** What remind1..remind7 explain. */
    private static final String[] REMINDS = {"在平台累计赚取的佣金金额", "已结算、可以申请提现的金额",
            "已付款但尚未确认收货的订单的预估佣金", "上月确认收货的订单佣金，已计入可提现金额",
            "本月确认收货的订单的预估佣金，次月结算", "上月付款的订单的预估佣金", "今日付款的订单的预估佣金"};
    /**
     * Network replies are posted here so views are touched only on the main thread.
     */
    private final Handler handler = new Handler();
    /**
     * Null until the first successful fetch; until then showEarnings only updates the platform
     * markers.
     */
    private HashMap earnings;
    /** tb, jd or pdd: whose figures show. */
    private String platform = "tb";
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.credit3)
    public TextView credit3;
    @BindView(R.id.sum_price)
    public TextView sum_price;
    @BindView(R.id.withdraw)
    public TextView withdraw;
    @BindView(R.id.unliquidated)
    public TextView unliquidated;
    @BindView(R.id.tb_sum_price)
    public TextView tb_sum_price;
    @BindView(R.id.jd_sum_price)
    public TextView jd_sum_price;
    @BindView(R.id.pdd_sum_price)
    public TextView pdd_sum_price;
    @BindView(R.id.last_month_Settlement)
    public TextView last_month_Settlement;
    @BindView(R.id.thismonth_settlement)
    public TextView thismonth_settlement;
    @BindView(R.id.last_month_payment)
    public TextView last_month_payment;
    @BindView(R.id.today_payment)
    public TextView today_payment;
    @BindView(R.id.today_payment_share)
    public TextView today_payment_share;
    @BindView(R.id.yesterday_payment)
    public TextView yesterday_payment;
    @BindView(R.id.yesterday_share)
    public TextView yesterday_share;
    @BindView(R.id.tb_checked)
    public LinearLayout tb_checked;
    @BindView(R.id.jd_checked)
    public LinearLayout jd_checked;
    @BindView(R.id.pdd_checked)
    public LinearLayout pdd_checked;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profitmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("我的收益");
        right_text.setText("提现明细");
        right_text_layout.setVisibility(View.VISIBLE);
        // No data exists yet, so only the tb marker appears; the figures arrive when onResume's
        // request succeeds.
        showEarnings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume, so returning from the withdrawal screens shows current
        // balances.
        MySelfService.getInstance(this).getEarnings(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                handler.post(() -> {
                    earnings = (HashMap) result.get("data");
                    showEarnings();
                });
            }

            @Override
            public void fail(HashMap result) {
                handler.post(() -> ToastUtils.showCenter(ProfitMainActivity.this, String.valueOf(result.get("msg"))));
            }
        }, this));
    }

    /**
     * Resource entry name of a view, e.g. "tb_sum_price" for R.id.tb_sum_price. Renaming an id in
     * the layout changes the key that is read.
     */
    private String name(View view) {
        return getResources().getResourceEntryName(view.getId());
    }

    /** Each number under the key of its view's name; the figures of the chosen platform. */
    private void showEarnings() {
        // One marker is visible at a time; INVISIBLE keeps the others' space so the row does not
        // shift.
        tb_checked.setVisibility("tb".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        jd_checked.setVisibility("jd".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        pdd_checked.setVisibility("pdd".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        if (earnings == null) {
            return;
        }
        // Keys read here: sum_price, withdraw, unliquidated, credit3, tb_sum_price, jd_sum_price
        // and pdd_sum_price. A missing key shows as "null".
        for (TextView view : new TextView[]{sum_price, withdraw, unliquidated, credit3, tb_sum_price, jd_sum_price, pdd_sum_price}) {
            view.setText(String.valueOf(earnings.get(name(view))));
        }
        // The sub-map is looked up by the same string as platform, e.g. earnings.get("jd").
        HashMap figures = (HashMap) earnings.get(platform);
        for (TextView view : new TextView[]{last_month_Settlement, thismonth_settlement, last_month_payment, today_payment,
                today_payment_share, yesterday_payment, yesterday_share}) {
            view.setText(String.valueOf(figures.get(name(view))));
        }
    }

    @OnClick(R.id.right_text_layout)
    public void onMingxiBtnClick() {
        startActivity(new Intent(this, ExtractcashDetailed_tx_Activity.class));
    }

    @OnClick(R.id.tixianBtn)
    public void onTixianClick() {
        startActivity(FragmentContainerActivity.getIntent(this, ExtractCashFragment.class, null));
    }

    /** tb_layout, jd_layout or pdd_layout. */
    @OnClick({R.id.tb_layout, R.id.jd_layout, R.id.pdd_layout})
    public void onTbJdPddClick(View view) {
        // Example: jd_layout becomes "jd", which picks both the visible marker and the sub-map
        // key.
        platform = name(view).replace("_layout", "");
        showEarnings();
    }

    /** remind1..remind7. */
    @OnClick({R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7})
    public void onRemindClick(View view) {
        // substring(6) drops "remind", so remind3 gives 3 and REMINDS[2]; the dialog's single
        // button only dismisses it.
        new NoTransactionPwdDialog(this, R.style.common_dialog, REMINDS[Integer.parseInt(name(view).substring(6)) - 1], "确定",
                (dialog, confirm) -> dialog.dismiss()).show();
    }

}
