/*
 * Loads one product by the "goods_id" intent extra and fills a detail screen from the returned
 * map; subclasses pick the layout through layoutId() and add to show(). onCreate binds the views,
 * then asks MySelfService for the detail. On success the response's "data" map goes to show() on
 * the main thread; on failure the server's "msg" is toasted and the screen closes. show() stores
 * that map in goods and its numeric "type" in type, and the click handlers read both through str()
 * and type, so they depend on show() having run. It also mounts a comment fragment picked by type
 * and feeds it the same map.
 */
package com.by.yuquan.app.shopinfo;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.banner.Banner;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;
import java.util.List;

/**
 * A product, started with the string extra "goods_id": loads it (the server records the footprint)
 * and shows it. The product pages extend this with their own layout; the views and handlers they
 * share live here.
 */
public class ShopBaseActivity extends BaseActivity {
    @BindView(R.id.shopinfo_tablayout)
    public TabLayout shopinfo_tablayout;
    @BindView(R.id.shopinfo_banner)
    public Banner shopinfo_banner;
    @BindView(R.id.superTitleLayout)
    public RelativeLayout superTitleLayout;
    @BindView(R.id.shopinfo_scrollView)
    public NestedScrollView shopinfo_scrollView;
    @BindView(R.id.gotoTop_btn)
    public FloatingActionButton gotoTop_btn;
    @BindView(R.id.right_text_layout)
    public LinearLayout rightTextLayout;
    @BindView(R.id.titleBar_close)
    public LinearLayout titleBar_close;
    @BindView(R.id.back_icon)
    public ImageView back_icon;
    @BindView(R.id.pl_webView_layout)
    public LinearLayout pl_webView_layout;
    @BindView(R.id.titleBar_back)
    public LinearLayout titleBar_back;
    @BindView(R.id.titleBar_title)
    public TextView titleBar_title;
    @BindView(R.id.right_text)
    public TextView rightText;
    @BindView(R.id.layout_shopping_detail_share)
    public LinearLayout layout_shopping_detail_share;

    // bound by the product pages
    public ImageView good_from_logo, _colletion_img, shengjizhuan_icon_img, righ_row_shengji, form_shop_icon_img;
    /**
     * show() fills these only once goodName is non-null, and then writes to them without checks;
     * form_shop_icon_img is the one it tests for null.
     */
    public TextView volume, shopinfo_jiage_x, shopinfo_jiage_x_yang, yujishouyi, shopinfo_jiage_y, shopinfo_yhq_num,
            shopinfo_yhq_num_1, coupon_at_time, coupon_at_time_1, description, shengjizhuan, shengjizhuan_zhuan,
            share_zhuan, zigou_zhuan, goodName, copy_bu, shegnjiyunyingshang, yujishouyi_gone, _colletion_txt,
            noquna_txt, noquna_txt_1, share_zhuan_new, momeny_txt_1_yang, momeny_txt_1, momeny_jia, momeny_txt_2_yang,
            momeny_txt_2, description_title_txt, sale_num_txt, quanhou_tishi_txt, buy_fan, pingtai_fan, gotoShop;
    public RelativeLayout rl_shengji, yugushouyi_layout, pinlun_layout;
    public LinearLayout shops_down_layout, purchase_btn, left_row_layout, yujishouyi_layout_bg, ongetyhqlayout,
            youhuaquan_layout_1, youhuaquan_layout, share_layout, new_share_zhuan_layout, sale_num_layout,
            goods_name_layout, yugushouyi_layout_new;

