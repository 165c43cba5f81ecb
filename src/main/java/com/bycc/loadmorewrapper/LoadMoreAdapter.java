package com.bycc.loadmorewrapper;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/* SKELETON: to be written by its issue */
public class LoadMoreAdapter {
    public View mFooterView;

    public LoadMoreAdapter setFooterView(int res) {
        return this;
    }

    public LoadMoreAdapter setNoMoreView(int res) {
        return this;
    }

    public LoadMoreAdapter setLoadFailedView(int res) {
        return this;
    }

    public LoadMoreAdapter setShowNoMoreEnabled(boolean enabled) {
        return this;
    }

    public LoadMoreAdapter setListener(OnLoadMoreListener listener) {
        return this;
    }

    public LoadMoreAdapter into(RecyclerView recyclerView) {
        return this;
    }

    public interface Enabled {
        void setLoadMoreEnabled(boolean enabled);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(Enabled enabled);
    }
}
