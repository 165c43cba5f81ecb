/*
 * Shows a paged list of records fetched through MySelfService.withdrawList_userMoney. The
 * RecyclerView adapter is wrapped by a load-more adapter whose listener increments page and
 * requests that page. A successful response is turned back into JSON and sent to a Handler built
 * in onCreate. The handler's callback parses the page, resets the list on page 1, switches between
 * the list and the empty-state view, appends rows, or ends load-more when a later page comes back
 * empty. The page field and list are shared between the request side and the handler. A top-right
 * label, shown only for some user levels, opens FanyongActivity.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.TiXianDetaileAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;
import com.felipecsl.gifimageview.library.GifImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class ExtractcashDetailed_tx_Activity extends BaseActivity {
    /**
     * These rows are shared with TiXianDetaileAdapter. The handler changes this same list in place
     * and then notifies the adapter of the affected range.
     */
    private ArrayList<HashMap<String, String>> list = new ArrayList<>();
    private TiXianDetaileAdapter adapter;
    @BindView(R.id.listView)
    public RecyclerView listView;
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.nomessage_layout)
    public LinearLayout nomessage_layout;
    @BindView(R.id.nomessage_txt)
    public TextView nomessage_txt;
    @BindView(R.id.nomessage_logo)
    ImageView nomessage_logo;
    /**
     * Created on the main thread in onCreate, so result handling and view updates run through that
     * thread's message queue.
     */
    private Handler handler;
    private LoadMoreAdapter loadMoreAdapter;
    /**
     * The handle passed to onLoadMore, kept so the handler can switch load-more off once the pages
     * run out.
     */
    private LoadMoreAdapter.Enabled loadMoreEnabled;
    /**
     * The last requested page. It starts at 0, so the first load-more call asks for page 1.
     */
    private int page = 0;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extractcashdetailed_tx_activity_layout);
        // Binding must come before initView, which reads right_text and the no-data views.
        unbinder= ButterKnife.bind(this);
        try {
            // The handler must exist before initView sets up the load-more listener, whose
            // responses are posted to it.
            initHandler();
        } catch (Exception e) {
        }
        initView();
    }

    private void initView() {
        initErrorView();
        setTitleName("提现明细");
        right_text.setTextColor(Color.parseColor("#FF666666"));
        String userInfo = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", ""));
        try {
            Gson gson = new Gson();
            // If the stored value is empty or not a JSON object, parsing or user.get fails and the
            // catch hides the label.
            HashMap<String, String> user = gson.fromJson(userInfo, HashMap.class);
            String lv = String.valueOf(user.get("lv"));
            // The label is shown only when the level contains the checked substring. The
            // surrounding layout is made visible either way.
            if (lv.contains("运营商")) {
                right_text.setVisibility(View.VISIBLE);
                right_text.setText("运营商返佣");
            } else {
                right_text.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            right_text.setVisibility(View.GONE);
        }
        right_text_layout.setVisibility(View.VISIBLE);

        initListView();
    }

    private void initErrorView() {
        nomessage_logo.setImageDrawable(ImageUtils.getNodata_img(this,R.mipmap.no_msg_bg));
        // Custom empty-state text is applied only when it is set and is not the literal string
        // "null"; otherwise the layout's default text stays.
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)) {
            nomessage_txt.setText(AppApplication.NODATA_TEXT);
        }
    }

    private void initHandler() throws Exception {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 0: {
                        // msg.obj holds the JSON of the response's data element, produced in
                        // initData.
                        String data = (String) msg.obj;
                        Gson gson = new Gson();
                        ArrayList<HashMap<String, String>> pageItems = gson.fromJson(data, new TypeToken<ArrayList<HashMap<String, String>>>() {
                        }.getType());
                        // Page 1 starts the list over, so rows from any earlier pages are cleared
                        // before the new ones are added.
                        if (page == 1) {
                            list.clear();
                            // An empty first page shows the no-data view and returns before the
                            // adapter is touched.
                            if (pageItems.size() == 0) {
                                nomessage_layout.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);
                                return false;
                            } else {
                                nomessage_layout.setVisibility(View.GONE);
                                listView.setVisibility(View.VISIBLE);
                            }
                        }

                        // An empty later page marks the end: load-more is disabled, the no-more
                        // footer is enabled, and position list.size() (one past the last data row)
                        // is refreshed.
                        if (pageItems.size() == 0 && page != 1) {
                            loadMoreEnabled.setLoadMoreEnabled(false);
                            loadMoreAdapter.setShowNoMoreEnabled(true);
                            adapter.notifyItemChanged(list.size());
                            return false;
                        }

                        // Example: with 10 rows held and 10 arriving, startIndex is 10 and
                        // positions 10 through 19 are reported as inserted.
                        int startIndex = list.size();
                        list.addAll(pageItems);
                        adapter.notifyItemRangeInserted(startIndex, pageItems.size());
                    }
                    break;
                }
                return false;
            }
        });
    }

    //获取数据
    private void initData(int p) {
        Log.i("=page==", String.valueOf(p));
        // Stored here so that the handler can tell whether the response it parses is the first
        // page.
        page = p;
        MySelfService.getInstance(this).withdrawList_userMoney(page, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {

            @Override
            public void success(HashMap result) {
                Message msg = new Message();
                msg.what = 0;
                // The data element is turned back into JSON so the handler can parse it with a
                // TypeToken as a list of string maps.
                msg.obj = new Gson().toJson(result.get("data"));
                handler.sendMessage(msg);
            }

            @Override
            public void fail(HashMap result) {
            }
        }, this));
    }

    private void initListView() {
        // The adapter reads this same list instance, which is the one the handler changes.
        adapter = new TiXianDetaileAdapter(this, list);
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        listView.setAdapter(adapter);

        // The wrapper adds footer, no-more and load-failed views around the adapter and installs
        // itself on listView through into(listView).
        loadMoreAdapter = LoadMoreWrapper.with(adapter).setFooterView(R.layout.more_items_layout).setNoMoreView(R.layout.item_load_complete).setLoadFailedView(R.layout.item_load_failed).setShowNoMoreEnabled(true).setListener(new LoadMoreAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                // The footer spinner uses the loading image bytes from ImageUtils when there are
                // any, and the bundled drawable otherwise.
                GifImageView imageView = loadMoreAdapter.mFooterView.findViewById(R.id.more_img);
                byte[] img = ImageUtils.getLoading_img(ExtractcashDetailed_tx_Activity.this);
                if( img != null){
                    Glide.with(ExtractcashDetailed_tx_Activity.this).load(img).into(imageView);
                }else{
                    Glide.with(ExtractcashDetailed_tx_Activity.this).load(R.drawable.loading_dialog).into(imageView);
                }
                if (imageView != null) {
                    imageView.startAnimation();
                }

                loadMoreEnabled = enabled;
                // The page is incremented before the request: 0 becomes 1 on the first call, then
                // 2, and so on.
                initData(++page);
            }
        }).into(listView);
    }

    @OnClick({R.id.right_text_layout})
    public void right_text_layout() {
        // The top-right label opens FanyongActivity.
        startActivity(new Intent(this, FanyongActivity.class));
    }

    @Override
    public void onClick(View view) {

    }
}
