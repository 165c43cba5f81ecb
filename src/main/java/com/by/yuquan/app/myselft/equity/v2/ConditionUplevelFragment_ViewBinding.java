/*
 * Looks up ConditionUplevelFragment's title, list and root views in the inflated layout and sends
 * debounced taps on the explain area to showUpTipsDialog. unbind nulls those fields and removes
 * the click listener; a second unbind throws because target is already cleared.
 */
package com.by.yuquan.app.myselft.equity.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ConditionUplevelFragment_ViewBinding implements Unbinder {
  private ConditionUplevelFragment target;

  /**
   * Kept so unbind can remove the click listener from the explain view.
   */
  private View view2131299361;

  @UiThread
  public ConditionUplevelFragment_ViewBinding(final ConditionUplevelFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the layout lacks this id or the view has another type.
    target.confition_title = Utils.findRequiredViewAsType(source, R.id.confition_title, "field 'confition_title'", TextView.class);
    target.confition_listview = Utils.findRequiredViewAsType(source, R.id.confition_listview, "field 'confition_listview'", RecyclerView.class);
    target.confition_root_layout = Utils.findRequiredViewAsType(source, R.id.confition_root_layout, "field 'confition_root_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.uplevel_explain_layout, "method 'showUpTipsDialog'");
    view2131299361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUpTipsDialog(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConditionUplevelFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confition_title = null;
    target.confition_listview = null;
    target.confition_root_layout = null;

    view2131299361.setOnClickListener(null);
    view2131299361 = null;
  }
}
