/*
 * Shows collected goods, or through a subclass another kind, in a RecyclerView, one server page at
 * a time. initData tags each request and merges its reply on the handler only while it is the
 * newest; the scroll listener asks for page + 1 at the bottom. delItems sends the adapter's
 * selected ids, then reloads page 1 and posts deletedEvent. Both replies report failures through
 * showFail.
 */
package com.by.yuquan.app.myselft.mycollection;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.by.yuquan.app.adapter.CollectionAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The user's collected goods, page by page as the list reaches its end. delItems deletes the
 * ticked ones, reloads, and posts event 73 so the host leaves edit mode.
 */
@SuppressLint("ValidFragment")
public class MyCollectionFragment extends BaseFragment {
    /**
     * Created in the constructor, before any view exists, and shared with the host, which reads
     * the selection through it.
     */
    public CollectionAdapter adapter;
    /**
     * kind picks both the list and the delete endpoint; deletedEvent is the message posted after a
     * delete. Subclasses set them in their constructor, before onCreateView uses them.
     */
    protected String kind = "collections";
    protected int deletedEvent = 73;
    private ArrayList<HashMap> list = new ArrayList<>();
    /**
     * page is the last page requested; requests numbers calls so stale replies are dropped; noMore
     * is set once a page comes back empty.
     */
    private int page = 1;
    private int requests;
    private boolean loading;
    private boolean noMore;
    private Handler handler = new Handler();
    private TextView nomessage_txt;

    public MyCollectionFragment(CollectionAdapter.OnSelectedLister lister) {
        adapter = new CollectionAdapter(list, lister);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the order list layout for its listView and nomessage_txt ids.
        mView = inflater.inflate(R.layout.orderlistfragment_layout, null);
        nomessage_txt = mView.findViewById(R.id.nomessage_txt);
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)) {
            nomessage_txt.setText(AppApplication.NODATA_TEXT);
        }
        RecyclerView listView = mView.findViewById(R.id.listView);
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Loads the next page only when the bottom is reached, nothing is loading and the
                // last page was not empty.
                if (!loading && !noMore && !recyclerView.canScrollVertically(1)) {
                    initData(page + 1);
                }
            }
        });
        initData(1);
        return mView;
    }

    private void initData(final int page) {
        // Set when the request is sent, so the next scroll asks for the page after this one.
        this.page = page;
        // Example: scrolling sends request 2 for page 2, then a delete reload sends request 3.
        // Reply 2 fails the check when it arrives and is ignored.
        final int request = ++requests;
        loading = true;
        MySelfService.getInstance(getContext()).getCollectionList(kind, page, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (request != requests) {
                            return;
                        }
                        ArrayList data = (ArrayList) result.get("data");
                        // Page 1 replaces the list, which is how a reload after a delete drops the
                        // removed rows.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(data);
                        // An empty page stops automatic paging; a page-1 load that returns rows
                        // starts it again.
                        noMore = data.isEmpty();
                        loading = false;
                        nomessage_txt.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void fail(HashMap result) {
                showFail(result);
            }
        }, getActivity()));
    }

    public void delItems() {
        // The selected ids are joined with commas, so ids 3 and 7 are sent as "3,7".
        MySelfService.getInstance(getContext()).delCollection(kind, TextUtils.join(",", adapter.getSelectedIds()), new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The reload starts before the event is posted; both run on the main
                        // thread inside this runnable.
                        initData(1);
                        Message msg = new Message();
                        msg.what = deletedEvent;
                        EventBus.getDefault().post(msg);
                    }
                });
            }

            @Override
            public void fail(HashMap result) {
                showFail(result);
            }
        }, getActivity()));
    }

    private void showFail(final HashMap result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Clearing loading lets the next scroll try again. The toast uses the text view's
                // context.
                loading = false;
                ToastUtils.showCenter(nomessage_txt.getContext(), String.valueOf(result.get("msg")));
            }
        });
    }
}
