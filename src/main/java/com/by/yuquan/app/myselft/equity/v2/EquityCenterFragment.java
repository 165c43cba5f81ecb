/*
 * Shows the user's membership level screen. A header holds the avatar, name, current level, growth
 * toward the next level and an upgrade hint, above a tabbed pager with one LevelPage per level.
 * onCreateView binds the views, creates the handler and then starts a load through onRefresh. The
 * service reply becomes a message: what 0 carries the data, what 1 the error text. Handled on the
 * main thread, either message stops the spinner, then the page is filled by showData or a toast is
 * shown. Each LevelPage reads its level map from its arguments and fills its two child fragments
 * from it.
 */
package com.by.yuquan.app.myselft.equity.v2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;
import com.felipecsl.gifimageview.library.GifImageView;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.HashMap;

/**权益中心：用户等级、成长值，每个等级一页（升级条件、权益）
 */
public class EquityCenterFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swiperefreshlayout)
    public SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.titleBarLayout)
    public AppBarLayout appbarlayout;
    @BindView(R.id.user_logo)
    public RoundImageView user_logo;
    @BindView(R.id.userName)
    public TextView userName;
    @BindView(R.id.iv_leve_img)
    public ImageView iv_leve_img;
    @BindView(R.id.tv_level)
    public TextView tv_level;
    @BindView(R.id.uplevel_des)
    public TextView uplevel_des;
    @BindView(R.id.level_btn)
    public TextView level_btn;
    @BindView(R.id.go_to_upgrade)
    public TextView go_to_upgrade;
    @BindView(R.id.level_btn_layout)
    public LinearLayout level_btn_layout;
    @BindView(R.id.equity_goodlist_tablayout)
    public SlidingTabLayout smartTabLayoutRecyclerView;
    @BindView(R.id.goodlist_title_layout)
    public LinearLayout goodlist_title_layout;
    @BindView(R.id.growup_layout)
    public LinearLayout growup_layout;
    @BindView(R.id.user_growup_progressbar)
    public ProgressBar user_growup_progressbar;
    @BindView(R.id.user_growup_value)
    public TextView user_growup_value;
    @BindView(R.id.gotoTop_btn)
    public FloatingActionButton floatingactionbutton;
    @BindView(R.id.equitycentertop_layout)
    public RelativeLayout equitycentertop_layout;
    @BindView(R.id.equity_coordinatorlayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.equity_pager)
    public ViewPager equity_pager;
    @BindView(R.id.user_upgrade_tishi_layout)
    public LinearLayout user_upgrade_tishi_layout;
    @BindView(R.id.user_upgrade_tishi_img)
    public GifImageView user_upgrade_tishi_img;
    /**
     * Must exist before the first onRefresh, because both reply callbacks send messages through
     * it.
     */
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.equitycenterfragment_layout, null);
        // Binding must come before anything below touches the annotated fields.
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("权益中心");
        initHandler();
        swiperefreshlayout.setOnRefreshListener(this);
        //头部完全展开时才能下拉刷新
        appbarlayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (bar, offset) -> swiperefreshlayout.setEnabled(offset == 0));
        // Loads once when the view is created; later loads come only from the swipe gesture.
        onRefresh();
        return mView;
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Each reply, success or failure, ends the spinner that onRefresh turned on.
                swiperefreshlayout.setRefreshing(false);
                switch (msg.what) {
                    case 0:
                        // obj is the reply's data entry, cast here to HashMap for showData.
                        showData((HashMap) msg.obj);
                        break;
                    case 1:
                        ToastUtils.showCenter(getContext(), String.valueOf(msg.obj));
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void onRefresh() {
        swiperefreshlayout.setRefreshing(true);
        MySelfService.getInstance(getContext()).getEquityCenter(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                // Only the data entry is forwarded, so showData never sees the wrapper map.
                handler.sendMessage(handler.obtainMessage(0, result.get("data")));
            }

            @Override
            public void fail(HashMap result) {
                handler.sendMessage(handler.obtainMessage(1, result.get("msg")));
            }
        }, getActivity()));
    }

    /**显示用户等级、成长值和各等级页面，先显示下一等级
     */
    private void showData(HashMap data) {
        // A missing or failed avatar falls back to the default user logo.
        Glide.with(this).load(String.valueOf(data.get("avatar"))).error(R.mipmap.userlogo_default).fallback(R.mipmap.userlogo_default).into(user_logo);
        userName.setText(String.valueOf(data.get("nickname")));
        // levels is indexed by level number: the user's level value is used directly as a list
        // index.
        ArrayList<HashMap> levels = (ArrayList<HashMap>) data.get("levels");
        int level = Integer.parseInt(String.valueOf(data.get("level")));
        // The page shown is the next level, capped at the last one. With 5 levels (indices 0 to
        // 4), level 2 gives 3, and level 4 gives min(5, 4) = 4, so at the top level shown equals
        // level.
        int shown = Math.min(level + 1, levels.size() - 1);
        HashMap next = levels.get(shown);
        // Name and logo come from the current level, while the upgrade text and the growth target
        // come from the shown level.
        tv_level.setText(String.valueOf(levels.get(level).get("name")));
        Glide.with(this).load(String.valueOf(levels.get(level).get("logo"))).error(R.mipmap.level_default).fallback(R.mipmap.level_default).into(iv_leve_img);
        uplevel_des.setText(String.valueOf(next.get("upgrade")));
        long growth = Long.parseLong(String.valueOf(data.get("growth")));
        long need = Long.parseLong(String.valueOf(next.get("growth")));
        // The target becomes the bar's maximum and the progress is clamped to it, while the text
        // shows the unclamped numbers. For example, growth 1200 with need 1000 gives a full bar
        // and "1200/1000".
        user_growup_progressbar.setMax((int) need);
        user_growup_progressbar.setProgress((int) Math.min(growth, need));
        user_growup_value.setText(growth + "/" + need);
        //成长值已达到下一等级：升级提示
        if (shown > level && growth >= need) {
            user_upgrade_tishi_layout.setVisibility(View.VISIBLE);
            user_upgrade_tishi_img.startAnimation();
        } else {
            user_upgrade_tishi_layout.setVisibility(View.GONE);
        }
        // Every level gets a page, not only the next one; tab titles are the level names in the
        // same order.
        ArrayList<LevelPage> pages = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        for (HashMap m : levels) {
            pages.add(LevelPage.newInstance(m));
            titles.add(String.valueOf(m.get("name")));
        }
        equity_pager.setAdapter(new ViewPagerStateAdapter(getChildFragmentManager(), getContext(), pages, titles));
        // Opens on the next level's tab, or on the last tab for the top level.
        equity_pager.setCurrentItem(shown);
        smartTabLayoutRecyclerView.setViewPager(equity_pager);
    }

    @OnClick({R.id.go_to_upgrade, R.id.level_btn_layout})
    public void onViewClick(View view) {
        // Both upgrade controls hand ActivityManager the same map, whose url entry names the
        // upgrade route.
        LinkedTreeMap map = new LinkedTreeMap();
        map.put("url", "/dingzhi/daili/upgrade");
        ActivityManager.getInstance().startActivity(getContext(), map);
    }

    @OnClick(R.id.gotoTop_btn)
    public void gotoViewTop(View view) {
        // Expands the header, then scrolls each page view the pager currently holds; pages that
        // ViewPager has not created as views are not among its children.
        appbarlayout.setExpanded(true);
        //等级页面滚回顶部
        for (int i = 0; i < equity_pager.getChildCount(); i++) {
            equity_pager.getChildAt(i).scrollTo(0, 0);
        }
    }

    /**一个等级的页面：用等级数据填充升级条件和权益
     */
    public static class LevelPage extends BaseFragment {
        /**
         * The level map goes into the arguments as a Serializable, so the page gets its data back
         * from its arguments when the system recreates it.
         */
        static LevelPage newInstance(HashMap level) {
            LevelPage page = new LevelPage();
            Bundle args = new Bundle();
            args.putSerializable("level", level);
            page.setArguments(args);
            return page;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The inflated layout must contain the two child fragments that onViewCreated looks up
            // by id.
            mView = inflater.inflate(R.layout.equity_level_page, null);
            return mView;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Reads the map from the arguments rather than from a field, so a restored page fills
            // itself the same way as a new one.
            HashMap level = (HashMap) getArguments().getSerializable("level");
            String name = String.valueOf(level.get("name"));
            // Found by id through the child fragment manager; the cast expects that id to hold a
            // ConditionUplevelFragment.
            ConditionUplevelFragment condition = (ConditionUplevelFragment) getChildFragmentManager().findFragmentById(R.id.condition_fragment);
            condition.setViewTitle("升级" + name + "条件");
            condition.setLevelUpTips(String.valueOf(level.get("tips")));
            condition.updateView((ArrayList) level.get("conditions"));
            EquityContentFragment content = (EquityContentFragment) getChildFragmentManager().findFragmentById(R.id.equity_content_fragment);
            content.setEquityTitle(name + "权益");
            String more = String.valueOf(level.get("more_url"));
            // more_url is relative and is joined to the base HTML url. For example, "a.html" gives
            // BASE_HTML_URL + "a.html". When it is empty, the url is set to empty and the more
            // button is hidden.
            content.setDiyMorePageUrl(more.isEmpty() ? "" : Url.getInstance().BASE_HTML_URL + more);
            content.setMoreEquityVisibility(more.isEmpty() ? View.GONE : View.VISIBLE);
            content.updataView((ArrayList) level.get("equities"));
        }
    }

}
