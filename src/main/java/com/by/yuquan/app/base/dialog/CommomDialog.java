package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;

/* SKELETON: to be written by its issue */
public class CommomDialog extends Dialog {
    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
    }

    public void isShowCancel(int visibility) {
    }

    public void setPositiveButton(String text) {
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
