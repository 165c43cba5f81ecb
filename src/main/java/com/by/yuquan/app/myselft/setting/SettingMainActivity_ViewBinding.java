/*
 * Attaches SettingMainActivity's layout to the activity through Butter Knife. The constructor
 * fills the activity's view fields and gives the clickable rows debounced listeners that call the
 * matching activity methods. Some views are both a field and a click target, while others only get
 * a listener and are held solely by this binding. unbind reverses all of it: it drops the target,
 * nulls the activity's fields, then detaches and forgets each clicked view. A second unbind is
 * rejected.
 */
package com.by.yuquan.app.myselft.setting;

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

public class SettingMainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which makes any later unbind call throw.
   */
  private SettingMainActivity target;

  /**
   * Each View field from here down keeps one clicked view so unbind can detach its listener. The
   * listeners capture target, so a listener left attached would keep the activity reachable from
   * its views.
   */
  private View view2131298170;

  private View view2131296420;

  private View view2131296614;

  private View view2131298474;

  private View view2131296640;

  private View view2131296613;

  private View view2131298473;

  private View view2131296915;

  private View view2131299485;

  private View view2131297728;

  private View view2131296423;

  private View view2131296422;

  private View view2131297771;

  private View view2131296611;

  private View view2131296610;

  private View view2131298240;

  private View view2131297976;

  private View view2131298649;

  @UiThread
  public SettingMainActivity_ViewBinding(SettingMainActivity target) {
    // Delegates with the decor view as the search root, so setContentView must have run before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a layout missing any of these ids, or holding a view of another
   * type, makes the constructor throw and leaves the binding unfinished.
   */
  @UiThread
  public SettingMainActivity_ViewBinding(final SettingMainActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup. A view that is both a field and a click target is fetched
    // once with findRequiredView, cast with castView for the field, then given its listener.
    View view;
    // The description names both the field and the method, so an error from a missing id says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'onEditBtnClick'");
    // castView fails with an error naming this field if the view found is not a LinearLayout.
    target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
    view2131298170 = view;
    // DebouncingOnClickListener calls doClick for a click and ignores further clicks on debounced
    // views until the main thread re-enables them, so a quick double tap reaches onEditBtnClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditBtnClick();
      }
    });
    // Display-only fields are found and cast in one call and get no listener, so unbind only has
    // to null them.
    target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    target.userid = Utils.findRequiredViewAsType(source, R.id.userid, "field 'userid'", TextView.class);
    target.nicheng_text = Utils.findRequiredViewAsType(source, R.id.nicheng_text, "field 'nicheng_text'", TextView.class);
    target.wxNumber_text = Utils.findRequiredViewAsType(source, R.id.wxNumber_text, "field 'wxNumber_text'", TextView.class);
    target.user_logo = Utils.findRequiredViewAsType(source, R.id.user_logo, "field 'user_logo'", ImageView.class);
    target.totalcachesize = Utils.findRequiredViewAsType(source, R.id.totalcachesize, "field 'totalcachesize'", TextView.class);
    target.weixin_right_txt = Utils.findRequiredViewAsType(source, R.id.weixin_right_txt, "field 'weixin_right_txt'", TextView.class);
    // The mobile row is kept as a field and also opens setMobile when tapped.
    view = Utils.findRequiredView(source, R.id.bingding_mobile_layout, "field 'bingding_mobile_layout' and method 'setMobile'");
    target.bingding_mobile_layout = Utils.castView(view, R.id.bingding_mobile_layout, "field 'bingding_mobile_layout'", RelativeLayout.class);
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMobile();
      }
    });
    target.bingding_mobile_txt = Utils.findRequiredViewAsType(source, R.id.bingding_mobile_txt, "field 'bingding_mobile_txt'", TextView.class);
    target.bingding_zfb_txt = Utils.findRequiredViewAsType(source, R.id.bingding_zfb_txt, "field 'bingding_zfb_txt'", TextView.class);
    target.zfbNumber_text = Utils.findRequiredViewAsType(source, R.id.zfbNumber_text, "field 'zfbNumber_text'", TextView.class);
    target.weixin_binding_right_txt = Utils.findRequiredViewAsType(source, R.id.weixin_binding_right_txt, "field 'weixin_binding_right_txt'", TextView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    target.taobao_shouquan = Utils.findRequiredViewAsType(source, R.id.taobao_shouquan, "field 'taobao_shouquan'", TextView.class);
    target.realname_label = Utils.findRequiredViewAsType(source, R.id.realname_label, "field 'realname_label'", TextView.class);
    target.realname_text = Utils.findRequiredViewAsType(source, R.id.realname_text, "field 'realname_text'", TextView.class);
    // changeRealname is a TextView that is both a field and its own click target.
    view = Utils.findRequiredView(source, R.id.changeRealname, "field 'changeRealname' and method 'changeRealname'");
    target.changeRealname = Utils.castView(view, R.id.changeRealname, "field 'changeRealname'", TextView.class);
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRealname();
      }
    });
    // The IP settings row is a field and a click target, and its handler is the only one here that
    // receives the clicked view.
    view = Utils.findRequiredView(source, R.id.setting_ip, "field 'setting_ip' and method 'onSettingIPClcik'");
    target.setting_ip = Utils.castView(view, R.id.setting_ip, "field 'setting_ip'", RelativeLayout.class);
    view2131298474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, passed through so onSettingIPClcik gets the setting_ip row
        // itself.
        target.onSettingIPClcik(p0);
      }
    });
    // From here on, each view is bound only to a method, so the activity gets no field for it and
    // this binding's View field is the only reference used to clean it up.
    view = Utils.findRequiredView(source, R.id.checkappupdate, "method 'checkappupdate'");
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkappupdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.changeNickname, "method 'changeNickname'");
    view2131296613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeNickname();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear, "method 'clearMemory'");
    view2131298473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearMemory();
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_login, "method 'exitLoginClick'");
    view2131296915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.weixNumber_layout, "method 'addWeiNumber'");
    view2131299485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addWeiNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.messageremind_layout, "method 'settingMsgRemid'");
    view2131297728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingMsgRemid();
      }
    });
    view = Utils.findRequiredView(source, R.id.bingding_zfb_layout, "method 'bindingZFB'");
    view2131296423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindingZFB();
      }
    });
    view = Utils.findRequiredView(source, R.id.bingding_wx_layout, "method 'bindingWX'");
    view2131296422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindingWX();
      }
    });
    view = Utils.findRequiredView(source, R.id.myLabelLayout, "method 'myLabelClick'");
    view2131297771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myLabelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chagedPhone, "method 'chagedPhone'");
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chagedPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.chagedPWD, "method 'chagedPWD'");
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chagedPWD();
      }
    });
    // The transaction-password row is reached through the rl_set_password id and calls
    // setTransactionPWD.
    view = Utils.findRequiredView(source, R.id.rl_set_password, "method 'setTransactionPWD'");
    view2131298240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTransactionPWD();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_settings_layout, "method 'setPrivacy'");
    view2131297976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPrivacy();
      }
    });
    // This is the last listener set. Any new click binding also needs a View field above and a
    // matching detach step in unbind.
    view = Utils.findRequiredView(source, R.id.taobaorenzheng, "method 'taobaorenzheng'");
    view2131298649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taobaorenzheng();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the resets below still work
    // after this.target is null.
    SettingMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets run, so any later unbind fails the check above.
    this.target = null;

    // Nulls each field the constructor set, so the activity no longer holds its views after
    // unbind.
    target.right_text_layout = null;
    target.right_text = null;
    target.userid = null;
    target.nicheng_text = null;
    target.wxNumber_text = null;
    target.user_logo = null;
    target.totalcachesize = null;
    target.weixin_right_txt = null;
    target.bingding_mobile_layout = null;
    target.bingding_mobile_txt = null;
    target.bingding_zfb_txt = null;
    target.zfbNumber_text = null;
    target.weixin_binding_right_txt = null;
    target.versionName = null;
    target.taobao_shouquan = null;
    target.realname_label = null;
    target.realname_text = null;
    target.changeRealname = null;
    target.setting_ip = null;

    // Removing each listener drops the anonymous class's captured reference to the activity.
    // Nulling the field then leaves this binding holding no views.
    view2131298170.setOnClickListener(null);
    view2131298170 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131298474.setOnClickListener(null);
    view2131298474 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131298473.setOnClickListener(null);
    view2131298473 = null;
    view2131296915.setOnClickListener(null);
    view2131296915 = null;
    view2131299485.setOnClickListener(null);
    view2131299485 = null;
    view2131297728.setOnClickListener(null);
    view2131297728 = null;
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
    view2131297771.setOnClickListener(null);
    view2131297771 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131298240.setOnClickListener(null);
    view2131298240 = null;
    view2131297976.setOnClickListener(null);
    view2131297976 = null;
    view2131298649.setOnClickListener(null);
    view2131298649 = null;
  }
}
