/*
 * A Dialog that sets its content and the text of its single button in onCreate, from values given
 * to the constructor. Tapping the button calls OnCloseListener with true, and the dialog does not
 * dismiss itself.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.by.yuquan.app.R;

/** A message with one button. */
public class NoTransactionPwdDialog extends Dialog {
    private final String content;
    private final String buttonText;
    private final OnCloseListener listener;

    public NoTransactionPwdDialog(Context context, int themeResId, String content, String buttonText, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.buttonText = buttonText;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notransactionpwd_layout);
        ((TextView) findViewById(R.id.content)).setText(content);
        TextView submit = findViewById(R.id.submit);
        submit.setText(buttonText);
        // Uses the same (dialog, confirm) shape as CommomDialog's listener, with confirm fixed at
        // true.
        submit.setOnClickListener(v -> listener.onClick(this, true));
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