    /**
     * Tied to the main looper so network callbacks can post view updates onto the UI thread,
     * whichever thread they arrive on.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The "data" map of the detail response, set by show(); it is null until the load succeeds,
     * and str() reads from it.
     */
    protected HashMap goods;
    /**
     * Parsed from goods' "type"; it picks the source logo, the comment fragment (below 20 gets the
     * Taobao one) and the share screen.
     */
    protected int type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from the overridable layoutId() and must be set before
        // ButterKnife.bind, which looks the annotated views up in it.
        setContentView(layoutId());
        unbinder = ButterKnife.bind(this);
        // Layouts without a title bar leave titleBar_title null, so the title is skipped there.
        if (titleBar_title != null) {
            setTitleName("商品详情");
        }
        // gotoTop_btn is used without a null check, so every layout used here must contain it;
        // both it and purchase_btn route to onClick().
        gotoTop_btn.setOnClickListener(this);
        if (purchase_btn != null) {
            purchase_btn.setOnClickListener(this);
        }
        // Success posts show() with the response's "data" entry; failure posts a toast of "msg"
        // and finish(), so a failed load closes the page instead of leaving it empty.
        MySelfService.getInstance(this).goodsDetail(getIntent().getStringExtra("goods_id"), new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                handler.post(() -> show((HashMap) result.get("data")));
            }

