/*
 * Lets the user choose which service base URL the app uses (one of two fixed URLs or a custom one)
 * and edit the HTML base URL. The three checkboxes act as one choice: checking any of them sets
 * service_url and ipState (1, 2 or 3) and unchecks the other two. Only choice 3 shows the
 * custom-URL fields. initView attaches these listeners first and then re-checks the box that
 * matches the stored ip_state, so the saved choice is restored through the same listeners.
 * Submitting writes the choice into the shared Url instance, saves it to SharedPreferences and
 * calls Url's setAttributeValue.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

public class SettingIpActivity extends BaseActivity {
    @BindView(R.id.zhengshi)
    public CheckBox zhengshi;
    @BindView(R.id.ceshi)
    public CheckBox ceshi;
    @BindView(R.id.zidingyi)
    public CheckBox zidingyi;
    @BindView(R.id.h5Url)
    public EditText h5Url;
    @BindView(R.id.zidingyi_layout)
    public LinearLayout zidingyi_layout;
    @BindView(R.id.serviceUrl)
    public EditText serviceUrl;

    /**
     * Starts from the Url singleton's current base URL; checking a box replaces it.
     */
    private String service_url = Url.getInstance().BASEURL;
    private String h5_url = Url.getInstance().BASE_HTML_URL;
    /**
     * Holds 1, 2 or 3 for the three boxes, matching the saved ip_state value; the default of 2
     * matches the default used when reading it back.
     */
    private int ipState = 2;


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingipactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        setTitleName("服务IP设置");


        // Only a check acts. The uncheck caused by another box's listener does nothing, which
        // stops the three listeners from triggering each other over and over.
        zhengshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    service_url = "http://native.prod-host.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    ipState = 1;
                    ceshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });
        ceshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    service_url = "http://unative.test-host.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    ipState = 2;
                    zhengshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });
        zidingyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    zidingyi_layout.setVisibility(View.VISIBLE);

                    //从文件中读取
                    String customUrl = String.valueOf(SharedPreferencesUtils.get(SettingIpActivity.this, "ip_zdy_url", "http://unative.test-host.example"));
                    serviceUrl.setText(customUrl);
                    service_url = customUrl;

                    ipState = 3;
                    zhengshi.setChecked(false);
                    ceshi.setChecked(false);
                }
            }
        });

        // Fills the HTML URL field from the saved ip_h5_url, or from a fixed default when none was
        // saved.
        String savedH5Url = String.valueOf(SharedPreferencesUtils.get(SettingIpActivity.this, "ip_h5_url", "http://unative.test-host.example/dist/#"));
        h5Url.setText(savedH5Url);


        // The listeners are attached above, so checking a box here also restores service_url,
        // ipState and the custom layout's visibility. The stored value must be an Integer or the
        // cast throws. Any value other than 1 to 3 leaves the boxes as the layout set them.
        ipState = (int) SharedPreferencesUtils.get(SettingIpActivity.this, "ip_state", 2);
        switch (ipState) {
            case 1:
                //正式环境
                zhengshi.setChecked(true);
                ceshi.setChecked(false);
                zidingyi.setChecked(false);
                break;
            case 2:
                //测试环境
                zhengshi.setChecked(false);
                ceshi.setChecked(true);
                zidingyi.setChecked(false);
                break;
            case 3:
                //自定义环境
                zhengshi.setChecked(false);
                ceshi.setChecked(false);
                zidingyi.setChecked(true);
                break;
        }
    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        // The rest runs only when ClickUtils.isFastClick() returns true; otherwise the tap is
        // ignored.
        if (!ClickUtils.isFastClick()) {
            return;
        }

        Url.getInstance().BASEURL = service_url;
        // The HTML URL is always taken from the text field, whichever box is checked.
        Url.getInstance().BASE_HTML_URL = h5Url.getText().toString();

        //存到本地文件里
        SharedPreferencesUtils.put(SettingIpActivity.this, "ip_state", ipState);
        SharedPreferencesUtils.put(SettingIpActivity.this, "ip_h5_url", Url.getInstance().BASE_HTML_URL);

        // For the custom choice, the typed serviceUrl text overrides service_url, so edits made
        // after checking the box are used. Example: with ipState 3 and the text edited, the edited
        // text becomes BASEURL and is saved as the next ip_zdy_url.
        if (ipState == 3) {
            Url.getInstance().BASEURL = serviceUrl.getText().toString();
            SharedPreferencesUtils.put(SettingIpActivity.this, "ip_zdy_url", Url.getInstance().BASEURL);
        }

        // Called only after both BASEURL and BASE_HTML_URL hold the new values.
        Url.getInstance().setAttributeValue();
        Toast.makeText(SettingIpActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
    }
}
