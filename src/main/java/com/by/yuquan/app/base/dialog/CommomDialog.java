/*
 * A Dialog that stores its content, button text and cancel visibility in fields and applies them
 * in onCreate. Each button calls OnCloseListener with the dialog and a flag, false for cancel and
 * true for confirm. The dialog does not dismiss itself, so dismissing is left to the listener.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

/** A message with a cancel button (can be hidden) and a confirm button; both report to the listener. */
public class CommomDialog extends Dialog {
    private final String content;
    private final OnCloseListener listener;
    private int cancelVisibility = View.VISIBLE;
    private String positiveText = "确定";

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom_layout);
        ((TextView) findViewById(R.id.content)).setText(content);
        TextView cancel = findViewById(R.id.cancel);
        cancel.setVisibility(cancelVisibility);
        cancel.setOnClickListener(v -> listener.onClick(this, false));
        TextView submit = findViewById(R.id.submit);
        submit.setText(positiveText);
        submit.setOnClickListener(v -> listener.onClick(this, true));
    }

    /**
     * Takes a View visibility constant, which is only read in onCreate, so it must be set before
     * the first show().
     */
    public void isShowCancel(int visibility) {
        cancelVisibility = visibility;
    }

    /**
     * Like isShowCancel, this only takes effect if it is called before the dialog is first shown.
     */
    public void setPositiveButton(String text) {
        positiveText = text;
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
