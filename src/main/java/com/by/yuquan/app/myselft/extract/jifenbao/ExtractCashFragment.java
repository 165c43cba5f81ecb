/*
 * Runs the 集分宝 withdrawal screen. When the view is created it loads the withdrawal rules text
 * once. On every resume it reloads the earnings: points, the withdrawable and pending amounts, the
 * Alipay name and the account. Service replies are posted to a main-thread handler before any view
 * is touched. Submitting goes through the static withdraw method, which the cash withdrawal screen
 * also calls; its done callback reloads the earnings, so the balances follow a successful
 * withdrawal. Other clicks open the withdrawal records, the cash withdrawal screen or the Alipay
 * binding route.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.FragmentContainerActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Fragment;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractcashDetailed_tx_Activity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.Collections;
import java.util.HashMap;

/** Withdrawal to the Alipay account as 集分宝: points, balances, the account and the rules. */
public class ExtractCashFragment extends BaseFragment {
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.jifenbaoNum)
    public TextView jifenbaoNum;
    @BindView(R.id.ketixian)
    public TextView ketixian;
    @BindView(R.id.tixianzhong)
    public TextView tixianzhong;
    @BindView(R.id.zhifubao_logo)
    public ImageView zhifubao_logo;
    @BindView(R.id.zhifuName)
    public TextView zhifuName;
    @BindView(R.id.changedZhiFuType)
    public TextView changedZhiFuType;
    @BindView(R.id.tixian_guize)
    public TextView tixian_guize;
    @BindView(R.id.tishi_guize)
    public TextView tishi_guize;
    @BindView(R.id.zhanghao)
    public TextView zhanghao;
    @BindView(R.id.tixian_edt)
    public EditText tixian_edt;
    @BindView(R.id.jifenbaoNum_txt)
    public TextView jifenbaoNum_txt;
    @BindView(R.id.ketixian_txt)
    public TextView ketixian_txt;
    @BindView(R.id.tixianzhong_txt)
    public TextView tixianzhong_txt;
    /**
     * Bound to the looper of the thread that creates the fragment; callbacks post here before
     * changing views.
     */
    private final Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcashfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("集分宝提现");
        right_text.setText("提现明细");
        right_text_layout.setVisibility(View.VISIBLE);
        // The rules are fetched only here, once per created view; on failure the rules text shows
        // the error message instead.
        MySelfService.getInstance(getContext()).getRules("tixian", new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                handler.post(() -> tixian_guize.setText(String.valueOf(result.get("data"))));
            }

            @Override
            public void fail(HashMap result) {
                handler.post(() -> tixian_guize.setText(String.valueOf(result.get("msg"))));
            }
        }, getActivity()));
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the numbers after the user returns from the records,
        // binding or cash screens.
        loadEarnings();
    }

    private void loadEarnings() {
        MySelfService.getInstance(getContext()).getEarnings(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                // The data map is taken inside the callback, but views change only inside the
                // posted runnable.
                HashMap data = (HashMap) result.get("data");
                handler.post(() -> {
                    jifenbaoNum.setText(String.valueOf(data.get("credit3")));
                    ketixian.setText(String.valueOf(data.get("withdraw")));
                    tixianzhong.setText(String.valueOf(data.get("tixianzhong")));
                    zhifuName.setText("支付宝 " + data.get("realname"));
                    // An empty alipay string means no account is bound, so a prompt to bind is
                    // shown in place of the account.
                    zhanghao.setText("".equals(data.get("alipay")) ? "未绑定，点击绑定" : String.valueOf(data.get("alipay")));
                });
            }

            @Override
            public void fail(HashMap result) {
                handler.post(() -> ToastUtils.showCenter(getContext(), String.valueOf(result.get("msg"))));
            }
        }, getActivity()));
    }

    /**
     * Refuses an empty amount or one over the balance with a message, else submits it to the
     * account of type (jifenbao, alipay or wx); after a success the amount clears and done runs.
     */
    public static void withdraw(Fragment fragment, EditText amount, TextView balance, String type, Runnable done) {
        // The trimmed text is what gets sent later, so the server receives what the user typed,
        // for example "50.50", not the parsed double.
        String money = amount.getText().toString().trim();
        try {
            // Both the amount and the balance text are parsed as doubles. An amount of 50.5
            // against a balance of 50 is refused, while 50 against 50 passes. Only parsing and
            // this upper bound are checked here, so zero goes on to the server.
            if (Double.parseDouble(money) > Double.parseDouble(balance.getText().toString())) {
                ToastUtils.showCenter(fragment.getContext(), "超出可提现金额");
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtils.showCenter(fragment.getContext(), "请输入提现金额");
            return;
        }
        // A new handler per call, on the calling thread, because this static method has no
        // fragment field to post to.
        Handler handler = new Handler();
        MySelfService.getInstance(fragment.getContext()).withdraw(money, type, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                handler.post(() -> {
                    ToastUtils.showCenter(fragment.getContext(), "提现申请已提交");
                    amount.setText("");
                    // done lets each caller refresh its own screen; both callers pass their
                    // loadEarnings.
                    done.run();
                });
            }

            @Override
            public void fail(HashMap result) {
                handler.post(() -> ToastUtils.showCenter(fragment.getContext(), String.valueOf(result.get("msg"))));
            }
        }, fragment.getActivity()));
    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        startActivity(new Intent(getContext(), ExtractcashDetailed_tx_Activity.class));
    }

    @OnClick(R.id.changedZhiFuType)
    public void changedZhiFuType() {
        startActivity(FragmentContainerActivity.getIntent(getContext(), ExtractCash_tx_Fragment.class, null));
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Withdraws as 集分宝 against the withdrawable amount shown, then reloads the earnings.
        withdraw(this, tixian_edt, ketixian, "jifenbao", this::loadEarnings);
    }

    @OnClick(R.id.tiquAll_layout)
    public void onAllClick() {
        // Copies the displayed withdrawable text as it is, so a later submit compares it with
        // itself and passes the balance check.
        tixian_edt.setText(ketixian.getText());
    }

    @OnClick(R.id.zhifu_layout)
    public void zhifuLayoutClick() {
        // Opens the Alipay binding route; onResume reloads the account when the user comes back.
        ActivityManager.getInstance().startActivity(getContext(), Collections.singletonMap("url", "/bindAlipay"));
    }

}
