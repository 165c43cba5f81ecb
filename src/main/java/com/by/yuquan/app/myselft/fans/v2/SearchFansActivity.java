/*
 * Builds a FansList whose Request reads the search box and the last chosen sort on every call, so
 * each page, later pages included, uses the current text and sort with tab "all". The sort bar
 * fragment is committed with commitNow so it is attached before its sort lists and listener are
 * set. A sort tap stores type and id and reloads page 1.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.app.myselft.fans.v3.SearchFansViewFragment;
import com.by.yuquan.app.service.MySelfService;

import java.util.Arrays;
import java.util.LinkedList;

/** Searches the user's fans by mobile; SearchFansViewFragment's sort bar re-queries them in its order. */
public class SearchFansActivity extends BaseActivity {
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.fans_listview)
    RecyclerView fansListview;
    @BindView(R.id.nodata_layout)
    LinearLayout nodataLayout;

    private FansList fansList;
    /**
     * Both start at 0, the defaults sent before any sort is tapped.
     */
    private int sortType;
    private int sortId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchfansactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("搜索粉丝");
        searchEdit.setHint("输入手机号搜索");
        // The text is read when each request is sent. Editing the box after a search changes what
        // the next pages query.
        fansList = new FansList(this, fansListview, nodataLayout, (page, l) -> MySelfService.getInstance(this)
                .teamList("all", searchEdit.getText().toString().trim(), sortType, sortId, page, l), null);
        SearchFansViewFragment sortBar = new SearchFansViewFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.sort_container, sortBar).commitNow();
        sortBar.setSortAll(new LinkedList<>(Arrays.asList(new SortModel(0, "综合排序", true),
                new SortModel(1, "最新注册", false), new SortModel(2, "最早注册", false))));
        sortBar.setSortLevels(new LinkedList<>(Arrays.asList(new SortModel(1, "等级从高到低", false),
                new SortModel(2, "等级从低到高", false))));
        sortBar.setOnsortClickLister((type, id) -> {
            sortType = type;
            sortId = id;
            fansList.load(1);
        });
    }

    /** The search button: lists the fans whose mobile contains the typed digits. */
    @OnClick(R.id.search_btn)
    @Override
    public void onClick(View v) {
        // The input is not checked, so an empty box sends an empty keyword.
        fansList.load(1);
    }
}
