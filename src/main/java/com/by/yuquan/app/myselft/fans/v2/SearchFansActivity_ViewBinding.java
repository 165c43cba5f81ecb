/*
 * Binds the activity's three view fields and routes search button clicks to onClick. unbind clears
 * the fields and removes the listener.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class SearchFansActivity_ViewBinding implements Unbinder {
  private SearchFansActivity target;

  private View viewSearchBtn;

  @UiThread
  public SearchFansActivity_ViewBinding(SearchFansActivity target) {
    // Uses the window's decor view as the root, so ids are looked up in the whole content of the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFansActivity_ViewBinding(final SearchFansActivity target, View source) {
    this.target = target;

    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.fansListview = Utils.findRequiredViewAsType(source, R.id.fans_listview, "field 'fansListview'", RecyclerView.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", LinearLayout.class);
    // Kept in a field so unbind can detach its listener later.
    viewSearchBtn = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    // DebouncingOnClickListener ignores a click that comes right after another one, so a double
    // tap starts a single search.
    viewSearchBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.fansListview = null;
    target.nodataLayout = null;

    // Removing the listener stops the button from keeping a reference to the activity after
    // unbind.
    viewSearchBtn.setOnClickListener(null);
    viewSearchBtn = null;
  }
}
