package com.by.yuquan.app.myselft.mycollection;

import com.by.yuquan.app.adapter.CollectionAdapter;
import com.by.yuquan.app.base.BaseFragment;

/* SKELETON: to be written by its issue */
public class MyCollectionFragment extends BaseFragment {
    public CollectionAdapter adapter;

    public MyCollectionFragment(CollectionAdapter.OnSelectedLister lister) {
    }

    public void delItems() {
    }
}
