/*
 * Shows and changes two privacy switches. sb_ios_grxxyc is mirrored in userHidden and sent as type
 * "user"; sb_ios_ddyc is mirrored in orderHidden and sent as type "order". On create, the activity
 * fetches the current settings through MySelfService and turns a switch on whenever its returned
 * flag is anything other than "1". A tap stores the switch's state in the matching field and sends
 * it with setPrivacySettings. If the reply's code is not "0", a toast is shown and the switch is
 * set back to the opposite of what was sent. Both network callbacks post their UI work to the
 * Handler created in initView, so initView must run before any request.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;

public class PrivacySettingsActivity extends BaseActivity {

    @BindView(R.id.sb_ios_ddyc)
    SwitchButton sbIosDdyc;
    @BindView(R.id.sb_ios_grxxyc)
    SwitchButton sbIosGrxxyc;

    /**
     * Created in initView on the thread that runs onCreate; both callbacks use it to run switch
     * updates on that thread.
     */
    private Handler handler;
    /**
     * These mirror the two switches: true means checked, which the fetch sets whenever the
     * server's flag is not "1".
     */
    private boolean userHidden = false;
    private boolean orderHidden = false;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_settings);
        // Binding must come before dealData, whose callback writes to the bound switches.
        unbinder = ButterKnife.bind(this);
        initView();
        dealData();
    }

    private void initView() {
        setTitleName("隐私设置");
        handler = new Handler();
    }

    private void dealData() {
        requestResult();
    }


    private void requestResult() {
        MySelfService.getInstance(this).getPrivacySettings(new OnLoadLifefulListener(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A null or empty response leaves both switches as the layout set
                            // them.
                            if (null != data && data.size() > 0) {
                                // The settings sit under a nested "data" map. If it is absent,
                                // dataMap is null, the next line throws, and the catch below only
                                // prints the error, leaving the switches unchanged.
                                HashMap dataMap = (HashMap) data.get("data");
                                // String.valueOf turns a missing key into "null" and a number 1
                                // into "1", so only a value whose text is exactly "1" counts as
                                // shown.
                                String if_show_user = String.valueOf(dataMap.get("if_show_user"));
                                String if_show_order = String.valueOf(dataMap.get("if_show_order"));
                                if ("1".equals(if_show_user)) {
                                    userHidden = false;
                                } else {
                                    userHidden = true;
                                }
                                // Example: if_show_user "0" gives userHidden true, so this switch
                                // is checked.
                                sbIosGrxxyc.setChecked(userHidden);

                                if ("1".equals(if_show_order)) {
                                    orderHidden = false;
                                } else {
                                    orderHidden = true;
                                }
                                sbIosDdyc.setChecked(orderHidden);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            // A failed fetch leaves the switches untouched.
            @Override
            public void fail(HashMap data) {

            }
        }, this));
    }


    /**
     * type is "user" or "order", as chosen in onViewClicked; checked is the new switch state,
     * already stored in the matching field.
     */
    private void requestSetResult(final String type, boolean checked) {
        MySelfService.getInstance(this).setPrivacySettings(type, checked, new OnLoadLifefulListener(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != data && data.size() > 0) {
                            // A missing code becomes the text "null", which is not "0", so it is
                            // treated as a refusal.
                            String code = String.valueOf(data.get("code"));
                            if (TextUtils.isEmpty(code) || (!"0".equals(code))) {
                                ToastUtils.showCenter(PrivacySettingsActivity.this, "设置失败,请重试");

                                // Rolls back the change. Example: tapping the user switch on sends
                                // checked true, and a refusal sets userHidden to false and
                                // unchecks the switch. setChecked does not raise a click, so no
                                // new request follows.
                                if (type.equals("user")) {
                                    userHidden = !checked;
                                    sbIosGrxxyc.setChecked(userHidden);
                                } else {
                                    orderHidden = !checked;
                                    sbIosDdyc.setChecked(orderHidden);
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap data) {
                // Refusals (code not 0) arrive here; success() checks the code and restores the switch.
                success(data);
            }
        }, this));
    }


    @OnClick({R.id.sb_ios_ddyc, R.id.sb_ios_grxxyc})
    public void onViewClicked(View view) {
        // The field is overwritten with the current switch state before the reply arrives, so a
        // refusal rolls back both the field and the switch.
        switch (view.getId()) {
            case R.id.sb_ios_ddyc:
                this.orderHidden = sbIosDdyc.isChecked();
                requestSetResult("order", orderHidden);
                break;
            case R.id.sb_ios_grxxyc:
                this.userHidden = sbIosGrxxyc.isChecked();
                requestSetResult("user", userHidden);
                break;
        }

    }

    @Override
    public void onClick(View v) {

    }
}
