/*
 * Hands the binding of every row to a caller-supplied MyCommonListenner, so one adapter class
 * serves any layout and item type without subclassing.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/** A list whose rows the caller fills through MyCommonListenner. */
public class MyCommonAdapter extends CommonAdapter<Object> {
    private final MyCommonListenner listenner;

    public MyCommonAdapter(Context context, int layoutId, List datas, MyCommonListenner listenner) {
        super(context, layoutId, datas);
        this.listenner = listenner;
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        // CommonAdapter calls this for each bound row, and the listener receives the holder, the
        // item and its position.
        listenner.convert(holder, o, position);
    }

    public interface MyCommonListenner {
        void convert(ViewHolder viewHolder, Object o, int i);
    }
}
