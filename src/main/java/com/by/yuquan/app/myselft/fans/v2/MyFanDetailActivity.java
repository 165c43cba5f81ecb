/*
 * Shows one team member's profile, looked up by the "uid" extra. After ButterKnife binds the
 * views, dealData creates a Handler and calls MySelfService.userTeamInfo. The success callback
 * posts a Runnable to that Handler, and the Runnable fills in name, UID, contact fields, avatar,
 * register time and two profit figures. Contact fields that come back empty show placeholder text.
 * onViewClicked reads that displayed text back when copying, so a placeholder or empty value is
 * reported instead of copied. The fail callback does nothing, so on failure the layout keeps its
 * default texts.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;
import java.util.Objects;

public class MyFanDetailActivity extends BaseActivity {


    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_userId)
    TextView tvUserId;
    @BindView(R.id.tv_lastMonthEstimateProfit)
    TextView tvLastMonthEstimateProfit;
    @BindView(R.id.tv_cumulativeEstimateProfit)
    TextView tvCumulativeEstimateProfit;
    @BindView(R.id.tv_inviteIdValue)
    TextView tvInviteIdValue;
    @BindView(R.id.tv_wxNumValue)
    TextView tvWxNumValue;
    @BindView(R.id.tv_phoneNumValue)
    TextView tvPhoneNumValue;
    @BindView(R.id.tv_registerTime)
    TextView tvRegisterTime;
    @BindView(R.id.riv_img)
    RoundImageView rivImg;

    /**
     * Read once from the "uid" extra. It is sent to the service and also shown as "(UID:<uid>)",
     * rather than any id taken from the response.
     */
    private int uid;
    /**
     * Created in dealData on the thread running onCreate, which is the main thread, so Runnables
     * posted from the callback touch views there.
     */
    private Handler handler;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_fan_detail);
        // Binding must come before dealData, because the response handler writes straight into the
        // bound view fields.
        unbinder = ButterKnife.bind(this);
        dealData();
    }


    private void dealData() {
        // The Handler must exist before requestData, since the success callback posts to it.
        handler = new Handler();
        // Bundle.getInt returns 0 when the "uid" key is absent, so a missing extra requests uid 0.
        uid = getIntent().getExtras().getInt("uid");
        requestData();
    }

    private void requestData() {
        MySelfService.getInstance(this).userTeamInfo(uid, new OnLoadLifefulListener(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            HashMap resultData = (HashMap) msg.get("data");
                            // A missing or empty "data" map skips every update, leaving the
                            // layout's default texts.
                            if (resultData != null && resultData.size() > 0) {
                                HashMap userInfo = (HashMap) resultData.get("userInfo");
                                // String.valueOf turns a missing value into the text "null". The
                                // contact fields below use Objects.toString with a "" default
                                // instead, so that absence triggers the placeholder.
                                String moneying = String.valueOf(resultData.get("moneying"));
                                String moneyed = String.valueOf(resultData.get("moneyed"));

                                tvUserName.setText(String.valueOf(userInfo.get("nickname"))); // 用户昵称
                                tvUserId.setText("(UID:" + uid + ")"); // 用户ID

                                // Absent and empty both become "", so either case shows "未填写". The
                                // copy handler later compares against exactly this placeholder.
                                String phoneNum = Objects.toString(userInfo.get("mobile"), "");
                                tvPhoneNumValue.setText(TextUtils.isEmpty(phoneNum) ? "未填写" : phoneNum); // 手机号
                                String inviteCode = Objects.toString(userInfo.get("invite_code"), "");
                                // The invite code uses its own placeholder "未绑定", which the invite
                                // copy case checks for.
                                tvInviteIdValue.setText(TextUtils.isEmpty(inviteCode) ? "未绑定" : inviteCode); // 邀请码

                                String wxNum = Objects.toString(userInfo.get("wx_number"), "");
                                tvWxNumValue.setText(TextUtils.isEmpty(wxNum) ? "未填写" : wxNum); // 微信号

                                // 用户头像
                                String userImgUrl = String.valueOf(userInfo.get("avatar"));
                                // Glide shows the logo when the model is null (fallback) or the
                                // load fails (error). It decodes at 200x200 and first shows a
                                // one-tenth-size thumbnail.
                                Glide.with(MyFanDetailActivity.this)
                                        .load(userImgUrl)
                                        .fallback(R.mipmap.logo)
                                        .error(R.mipmap.logo)
                                        .override(200, 200)
                                        .thumbnail(0.1f)
                                        .into(rivImg);

                                // A created_at that is not numeric makes Long.valueOf throw. The
                                // catch below then swallows it, so the register time and both
                                // profit fields stay unset while the fields above are already
                                // filled.
                                long timestamp = Long.valueOf(String.valueOf(userInfo.get("created_at")));
                                String registerTime = DateUtils.longToString(
                                        timestamp, DateUtils.DATE_TO_STRING_DETAIAL_PATTERN); // 注册时间
                                // An empty formatted date clears the view rather than showing the
                                // "注册时间：" label with nothing after it.
                                tvRegisterTime.setText(TextUtils.isEmpty(registerTime) ? "" : "注册时间：" + registerTime); // 注册时间

                                tvLastMonthEstimateProfit.setText(moneying); // 上月预估
                                tvCumulativeEstimateProfit.setText(moneyed);   // 累计预估
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            // Failure is ignored: no message and no retry.
            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }


    /**
     * Does nothing; the bound buttons are handled by onViewClicked.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * The three copy cases share one pattern: read the shown text, trim it, and show "未填写" if it
     * is a placeholder or empty, otherwise put it on the clipboard and show "复制成功".
     */
    @OnClick({R.id.tv_copyInviteId, R.id.tv_copyWxNum, R.id.tv_copyPhoneNum, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copyInviteId:
                // Returns early whenever ClickUtils.isFastClick() is false, so no toast and no
                // copy happen on that tap.
                if (!ClickUtils.isFastClick()) return;
                String inviteId = tvInviteIdValue.getText().toString().trim();
                // Must match the "未绑定" text set for a missing invite code. Any other placeholder
                // would be copied as if it were a real code.
                if ("未绑定".equals(inviteId) || TextUtils.isEmpty(inviteId)) {
                    Toast toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    // Replaces the primary clipboard content with a plain-text clip labelled
                    // "text".
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("text", inviteId);
                    cm.setPrimaryClip(clipData);
                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.tv_copyWxNum:
                if (!ClickUtils.isFastClick()) return;
                String wxNum = tvWxNumValue.getText().toString().trim();
                if ("未填写".equals(wxNum) || TextUtils.isEmpty(wxNum)) {
                    Toast toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("text", wxNum);
                    cm.setPrimaryClip(clipData);
                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            // Unlike the two cases above, this one has no ClickUtils.isFastClick() gate, so every
            // tap that reaches here copies or toasts.
            case R.id.tv_copyPhoneNum:
                String phoneNumber = tvPhoneNumValue.getText().toString().trim();
                if ("未填写".equals(phoneNumber) || TextUtils.isEmpty(phoneNumber)) {
                    Toast toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("text", phoneNumber);
                    cm.setPrimaryClip(clipData);
                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.iv_close:
                // Closing just finishes the activity; no result is returned.
                finish();
                break;
        }
    }
}
