/*
 * Builds the fans page: one FansList whose Request reads the tab and keyword fields, and whose
 * OnPageLoaded redraws the header. The header rows, the search button and pull to refresh change
 * those fields and reload page 1. The referrer row depends on the header having loaded once,
 * because that is what sets referrer.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.fans.v2.FansList;
import com.by.yuquan.app.myselft.fans.v2.MyFanDetailActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.HashMap;

/**
 * The fans page of the "my" page: header with avatar and the all / direct / indirect counts, rows
 * that filter the list by them, the referrer's detail, a search by mobile or nickname, pull to refresh.
 */
public class MyFansListFragment_v3 extends BaseFragment {
    @BindView(R.id.fans_listview)
    public RecyclerView fans_listview;
    @BindView(R.id.titlebar_layout)
    public LinearLayout titlebarLayout;
    @BindView(R.id.titlebar_back_icon)
    public ImageView titlebar_back_icon;
    @BindView(R.id.titleBar_title)
    public TextView titleBar_title;
    @BindView(R.id.swiperefreshlayout)
    public SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.titleBarLayout)
    public AppBarLayout appbarlayout;
    @BindView(R.id.search_fans_tishi_layout)
    public LinearLayout search_fans_tishi_layout;
    @BindView(R.id.fans_user_info_layout)
    public LinearLayout fans_user_info_layout;
    @BindView(R.id.user_logo_layout)
    public RelativeLayout user_logo_layout;
    @BindView(R.id.myfans_all)
    public TextView myfans_all;
    @BindView(R.id.myfans_zhitui)
    public TextView myfans_zhitui;
    @BindView(R.id.myfans_jiantui)
    public TextView myfans_jiantui;
    @BindView(R.id.search_value_edt)
    public EditText search_value_edt;
    @BindView(R.id.iv_nodata_logo)
    public ImageView ivNodataLogo;
    @BindView(R.id.tv_nodata_txt)
    public TextView tvNodataTxt;
    @BindView(R.id.nodata_layout)
    public LinearLayout nodataLayout;
    @BindView(R.id.riv_img)
    public RoundImageView userLogo;
    @BindView(R.id.fanstop_layout)
    public RelativeLayout fanstop_layout;
    @BindView(R.id.root_layout)
    public RelativeLayout root_layout;
    @BindView(R.id.recentcontactsfragment_layout)
    public FrameLayout recentcontactsfragment_layout;

    /**
     * Created in onViewCreated; every reload goes through it, so only the newest request's reply
     * is shown.
     */
    private FansList fansList;
    /** "all", "self" (direct) or "team" (indirect). */
    private String tab = "all";
    private String keyword = "";
    /** The user's referrer id: "0" none, "" until the header has loaded. */
    private String referrer = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null root, so the layout params of the layout's root are not applied.
        mView = inflater.inflate(R.layout.myfanslistfragment_v3_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleName("我的粉丝");
        search_value_edt.setHint("输入手机号或昵称搜索");
        ivNodataLogo.setImageDrawable(ImageUtils.getNodata_img(getContext(), R.mipmap.no_msg_bg));
        // The global empty text replaces the layout's text unless it is empty or the literal
        // string "null".
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)) {
            tvNodataTxt.setText(AppApplication.NODATA_TEXT);
        }
        // showHeader runs after every page shown, not only page 1, so the header and counts are
        // redrawn as the list pages.
        fansList = new FansList(getActivity(), fans_listview, nodataLayout,
                (page, l) -> MySelfService.getInstance(getContext()).teamList(tab, keyword, 0, 0, page, l),
                (page, data) -> showHeader(data));
        // A refresh keeps the current tab and keyword. The spinner is stopped in showHeader, which
        // only replies that are shown reach.
        swiperefreshlayout.setOnRefreshListener(() -> fansList.load(1));
        fansList.load(1);
    }

    private void showHeader(HashMap data) {
        swiperefreshlayout.setRefreshing(false);
        HashMap userInfo = (HashMap) data.get("userInfo");
        // Stored as a string and read by the referrer row: "0" means none, anything else is parsed
        // as a uid.
        referrer = String.valueOf(userInfo.get("referrer"));
        Glide.with(this).load(String.valueOf(userInfo.get("avatar"))).fallback(R.mipmap.logo).error(R.mipmap.logo).into(userLogo);
        // Both counts must parse as long. The total is their sum, so 12 direct and 30 indirect
        // show 42.
        long direct = Long.parseLong(String.valueOf(data.get("team1Count")));
        long indirect = Long.parseLong(String.valueOf(data.get("team3Count")));
        myfans_all.setText(String.valueOf(direct + indirect));
        myfans_zhitui.setText(String.valueOf(direct));
        myfans_jiantui.setText(String.valueOf(indirect));
    }

    /** Shows the fans of one tab, without the search. */
    private void filter(String tab) {
        this.tab = tab;
        // Switching tab drops any search, both the field and the box text.
        keyword = "";
        search_value_edt.setText("");
        fansList.load(1);
    }

    /**
     * One handler for the five rows and buttons, which it tells apart by view id.
     */
    @OnClick({R.id.all_fan, R.id.zhishu_fans_layout, R.id.jiantui_fans_layout, R.id.look_myreferrer_layout, R.id.seach_fans_btn})
    public void onViewClickLister(View view) {
        switch (view.getId()) {
            case R.id.all_fan:
                filter("all");
                break;
            case R.id.zhishu_fans_layout:
                filter("self");
                break;
            case R.id.jiantui_fans_layout:
                filter("team");
                break;
            case R.id.look_myreferrer_layout:
                // Before any header has loaded, referrer is still empty and the tap does nothing.
                if ("0".equals(referrer)) {
                    ToastUtils.showCenter(getContext(), "无推荐人");
                } else if (!referrer.isEmpty()) {
                    startActivity(new Intent(getContext(), MyFanDetailActivity.class).putExtra("uid", Integer.parseInt(referrer)));
                }
                break;
            case R.id.seach_fans_btn:
                // A search keeps the current tab. The keyword stays in use, on refreshes too,
                // until a tab row clears it.
                String text = search_value_edt.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showCenter(getContext(), "请输入手机号或昵称");
                    return;
                }
                keyword = text;
                fansList.load(1);
                break;
        }
    }

}
