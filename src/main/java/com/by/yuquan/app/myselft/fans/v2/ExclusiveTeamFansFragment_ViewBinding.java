/*
 * Fills the fragment's two view fields from the inflated view and clears them on unbind;
 * ButterKnife.bind in onCreateView creates it.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ExclusiveTeamFansFragment_ViewBinding implements Unbinder {
  private ExclusiveTeamFansFragment target;

  @UiThread
  public ExclusiveTeamFansFragment_ViewBinding(ExclusiveTeamFansFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the view or if its view is of
    // another type, so a layout change fails at bind time.
    target.fansListview = Utils.findRequiredViewAsType(source, R.id.fans_listview, "field 'fansListview'", RecyclerView.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExclusiveTeamFansFragment target = this.target;
    // Unbinding is allowed once; a second call throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fansListview = null;
    target.nodataLayout = null;
  }
}
