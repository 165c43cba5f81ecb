/*
 * Binds the views of the shop detail activity's layout to the activity's fields and wires their
 * click handlers, in the style of ButterKnife. The two-argument constructor looks up each view by
 * resource id under a source view, casts it to the field's declared type and assigns it to the
 * activity. Clickable views also get a debouncing listener that forwards to an activity method,
 * and they are kept in this class's own fields. unbind() later nulls every bound field and removes
 * those listeners. Construction must happen on the UI thread once the layout exists, and unbind()
 * may succeed only once per binding.
 */
package com.by.yuquan.app.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.banner.Banner;

public class ShopPddInfoactivity_ViewBinding implements Unbinder {
  /**
   * Activity being populated; it is set in the constructor and set to null by unbind(), and that
   * null is how a second unbind() is detected.
   */
  private ShopPddInfoactivity target;

  /**
   * Holds the view with id onGetYhqLayout so unbind() can remove its click listener, which calls
   * startApp(); each of the following view fields plays the same role for one clickable view.
   */
  private View view2131297858;

  private View view2131296754;

  private View view2131298509;

  private View view2131298504;

  private View view2131296277;

  private View view2131297072;

  /**
   * This field and the next two hold the three auto_send views, which share one handler,
   * onTopShareBtnClick.
   */
  private View view2131296367;

  private View view2131296365;

  private View view2131296369;

  private View view2131297075;

  /**
   * Holds home_layout, a click-only view with no matching activity field; this class keeps the
   * only reference needed to detach its listener.
   */
  private View view2131297166;

  private View view2131296382;

