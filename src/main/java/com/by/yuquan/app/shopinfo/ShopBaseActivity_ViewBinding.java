/*
 * Attaches the shop detail screen's views and click handlers to a ShopBaseActivity, and later
 * releases them. The constructor looks up thirteen required views and stores them in the
 * activity's fields. It then hooks three share icons and the back layout to activity methods
 * through debouncing listeners, keeping those four views here for cleanup. unbind reverses both
 * steps and throws if it is called a second time.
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

public class ShopBaseActivity_ViewBinding implements Unbinder {
  private ShopBaseActivity target;

  /**
   * Views are held only to detach their listeners in unbind; none of the four is stored on the
   * activity.
   */
  private View autoSendPaiduiIvView;

  private View autoSendChaduiIvView;

  private View autoSendPyqIvView;

  private View backLayoutView;

  @UiThread
  public ShopBaseActivity_ViewBinding(ShopBaseActivity target) {
    // Searches from the window's decor view, so the activity's layout has to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopBaseActivity_ViewBinding(final ShopBaseActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted field name if the id is absent or
    // the view's class differs, for example if shopinfo_banner is not a Banner; a broken layout
    // therefore fails immediately during binding.
    target.shopinfo_tablayout = Utils.findRequiredViewAsType(source, R.id.shopinfo_tablayout, "field 'shopinfo_tablayout'", TabLayout.class);
    target.shopinfo_banner = Utils.findRequiredViewAsType(source, R.id.shopinfo_banner, "field 'shopinfo_banner'", Banner.class);
    target.superTitleLayout = Utils.findRequiredViewAsType(source, R.id.superTitleLayout, "field 'superTitleLayout'", RelativeLayout.class);
    target.shopinfo_scrollView = Utils.findRequiredViewAsType(source, R.id.shopinfo_scrollView, "field 'shopinfo_scrollView'", NestedScrollView.class);
    target.gotoTop_btn = Utils.findRequiredViewAsType(source, R.id.gotoTop_btn, "field 'gotoTop_btn'", FloatingActionButton.class);
    target.rightTextLayout = Utils.findRequiredViewAsType(source, R.id.right_text_layout, "field 'rightTextLayout'", LinearLayout.class);
    target.titleBar_close = Utils.findRequiredViewAsType(source, R.id.titleBar_close, "field 'titleBar_close'", LinearLayout.class);
    target.back_icon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'back_icon'", ImageView.class);
    target.pl_webView_layout = Utils.findRequiredViewAsType(source, R.id.pl_webView_layout, "field 'pl_webView_layout'", LinearLayout.class);
    target.titleBar_back = Utils.findRequiredViewAsType(source, R.id.titleBar_back, "field 'titleBar_back'", LinearLayout.class);
    target.titleBar_title = Utils.findRequiredViewAsType(source, R.id.titleBar_title, "field 'titleBar_title'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.layout_shopping_detail_share = Utils.findRequiredViewAsType(source, R.id.layout_shopping_detail_share, "field 'layout_shopping_detail_share'", LinearLayout.class);
    // All three share icons call the same onTopShareBtnClick and pass the clicked view, so the
    // activity chooses the action from which icon was tapped.
    view = Utils.findRequiredView(source, R.id.auto_send_paidui_iv, "method 'onTopShareBtnClick'");
    autoSendPaiduiIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopShareBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_send_chadui_iv, "method 'onTopShareBtnClick'");
    autoSendChaduiIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopShareBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_send_pyq_iv, "method 'onTopShareBtnClick'");
    autoSendPyqIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopShareBtnClick(p0);
      }
    });
    // back_layout has no field on the activity and its handler takes no argument, so only the
    // listener reference is kept.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onBackClick'");
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopBaseActivity target = this.target;
    // A null target means unbind already ran; throwing here stops a double release from
    // dereferencing the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree, so views are not
    // reached through stale fields after unbinding.
    target.shopinfo_tablayout = null;
    target.shopinfo_banner = null;
    target.superTitleLayout = null;
    target.shopinfo_scrollView = null;
    target.gotoTop_btn = null;
    target.rightTextLayout = null;
    target.titleBar_close = null;
    target.back_icon = null;
    target.pl_webView_layout = null;
    target.titleBar_back = null;
    target.titleBar_title = null;
    target.rightText = null;
    target.layout_shopping_detail_share = null;

    // Each listener captures the activity, so it is cleared before the view reference is dropped;
    // this keeps the view from holding the activity.
    autoSendPaiduiIvView.setOnClickListener(null);
    autoSendPaiduiIvView = null;
    autoSendChaduiIvView.setOnClickListener(null);
    autoSendChaduiIvView = null;
    autoSendPyqIvView.setOnClickListener(null);
    autoSendPyqIvView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
