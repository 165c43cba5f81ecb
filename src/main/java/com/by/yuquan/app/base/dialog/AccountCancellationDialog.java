/*
 * Bottom-anchored, full-screen dialog that confirms account cancellation with an SMS code. A tap
 * on the code label validates the given mobile number and starts a CountDownTime. The callback
 * handed to that countdown requests a code of type "cancellation" through LoginService, and a
 * Handler turns countdown messages into the label's text. A tap on the go button hands the
 * trimmed, non-empty code to the OnGoCancelListener, and onStop halts the countdown. The views
 * must be bound in onCreate before any click or Handler message touches them.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.PhoneUtil;

public class AccountCancellationDialog extends Dialog {

    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.tv_get_verification)
    TextView tvGetVerification;

    /**
     * Shown in tvAccount and sent with the SMS request; it is checked with PhoneUtil.isMobileNO
     * only when a code is asked for, not in the constructor.
     */
    private String mobile;
    private CountDownTime countdowntime = new CountDownTime();//定时器
    /**
     * Created in initView and passed to every countdown start, so it must exist before the code
     * label can be tapped.
     */
    private Handler handler;

    Context mContext;

    private OnGoCancelListener listener;

    /**
     * The listener is called without a null check when the go button is used, so callers must pass
     * a non-null one.
     */
    public AccountCancellationDialog(@NonNull Context context, int themeResId, String mobile, OnGoCancelListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
        this.mobile = mobile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since a window feature can no longer be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_account_cancel_layout);
        changeDialogStyle();
        setCanceledOnTouchOutside(false);
        //初始化注解框架
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because it reads the bound tvAccount and its Handler later
        // writes to tvGetVerification.
        initView();
    }

    private void initView(){
        tvAccount.setText(mobile);

        // A what of 0 shows arg1 followed by "S", so an arg1 of 45 shows "45S"; a what of 1
        // restores the original prompt text; any other code is ignored.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:// 循环设置剩余时间
                        tvGetVerification.setText(msg.arg1 + "S");
                        break;
                    case 1://计数完毕
                        tvGetVerification.setText("获取验证码");
                        break;
                    default:
                        break;
                }
                // Returning false lets the Handler's own handleMessage run as well, which for a
                // plain Handler does nothing more.
                return false;
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.tv_get_verification, R.id.btn_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_go:
                // Both actions go ahead only when ClickUtils.isFastClick() returns true, on top of
                // the binding's debouncing listener.
                if (ClickUtils.isFastClick()){
                    // A code made only of spaces trims to empty and gets the prompt toast instead
                    // of reaching the listener.
                    String code = etVerification.getText().toString().trim();
                    if (!TextUtils.isEmpty(code)){
                        listener.onGoClick(code);
                    } else {
                        Toast toast = Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
                break;
            case R.id.tv_get_verification:
                if (ClickUtils.isFastClick()){
                    // The stored number is validated here rather than at construction, so an
                    // invalid one surfaces only as a toast when a code is requested.
                    if (PhoneUtil.isMobileNO(mobile)) {
                        // The SMS request sits in the callback given to CountDownTime.start,
                        // together with the same handler that renders the remaining count.
                        countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
                            @Override
                            public void execute() {
                                requestSMS();
                            }
                        });
                    } else {
                        Toast toast = Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets match-parent width and height with bottom gravity; nothing changes if the window or its
     * attributes are null.
     */
    private void changeDialogStyle() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            if (lp != null) {
                lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
                lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
                lp.gravity = Gravity.BOTTOM;
                dialogWindow.setAttributes(lp);
            }
        }
    }

    /**
     * 获取短信验证码的网络请求
     */
    public void requestSMS() {
        // The literal "cancellation" is the type sent along with the mobile number; nothing in
        // this dialog reads the outcome of the request.
        LoginService.getInstance(mContext).getSmsCode(mobile, "cancellation");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Halts the countdown whenever the dialog stops; a later tap on the code label calls start
        // again.
        if (countdowntime != null) {// 销毁计时器
            countdowntime.stop();
        }
    }


    /**
     * Receives the trimmed, non-empty code; the dialog does not dismiss itself after calling it,
     * so the implementer decides when to close it.
     */
    public interface OnGoCancelListener {
        void onGoClick(String code);
    }
}