            @Override
            public void fail(HashMap result) {
                handler.post(() -> {
                    ToastUtils.showCenter(ShopBaseActivity.this, String.valueOf(result.get("msg")));
                    finish();
                });
            }
        }, this));
    }

    protected int layoutId() {
        return R.layout.shopbaseactivity_layout;
    }

    /**
     * Null-safe read of goods: a missing key or null value gives "", anything else goes through
     * String.valueOf, e.g. the number 5 gives "5"; goods must already be set by show().
     */
    protected String str(String key) {
        Object value = goods.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** Shows or hides the views. */
    protected static void visible(boolean show, View... views) {
        // Hidden views use GONE, so they give up their space instead of leaving a gap.
        for (View view : views) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 12, 21 and 31 each pick their own mipmap; any other value, 11 for instance, falls back to
     * taobao_icon.
     */
    static int logo(int type) {
        return type == 12 ? R.mipmap.tianmao_icon : type == 21 ? R.mipmap.jidong_icon : type == 31 ? R.mipmap.pinduoduo_icon : R.mipmap.taobao_icon;
    }

    protected void show(HashMap goods) {
        this.goods = goods;
        // Integer.parseInt means "type" must hold a whole number; the rest of show() and the later
        // handlers rely on this value.
        type = Integer.parseInt(str("type"));
        // The banner is filled for every layout, before the goodName check that ends show() early
        // for layouts without the product views.
        shopinfo_banner.setImages((List<String>) goods.get("images"));
        if (goodName == null) {
            return;
        }
        good_from_logo.setImageResource(logo(type));
        goodName.setText(str("title"));
        shopinfo_jiage_x.setText(str("final_price"));
        shopinfo_jiage_y.setText("原价¥" + str("price"));
        shopinfo_jiage_y.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Example: volume 120 gives "已售120" and "120人已购买"; a volume of 0 hides both the count and
        // its row.
        long sales = Long.parseLong(str("volume"));
        volume.setText("已售" + sales);
        sale_num_txt.setText(sales + "人已购买");
        visible(sales > 0, volume, sale_num_layout);

        // A non-empty "coupon" switches the price label to 券后价 and shows the struck-through
        // original price, the coupon amount and the validity, hiding the noquna texts; with no
        // coupon the reverse holds and the label reads 到手价.
        boolean coupon = !str("coupon").isEmpty();
        quanhou_tishi_txt.setText(coupon ? "券后价" : "到手价");
        // Example: coupon "5" gives "5元优惠券" and "领券省5元".
        shopinfo_yhq_num.setText(str("coupon") + "元优惠券");
        shopinfo_yhq_num_1.setText("领券省" + str("coupon") + "元");
        // Validity is built only when there is a coupon: coupon_start and coupon_end are cast to
        // Long and each is formatted as yyyy.MM.dd, joined by "-".
        String validity = coupon ? "使用期限：" + DateUtils.longToString((Long) goods.get("coupon_start"), "yyyy.MM.dd")
                + "-" + DateUtils.longToString((Long) goods.get("coupon_end"), "yyyy.MM.dd") : "";
        coupon_at_time.setText(validity);
        coupon_at_time_1.setText(validity);
        visible(coupon, shopinfo_jiage_y, shopinfo_yhq_num, shopinfo_yhq_num_1, coupon_at_time, coupon_at_time_1);
        visible(!coupon, noquna_txt, noquna_txt_1);

        // One commission value feeds five texts, e.g. "3.2" gives "赚¥3.2" and "返¥3.2"; an empty
        // value hides them and shows yujishouyi_gone instead.
        String commission = str("commission");
        yujishouyi.setText("预估收益¥" + commission);
        momeny_txt_1.setText(commission);
        share_zhuan.setText("赚¥" + commission);
        share_zhuan_new.setText("分享好友下单，预计赚¥" + commission);
        buy_fan.setText("返¥" + commission);
        visible(!commission.isEmpty(), yujishouyi, yugushouyi_layout_new, new_share_zhuan_layout, share_zhuan, buy_fan);
        visible(commission.isEmpty(), yujishouyi_gone);
        // The upgrade row and the second money line appear only when "upgrade_commission" is
        // non-empty.
        String upgrade = str("upgrade_commission");
        shengjizhuan_zhuan.setText("¥" + upgrade);
        momeny_txt_2.setText(upgrade);
        visible(!upgrade.isEmpty(), rl_shengji, momeny_jia, momeny_txt_2_yang, momeny_txt_2);

        description.setText(str("description"));
        // The description text, its title and the copy button disappear together when there is no
        // description.
        visible(!str("description").isEmpty(), description_title_txt, copy_bu, description);
        if (form_shop_icon_img != null) {
            form_shop_icon_img.setImageResource(logo(type));
        }
        // The collected state needs "is_collect" to be exactly "1"; any other value shows the
        // not-collected icon and 收藏.
        setCollected("1".equals(str("is_collect")));

        // A type below 20 mounts ShopTaoBaoCommentFragment, anything else the plain
        // ShopCommentFragment.
        ShopCommentFragment comments = type < 20 ? new ShopTaoBaoCommentFragment() : new ShopCommentFragment();
        // commitNow runs the replace synchronously, so the fragment's views exist before the three
        // init calls below; replace also drops any fragment left from an earlier show().
        getSupportFragmentManager().beginTransaction().replace(R.id.pinlun_layout, comments).commitNow();
        comments.initShopLogo(type);
        comments.setOrigin_id(str("origin_id"));
        comments.initData(goods);
    }

    /**
     * Keeps the icon and the text in step; called from show() and after each collect toggle.
     */
    private void setCollected(boolean collected) {
        _colletion_img.setImageResource(collected ? R.mipmap.shopinfo_collect_yes : R.mipmap.shopinfo_collect_no);
        _colletion_txt.setText(collected ? "已收藏" : "收藏");
    }

    @OnClick(R.id.onGetYhqLayout)
    public void startApp() {
        // coupon_url wins when non-empty, else the plain product url is used; ActivityManager
        // opens whatever the "url" entry names.
        String url = str("coupon_url").isEmpty() ? str("url") : str("coupon_url");
        HashMap<String, Object> route = new HashMap<>();
        route.put("url", url);
        ActivityManager.getInstance().startActivity(this, route);
    }

    @OnClick(R.id.copy_bu)
    public void copyDes() {
        copy(this, str("description"));
    }

    static void copy(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showCenter(context, "复制成功");
    }

    @OnClick(R.id._colletion_layout)
    public void _colletion_layout() {
        // The server's reply decides the new state: data.is_collect equal to "1" shows collected,
        // anything else uncollected, while goods keeps its old "is_collect".
        MySelfService.getInstance(this).goodsCollect(str("id"), new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                handler.post(() -> {
                    boolean collected = "1".equals(String.valueOf(((HashMap) result.get("data")).get("is_collect")));
                    setCollected(collected);
                    ToastUtils.showCenter(ShopBaseActivity.this, collected ? "收藏成功" : "已取消收藏");
                });
            }

            @Override
            public void fail(HashMap result) {
                // Failure leaves the icon as it was and only toasts the server's "msg".
                handler.post(() -> ToastUtils.showCenter(ShopBaseActivity.this, String.valueOf(result.get("msg"))));
            }
        }, this));
    }

    @OnClick(R.id.share_layout)
    public void shareOnClick() {
        // Below 20 gives ShareActivityV3_2, exactly 21 gives ShareActivity_2, anything else (e.g.
        // 31) gives ShareActivity; the whole goods map travels as the "goods" extra.
        Class<?> share = type < 20 ? ShareActivityV3_2.class : type == 21 ? ShareActivity_2.class : ShareActivity.class;
        startActivity(new Intent(this, share).putExtra("goods", goods));
    }

    @OnClick({R.id.auto_send_paidui_iv, R.id.auto_send_chadui_iv, R.id.auto_send_pyq_iv})
    public void onTopShareBtnClick(View view) {
        // Only these three ids are bound, so the final "pyq" branch is the auto_send_pyq_iv case.
        String kind = view.getId() == R.id.auto_send_paidui_iv ? "paidui" : view.getId() == R.id.auto_send_chadui_iv ? "chadui" : "pyq";
        send(this, str("id"), kind);
    }

    /** Puts the product in the auto-send queue of that kind and says where it stands. */
    static void send(final Activity activity, String goodsId, String kind) {
        // Being static, it has no instance handler and makes its own main-looper Handler for the
        // toasts.
        final Handler main = new Handler(Looper.getMainLooper());
        MySelfService.getInstance(activity).goodsSend(goodsId, kind, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                // Example: data.position 3 toasts "已加入发单队列，第3位".
                main.post(() -> ToastUtils.showCenter(activity, "已加入发单队列，第" + ((HashMap) result.get("data")).get("position") + "位"));
            }

            @Override
            public void fail(HashMap result) {
                main.post(() -> ToastUtils.showCenter(activity, String.valueOf(result.get("msg"))));
            }
        }, activity));
    }

    @OnClick(R.id.gotoShop)
    public void gotoShop() {
        // Without a shop url there is no navigation, only a toast.
        if (str("shopUrl").isEmpty()) {
            ToastUtils.showCenter(this, "获取店铺地址失败");
            return;
        }
        HashMap<String, Object> route = new HashMap<>();
        route.put("url", str("shopUrl"));
        ActivityManager.getInstance().startActivity(this, route);
    }

    /**
     * An overload taking a View that does the same as gotoShop().
     */
    public void gotoShop(View view) {
        gotoShop();
    }

    @OnClick(R.id.gotoshopgoods_list)
    public void gotoShopGoods(View view) {
        gotoShop();
    }

    @OnClick(R.id.shegnjiyunyingshang)
    public void shegnjiyunyingshang() {
        HashMap<String, Object> route = new HashMap<>();
        route.put("url", "/dingzhi/daili/dlshengji");
        ActivityManager.getInstance().startActivity(this, route);
    }

    @OnClick(R.id.home_layout)
    public void gohome() {
        // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity instead of stacking a new
        // one, clearing the screens above it; finish() then closes this one.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    @OnClick(R.id.back_layout)
    public void onBackClick() {
        finish();
    }

    /** The go-to-top button scrolls up; the buy button buys. */
    @Override
    public void onClick(View v) {
        // Any view other than gotoTop_btn falls to startApp(), so a new view given this listener
        // would also open the coupon or product url.
        if (v == gotoTop_btn) {
            shopinfo_scrollView.smoothScrollTo(0, 0);
        } else {
            startApp();
        }
    }

}
