package com.by.yuquan.app.home.search;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import java.util.LinkedList;

/* SKELETON: to be written by its issue */
public class AutoPopupCheckboxView extends PopupWindow {
    public AutoPopupCheckboxView(Context context, int width, int height, LinkedList<SortModel> list) {
        super(context);
    }

    public void setClickListener(OnpopupWindowClick listener) {
    }

    public boolean isSwitch() {
        return true;
    }

    public void show(View anchor) {
    }

    public interface OnpopupWindowClick {
        void click(int id);
    }
}
