/*
 * Copies views from an inflated layout into a MyOrderMainFragment's public fields and connects two
 * clickable areas to its methods; unbind reverses all of it. The constructor first looks up five
 * typed views. It then looks up the search area and the time area and gives each a debounced
 * listener that calls onSeachOrderClick or selectDate on the fragment. Both click views are also
 * kept in this binder's own fields, so unbind can remove their listeners. unbind clears the stored
 * target first, so it can run only once.
 */
package com.by.yuquan.app.myselft.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;

public class MyOrderMainFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how a repeated unbind is
   * detected.
   */
  private MyOrderMainFragment target;

  private View sousouLayout;

  private View timeSearchLayout;

  @UiThread
  public MyOrderMainFragment_ViewBinding(final MyOrderMainFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws when the id is missing from source, and the quoted
    // description goes into that error message.
    target.titleBar_back = Utils.findRequiredViewAsType(source, R.id.titleBar_back, "field 'titleBar_back'", LinearLayout.class);
    target.myorder_top_tablayout = Utils.findRequiredViewAsType(source, R.id.myorder_top_tablayout, "field 'myorder_top_tablayout'", SlidingTabLayout.class);
    target.myorder_top_viewpager = Utils.findRequiredViewAsType(source, R.id.myorder_top_viewpager, "field 'myorder_top_viewpager'", ViewPager.class);
    target.selectDate_layout = Utils.findRequiredViewAsType(source, R.id.selectDate_layout, "field 'selectDate_layout'", LinearLayout.class);
    target.selectDate = Utils.findRequiredViewAsType(source, R.id.selectDate, "field 'selectDate'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.sousou_layout, "method 'onSeachOrderClick'");
    sousouLayout = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before it re-enables
    // itself on the main thread, so a double tap calls the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeachOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.timeSearch_layout, "method 'selectDate'");
    timeSearchLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderMainFragment target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar_back = null;
    target.myorder_top_tablayout = null;
    target.myorder_top_viewpager = null;
    target.selectDate_layout = null;
    target.selectDate = null;

    // Removing the listeners drops the anonymous classes that capture the target, so the views no
    // longer reference the fragment.
    sousouLayout.setOnClickListener(null);
    sousouLayout = null;
    timeSearchLayout.setOnClickListener(null);
    timeSearchLayout = null;
  }
}
