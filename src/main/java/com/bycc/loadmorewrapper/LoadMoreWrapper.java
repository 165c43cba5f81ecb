package com.bycc.loadmorewrapper;

import android.support.v7.widget.RecyclerView;

/* SKELETON: to be written by its issue */
public class LoadMoreWrapper {
    public static LoadMoreAdapter with(RecyclerView.Adapter adapter) {
        return new LoadMoreAdapter();
    }
}
