/*
 * Shows a menu of order categories built from menuList, where each item is a HashMap with "type",
 * "url" and "text" keys. initView reads the list back from the fragment arguments and fills one of
 * three rows for each recognised type. Filling a row shows it, stores the url as the row's tag and
 * sets its label. The click handler then builds an Intent for the tapped row. The taoke row opens
 * MyOrderMainActivity with "notmenu" set to true. The other rows open AutoWebViewActivity1 with
 * the url taken from that row's tag.
 */
package com.by.yuquan.app.myselft.myorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MyOrderMenuFragment extends BaseFragment {

    /**
     * Raw list of HashMap items; it starts empty, so when no list is supplied initView's loop runs
     * zero times.
     */
    private ArrayList menuList = new ArrayList();

    @BindView(R.id.otoName)
    public TextView otoName;
    @BindView(R.id.shangchengName)
    public TextView shangchengName;
    @BindView(R.id.taokeName)
    public TextView taokeName;


    public MyOrderMenuFragment() {

    }

    /**
     * The list is also stored in the arguments because the framework recreates fragments through
     * the no-argument constructor; initView then reads it back from there.
     */
    @SuppressLint("ValidFragment")
    public MyOrderMenuFragment(ArrayList menuList) {
        this.menuList = menuList;
        Bundle args = new Bundle();
        args.putSerializable("menuList", menuList);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myordermenufragment_layout, null);
        // Binding has to happen here, before onViewCreated runs initView, because initView uses
        // the bound rows and labels.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        setTitleName("订单类型");
        // When arguments exist they replace the field. With the no-argument constructor and no
        // arguments, the empty default list is kept and no row is touched.
        if (getArguments() != null) {
            menuList = (ArrayList) getArguments().getSerializable("menuList");
        }
        for (int i = 0; i < menuList.size(); i++) {
            // String.valueOf turns a missing key into "null", so an item without "type" matches
            // none of the branches below and is skipped.
            String type = String.valueOf(((HashMap) menuList.get(i)).get("type"));
            String url = String.valueOf(((HashMap) menuList.get(i)).get("url"));
            String text = String.valueOf(((HashMap) menuList.get(i)).get("text"));

            // If two items share a type, the later one overwrites the tag and text of the same
            // row.
            if ("amoy".equals(type)) {
                taoke_layout.setVisibility(View.VISIBLE);
                taoke_layout.setTag(url);
                taokeName.setText(text);
            } else if ("bbc".equals(type)) {
                shangcheng_layout.setVisibility(View.VISIBLE);
                shangcheng_layout.setTag(url);
                shangchengName.setText(text);
            } else if ("oto".equals(type)) {
                oto_layout.setVisibility(View.VISIBLE);
                oto_layout.setTag(url);
                otoName.setText(text);
            }
        }

    }

    @BindView(R.id.taoke_layout)
    public RelativeLayout taoke_layout;
    @BindView(R.id.shangcheng_layout)
    public RelativeLayout shangcheng_layout;
    @BindView(R.id.oto_layout)
    public RelativeLayout oto_layout;
    @BindView(R.id.xingyongka_layout)
    public RelativeLayout xingyongka_layout;

    /**
     * One handler serves all four rows; the switch on the view id picks the target.
     */
    @OnClick({R.id.taoke_layout, R.id.shangcheng_layout, R.id.oto_layout, R.id.xingyongka_layout})
    public void onItemClickLister(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.taoke_layout:
                // The Intent only gets a target when isFastClick returns true. Otherwise it stays
                // empty, and any exception from starting it is caught below.
                if (ClickUtils.isFastClick()) {
                    intent.setClass(getActivity(), MyOrderMainActivity.class);
                    intent.putExtra("notmenu",true);
                }
                break;
            case R.id.shangcheng_layout:
                if (ClickUtils.isFastClick()) {
                    intent.setClass(getActivity(), AutoWebViewActivity1.class);
                    // The url comes from the tag that initView set; an untagged row yields the
                    // string "null".
                    intent.putExtra("url", String.valueOf(shangcheng_layout.getTag()));
                }
                break;
            case R.id.oto_layout:
                if (ClickUtils.isFastClick()) {
                    intent.setClass(getActivity(), AutoWebViewActivity1.class);
                    intent.putExtra("url", String.valueOf(oto_layout.getTag()));
                }
                break;
            case R.id.xingyongka_layout:
                if (ClickUtils.isFastClick()) {
                    intent.setClass(getActivity(), AutoWebViewActivity1.class);
                    intent.putExtra("url", String.valueOf(xingyongka_layout.getTag()));
                }
                break;
        }
        // Any exception from the launch, including one from an Intent left without a target, is
        // caught and ignored.
        try {
            getContext().startActivity(intent);
        }catch (Exception e){}
    }
}
