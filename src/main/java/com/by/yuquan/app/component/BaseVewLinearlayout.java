package com.by.yuquan.app.component;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.gson.internal.LinkedTreeMap;

/**
 * A section of a page built in code.
 */
public class BaseVewLinearlayout extends LinearLayout {
    public BaseVewLinearlayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** Sections fed by a data item show it here; the others have nothing to show. */
    public void updateView(LinkedTreeMap itemdata) throws Exception {
    }
}