  /**
   * Uses the window's decor view as the search root, so every lookup below scans the whole window;
   * the content view must already be set, or each required lookup throws.
   */
  @UiThread
  public ShopPddInfoactivity_ViewBinding(ShopPddInfoactivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs all lookups in one pass; because each lookup is required, a single missing or wrongly
   * typed view aborts binding with an exception naming the field or method from the description
   * string.
   */
  @UiThread
  public ShopPddInfoactivity_ViewBinding(final ShopPddInfoactivity target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a field and a listener, or only a
    // listener; it is reassigned before each listener is attached.
    View view;
    // findRequiredViewAsType combines lookup and cast: it fails if the id is absent under source
    // or if the view is not an ImageView, and the quoted text appears in that failure message.
    target.good_from_logo = Utils.findRequiredViewAsType(source, R.id.good_from_logo, "field 'good_from_logo'", ImageView.class);
    target.shopcomment_from_logo = Utils.findRequiredViewAsType(source, R.id.shopcomment_from_logo, "field 'shopcomment_from_logo'", ImageView.class);
    target.shopinfo_tablayout = Utils.findRequiredViewAsType(source, R.id.shopinfo_tablayout, "field 'shopinfo_tablayout'", TabLayout.class);
    target.shopinfo_banner = Utils.findRequiredViewAsType(source, R.id.shopinfo_banner, "field 'shopinfo_banner'", Banner.class);
    target.layout_shopping_detail_share = Utils.findRequiredViewAsType(source, R.id.layout_shopping_detail_share, "field 'layout_shopping_detail_share'", LinearLayout.class);
    target.back_icon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'back_icon'", ImageView.class);
    target.superTitleLayout = Utils.findRequiredViewAsType(source, R.id.superTitleLayout, "field 'superTitleLayout'", RelativeLayout.class);
    target.shopinfo_scrollView = Utils.findRequiredViewAsType(source, R.id.shopinfo_scrollView, "field 'shopinfo_scrollView'", NestedScrollView.class);
    target.gotoTop_btn = Utils.findRequiredViewAsType(source, R.id.gotoTop_btn, "field 'gotoTop_btn'", FloatingActionButton.class);
    target.volume = Utils.findRequiredViewAsType(source, R.id.volume, "field 'volume'", TextView.class);
    target.shopinfo_jiage_x = Utils.findRequiredViewAsType(source, R.id.shopinfo_jiage_x, "field 'shopinfo_jiage_x'", TextView.class);
    target.yujishouyi = Utils.findRequiredViewAsType(source, R.id.yujishouyi, "field 'yujishouyi'", TextView.class);
    target.shopinfo_jiage_y = Utils.findRequiredViewAsType(source, R.id.shopinfo_jiage_y, "field 'shopinfo_jiage_y'", TextView.class);
    target.shopinfo_yhq_num = Utils.findRequiredViewAsType(source, R.id.shopinfo_yhq_num, "field 'shopinfo_yhq_num'", TextView.class);
    target.coupon_at_time = Utils.findRequiredViewAsType(source, R.id.coupon_at_time, "field 'coupon_at_time'", TextView.class);
    target.coupon_at_time_1 = Utils.findRequiredViewAsType(source, R.id.coupon_at_time_1, "field 'coupon_at_time_1'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.share_zhuan = Utils.findRequiredViewAsType(source, R.id.share_zhuan, "field 'share_zhuan'", TextView.class);
    target.zigou_zhuan = Utils.findRequiredViewAsType(source, R.id.zigou_zhuan, "field 'zigou_zhuan'", TextView.class);
    target.noquna_txt = Utils.findRequiredViewAsType(source, R.id.noquna_txt, "field 'noquna_txt'", TextView.class);
    target.shengjizhuan = Utils.findRequiredViewAsType(source, R.id.shengjizhuan, "field 'shengjizhuan'", TextView.class);
    target.shengjizhuan_zhuan = Utils.findRequiredViewAsType(source, R.id.shengjizhuan_zhuan, "field 'shengjizhuan_zhuan'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.shopIcon, "field 'shopIcon'", ImageView.class);
    target.score_1 = Utils.findRequiredViewAsType(source, R.id.score_1, "field 'score_1'", TextView.class);
    target.score_2 = Utils.findRequiredViewAsType(source, R.id.score_2, "field 'score_2'", TextView.class);
    target.score_3 = Utils.findRequiredViewAsType(source, R.id.score_3, "field 'score_3'", TextView.class);
    target.score_1_txt = Utils.findRequiredViewAsType(source, R.id.score_1_txt, "field 'score_1_txt'", TextView.class);
    target.rl_score1 = Utils.findRequiredViewAsType(source, R.id.rl_score1, "field 'rl_score1'", RelativeLayout.class);
    target.rl_score2 = Utils.findRequiredViewAsType(source, R.id.rl_score2, "field 'rl_score2'", RelativeLayout.class);
    target.rl_score3 = Utils.findRequiredViewAsType(source, R.id.rl_score3, "field 'rl_score3'", RelativeLayout.class);
    target.score_2_txt = Utils.findRequiredViewAsType(source, R.id.score_2_txt, "field 'score_2_txt'", TextView.class);
    target.score_3_txt = Utils.findRequiredViewAsType(source, R.id.score_3_txt, "field 'score_3_txt'", TextView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.goodName, "field 'goodName'", TextView.class);
    target.purchase_btn = Utils.findRequiredViewAsType(source, R.id.purchase_btn, "field 'purchase_btn'", LinearLayout.class);
    target._colletion_img = Utils.findRequiredViewAsType(source, R.id._colletion_img, "field '_colletion_img'", ImageView.class);
    target._colletion_txt = Utils.findRequiredViewAsType(source, R.id._colletion_txt, "field '_colletion_txt'", TextView.class);
    // Lookup and cast are split here so the uncast View can be stored for unbind() and given a
    // listener, while the cast LinearLayout goes into the activity field. The id is onGetYhqLayout
    // while the field is spelled ongetyhqlayout.
    view = Utils.findRequiredView(source, R.id.onGetYhqLayout, "field 'ongetyhqlayout' and method 'startApp'");
    target.ongetyhqlayout = Utils.castView(view, R.id.onGetYhqLayout, "field 'ongetyhqlayout'", LinearLayout.class);
    view2131297858 = view;
    // The anonymous listener captures the final target, so the view holds a path back to the
    // activity until unbind() clears the listener; the debouncing base class drops a click that
    // comes in before an earlier click's re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // startApp() takes no argument, so the handler does not learn which view was clicked; that
        // is fine because only this view routes here.
        target.startApp();
      }
    });
    target.rl_shengji = Utils.findRequiredViewAsType(source, R.id.rl_shengji, "field 'rl_shengji'", RelativeLayout.class);
    target.shops_down_layout = Utils.findRequiredViewAsType(source, R.id.shops_down_layout, "field 'shops_down_layout'", LinearLayout.class);
    target.yugushouyi_layout = Utils.findRequiredViewAsType(source, R.id.yugushouyi_layout, "field 'yugushouyi_layout'", RelativeLayout.class);
    // The id, field and handler all share the spelling shegnjiyunyingshang; a rename in the layout
    // or the activity must keep all three consistent with this line.
    view = Utils.findRequiredView(source, R.id.shegnjiyunyingshang, "field 'shegnjiyunyingshang' and method 'shegnjiyunyingshang'");
    target.shegnjiyunyingshang = Utils.castView(view, R.id.shegnjiyunyingshang, "field 'shegnjiyunyingshang'", TextView.class);
    view2131298509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shegnjiyunyingshang();
      }
    });
    // copy_bu is bound both as a TextView field and as the click source for copyDes().
    view = Utils.findRequiredView(source, R.id.copy_bu, "field 'copy_bu' and method 'copyDes'");
    target.copy_bu = Utils.castView(view, R.id.copy_bu, "field 'copy_bu'", TextView.class);
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyDes();
      }
    });
    // The binds from here to the next listener are plain field assignments with no click behavior.
    target.form_shop_icon_img = Utils.findRequiredViewAsType(source, R.id.form_shop_icon_img, "field 'form_shop_icon_img'", ImageView.class);
    target.youhuaquan_layout_1 = Utils.findRequiredViewAsType(source, R.id.youhuaquan_layout_1, "field 'youhuaquan_layout_1'", LinearLayout.class);
    target.youhuaquan_layout = Utils.findRequiredViewAsType(source, R.id.youhuaquan_layout, "field 'youhuaquan_layout'", LinearLayout.class);
    target.shopinfo_jiage_x_yang = Utils.findRequiredViewAsType(source, R.id.shopinfo_jiage_x_yang, "field 'shopinfo_jiage_x_yang'", TextView.class);
    target.shengjizhuan_icon_img = Utils.findRequiredViewAsType(source, R.id.shengjizhuan_icon_img, "field 'shengjizhuan_icon_img'", ImageView.class);
    target.righ_row_shengji = Utils.findRequiredViewAsType(source, R.id.righ_row_shengji, "field 'righ_row_shengji'", ImageView.class);
    // share_layout is bound as a LinearLayout field, and its click calls shareOnClick() with no
    // view argument.
    view = Utils.findRequiredView(source, R.id.share_layout, "field 'share_layout' and method 'shareOnClick'");
    target.share_layout = Utils.castView(view, R.id.share_layout, "field 'share_layout'", LinearLayout.class);
    view2131298504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareOnClick();
      }
    });
    // Plain field binds for the share and earnings text views; the order only matters in that each
    // lookup can fail, and everything before a failure stays assigned.
    target.new_share_zhuan_layout = Utils.findRequiredViewAsType(source, R.id.new_share_zhuan_layout, "field 'new_share_zhuan_layout'", LinearLayout.class);
    target.share_zhuan_new = Utils.findRequiredViewAsType(source, R.id.share_zhuan_new, "field 'share_zhuan_new'", TextView.class);
    target.momeny_txt_1_yang = Utils.findRequiredViewAsType(source, R.id.momeny_txt_1_yang, "field 'momeny_txt_1_yang'", TextView.class);
    target.momeny_txt_1 = Utils.findRequiredViewAsType(source, R.id.momeny_txt_1, "field 'momeny_txt_1'", TextView.class);
    target.momeny_jia = Utils.findRequiredViewAsType(source, R.id.momeny_jia, "field 'momeny_jia'", TextView.class);
    target.momeny_txt_2_yang = Utils.findRequiredViewAsType(source, R.id.momeny_txt_2_yang, "field 'momeny_txt_2_yang'", TextView.class);
    target.momeny_txt_2 = Utils.findRequiredViewAsType(source, R.id.momeny_txt_2, "field 'momeny_txt_2'", TextView.class);
    target.description_title_txt = Utils.findRequiredViewAsType(source, R.id.description_title_txt, "field 'description_title_txt'", TextView.class);
    target.pinlun_layout = Utils.findRequiredViewAsType(source, R.id.pinlun_layout, "field 'pinlun_layout'", RelativeLayout.class);
    target.sale_num_layout = Utils.findRequiredViewAsType(source, R.id.sale_num_layout, "field 'sale_num_layout'", LinearLayout.class);
    target.sale_num_txt = Utils.findRequiredViewAsType(source, R.id.sale_num_txt, "field 'sale_num_txt'", TextView.class);
    target.goods_name_layout = Utils.findRequiredViewAsType(source, R.id.goods_name_layout, "field 'goods_name_layout'", LinearLayout.class);
    target.quanhou_tishi_txt = Utils.findRequiredViewAsType(source, R.id.quanhou_tishi_txt, "field 'quanhou_tishi_txt'", TextView.class);
    target.shopinfo_yhq_num_1 = Utils.findRequiredViewAsType(source, R.id.shopinfo_yhq_num_1, "field 'shopinfo_yhq_num_1'", TextView.class);
    target.noquna_txt_1 = Utils.findRequiredViewAsType(source, R.id.noquna_txt_1, "field 'noquna_txt_1'", TextView.class);
    // gotoShop is both the field name and the handler name; the handler variant receives the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.gotoShop, "field 'gotoShop' and method 'gotoShop'");
    target.gotoShop = Utils.castView(view, R.id.gotoShop, "field 'gotoShop'", TextView.class);
    view2131297072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes v, the clicked view, which here is always the gotoShop TextView itself.
        target.gotoShop(v);
      }
    });
    // Further plain field binds; none of these views gets a listener from this class.
    target.left_row_layout = Utils.findRequiredViewAsType(source, R.id.left_row_layout, "field 'left_row_layout'", LinearLayout.class);
    target.yujishouyi_layout_bg = Utils.findRequiredViewAsType(source, R.id.yujishouyi_layout_bg, "field 'yujishouyi_layout_bg'", LinearLayout.class);
    target.yujishouyi_gone = Utils.findRequiredViewAsType(source, R.id.yujishouyi_gone, "field 'yujishouyi_gone'", TextView.class);
    target.buy_fan = Utils.findRequiredViewAsType(source, R.id.buy_fan, "field 'buy_fan'", TextView.class);
    target.pingtai_fan = Utils.findRequiredViewAsType(source, R.id.pingtai_fan, "field 'pingtai_fan'", TextView.class);
    target.yugushouyi_layout_new = Utils.findRequiredViewAsType(source, R.id.yugushouyi_layout_new, "field 'yugushouyi_layout_new'", LinearLayout.class);
    // A listener-only binding: the description names just a method, there is no activity field,
    // and the view is stored only in view2131296367.
    view = Utils.findRequiredView(source, R.id.auto_send_paidui_iv, "method 'onTopShareBtnClick'");
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so onTopShareBtnClick can tell which of the three auto_send
        // views fired, because all three share this one handler.
        target.onTopShareBtnClick(v);
      }
    });
    // Second of the three auto_send views routed to onTopShareBtnClick; it follows the same
    // pattern as the one above.
    view = Utils.findRequiredView(source, R.id.auto_send_chadui_iv, "method 'onTopShareBtnClick'");
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTopShareBtnClick(v);
      }
    });
    // Third of the views routed to onTopShareBtnClick.
    view = Utils.findRequiredView(source, R.id.auto_send_pyq_iv, "method 'onTopShareBtnClick'");
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTopShareBtnClick(v);
      }
    });
    // gotoshopgoods_list has no field, so the stored raw View is the only handle on it; its click
    // passes the view to gotoShopGoods.
    view = Utils.findRequiredView(source, R.id.gotoshopgoods_list, "method 'gotoShopGoods'");
    view2131297075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoShopGoods(v);
      }
    });
    // The _colletion_layout container is clickable on its own, while _colletion_img and
    // _colletion_txt inside it were bound above as plain fields.
    view = Utils.findRequiredView(source, R.id._colletion_layout, "method '_colletion_layout'");
    view2131296277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target._colletion_layout();
      }
    });
    // home_layout's click calls gohome() with no argument.
    view = Utils.findRequiredView(source, R.id.home_layout, "method 'gohome'");
    view2131297166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gohome();
      }
    });
    // back_layout is the last listener attached; if an earlier required lookup throws, this and
    // any other unattached handlers stay unset.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onBackClick'");
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local first so the instance field can be cleared right away while
    // the fields are still nulled through the local.
    ShopPddInfoactivity target = this.target;
    // Repeated unbind() calls are rejected; after the first call, target is null and the
    // activity's views can no longer be reached from here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to the view hierarchy; code in the
    // activity that reads these fields after unbind() will see null.
    target.good_from_logo = null;
    target.shopcomment_from_logo = null;
    target.shopinfo_tablayout = null;
    target.shopinfo_banner = null;
    target.layout_shopping_detail_share = null;
    target.back_icon = null;
    target.superTitleLayout = null;
    target.shopinfo_scrollView = null;
    target.gotoTop_btn = null;
    target.volume = null;
    target.shopinfo_jiage_x = null;
    target.yujishouyi = null;
    target.shopinfo_jiage_y = null;
    target.shopinfo_yhq_num = null;
    target.coupon_at_time = null;
    target.coupon_at_time_1 = null;
    target.description = null;
    target.share_zhuan = null;
    target.zigou_zhuan = null;
    target.noquna_txt = null;
    target.shengjizhuan = null;
    target.shengjizhuan_zhuan = null;
    target.shopName = null;
    target.shopIcon = null;
    target.score_1 = null;
    target.score_2 = null;
    target.score_3 = null;
    target.score_1_txt = null;
    target.rl_score1 = null;
    target.rl_score2 = null;
    target.rl_score3 = null;
    target.score_2_txt = null;
    target.score_3_txt = null;
    target.goodName = null;
    target.purchase_btn = null;
    target._colletion_img = null;
    target._colletion_txt = null;
    // The fields for views that also carry listeners are nulled here too; the raw views stored in
    // this class are handled separately below.
    target.ongetyhqlayout = null;
    target.rl_shengji = null;
    target.shops_down_layout = null;
    target.yugushouyi_layout = null;
    target.shegnjiyunyingshang = null;
    target.copy_bu = null;
    target.form_shop_icon_img = null;
    target.youhuaquan_layout_1 = null;
    target.youhuaquan_layout = null;
    target.shopinfo_jiage_x_yang = null;
    target.shengjizhuan_icon_img = null;
    target.righ_row_shengji = null;
    target.share_layout = null;
    target.new_share_zhuan_layout = null;
    target.share_zhuan_new = null;
    target.momeny_txt_1_yang = null;
    target.momeny_txt_1 = null;
    target.momeny_jia = null;
    target.momeny_txt_2_yang = null;
    target.momeny_txt_2 = null;
    target.description_title_txt = null;
    target.pinlun_layout = null;
    target.sale_num_layout = null;
    target.sale_num_txt = null;
    target.goods_name_layout = null;
    target.quanhou_tishi_txt = null;
    target.shopinfo_yhq_num_1 = null;
    target.noquna_txt_1 = null;
    target.gotoShop = null;
    target.left_row_layout = null;
    target.yujishouyi_layout_bg = null;
    target.yujishouyi_gone = null;
    target.buy_fan = null;
    target.pingtai_fan = null;
    target.yugushouyi_layout_new = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener captured; the stored view is then nulled, so calling these steps again would throw
    // a NullPointerException.
    view2131297858.setOnClickListener(null);
    view2131297858 = null;
    view2131298509.setOnClickListener(null);
    view2131298509 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131298504.setOnClickListener(null);
    view2131298504 = null;
    view2131297072.setOnClickListener(null);
    view2131297072 = null;
    // The listener-only views with no activity field are released here; their stored field is the
    // only way this class can reach them.
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
    view2131296277.setOnClickListener(null);
    view2131296277 = null;
    view2131297166.setOnClickListener(null);
    view2131297166 = null;
    // The last pair clears back_layout's listener and reference, leaving this binding object with
    // no view references.
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
  }
}
