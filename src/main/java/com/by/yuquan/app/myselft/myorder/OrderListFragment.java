package com.by.yuquan.app.myselft.myorder;

import com.by.yuquan.app.base.BaseFragment;

/* SKELETON: to be written by its issue */
public class OrderListFragment extends BaseFragment {
    public OrderListFragment(int type, String status) {
    }

    public void initData(int page, String keyword, int order_type, boolean refresh) {
    }

    public void searchFromTime(String date) {
    }
}
