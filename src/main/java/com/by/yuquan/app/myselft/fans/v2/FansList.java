/*
 * Turns a RecyclerView into a paged list over one row list, fetched through a caller's Request.
 * load tags each request with a counter. Its success reply is posted to the main thread, and show
 * merges it only if no newer load has started, then reports the page to OnPageLoaded. Both the
 * scroll listener and a post after each show call loadMoreAtEnd. That method asks for page + 1
 * while more rows may exist, nothing is loading and the list cannot scroll further down.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.MyCommonAdapter;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A paged list of fans shared by the fans screens: page 1 replaces the rows (none shows the empty
 * view), reaching the end (or a page that leaves the list unscrollable) loads the next page, a tapped
 * fan opens MyFanDetailActivity with its uid.
 */
public class FansList {
    /**
     * Fetches one page. A success reply must hold a "data" map with a "list" ArrayList of row
     * maps.
     */
    public interface Request {
        void load(int page, OnLoadListener<HashMap> listener);
    }

    public interface OnPageLoaded {
        void loaded(int page, HashMap data);
    }

    private final Activity activity;
    private final RecyclerView listView;
    private final View nodata;
    private final Request request;
    private final OnPageLoaded onPageLoaded;
    /**
     * Bound to the main looper, so replies that arrive on any thread change views and the fields
     * below on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<Object> list = new ArrayList<>();
    private final MyCommonAdapter adapter;
    /**
     * page is the last page shown, not the last one requested. requestCount numbers the loads so
     * that stale replies can be detected. loading blocks automatic loads. more turns false after a
     * page comes back empty.
     */
    private int page;
    private int requestCount;
    private boolean loading;
    private boolean more;

    public FansList(Activity activity, RecyclerView listView, View nodata, Request request, OnPageLoaded onPageLoaded) {
        this.activity = activity;
        this.listView = listView;
        this.nodata = nodata;
        this.request = request;
        this.onPageLoaded = onPageLoaded;
        adapter = new MyCommonAdapter(activity, R.layout.fans_item_layout, list, (holder, o, i) -> {
            HashMap fan = (HashMap) o;
            holder.<TextView>getView(R.id.fans_item_name).setText(fan.get("nickname") + "  " + fan.get("lv"));
            // created_at must parse as a long; a non-numeric value throws while the row binds.
            holder.<TextView>getView(R.id.fans_item_info).setText(fan.get("mobile") + "  注册："
                    + DateUtils.longToString(Long.parseLong(String.valueOf(fan.get("created_at"))), "yyyy-MM-dd"));
            holder.<TextView>getView(R.id.fans_item_money).setText("累计预估 " + fan.get("sum_payment") + "  订单 " + fan.get("orders"));
            // The fan's id is parsed to an int only when the row is tapped.
            holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, MyFanDetailActivity.class)
                    .putExtra("uid", Integer.parseInt(String.valueOf(fan.get("id"))))));
        });
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(activity));
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                loadMoreAtEnd();
            }
        });
    }

    private void loadMoreAtEnd() {
        // canScrollVertically(1) is false once the bottom is reached, or when the rows do not fill
        // the view.
        if (more && !loading && !listView.canScrollVertically(1)) {
            load(page + 1);
        }
    }

    /** Loads page p; a reply to an earlier request that arrives later is dropped. */
    public void load(int p) {
        loading = true;
        // Example: load(1) sets the count to 1, and a refresh sets it to 2 before the first reply
        // arrives. Reply 1 then fails the check (1 != 2) and is dropped.
        int current = ++requestCount;
        request.load(p, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.post(() -> {
                    // A dropped reply leaves loading true; the newer request's reply clears it.
                    if (current == requestCount) {
                        show(p, (HashMap) msg.get("data"));
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
                handler.post(() -> {
                    // Clearing loading lets scrolling ask for the next page again. The toast shows
                    // the reply's msg.
                    loading = false;
                    ToastUtils.showCenter(activity, String.valueOf(msg.get("msg")));
                });
            }
        }, activity));
    }

    private void show(int p, HashMap data) {
        ArrayList rows = (ArrayList) data.get("list");
        // Page 1 replaces the rows, so a refresh or a new filter does not append to the old
        // results.
        if (p == 1) {
            list.clear();
        }
        list.addAll(rows);
        page = p;
        loading = false;
        // Example: page 3 comes back empty, so more is false and page stays 3. Only a later load
        // with rows turns paging back on.
        more = !rows.isEmpty();
        nodata.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
        // Posted so that it runs after the new rows are laid out. While the rows still do not fill
        // the view, each show loads the next page, until the view can scroll or a page comes back
        // empty.
        listView.post(this::loadMoreAtEnd);
        if (onPageLoaded != null) {
            onPageLoaded.loaded(p, data);
        }
    }
}
