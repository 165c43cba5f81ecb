/*
 * Binds MySettingMainActivity to its layout. Seven display views are stored in the activity's
 * fields, two rows are stored without a listener, and twelve clickable views get debounced
 * listeners that all call the activity's onViewClicked(View) with the tapped view. rl_setting_ip
 * is the only view that is both stored on the activity and wired for clicks, so it is looked up
 * once and then cast. The clickable views are also held in this object's private fields so that
 * unbind() can remove each listener. unbind() may run once: it nulls the ten activity fields, then
 * detaches and drops all twelve listeners.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MySettingMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which checks it to refuse a second call.
   */
  private MySettingMainActivity target;

  private View rlSettingIpView;
  private View rlNicknameView;
  private View rlRealnameView;
  private View rlAddressView;
  private View rlAccountnumberView;
  private View rlWeixinView;
  private View rlNoticeView;
  private View rlPrivacyView;
  private View rlFeedbackView;
  private View rlVersionView;
  private View tvClearView;
  private View exitLoginView;

  @UiThread
  public MySettingMainActivity_ViewBinding(MySettingMainActivity target) {
    // Searches from the window's decor view, so every id in the activity's window is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingMainActivity_ViewBinding(final MySettingMainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted description if the id is missing or
    // the view has another type, so the layout must contain all of these ids.
    target.ivUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'ivUserLogo'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvUserid = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvUserid'", TextView.class);
    target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
    target.tvWeixinNumber = Utils.findRequiredViewAsType(source, R.id.tv_weixin_number, "field 'tvWeixinNumber'", TextView.class);
    target.tvVersionValue = Utils.findRequiredViewAsType(source, R.id.tv_version_value, "field 'tvVersionValue'", TextView.class);
    target.tvCacheValue = Utils.findRequiredViewAsType(source, R.id.tv_cache_value, "field 'tvCacheValue'", TextView.class);
    // Found as a plain View first, so one reference can be cast into the activity field and also
    // kept for unbinding; the description names both uses, so a failure message points at either
    // one.
    view = Utils.findRequiredView(source, R.id.rl_setting_ip, "field 'rlSettingIp' and method 'onViewClicked'");
    // Throws if the view found under this id is not a RelativeLayout.
    target.rlSettingIp = Utils.castView(view, R.id.rl_setting_ip, "field 'rlSettingIp'", RelativeLayout.class);
    rlSettingIpView = view;
    // DebouncingOnClickListener drops any debounced click that arrives before the main thread has
    // run the re-enable step posted by the previous one, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_userid = Utils.findRequiredViewAsType(source, R.id.rl_userid, "field 'rl_userid'", RelativeLayout.class);
    // Kept as a plain View without a cast, so any view type is accepted for this id.
    target.rl_userid_line = Utils.findRequiredView(source, R.id.rl_userid_line, "field 'rl_userid_line'");
    // From here on, views are only wired for clicks and never stored on the activity, so the
    // activity can reach them only through the View handed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onViewClicked'");
    rlNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_realname, "method 'onViewClicked'");
    rlRealnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_accountnumber, "method 'onViewClicked'");
    rlAccountnumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weixin, "method 'onViewClicked'");
    rlWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notice, "method 'onViewClicked'");
    rlNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onViewClicked'");
    rlPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onViewClicked'");
    rlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version, "method 'onViewClicked'");
    rlVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_clear and exit_login share the rows' handler, and the View passed in is the only thing
    // that tells them apart in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_login, "method 'onViewClicked'");
    exitLoginView = view;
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
    MySettingMainActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The local copy still refers to the activity, so its fields can be cleared after the guard
    // field is nulled.
    this.target = null;

    // Nulls every activity field written in the constructor, including rlSettingIp, which is also
    // held below as rlSettingIpView.
    target.ivUserLogo = null;
    target.tvNickname = null;
    target.tvUserid = null;
    target.tvRealname = null;
    target.tvWeixinNumber = null;
    target.tvVersionValue = null;
    target.tvCacheValue = null;
    target.rlSettingIp = null;
    target.rl_userid = null;
    target.rl_userid_line = null;

    // Each listener holds the activity through the captured target, so detaching it is what lets
    // the activity be released after unbind().
    rlSettingIpView.setOnClickListener(null);
    rlSettingIpView = null;
    rlNicknameView.setOnClickListener(null);
    rlNicknameView = null;
    rlRealnameView.setOnClickListener(null);
    rlRealnameView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    rlAccountnumberView.setOnClickListener(null);
    rlAccountnumberView = null;
    rlWeixinView.setOnClickListener(null);
    rlWeixinView = null;
    rlNoticeView.setOnClickListener(null);
    rlNoticeView = null;
    rlPrivacyView.setOnClickListener(null);
    rlPrivacyView = null;
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    rlVersionView.setOnClickListener(null);
    rlVersionView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    exitLoginView.setOnClickListener(null);
    exitLoginView = null;
  }
}
