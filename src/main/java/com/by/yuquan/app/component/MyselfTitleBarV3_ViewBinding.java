/*
 * Connects MyselfTitleBarV3's annotated fields to views in its inflated layout and wires the ids
 * listed in its @OnClick to onViewClicked. The constructor looks up each view by id under source,
 * casts it to the field's type, and keeps each clickable view so unbind can detach its listener.
 * unbind clears the target's fields and listeners and can succeed only once: a second call throws
 * IllegalStateException.
 */
package com.by.yuquan.app.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.RoundImageView;

public class MyselfTitleBarV3_ViewBinding implements Unbinder {
  private MyselfTitleBarV3 target;

  private View levelBtnLayout1View;
  private View tvAgentView;
  private View llUsrifoView;
  private View fuzhiView;
  private View btnJoinView;

  /**
   * Uses the bar as both target and search root, which works because MyselfTitleBarV3 inflates its
   * layout into itself.
   */
  @UiThread
  public MyselfTitleBarV3_ViewBinding(MyselfTitleBarV3 target) {
    this(target, target);
  }

  @UiThread
  public MyselfTitleBarV3_ViewBinding(final MyselfTitleBarV3 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // message names the field so the failing binding can be found.
    target.userLogo = Utils.findRequiredViewAsType(source, R.id.user_logo, "field 'userLogo'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivLeveImg = Utils.findRequiredViewAsType(source, R.id.iv_leve_img, "field 'ivLeveImg'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    // Views that are both fields and click sources are found once, cast for the field, and kept as
    // plain Views for unbind.
    view = Utils.findRequiredView(source, R.id.level_btn_layout1, "field 'level_btn_layout1' and method 'onViewClicked'");
    target.level_btn_layout1 = Utils.castView(view, R.id.level_btn_layout1, "field 'level_btn_layout1'", LinearLayout.class);
    levelBtnLayout1View = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable runnable has run
    // on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agent, "field 'tv_agent' and method 'onViewClicked'");
    target.tv_agent = Utils.castView(view, R.id.tv_agent, "field 'tv_agent'", TextView.class);
    tvAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.level_btn1 = Utils.findRequiredViewAsType(source, R.id.level_btn1, "field 'level_btn1'", TextView.class);
    target.tvUserYqm = Utils.findRequiredViewAsType(source, R.id.tv_user_yqm, "field 'tvUserYqm'", TextView.class);
    target.yaoqingmaLayout = Utils.findRequiredViewAsType(source, R.id.yaoqingma_layout, "field 'yaoqingmaLayout'", LinearLayout.class);
    target.yqmLayout = Utils.findRequiredViewAsType(source, R.id.yqm_layout, "field 'yqmLayout'", RelativeLayout.class);
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'loginLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_usrifo, "field 'llUsrifo' and method 'onViewClicked'");
    target.llUsrifo = Utils.castView(view, R.id.ll_usrifo, "field 'llUsrifo'", LinearLayout.class);
    llUsrifoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlUpgrade = Utils.findRequiredViewAsType(source, R.id.rl_upgrade, "field 'rlUpgrade'", RelativeLayout.class);
    target.bingdingweixin_tishi_layout = Utils.findRequiredViewAsType(source, R.id.bingdingweixin_tishi_layout, "field 'bingdingweixin_tishi_layout'", LinearLayout.class);
    // fuzhi and btn_join have only a method binding, so the only reference kept to them is the
    // View kept for unbind.
    view = Utils.findRequiredView(source, R.id.fuzhi, "method 'onViewClicked'");
    fuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_join, "method 'onViewClicked'");
    btnJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyselfTitleBarV3 target = this.target;
    // Reading and clearing target first makes a repeated unbind fail fast instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the bar's view fields are null and must not be used again.
    target.userLogo = null;
    target.tvName = null;
    target.ivLeveImg = null;
    target.tvLevel = null;
    target.llLevel = null;
    target.level_btn_layout1 = null;
    target.tv_agent = null;
    target.level_btn1 = null;
    target.tvUserYqm = null;
    target.yaoqingmaLayout = null;
    target.yqmLayout = null;
    target.loginLayout = null;
    target.llUsrifo = null;
    target.rlUpgrade = null;
    target.bingdingweixin_tishi_layout = null;

    // Removing each listener drops the view's reference to the bar through the anonymous listener.
    levelBtnLayout1View.setOnClickListener(null);
    levelBtnLayout1View = null;
    tvAgentView.setOnClickListener(null);
    tvAgentView = null;
    llUsrifoView.setOnClickListener(null);
    llUsrifoView = null;
    fuzhiView.setOnClickListener(null);
    fuzhiView = null;
    btnJoinView.setOnClickListener(null);
    btnJoinView = null;
  }
}
