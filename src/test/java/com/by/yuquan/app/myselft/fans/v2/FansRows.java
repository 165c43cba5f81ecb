package com.by.yuquan.app.myselft.fans.v2;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/** Test helper: binds row i of a fans list the way the list does, to read or tap it. */
public class FansRows {
    @SuppressWarnings("unchecked")
    public static ViewHolder row(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        ViewHolder holder = (ViewHolder) adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, i);
        return holder;
    }

    public static String name(RecyclerView list, int i) {
        return ((TextView) row(list, i).getView(R.id.fans_item_name)).getText().toString();
    }
}
