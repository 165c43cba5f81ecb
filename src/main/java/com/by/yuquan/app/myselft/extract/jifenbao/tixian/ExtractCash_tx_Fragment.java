/*
 * Runs the cash withdrawal screen. It shows the withdrawable balance, the real name, and the
 * Alipay and WeChat accounts, each with a checkbox; the two checkboxes are wired so that checking
 * one unchecks the other. The rules text loads once when the view is created, and the earnings
 * reload on every resume. Replies are posted to a main-thread handler before views change. Submit
 * passes the amount, the balance view and the chosen account type to ExtractCashFragment.withdraw,
 * which reloads the earnings here after a success.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.setting.WeixNumberActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.Collections;
import java.util.HashMap;

/** Cash withdrawal to the Alipay or the WeChat account (one checked at a time). */
public class ExtractCash_tx_Fragment extends BaseFragment {
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.ketixian)
    public TextView ketixian;
    @BindView(R.id.tixian_guize)
    public TextView tixian_guize;
    @BindView(R.id.cash_number)
    public EditText cash_number;
    @BindView(R.id.zhifubao_num_txt)
    public TextView zhifubao_num_txt;
    @BindView(R.id.zhifubao_layout)
    public RelativeLayout zhifubao_layout;
    @BindView(R.id.weixin_layout)
    public RelativeLayout weixin_layout;
    @BindView(R.id.gobing_wx)
    public TextView gobing_wx;
    @BindView(R.id.gobing_zfb)
    public TextView gobing_zfb;
    @BindView(R.id.check_zfb)
    public CheckBox check_zfb;
    @BindView(R.id.check_wx)
    public CheckBox check_wx;
    @BindView(R.id.weixin_num_txt)
    public TextView weixin_num_txt;
    @BindView(R.id.tixian_name)
    public TextView tixian_name;
    @BindView(R.id.submit)
    public Button submit;
    /**
     * Bound to the looper of the thread that creates the fragment; all reply callbacks post
     * through it.
     */
    private final Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcash_tx_fragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("提现");
        right_text.setText("提现明细");
        right_text_layout.setVisibility(View.VISIBLE);
        // Each listener sets the other box to the opposite state. Checking Alipay unchecks WeChat,
        // whose listener then sets Alipay to checked, which it already is, so no further change
        // event fires. Unchecking either box checks the other, so after any change exactly one is
        // checked.
        check_zfb.setOnCheckedChangeListener((box, checked) -> check_wx.setChecked(!checked));
        check_wx.setOnCheckedChangeListener((box, checked) -> check_zfb.setChecked(!checked));
        MySelfService.getInstance(getContext()).getRules("tixian", new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                // The rules are loaded once per created view; a failure puts the error message in
                // the rules text instead.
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
        // Reloads on every resume, so an account bound in another screen shows when the user
        // returns.
        loadEarnings();
    }

    /** The balance and both accounts; an account not bound shows its bind button. */
    private void loadEarnings() {
        MySelfService.getInstance(getContext()).getEarnings(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                HashMap data = (HashMap) result.get("data");
                handler.post(() -> {
                    ketixian.setText(String.valueOf(data.get("withdraw")));
                    tixian_name.setText(String.valueOf(data.get("realname")));
                    zhifubao_num_txt.setText(String.valueOf(data.get("alipay")));
                    weixin_num_txt.setText(String.valueOf(data.get("wx_number")));
                    // An empty account string means that account is unbound. Its bind button shows
                    // and hides again once a reload returns a value; the same applies to WeChat on
                    // the next line.
                    gobing_zfb.setVisibility("".equals(data.get("alipay")) ? View.VISIBLE : View.GONE);
                    gobing_wx.setVisibility("".equals(data.get("wx_number")) ? View.VISIBLE : View.GONE);
                });
            }

            @Override
            public void fail(HashMap result) {
                handler.post(() -> ToastUtils.showCenter(getContext(), String.valueOf(result.get("msg"))));
            }
        }, getActivity()));
    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        startActivity(new Intent(getContext(), ExtractcashDetailed_tx_Activity.class));
    }

    @OnClick(R.id.gobing_wx)
    public void gobing_wxClick() {
        startActivity(new Intent(getContext(), WeixNumberActivity.class));
    }

    @OnClick(R.id.gobing_zfb)
    public void gobing_zfbClick() {
        ActivityManager.getInstance().startActivity(getContext(), Collections.singletonMap("url", "/bindAlipay"));
    }

    @OnClick(R.id.submit)
    public void tixian() {
        // Any state other than a checked WeChat box sends alipay.
        ExtractCashFragment.withdraw(this, cash_number, ketixian, check_wx.isChecked() ? "wx" : "alipay", this::loadEarnings);
    }

    @OnClick(R.id.show_guize_layout)
    public void showGuizeClick() {
        // Toggles the rules text between shown and gone on each tap.
        tixian_guize.setVisibility(tixian_guize.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.tiquAll_layout)
    public void tiquAll_layout() {
        // Copies the balance text into the amount, which then passes withdraw's balance check as
        // equal.
        cash_number.setText(ketixian.getText());
    }

}
