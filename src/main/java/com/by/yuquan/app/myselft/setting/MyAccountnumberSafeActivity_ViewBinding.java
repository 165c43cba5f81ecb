/*
 * Connects MyAccountnumberSafeActivity to its layout. Four TextViews are looked up and stored in
 * the activity's fields. Six rows get click listeners that all forward to the activity's single
 * onViewClicked(View), which can tell them apart only by the view passed in. The row views are
 * kept in this object's fields so that unbind() can detach their listeners later. Every lookup
 * throws if its id is missing, so binding must happen after the activity's content view is set;
 * unbind() may run once, and it clears both the activity fields and the listeners.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyAccountnumberSafeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value is how a second unbind() call is
   * detected.
   */
  private MyAccountnumberSafeActivity target;

  private View rlWxView;
  private View rlZfbView;
  private View rlMobileView;
  private View rlTbAuthView;
  private View rlPayPwdView;
  private View rlAccountCancellationView;

  @UiThread
  public MyAccountnumberSafeActivity_ViewBinding(MyAccountnumberSafeActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountnumberSafeActivity_ViewBinding(final MyAccountnumberSafeActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is absent or the view is not a
    // TextView.
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvZfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvTbAuth = Utils.findRequiredViewAsType(source, R.id.tv_tb_auth, "field 'tvTbAuth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wx, "method 'onViewClicked'");
    rlWxView = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind()
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zfb, "method 'onViewClicked'");
    rlZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mobile, "method 'onViewClicked'");
    rlMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tb_auth, "method 'onViewClicked'");
    rlTbAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_pwd, "method 'onViewClicked'");
    rlPayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_cancellation, "method 'onViewClicked'");
    rlAccountCancellationView = view;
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
    MyAccountnumberSafeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before anything else is cleared, so a repeated unbind() fails at the check above
    // instead of touching references that are already gone.
    this.target = null;

    target.tvWx = null;
    target.tvZfb = null;
    target.tvMobile = null;
    target.tvTbAuth = null;

    // Removing each listener drops the anonymous class that still holds the activity.
    rlWxView.setOnClickListener(null);
    rlWxView = null;
    rlZfbView.setOnClickListener(null);
    rlZfbView = null;
    rlMobileView.setOnClickListener(null);
    rlMobileView = null;
    rlTbAuthView.setOnClickListener(null);
    rlTbAuthView = null;
    rlPayPwdView.setOnClickListener(null);
    rlPayPwdView = null;
    rlAccountCancellationView.setOnClickListener(null);
    rlAccountCancellationView = null;
  }
}
