/*
 * Wraps another RecyclerView adapter and appends at most one footer row. The footer is the loading
 * row while load-more is on, or the no-more row when load-more is off and
 * setShowNoMoreEnabled(true) was called. Binding the loading footer calls the listener once and
 * sets a busy flag. The flag is cleared only when the wrapped adapter reports changed or inserted
 * items, so the listener should add items to the wrapped adapter or switch load-more off through
 * the Enabled handle it receives.
 */
package com.bycc.loadmorewrapper;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps an adapter and adds one footer row after its items: the loading footer (showing it asks the
 * listener for more) or, once load-more is off, the no-more view.
 */
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_FOOTER = -10001;
    private static final int TYPE_NO_MORE = -10002;

    private final RecyclerView.Adapter inner;
    public View mFooterView;
    private int footerRes;
    private int noMoreRes;
    private boolean showNoMore;
    private boolean loadMoreEnabled = true;
    /**
     * Blocks repeated onLoadMore calls while the footer is rebound before the wrapped data
     * changes.
     */
    private boolean loading;
    private OnLoadMoreListener listener;

    /**
     * The only handle given to the listener, so the listener can switch load-more without touching
     * the adapter itself. The switch takes effect on the next notify.
     */
    private final Enabled enabled = new Enabled() {
        @Override
        public void setLoadMoreEnabled(boolean value) {
            loadMoreEnabled = value;
        }
    };

    LoadMoreAdapter(RecyclerView.Adapter adapter) {
        inner = adapter;
        // Changes and insertions in the wrapped adapter end the current load and refresh the whole
        // wrapper. The full refresh is needed because footer positions are computed from the inner
        // count.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loading = false;
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }
        });
    }

    public LoadMoreAdapter setFooterView(int res) {
        footerRes = res;
        return this;
    }

    public LoadMoreAdapter setNoMoreView(int res) {
        noMoreRes = res;
        return this;
    }

    /** The failed view is never shown: no caller reports a failed page. */
    public LoadMoreAdapter setLoadFailedView(int res) {
        return this;
    }

    public LoadMoreAdapter setShowNoMoreEnabled(boolean enabled) {
        showNoMore = enabled;
        return this;
    }

    public LoadMoreAdapter setListener(OnLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadMoreAdapter into(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        return this;
    }

    private int footerType() {
        // A return of 0 means no footer row. For example, with 10 inner items and load-more on,
        // the count is 11 and position 10 has type -10001. With load-more off and no-more hidden,
        // the count stays at 10.
        return loadMoreEnabled ? TYPE_FOOTER : showNoMore ? TYPE_NO_MORE : 0;
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + (footerType() == 0 ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position < inner.getItemCount() ? inner.getItemViewType(position) : footerType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two footer types inflate a layout here. Every other type, or a footer whose
        // layout id was never set, goes to the wrapped adapter.
        int res = viewType == TYPE_FOOTER ? footerRes : viewType == TYPE_NO_MORE ? noMoreRes : 0;
        if (res == 0) {
            return inner.onCreateViewHolder(parent, viewType);
        }
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(res, parent, false)) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < inner.getItemCount()) {
            inner.onBindViewHolder(holder, position);
        } else if (holder.getItemViewType() == TYPE_FOOTER && !loading && listener != null) {
            // The footer view is kept before the call so the listener can reach it while loading.
            loading = true;
            mFooterView = holder.itemView;
            listener.onLoadMore(enabled);
        }
    }

    public interface Enabled {
        void setLoadMoreEnabled(boolean enabled);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(Enabled enabled);
    }
}
