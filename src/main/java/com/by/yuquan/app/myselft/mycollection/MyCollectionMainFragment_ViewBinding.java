/*
 * Connects MyCollectionMainFragment to its view tree. The constructor looks up each bound id under
 * source, assigns the fragment's fields and routes three inputs: header-slot clicks to
 * onEditBtnClick, checkbox changes to selectAllChanged and delete-button clicks to delButton. The
 * three views that carry listeners are kept in their own fields, so unbind() can detach each
 * listener after the fragment's fields are nulled. unbind() works once, and a second call throws
 * because target is already cleared.
 */
package com.by.yuquan.app.myselft.mycollection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;

public class MyCollectionMainFragment_ViewBinding implements Unbinder {
  private MyCollectionMainFragment target;

  private View view2131298170;

  private View view2131296673;

  private View view2131296794;

  @UiThread
  public MyCollectionMainFragment_ViewBinding(final MyCollectionMainFragment target, View source) {
    this.target = target;

    View view;
    // The lookup description names both the field and the handler, so a missing id reports both
    // uses of the view.
    view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'onEditBtnClick'");
    target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
    view2131298170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditBtnClick();
      }
    });
    target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    target.mycollection_top_tablayout = Utils.findRequiredViewAsType(source, R.id.mycollection_top_tablayout, "field 'mycollection_top_tablayout'", SlidingTabLayout.class);
    target.mycollection_viewpager = Utils.findRequiredViewAsType(source, R.id.mycollection_viewpager, "field 'mycollection_viewpager'", ViewPager.class);
    target.collection_bottom_layout = Utils.findRequiredViewAsType(source, R.id.collection_bottom_layout, "field 'collection_bottom_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.collectiond_all_checkbox, "field 'collectiond_all_checkbox' and method 'selectAllChanged'");
    target.collectiond_all_checkbox = Utils.castView(view, R.id.collectiond_all_checkbox, "field 'collectiond_all_checkbox'", CheckBox.class);
    // The checkbox gets a plain change listener instead of a debouncing one, so every checked
    // change reaches selectAllChanged, including changes made from code.
    view2131296673 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.selectAllChanged(p0, p1);
      }
    });
    target.selectedNum = Utils.findRequiredViewAsType(source, R.id.selectedNum, "field 'selectedNum'", TextView.class);
    // The fragment has no field for the delete button, so this stored reference is the only way
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.delButton, "method 'delButton'");
    view2131296794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_text_layout = null;
    target.right_text = null;
    target.mycollection_top_tablayout = null;
    target.mycollection_viewpager = null;
    target.collection_bottom_layout = null;
    target.collectiond_all_checkbox = null;
    target.selectedNum = null;

    // Each stored view has its listener removed. The checkbox needs the CompoundButton cast
    // because its checked-change listener is defined on that type.
    view2131298170.setOnClickListener(null);
    view2131298170 = null;
    ((CompoundButton) view2131296673).setOnCheckedChangeListener(null);
    view2131296673 = null;
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
  }
}
