/*
 * Looks up EquityCenterFragment's header, growth, tab, pager and hint views in the inflated layout
 * and wires three of them to click handlers through debouncing listeners. Several fields differ in
 * name from their ids, so searching by field name alone will not find the view in the layout.
 * unbind nulls every bound field, removes the three click listeners and throws if called a second
 * time.
 */
package com.by.yuquan.app.myselft.equity.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;
import com.felipecsl.gifimageview.library.GifImageView;

public class EquityCenterFragment_ViewBinding implements Unbinder {
  private EquityCenterFragment target;

  /**
   * The three stored views are the click targets, kept so unbind can remove their listeners.
   */
  private View view2131297033;

  private View view2131297498;

  private View view2131297073;

  @UiThread
  public EquityCenterFragment_ViewBinding(final EquityCenterFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the layout lacks the id or the view is of another type, so
    // layout and field types must change together.
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayoutHorizontal.class);
    // The field appbarlayout is bound from the id titleBarLayout.
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'appbarlayout'", AppBarLayout.class);
    target.user_logo = Utils.findRequiredViewAsType(source, R.id.user_logo, "field 'user_logo'", RoundImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.iv_leve_img = Utils.findRequiredViewAsType(source, R.id.iv_leve_img, "field 'iv_leve_img'", ImageView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.uplevel_des = Utils.findRequiredViewAsType(source, R.id.uplevel_des, "field 'uplevel_des'", TextView.class);
    target.level_btn = Utils.findRequiredViewAsType(source, R.id.level_btn, "field 'level_btn'", TextView.class);
    // go_to_upgrade is both a bound field and a click target, so it is found as a plain view first
    // and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.go_to_upgrade, "field 'go_to_upgrade' and method 'onViewClick'");
    target.go_to_upgrade = Utils.castView(view, R.id.go_to_upgrade, "field 'go_to_upgrade'", TextView.class);
    view2131297033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same onViewClick handler serves go_to_upgrade and level_btn_layout and receives the
        // tapped view, so it must tell them apart itself.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.level_btn_layout, "field 'level_btn_layout' and method 'onViewClick'");
    target.level_btn_layout = Utils.castView(view, R.id.level_btn_layout, "field 'level_btn_layout'", LinearLayout.class);
    view2131297498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // smartTabLayoutRecyclerView is bound from equity_goodlist_tablayout and is a
    // SlidingTabLayout, not a RecyclerView.
    target.smartTabLayoutRecyclerView = Utils.findRequiredViewAsType(source, R.id.equity_goodlist_tablayout, "field 'smartTabLayoutRecyclerView'", SlidingTabLayout.class);
    target.goodlist_title_layout = Utils.findRequiredViewAsType(source, R.id.goodlist_title_layout, "field 'goodlist_title_layout'", LinearLayout.class);
    target.growup_layout = Utils.findRequiredViewAsType(source, R.id.growup_layout, "field 'growup_layout'", LinearLayout.class);
    target.user_growup_progressbar = Utils.findRequiredViewAsType(source, R.id.user_growup_progressbar, "field 'user_growup_progressbar'", ProgressBar.class);
    target.user_growup_value = Utils.findRequiredViewAsType(source, R.id.user_growup_value, "field 'user_growup_value'", TextView.class);
    // The field floatingactionbutton comes from the id gotoTop_btn, and taps on it go to
    // gotoViewTop.
    view = Utils.findRequiredView(source, R.id.gotoTop_btn, "field 'floatingactionbutton' and method 'gotoViewTop'");
    target.floatingactionbutton = Utils.castView(view, R.id.gotoTop_btn, "field 'floatingactionbutton'", FloatingActionButton.class);
    view2131297073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoViewTop(p0);
      }
    });
    target.equitycentertop_layout = Utils.findRequiredViewAsType(source, R.id.equitycentertop_layout, "field 'equitycentertop_layout'", RelativeLayout.class);
    // The field coordinatorLayout comes from the id equity_coordinatorlayout.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.equity_coordinatorlayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.equity_pager = Utils.findRequiredViewAsType(source, R.id.equity_pager, "field 'equity_pager'", ViewPager.class);
    target.user_upgrade_tishi_layout = Utils.findRequiredViewAsType(source, R.id.user_upgrade_tishi_layout, "field 'user_upgrade_tishi_layout'", LinearLayout.class);
    target.user_upgrade_tishi_img = Utils.findRequiredViewAsType(source, R.id.user_upgrade_tishi_img, "field 'user_upgrade_tishi_img'", GifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquityCenterFragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiperefreshlayout = null;
    target.appbarlayout = null;
    target.user_logo = null;
    target.userName = null;
    target.iv_leve_img = null;
    target.tv_level = null;
    target.uplevel_des = null;
    target.level_btn = null;
    target.go_to_upgrade = null;
    target.level_btn_layout = null;
    target.smartTabLayoutRecyclerView = null;
    target.goodlist_title_layout = null;
    target.growup_layout = null;
    target.user_growup_progressbar = null;
    target.user_growup_value = null;
    target.floatingactionbutton = null;
    target.equitycentertop_layout = null;
    target.coordinatorLayout = null;
    target.equity_pager = null;
    target.user_upgrade_tishi_layout = null;
    target.user_upgrade_tishi_img = null;

    // Listeners are removed before the stored views are dropped, so they no longer reach the
    // fragment's handlers.
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
    view2131297498.setOnClickListener(null);
    view2131297498 = null;
    view2131297073.setOnClickListener(null);
    view2131297073 = null;
  }
}
