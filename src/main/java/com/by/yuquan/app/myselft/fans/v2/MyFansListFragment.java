/*
 * Top level of the fans screen. It has a collapsing header with an avatar and fan count, a
 * non-editable search field, and a ViewPager with two ExclusiveTeamFansFragment tabs whose "tab"
 * argument is "self" or "team". It subscribes to EventBus in initView and unsubscribes in
 * onDestroy. onBindDataEvent takes android.os.Message events on the main thread: what 70 fills the
 * header and both tab titles and stores the inviter, while 84 and 85 each refresh one tab's count.
 * The stored inviter lets "look inviter" open MyFanDetailActivity for that uid.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFansListFragment extends BaseFragment {

    @BindView(R.id.tv_myFansNum)
    TextView tvMyFansNum;
    @BindView(R.id.tv_lookInviter)
    TextView tvLookInviter;
    @BindView(R.id.riv_userImg)
    RoundImageView rivUserImg;
    @BindView(R.id.collapsing_tool_bar)
    CollapsingToolbarLayout collapsingToolBar;
    @BindView(R.id.stl_tabLayout)
    SlidingTabLayout stlTabLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.vp_viewPager)
    ViewPager vpViewPager;
    @BindView(R.id.titleBar_back)
    LinearLayout titleBarBack;

    // 搜索
    @BindView(R.id.search_edit)
    EditText searchEdit;

    /**
     * Both lists are replaced with fresh ones in initViewPager, so these initial instances are not
     * what the adapter receives.
     */
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private ArrayList<String> list_Title = new ArrayList<>();
    /**
     * Stays "" until event 70 arrives. "0" means no inviter, and any non-numeric value makes the
     * inviter click return silently.
     */
    private String referrer = "";

    public boolean isFansFirst = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my_fanslist, null);
        // Binding happens before the view is returned, so initView and initViewPager in
        // onViewCreated can use the fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView registers for events and initViewPager creates the two tabs whose titles those
        // events rewrite by index.
        initView();
        initViewPager();
    }

    private void initView() {
        titleBarBack.setOnClickListener(v -> getActivity().finish());
        searchEdit.setHint("输入手机号搜索");
        // Not focusable, so tapping never opens the keyboard; the tap reaches onViewClicked and
        // opens SearchFansActivity.
        searchEdit.setFocusable(false);
        searchEdit.setLongClickable(false);
        // Paired with the unregister in onDestroy. Registration happens in onViewCreated, while
        // unregistering happens only when the fragment itself is destroyed.
        EventBus.getDefault().register(this); // 注册EventBus事件发布和处理类
    }

    private void initViewPager() {
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();

        list_Title.add("专属粉丝");
        list_Title.add("团队粉丝");

        // Both pages use the same fragment class, told apart only by the "tab" argument: "self"
        // here and "team" below.
        ExclusiveTeamFansFragment fans_1 = new ExclusiveTeamFansFragment();
        Bundle bundle_1 = new Bundle();
        bundle_1.putString("tab", "self");
        fans_1.setArguments(bundle_1);

        ExclusiveTeamFansFragment fans_2 = new ExclusiveTeamFansFragment();
        Bundle bundle_2 = new Bundle();
        bundle_2.putString("tab", "team");
        fans_2.setArguments(bundle_2);

        // Order matters: onBindDataEvent writes team1Count into title 0 and team3Count into title
        // 1.
        fragmentList.add(fans_1); // 0
        fragmentList.add(fans_2); // 1

        // getChildFragmentManager is used because the pages are fragments nested inside this
        // fragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(),
                getActivity(), fragmentList, list_Title);
        vpViewPager.setAdapter(adapter);
        stlTabLayout.setViewPager(vpViewPager);
    }


    @OnClick({R.id.tv_lookInviter, R.id.rl_search, R.id.search_edit, R.id.riv_userImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_lookInviter:
                if (!ClickUtils.isFastClick()) return;
                // "0" gives the "无邀请人" toast. For example, an empty referrer is not "0", so it
                // goes to the parse below instead.
                if ("0".equals(referrer)) {
                    Toast toast = Toast.makeText(getContext(), "无邀请人", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    int uid = 0;
                    // A referrer of "" or "null" makes Integer.valueOf throw, and the click then
                    // ends with no message.
                    try {
                        uid = Integer.valueOf(referrer);
                    } catch (Exception e) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), MyFanDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("uid", uid);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            // Both the search container and the search field open the same search screen.
            case R.id.rl_search:
            case R.id.search_edit:
                if (!ClickUtils.isFastClick()) return;
                startActivity(new Intent(getContext(), SearchFansActivity.class));
                break;
            // Avatar taps are bound but do nothing.
            case R.id.riv_userImg:
                break;
        }
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so views can be updated directly. The case
     * values are the Message.what codes posted elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindDataEvent(Message event) {
        switch (event.what) {
            case 70:
                try {
                    HashMap hashMap = (HashMap) event.obj;
                    // A missing userInfo throws here, and the catch skips every update in this
                    // case, including the counts.
                    HashMap userInfo = (HashMap) hashMap.get("userInfo");
                    String headImg = String.valueOf(userInfo.get("avatar"));

                    // String.valueOf stores "null" when the key is absent, and the inviter click
                    // then fails to parse it.
                    referrer = String.valueOf(userInfo.get("referrer")); // 邀请人

                    // 用户头像
                    Glide.with(getContext())
                            .load(headImg)
                            .fallback(R.mipmap.logo)
                            .error(R.mipmap.logo)
                            .override(200, 200)
                            .thumbnail(0.1f)
                            .into(rivUserImg);

                    String fansNum1 = String.valueOf(hashMap.get("team1Count")); // 专属粉丝数量
                    String fansNum2 = String.valueOf(hashMap.get("team3Count")); // 团队粉丝数量

                    // The header shows only the exclusive count, team1Count, not the team count.
                    tvMyFansNum.setText(fansNum1);

                    // Example: team1Count 12 and team3Count 30 give "专属粉丝（12）" and "团队粉丝（30）".
                    stlTabLayout.getTitleView(0).setText("专属粉丝（" + fansNum1 + "）");
                    stlTabLayout.getTitleView(1).setText("团队粉丝（" + fansNum2 + "）");

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 84: // 专属
                try {
                    HashMap hashMap = (HashMap) event.obj;
                    // The null check keeps the old title when the count is missing, instead of
                    // showing "null".
                    if (hashMap.get("team1Count") != null) {
                        String fansNum = String.valueOf(hashMap.get("team1Count"));
                        stlTabLayout.getTitleView(0).setText("专属粉丝（" + fansNum + "）");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 85: // 团队
                try {
                    HashMap hashMap = (HashMap) event.obj;
                    if (hashMap.get("team3Count") != null) {
                        String fansNum = String.valueOf(hashMap.get("team3Count"));
                        stlTabLayout.getTitleView(1).setText("团队粉丝（" + fansNum + "）");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering comes before super.onDestroy, so no event is delivered to a fragment that
        // is finishing.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
