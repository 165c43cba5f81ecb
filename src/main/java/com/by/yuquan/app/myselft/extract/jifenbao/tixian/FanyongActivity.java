/*
 * Lists the operator's rebate records. A RecyclerView with the platform's two-line row layout is
 * bound to a list that starts empty, and a single service request fills it. On success the records
 * are appended on the main thread and the adapter is notified; on failure the server's message is
 * shown as a toast. There is no paging or refresh, so records load once per activity creation.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.MyCommonAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/** The operator's rebate records: what each was for, its amount and time. */
public class FanyongActivity extends BaseActivity {
    /**
     * Shared by the adapter and the success callback; it changes only inside posted runnables on
     * the main thread.
     */
    private final ArrayList<HashMap> list = new ArrayList<>();
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fanyongactivity_layout);
        setTitleName("运营商返佣");
        RecyclerView listView = findViewById(R.id.listView);
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        // Line one is the title with the amount after a plus sign, line two the time. For example,
        // title "返佣" with money 12.5 shows "返佣   +12.5".
        MyCommonAdapter adapter = new MyCommonAdapter(this, android.R.layout.simple_list_item_2, list, (holder, o, i) -> {
            HashMap item = (HashMap) o;
            ((TextView) holder.getView(android.R.id.text1)).setText(item.get("title") + "   +" + item.get("money"));
            ((TextView) holder.getView(android.R.id.text2)).setText(DateUtils.longToString((Long) item.get("created_at"), "yyyy-MM-dd HH:mm"));
        });
        listView.setAdapter(adapter);
        MySelfService.getInstance(this).getRebateList(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                handler.post(() -> {
                    // Appends rather than replaces; the new rows appear only after
                    // notifyDataSetChanged.
                    list.addAll((ArrayList) result.get("data"));
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void fail(HashMap result) {
                handler.post(() -> ToastUtils.showCenter(FanyongActivity.this, String.valueOf(result.get("msg"))));
            }
        }, this));
    }
}
