/*
 * Shows a product's shop summary and its first buyer comment, and opens either the shop page or
 * the full comment list in a web view. Views are bound in onCreateView. Callers then set
 * origin_id, pick the platform icon with initShopLogo, and fill the views with initData from a
 * nested map. Those views must already be bound when these calls are made. initShopLogo stores
 * type and initData stores shopUrl, and gotoShop reads both. Both click handlers share
 * mLastClickTime, so a click on either one blocks both for one second.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.Theme;
import com.by.yuquan.app.base.ninegrid.MyNineGridLayout;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ShopCommentFragment extends BaseFragment {

    @BindView(R.id.gotoShop)
    public TextView gotoShop;
    @BindView(R.id.shopcomment_from_logo)
    public ImageView shopcomment_from_logo;
    @BindView(R.id.totalCount)
    public TextView totalCount;
    @BindView(R.id.user_logo)
    public ImageView user_logo;
    @BindView(R.id.time_goodinfo)
    public TextView time_goodinfo;
    @BindView(R.id.userName)
    public TextView userName;
    @BindView(R.id.pinglun_content)
    public TextView pinglun_content;
    @BindView(R.id.shopName)
    public TextView shopName;
    @BindView(R.id.shopIcon)
    public ImageView shopIcon;

    @BindView(R.id.score_1)
    public TextView score_1;
    @BindView(R.id.score_2)
    public TextView score_2;
    @BindView(R.id.score_3)
    public TextView score_3;
    @BindView(R.id.score_1_txt)
    public TextView score_1_txt;
    @BindView(R.id.score_2_txt)
    public TextView score_2_txt;
    @BindView(R.id.score_3_txt)
    public TextView score_3_txt;

    @BindView(R.id.shopcomment_layout_nine_grid)
    public MyNineGridLayout shopcomment_layout_nine_grid;
    private String origin_id;

    /**
     * Time in milliseconds of the last accepted click. It starts at 0, so the first click always
     * passes the one-second check.
     */
    private long mLastClickTime;//防止重复点击

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.shopcommentfragment_layout, null);
        // Binding right after inflation fills the @BindView fields before gotoShop is themed on
        // the next line.
        unbinder = ButterKnife.bind(this, mView);
        Theme.setThemeColor(gotoShop, 5);
        super.onCreateView(inflater, container, savedInstanceState);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void setOrigin_id(String origin_id){
        this.origin_id=origin_id;
    }

    /**
     * Platform code: 11 is the default and also the icon fallback; gotoShop opens the shop only
     * for 11 or 12.
     */
    private int type = 11;
    /**
     * Empty until initData runs; gotoShop treats an empty value as no address and shows a toast
     * instead.
     */
    private String shopUrl = "";

    public void initShopLogo(int type) {
        this.type = type;
        // type is stored before the switch, so an unlisted code such as 40 shows the same icon as
        // 11, but gotoShop still sees 40 and does not open the shop.
        switch (type) {
            case 11:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
                break;
            case 12:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.tianmao_icon);
                break;
            case 21:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.jidong_icon);
                break;
            case 31:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.pinduoduo_icon);
                break;
            default:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
                break;
        }
    }

    /**
     * Expects map.rate holding rateList and totalCount, plus shopIcon, shopName, shopUrl and a
     * score list. Each rate entry supplies content, dateTime, skuInfo, headPic, userName and
     * images. The outer catch stops filling at the first failing step and leaves the remaining
     * views as they were.
     */
    public void initData(HashMap map) {
        try {
            ArrayList<Map<String, Object>> rateList = new ArrayList<>();
            // If rate is missing, the inner catch keeps the empty list and the shop fields are
            // still filled. If rate exists without rateList, rateList becomes null, which the
            // check below handles.
            try {
                rateList = (ArrayList<Map<String, Object>>) ((HashMap) map.get("rate")).get("rateList");
                totalCount.setText("宝贝评论(" + ((HashMap) map.get("rate")).get("totalCount") + ")");
            }catch (Exception e){}
            Glide.with(getContext()).load(String.valueOf(map.get("shopIcon"))).into(shopIcon);
            shopName.setText(String.valueOf(map.get("shopName")));
            // Objects.toString turns a missing shopUrl into "" rather than "null", so gotoShop's
            // empty check still works. shopName instead uses String.valueOf and would show "null".
            shopUrl = Objects.toString(map.get("shopUrl"), "");
            ArrayList score = (ArrayList) map.get("score");
            // Each score view is set only when the list is long enough; with two entries, score_3
            // keeps its current text.
            if (score.size() > 0) {
                score_1.setText(String.valueOf(score.get(0)));
            }
            if (score.size() > 1) {
                score_2.setText(String.valueOf(score.get(1)));
            }
            if (score.size() > 2) {
                score_3.setText(String.valueOf(score.get(2)));
            }
            if (rateList != null && rateList.size() > 0) {
                // Only the first comment in rateList is shown.
                Map<String, Object> rate = rateList.get(0);
                pinglun_content.setText(String.valueOf(rate.get("content")));//评论内容
                time_goodinfo.setText(rate.get("dateTime") + "  " + rate.get("skuInfo"));
                GlideUrl glideUrl = null;
                try {
                    // headPic is joined to the "http:" prefix, so a value starting with // becomes
                    // a full http address; images below get the same prefix.
                    glideUrl = new GlideUrl("http:" + rate.get("headPic")
                            , new LazyHeaders.Builder()
                            .build());
                }catch (Exception e){}
                // Corners are rounded with a radius of 16 dp converted to pixels for this screen's
                // density.
                RequestOptions options = RequestOptions
                        .bitmapTransform(new RoundedCorners(ScreenTools.instance(getContext()).dip2px(16)))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .skipMemoryCache(false)
                        .transform(new CenterCropRoundCornerTransform(ScreenTools.instance(getContext()).dip2px(16)));
                Glide.with(getContext()).load(glideUrl).apply(options).into(user_logo);
                userName.setText(String.valueOf(rate.get("userName")));
                // When images is null, an empty list is still passed to the grid.
                ArrayList<String> urls = new ArrayList<>();
                ArrayList images = (ArrayList) rate.get("images");
                if (images != null) {
                    for (int i = 0; i < images.size(); i++) {
                        urls.add("http:" + images.get(i));
                    }
                }
                shopcomment_layout_nine_grid.setUrlList(urls);//显示图片
            }
        }catch (Exception e){

        }
    }



    @OnClick(R.id.gotoShop)
    public void gotoShop() {
        // Leaves early when ClickUtils.isFastClick() returns false; the shared one-second window
        // below is checked on top of that.
        if(!ClickUtils.isFastClick())
            return;
        long nowTime = System.currentTimeMillis();
        // For example, a click at 5000 ms is accepted and a click at 5800 ms is ignored because
        // 800 is not more than 1000. A click at 6100 ms is accepted. A lookcomment click also
        // moves this window.
        if (nowTime - mLastClickTime > 1000) {
            mLastClickTime = nowTime;
            if (!TextUtils.isEmpty(shopUrl)) {
                // Only codes 11 and 12 open the shop. For other types with an address, nothing
                // happens, but the click has already reset mLastClickTime.
                if (type == 11 || type == 12) {
                    if (TextUtils.isEmpty(shopUrl)) {
                        ToastUtils.showCenter(getContext(), "店铺地址获取失败");
                        return;
                    }
                    Intent intent = new Intent(getContext(), AutoWebViewActivity1.class);
                    intent.putExtra("url", shopUrl);
                    startActivity(intent);
                }
            } else {
                ToastUtils.showCenter(getContext(), "获取店铺地址失败");
            }
        }
    }

    @OnClick(R.id.lookcomment)
    public void lookcomment() {
        long nowTime = System.currentTimeMillis();
        if (nowTime - mLastClickTime > 1000) {
            mLastClickTime = nowTime;
            // With no origin_id the click does nothing visible, yet it still restarts the
            // one-second window that gotoShop shares.
            if (!TextUtils.isEmpty(origin_id)) {
                String comment_url = "https://h5.m.taobao.com/app/rate/www/rate-list/index.html?auctionNumId="+origin_id;
                Intent intent = new Intent(getContext(), AutoWebViewActivity1.class);
                intent.putExtra("url", comment_url);
                startActivity(intent);
            }
        }
    }

}
