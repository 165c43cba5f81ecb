package com.by.yuquan.app.myselft.mycollection;

import com.by.yuquan.app.adapter.CollectionAdapter;
import com.by.yuquan.app.base.BaseFragment;

/* SKELETON: to be written by its issue */
public class MyFootprintFragment extends BaseFragment {
    public CollectionAdapter adapter;

    public MyFootprintFragment(CollectionAdapter.OnSelectedLister lister) {
    }

    public void delItems() {
    }
}
