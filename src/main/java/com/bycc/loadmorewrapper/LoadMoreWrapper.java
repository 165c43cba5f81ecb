/*
 * Creates the LoadMoreAdapter, whose constructor is package-private, as the first call of the
 * builder chain.
 */
package com.bycc.loadmorewrapper;

import android.support.v7.widget.RecyclerView;

/** Entry point: LoadMoreWrapper.with(adapter).setFooterView(..)...into(recyclerView). */
public class LoadMoreWrapper {
    public static LoadMoreAdapter with(RecyclerView.Adapter adapter) {
        return new LoadMoreAdapter(adapter);
    }
}
