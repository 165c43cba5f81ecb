/*
 * Taobao variant of the comment fragment, mounted by ShopBaseActivity.show() for types below 20.
 * It inflates its own layout, adds the source logo next to the shop, and after the inherited
 * initData() switches between filled and empty panels for comments and shop scores.
 */
package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.Theme;

import java.util.ArrayList;
import java.util.HashMap;

/** The Taobao page's comments and shop: as ShopCommentFragment, with empty views for no comments / no shop score. */
public class ShopTaoBaoCommentFragment extends ShopCommentFragment {
    @BindView(R.id.rl_score1)
    public RelativeLayout rl_score1;
    @BindView(R.id.rl_score2)
    public RelativeLayout rl_score2;
    @BindView(R.id.rl_score3)
    public RelativeLayout rl_score3;
    @BindView(R.id.gotoshopgoods_list)
    public TextView gotoshopgoods_list;
    @BindView(R.id.score_layout)
    public LinearLayout score_layout;
    @BindView(R.id.ll_no_pl_detail)
    public LinearLayout ll_no_pl_detail;
    @BindView(R.id.ll_ok_pl_detail)
    public LinearLayout ll_ok_pl_detail;
    @BindView(R.id.ll_no_dp_detail)
    public LinearLayout ll_no_dp_detail;
    @BindView(R.id.ll_ok_dp_detail)
    public LinearLayout ll_ok_dp_detail;
    @BindView(R.id.form_shop_icon_img)
    public ImageView form_shop_icon_img;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates this variant's own layout instead of the parent's and binds the annotated
        // fields against it before returning it as the fragment's view.
        mView = inflater.inflate(R.layout.shoptaobaocommentfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        Theme.setThemeColor(gotoShop, 5);
        return mView;
    }

    @Override
    public void initShopLogo(int type) {
        // Keeps the parent's logo handling and also sets form_shop_icon_img from the same type via
        // ShopBaseActivity.logo().
        super.initShopLogo(type);
        form_shop_icon_img.setImageResource(ShopBaseActivity.logo(type));
    }

    @Override
    public void initData(HashMap map) {
        super.initData(map);
        // Expects map.rate.rateList and map.score to be lists; an empty one shows the matching
        // no-data panel and hides the filled one, so exactly one view of each pair is visible.
        ArrayList rates = (ArrayList) ((HashMap) map.get("rate")).get("rateList");
        ArrayList score = (ArrayList) map.get("score");
        ShopBaseActivity.visible(!rates.isEmpty(), ll_ok_pl_detail);
        ShopBaseActivity.visible(rates.isEmpty(), ll_no_pl_detail);
        ShopBaseActivity.visible(!score.isEmpty(), ll_ok_dp_detail);
        ShopBaseActivity.visible(score.isEmpty(), ll_no_dp_detail);
    }

    @OnClick(R.id.gotoshopgoods_list)
    public void gotoShopGoods(View view) {
        // A tap on gotoshopgoods_list runs the inherited gotoShop().
        gotoShop();
    }
}
