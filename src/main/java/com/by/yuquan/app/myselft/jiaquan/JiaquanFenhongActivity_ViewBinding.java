/*
 * Connects JiaquanFenhongActivity to its views: the constructor finds the header slot and its text
 * by id, stores them on the activity and routes the slot's clicks to right_text_layout(). unbind()
 * undoes all of this, and it works only once.
 */
package com.by.yuquan.app.myselft.jiaquan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class JiaquanFenhongActivity_ViewBinding implements Unbinder {
  private JiaquanFenhongActivity target;

  private View view2131298170;

  @UiThread
  public JiaquanFenhongActivity_ViewBinding(JiaquanFenhongActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiaquanFenhongActivity_ViewBinding(final JiaquanFenhongActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'right_text_layout'");
    target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
    // The slot is kept in its own field so unbind can still detach the click listener after the
    // activity's fields are nulled.
    view2131298170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_text_layout();
      }
    });
    target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiaquanFenhongActivity target = this.target;
    // A second unbind call fails here because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_text_layout = null;
    target.right_text = null;

    view2131298170.setOnClickListener(null);
    view2131298170 = null;
  }
}
