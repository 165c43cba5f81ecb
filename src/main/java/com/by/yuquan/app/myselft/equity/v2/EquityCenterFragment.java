package com.by.yuquan.app.myselft.equity.v2;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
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
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;
import com.felipecsl.gifimageview.library.GifImageView;

public class EquityCenterFragment extends BaseFragment {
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.equitycenterfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @OnClick({R.id.go_to_upgrade, R.id.level_btn_layout})
    public void onViewClick(View view) {
    }

    @OnClick(R.id.gotoTop_btn)
    public void gotoViewTop(View view) {
    }

}
