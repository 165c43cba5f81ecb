/*
 * Edits the wx_number value of the user record cached as JSON under the USERINFO preference key.
 * onCreate binds the views, fills the field from the cache, and creates a Handler. submit sends
 * the text through MySelfService; on success the callback posts to that Handler, which updates and
 * saves the cached JSON, records the new value and finishes. finish always hands the recorded
 * value back to the caller as the wx_number extra with result code 2, so leaving without a
 * successful submit returns an empty string.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

/*
* 修改微信
* */
public class WeixNumberActivity extends BaseActivity {


    @BindView(R.id.weixNumber)
    public EditText weixNumber;
    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;
    /**
     * Parsed copy of the cached user JSON. The success handler edits it and writes the whole
     * object back.
     */
    private JsonObject USERINFO;
    /**
     * The value finish returns to the caller. It stays empty unless a submit succeeded.
     */
    private String backWeiXinNumber = "";

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weixnumberactivity_layout);
        // Binding must come before initView, which reads and listens to the bound EditText.
        unbinder = ButterKnife.bind(this);
        initView();
        // Created after initView. submit's success callback posts to this handler, so it must
        // exist before any submit can complete.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                ToastUtils.showCenter(WeixNumberActivity.this, "微信号修改成功");
                // remove then addProperty replaces the old value. The text is trimmed here, so
                // input " abc " is stored and returned as "abc".
                USERINFO.remove("wx_number");
                USERINFO.addProperty("wx_number", weixNumber.getText().toString().trim());
                // The whole object is serialized back, so the other USERINFO fields keep the
                // values they had when parsed.
                SharedPreferencesUtils.put(WeixNumberActivity.this, "USERINFO", new Gson().toJson(USERINFO));
                backWeiXinNumber = weixNumber.getText().toString().trim();
                // The finish override reads backWeiXinNumber, so it has to be set before this
                // call.
                finish();
                return false;
            }
        });

    }

    private Handler handler;

    private void initView() {
        String userInfo = String.valueOf(SharedPreferencesUtils.get(WeixNumberActivity.this, "USERINFO", ""));
        try {
            USERINFO = new Gson().fromJson(userInfo, JsonObject.class);
        } catch (Exception e) {
            return;
        }
        setTitleName("微信号");
        // The element's string form keeps JSON quotes, so "abc123" becomes abc123 after the
        // replace. A missing key (null) and a JSON null both turn into the text null, which is
        // skipped below.
        String weixNumberStr = String.valueOf(USERINFO.get("wx_number")).replace("\"", "");
        if (!"null".equals(weixNumberStr)) {
            weixNumber.setText(weixNumberStr);
        }
        weixNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear button only while the field has text, including text set just
                // above.
                if (s.length() > 0) {
                    clearEdit.setVisibility(View.VISIBLE);
                } else {
                    clearEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @OnClick(R.id.clearEdit)
    public void clearEdit() {
        weixNumber.setText("");
    }


    @OnClick(R.id.submit)
    public void submit() {
        String wxNumber = weixNumber.getText().toString();
        // Only an empty field is rejected here. The text is sent untrimmed, while the handler
        // trims it before storing.
        if (TextUtils.isEmpty(wxNumber)) {
            Toast.makeText(this, "微信号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The typed text goes as the sixth argument, with empty strings in the other five
        // positions.
        MySelfService.getInstance(this).changeUserInfo("", "", "", "",
                "", wxNumber, new OnLoadLifefulListener<HashMap>(
                        new OnLoadListener<HashMap>() {
                            @Override
                            public void success(HashMap result) {
                                // Success only posts message 0, and the handler does all the
                                // updating. fail does nothing, so the screen stays open with no
                                // message.
                                handler.sendEmptyMessage(0);
                            }

                            @Override
                            public void fail(HashMap result) {

                            }
                        }, this));

    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("wx_number", backWeiXinNumber);
        // Result code 2 with the wx_number extra. The extra is the empty string when no submit
        // succeeded.
        setResult(2, intent);
        super.finish();
    }
}
