/*
 * Adds a shop row and a foldable HTML details block to the base detail page. show() runs the base
 * fill first, so goods is set before these str() reads. The shop row and the details header are
 * hidden when their fields are empty, and the HTML goes into the web view as data.
 */
package com.by.yuquan.app.shopinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

/** JD product page: the shop row and the picture-and-text details in an X5 web view. */
public class ShopJingDongInfoactivity extends ShopBaseActivity {
    @BindView(R.id.shopName_layout)
    public RelativeLayout shopName_layout;
    @BindView(R.id.shopLogo)
    public ImageView shopLogo;
    @BindView(R.id.shopName)
    public TextView shopName_txt;
    @BindView(R.id.shopdetailsfragment_layout)
    public WebView shopdetailsfragment_webveiw;
    @BindView(R.id.tv_detail_more)
    public TextView tv_detail_more;
    @BindView(R.id.tv_detail_more_layout)
    public LinearLayout tv_detail_more_layout;
    @BindView(R.id.open_icon)
    public ImageView open_icon;
    @BindView(R.id.v_line)
    public View v_line;
    @BindView(R.id.goods_details_title_layout)
    public LinearLayout goods_details_title_layout;

    @Override
    protected int layoutId() {
        return R.layout.shopjingdonginfoactivity_layout;
    }

    @Override
    protected void show(HashMap goods) {
        super.show(goods);
        shopName_txt.setText(str("shopName"));
        Glide.with(this).load(str("shopIcon")).into(shopLogo);
        visible(!str("shopName").isEmpty(), shopName_layout);
        visible(!str("detail").isEmpty(), v_line, goods_details_title_layout, tv_detail_more_layout);
        // With no base URL, the HTML's relative links and images have nothing to resolve against.
        shopdetailsfragment_webveiw.loadDataWithBaseURL(null, str("detail"), "text/html", "utf-8", null);
        // Each tap flips the web view: when it is not visible it opens and the label reads 收起图文详情,
        // otherwise it goes GONE and the label reads 查看图文详情; every show() sets this listener
        // again.
        tv_detail_more_layout.setOnClickListener(v -> {
            boolean open = shopdetailsfragment_webveiw.getVisibility() != View.VISIBLE;
            visible(open, shopdetailsfragment_webveiw);
            tv_detail_more.setText(open ? "收起图文详情" : "查看图文详情");
        });
    }
}
