/*
 * Shared helpers for the fan-list tests: login goes through Backend with the Robolectric
 * application, and row binds any adapter position into a fresh holder, so tests can read rows that
 * the RecyclerView has not laid out.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.by.yuquan.app.Backend;
import com.by.yuquan.app.R;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.robolectric.RuntimeEnvironment;

/** Logs in; binds row i of a fans list. */
public class FansRows {
    public static void login(String mobile) {
        Backend.login(RuntimeEnvironment.getApplication(), mobile);
    }

    @SuppressWarnings("unchecked")
    public static ViewHolder row(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates a holder with view type 0 and binds position i directly through the raw adapter,
        // bypassing layout; the holder is never attached to the list.
        ViewHolder holder = (ViewHolder) adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, i);
        return holder;
    }

    public static String name(RecyclerView list, int i) {
        return ((TextView) row(list, i).getView(R.id.fans_item_name)).getText().toString();
    }
}
