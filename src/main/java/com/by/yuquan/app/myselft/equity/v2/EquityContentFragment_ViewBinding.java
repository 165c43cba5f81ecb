/*
 * Looks up EquityContentFragment's title, grid, root, line and "look more" views in the inflated
 * layout and sends debounced taps on "look more" to onViewClickLister. unbind nulls those fields,
 * removes the listener and throws if called twice.
 */
package com.by.yuquan.app.myselft.equity.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.NoSrollGridView;

public class EquityContentFragment_ViewBinding implements Unbinder {
  private EquityContentFragment target;

  /**
   * Kept so unbind can remove the click listener from the "look more" row.
   */
  private View view2131297695;

  @UiThread
  public EquityContentFragment_ViewBinding(final EquityContentFragment target, View source) {
    this.target = target;

    View view;
    target.equitycontent_title = Utils.findRequiredViewAsType(source, R.id.equitycontent_title, "field 'equitycontent_title'", TextView.class);
    // The grid is bound as NoSrollGridView, so the layout must use that view class.
    target.equitycontent_gridview = Utils.findRequiredViewAsType(source, R.id.equitycontent_gridview, "field 'equitycontent_gridview'", NoSrollGridView.class);
    target.equitycontent_root_layout = Utils.findRequiredViewAsType(source, R.id.equitycontent_root_layout, "field 'equitycontent_root_layout'", LinearLayout.class);
    target.line_layout = Utils.findRequiredViewAsType(source, R.id.line_layout, "field 'line_layout'", LinearLayout.class);
    // The "look more" row is found first as a plain view because it is both a click target and a
    // field, then cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.look_more_equity_layout, "field 'look_more_equity_layout' and method 'onViewClickLister'");
    target.look_more_equity_layout = Utils.castView(view, R.id.look_more_equity_layout, "field 'look_more_equity_layout'", LinearLayout.class);
    view2131297695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickLister(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EquityContentFragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.equitycontent_title = null;
    target.equitycontent_gridview = null;
    target.equitycontent_root_layout = null;
    target.line_layout = null;
    target.look_more_equity_layout = null;

    // Removing the listener keeps a tap that arrives after unbinding from reaching the fragment.
    view2131297695.setOnClickListener(null);
    view2131297695 = null;
  }
}
