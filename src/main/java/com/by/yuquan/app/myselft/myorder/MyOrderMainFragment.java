/*
 * Holds own orders and team orders as two pager tabs under a sliding tab bar. The keyword button
 * and the day picker each send their input to whichever tab is current. The fragment itself
 * listens for day changes, and the time button shows or hides the calendar.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.LinearLayout;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/** Own and team orders in two tabs, with a keyword search and a day picker for the current tab. */
public class MyOrderMainFragment extends BaseFragment implements CalendarView.OnDateChangeListener {
    @BindView(R.id.titleBar_back)
    public LinearLayout titleBar_back;
    @BindView(R.id.myorder_top_tablayout)
    public SlidingTabLayout myorder_top_tablayout;
    @BindView(R.id.myorder_top_viewpager)
    public ViewPager myorder_top_viewpager;
    @BindView(R.id.selectDate_layout)
    public LinearLayout selectDate_layout;
    @BindView(R.id.selectDate)
    public CalendarView selectDate;
    /**
     * Created with the fragment and kept, so search and searchFromTime reach the same instances
     * that the pager shows.
     */
    private OrderListFragment myOrders = new OrderListFragment(1, "all");
    private MyTeamOrderFragment teamOrders = new MyTeamOrderFragment();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myordermainfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleName("我的订单");
        ArrayList<BaseFragment> fragmentList = new ArrayList<>();
        fragmentList.add(myOrders);
        fragmentList.add(teamOrders);
        ArrayList<String> list_Title = new ArrayList<>();
        list_Title.add("我的订单");
        list_Title.add("团队订单");
        // The child fragment manager ties the tabs to this fragment's lifecycle; the titles follow
        // the order of the fragments.
        myorder_top_viewpager.setAdapter(new ViewPagerStateAdapter(getChildFragmentManager(), getContext(), fragmentList, list_Title));
        myorder_top_tablayout.setViewPager(myorder_top_viewpager);
        selectDate.setOnDateChangeListener(this);
    }

    @OnClick(R.id.sousou_layout)
    public void onSeachOrderClick() {
        // The keyword is read at click time and trimmed; an empty text is passed on as it is.
        String keyword = ((EditText) mView.findViewById(R.id.order_keyword)).getText().toString().trim();
        // Item 0 is the own-orders tab and every other index is the team tab, matching the order
        // in which the fragments were added.
        if (myorder_top_viewpager.getCurrentItem() == 0) {
            myOrders.search(keyword);
        } else {
            teamOrders.search(keyword);
        }
    }

    @OnClick(R.id.timeSearch_layout)
    public void selectDate() {
        // Each tap of the time button flips the calendar between shown and gone.
        selectDate_layout.setVisibility(selectDate_layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** A picked day hides the calendar and shows the current tab's orders of that day. */
    @Override
    public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
        selectDate_layout.setVisibility(View.GONE);
        // CalendarView months start at 0, so one is added; month 0 and day 5 give "-01-05" after
        // the year.
        String date = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth);
        if (myorder_top_viewpager.getCurrentItem() == 0) {
            myOrders.searchFromTime(date);
        } else {
            teamOrders.searchFromTime(date);
        }
    }

}
