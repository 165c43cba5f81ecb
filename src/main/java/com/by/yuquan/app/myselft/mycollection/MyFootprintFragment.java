package com.by.yuquan.app.myselft.mycollection;

import android.annotation.SuppressLint;

import com.by.yuquan.app.adapter.CollectionAdapter;

/** The goods the user has looked at; deleting posts event 74. */
@SuppressLint("ValidFragment")
public class MyFootprintFragment extends MyCollectionFragment {

    public MyFootprintFragment(CollectionAdapter.OnSelectedLister lister) {
        super(lister);
        kind = "footprints";
        deletedEvent = 74;
    }
}
