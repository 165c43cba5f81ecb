/*
 * A team-order screen with four OrderListFragment pages in a ViewPager under a SlidingTabLayout,
 * plus a popup for choosing the order type. onActivityCreated builds the pages and their titles in
 * matching index order. search and searchFromTime forward to whichever page is showing. A click on
 * the filter row opens the popup. Picking a type stores it in order_type and in the static
 * MyOrderMainActivity.ORDER_TYPE_INTO, then reloads every page with initData. currentPage is
 * updated by the page listener.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

public class MyTeamOrderFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates and binds before calling super; the super result is ignored and mView is
        // returned.
        mView = inflater.inflate(R.layout.myteamorderfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        super.onCreateView(inflater, container, savedInstanceState);
        return mView;
    }

    @BindView(R.id.myteamorder_tablayout)
    public SlidingTabLayout myteamorder_tablayout;
    @BindView(R.id.myteamorder_viewpager)
    public ViewPager myteamorder_viewpager;

    /**
     * Index i in fragmentList matches index i in list_Title and pager position i.
     */
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private ArrayList<String> list_Title = new ArrayList<>();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewPager();
    }
    private void initViewPager() {
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        // Every page gets 2 as its first argument. The second argument is a status string that
        // pairs with the title at the same index: "all" pairs with 全部, "1" with 已结算.
        fragmentList.add(0, new OrderListFragment(2,"all"));
        fragmentList.add(1, new OrderListFragment(2,"1"));
        fragmentList.add(2, new OrderListFragment(2,"0"));
        fragmentList.add(3, new OrderListFragment(2,"2"));

        list_Title.add(0, "全部");
        list_Title.add(1, "已结算");
        list_Title.add(2, "已付款");
        list_Title.add(3, "已失效");

        // The child fragment manager makes the pages belong to this fragment, not to the hosting
        // activity.
        myteamorder_viewpager.setAdapter(new ViewPagerStateAdapter(getChildFragmentManager(), getContext(), fragmentList, list_Title));
        myteamorder_tablayout.setViewPager(myteamorder_viewpager);

        myteamorder_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Kept so the filter popup knows the selected page; it starts at 0 to match the
                // pager's first item.
                currentPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void searchFromTime(String date) {
        // Exceptions are swallowed, so a call made before initViewPager, when fragmentList is
        // still empty, does nothing. The no-argument search below has no such catch.
        try {
            ((OrderListFragment) fragmentList.get(myteamorder_viewpager.getCurrentItem())).searchFromTime(date);
        } catch (Exception e) {
        }
    }

    /** The current status tab's orders whose title holds keyword. */
    public void search(String keyword) {
        ((OrderListFragment) fragmentList.get(myteamorder_viewpager.getCurrentItem())).search(keyword);
    }

    /**
     * The selected order type; it starts at 1 and the popup's item listener replaces it.
     */
    public int order_type = 1;

    @BindView(R.id.shaixuan_layout)
    public LinearLayout shaixuan_layout;

    @OnClick(R.id.shaixuan_layout)
    public void shaixuanClickLister(View v) {
        // The popup opens only when isFastClick returns true.
        if (!ClickUtils.isFastClick()) {
            return;
        }

        showShoppingType();
    }


    private PopupWindow popupWindow;
    private View shopTypeView;
    private OrderTypeAdapter adapter;

    private int currentPage = 0;

    //显示购物类型选择对话框
    private void showShoppingType() {
        OrderListFragment fragment = (OrderListFragment) fragmentList.get(currentPage);
        // The content view, data list and item listener are built on the first show only; later
        // shows reuse them, so a change to ORDER_TYPES after that is not picked up.
        if (shopTypeView == null) {
            shopTypeView = View.inflate(getContext(), R.layout.popupwindow_shop_type_layout, null);
            LinearLayout order_layout = shopTypeView.findViewById(R.id.order_layout);
            RecyclerView orderType_listView = shopTypeView.findViewById(R.id.oredtype_listview);
            orderType_listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
            final ArrayList data = getOrderTypesData();
            orderType_listView.setAdapter(adapter = new OrderTypeAdapter(getContext(), data));
            // The container is 120dp wide and 60dp tall per type; for example, the three default
            // types give 180dp, converted to pixels.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenTools.instance(getContext()).dip2px(120), ScreenTools.instance(getContext()).dip2px(data.size() * 60));
            order_layout.setLayoutParams(layoutParams);

            adapter.setOnorderTypeItemCliclLister(new OrderTypeAdapter.OnorderTypeItemCliclLister() {
                @Override
                public void onItemsClick(int position, int order_type1, TextView tv) {
                    // Only the tapped item gets ischecked 1; all the others are reset to 0.
                    for (int i = 0; i < data.size(); i++) {
                        if (i == position) {
                            ((HashMap) data.get(i)).put("ischecked", 1);
                        } else {
                            ((HashMap) data.get(i)).put("ischecked", 0);
                        }
                    }
                    tv.setTextColor(ColorUtil.formtColor("#FFFF5847"));
                    popupWindow.dismiss();

                    order_type = order_type1;
                    MyOrderMainActivity.ORDER_TYPE_INTO = String.valueOf(order_type); //记录当前选中的订单类型
                    // Every page reloads with the new type, not just the visible one, so switching
                    // tabs afterwards shows data filtered the same way.
                    for (int i = 0; i < fragmentList.size(); i++) {//切换类型后重新加载各页数据
                        OrderListFragment orderListFragment = (OrderListFragment) fragmentList.get(i);
                        orderListFragment.initData(1, "", order_type, true);
                    }
                    // Redraws the list from the updated ischecked values.
                    adapter.notifyDataSetChanged();


                }
            });
        }
        // MeasureSpec 0 means UNSPECIFIED, so the content measures at its natural size; that size
        // becomes the popup's width and height.
        shopTypeView.measure(0, 0);
        popupWindow = new PopupWindow(shopTypeView);
        popupWindow.setWidth(popupWindow.getContentView().getMeasuredWidth());
        popupWindow.setHeight(popupWindow.getContentView().getMeasuredHeight());
        // Focusable together with outside-touchable lets a tap outside the popup dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(shaixuan_layout);
    }



    /**
     * 订单类型列表，未从父页面取得时使用默认的三种类型
     * @return
     */
    private ArrayList<HashMap> getOrderTypesData() {
        // Returns the shared static list itself, so the ischecked writes above change that list.
        if (MyOrderMainActivity.ORDER_TYPES != null && MyOrderMainActivity.ORDER_TYPES.size() > 0) {
            return MyOrderMainActivity.ORDER_TYPES;
        }
        // Fallback of three types with ids 1, 2 and 3, each with a display name.
        ArrayList<HashMap> data = new ArrayList<>();
        HashMap taoBao = new HashMap();
        taoBao.put("id", 1);
        taoBao.put("name", "天猫");

        HashMap jD = new HashMap();
        jD.put("id", 2);
        jD.put("name", "京东");

        HashMap pdd = new HashMap();
        pdd.put("id", 3);
        pdd.put("name", "拼多多");


        data.add(taoBao);
        data.add(jD);
        data.add(pdd);

        return data;
    }
}
