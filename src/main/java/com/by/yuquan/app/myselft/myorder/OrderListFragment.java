/*
 * Shows one tab of the order list. onCreateView builds a RecyclerView that renders each order map
 * from the shared list, loads page 1, and adds a scroll listener that asks for the next page once
 * the list can no longer scroll down. Every load goes through initData. search and searchFromTime
 * call it with page 1 and refresh, so their results replace the list, while scrolling appends.
 * Each call bumps a request counter, and a reply is applied only if no later call has started
 * since. Replies are posted to a main-thread Handler before the list or views are touched.
 */
package com.by.yuquan.app.myselft.myorder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.MyCommonAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Orders of one owner type (1 own, 2 team) and status ("all", "0" paid, "1" settled, "2" invalid),
 * page by page as the list reaches its end, filtered by keyword, platform and day.
 */
@SuppressLint("ValidFragment")
public class OrderListFragment extends BaseFragment {
    /**
     * Indexed by the order's status value: "0" picks the first entry, "1" the second and "2" the
     * third; any other value throws when that row is bound.
     */
    private static final String[] STATUS_TEXT = {"已付款", "已结算", "已失效"};
    private int type;
    private String status;
    private String keyword = "";
    private int order_type;
    private String date = "";
    /**
     * Page of the most recent request; the scroll listener asks for the one after it.
     */
    private int page = 1;
    /**
     * Counts the loads sent to the service. Each callback compares its own number with this to
     * know whether it is still the latest.
     */
    private int requests;
    /**
     * True from sending a request until its reply, if still the latest, is handled; stops repeated
     * scroll events from requesting the same page twice.
     */
    private boolean loading;
    /**
     * Set when a page comes back empty; blocks further scroll loads until a later load returns
     * rows again.
     */
    private boolean noMore;
    /**
     * Shared by the adapter and the callbacks; holds the order maps of every page loaded since the
     * last refresh.
     */
    private ArrayList list = new ArrayList();
    private Handler handler = new Handler();
    public RecyclerView listView;
    public TextView nomessage_txt;

    /**
     * type and status stay fixed for the fragment's life; only keyword, platform and date change
     * later.
     */
    public OrderListFragment(int type, String status) {
        this.type = type;
        this.status = status;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.orderlistfragment_layout, null);
        listView = mView.findViewById(R.id.listView);
        nomessage_txt = mView.findViewById(R.id.nomessage_txt);
        // The app-wide empty text replaces the layout's default only when it is set and is not the
        // literal string "null".
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)) {
            nomessage_txt.setText(AppApplication.NODATA_TEXT);
        }
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        listView.setAdapter(new MyCommonAdapter(getContext(), R.layout.order_item_layout, list, new MyCommonAdapter.MyCommonListenner() {
            @Override
            public void convert(ViewHolder holder, Object o, int i) {
                // Each item is a server map; status is parsed to index STATUS_TEXT, and created_at
                // must be a Long for the cast to succeed.
                HashMap order = (HashMap) o;
                ((TextView) holder.getView(R.id.order_title)).setText(String.valueOf(order.get("title")));
                ((TextView) holder.getView(R.id.order_status)).setText(STATUS_TEXT[Integer.parseInt(String.valueOf(order.get("status")))]);
                ((TextView) holder.getView(R.id.order_amount)).setText("付款金额 ¥" + order.get("amount"));
                ((TextView) holder.getView(R.id.order_commission)).setText("预估佣金 ¥" + order.get("commission"));
                ((TextView) holder.getView(R.id.order_time)).setText(DateUtils.longToString((Long) order.get("created_at"), "yyyy-MM-dd HH:mm"));
            }
        }));
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) turns false once the last row is fully shown; loading and
                // noMore keep further scroll events from queueing more loads or reading past the
                // end.
                if (!loading && !noMore && !recyclerView.canScrollVertically(1)) {
                    initData(page + 1, keyword, order_type, false);
                }
            }
        });
        // Uses any filters that initData already stored before the view existed.
        initData(1, keyword, order_type, true);
        return mView;
    }

    /** Loads page [page] with these filters; refresh replaces the list. Before the view exists it only keeps the filters. */
    public void initData(final int page, String keyword, int order_type, final boolean refresh) {
        // Filters are stored even on the early return, so a search made before onCreateView takes
        // effect on the first load.
        this.keyword = keyword;
        this.order_type = order_type;
        // Without a view there is nothing to fill, and without an activity the lifecycle-bound
        // listener has nothing to attach to.
        if (listView == null || getActivity() == null) {
            return;
        }
        this.page = page;
        // Example: a search starts request 3 while page 2 (request 2) is still in flight; when
        // request 2 replies, 2 != 3, so its rows are dropped.
        final int request = ++requests;
        loading = true;
        // date comes from the field rather than a parameter; searchFromTime sets it before calling
        // here.
        MySelfService.getInstance(getContext()).getOrderList(type, status, page, keyword, order_type, date, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (request != requests) {
                            return;
                        }
                        // An empty page marks the end. After a refresh it also leaves the list
                        // empty, so the no-data text shows.
                        ArrayList data = (ArrayList) result.get("data");
                        if (refresh) {
                            list.clear();
                        }
                        list.addAll(data);
                        noMore = data.isEmpty();
                        loading = false;
                        nomessage_txt.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        listView.getAdapter().notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void fail(final HashMap result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A stale failure is ignored, so it neither clears loading for the newer
                        // request nor shows its message.
                        if (request == requests) {
                            loading = false;
                            ToastUtils.showCenter(listView.getContext(), String.valueOf(result.get("msg")));
                        }
                    }
                });
            }
        }, getActivity()));
    }

    /** Orders whose title holds keyword, with the current platform and day. */
    public void search(String keyword) {
        // Page 1 with refresh, so the filtered results replace the list; the stored date still
        // applies.
        initData(1, keyword, order_type, true);
    }

    /** Orders of that day (yyyy-MM-dd) with the current keyword and platform. */
    public void searchFromTime(String date) {
        // Stored first because initData reads the date from this field.
        this.date = date;
        initData(1, keyword, order_type, true);
    }
}
