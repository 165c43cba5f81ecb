/*
 * Binds the views of a ShareActivityV3_2 screen to that activity's fields, wires their click and
 * checked-change callbacks to its methods, and undoes both in unbind. The constructor looks up
 * each view under a source view and casts it to the field's type. It also keeps each view that
 * gets a listener in a private field so unbind can detach that listener later. Clicks are
 * debounced and routed to cope_tkl, shareLayoutClick or onFuzhiClick, and four check boxes report
 * to onCheckBoxCheckedChanged. The target reference is the shared state: the constructor sets it
 * and unbind clears it, so unbind can succeed only once per binding.
 */
package com.by.yuquan.app.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

/**
 * The binding belongs to a single activity instance, and the caller keeps it as an Unbinder so it
 * can release the views when that activity is torn down.
 */
public class ShareActivityV3_2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind treats null as the sign that the bindings
     * were already cleared.
     */
    private ShareActivityV3_2 target;

    /**
     * These fields keep every view that received a listener: fifteen in all, of which four are
     * check boxes and eleven are click targets. Views that are only assigned to target fields are
     * not kept here, because unbind has nothing to detach from them.
     */
    private View view2131296752;
    private View view2131298568;
    private View view2131298566;
    private View view2131298571;
    private View view2131299482;
    private View view2131298569;
    private View view2131296409;
    private View view2131298057;
    private View view2131298063;
    private View view2131298064;
    private View view2131296824;
    private View view2131296368;
    private View view2131296366;
    private View view2131296370;
    private View view2131296760;

    @UiThread
    public ShareActivityV3_2_ViewBinding(ShareActivityV3_2 target) {
        // Uses the activity window's decor view as the search root, so the activity's layout must
        // already be in place. Otherwise the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareActivityV3_2_ViewBinding(final ShareActivityV3_2 target, View source) {
        // The listeners below capture the final parameter, not this field. Clearing this field
        // alone would not stop them from calling the activity, which is why unbind removes each
        // listener explicitly.
        this.target = target;

        // Scratch variable, reused for each view that needs a listener and therefore has to be
        // held as a plain View before it is stored.
        View view;
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tv_before_price = Utils.findRequiredViewAsType(source, R.id.tv_before_price, "field 'tv_before_price'", TextView.class);
        target.tv_after_price = Utils.findRequiredViewAsType(source, R.id.tv_after_price, "field 'tv_after_price'", TextView.class);
        target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
        target.coupon_money_txt = Utils.findRequiredViewAsType(source, R.id.coupon_money_txt, "field 'coupon_money_txt'", TextView.class);
        target.top_coupon_money_layout = Utils.findRequiredViewAsType(source, R.id.top_coupon_money_layout, "field 'top_coupon_money_layout'", RelativeLayout.class);
        target.zaisheng_left_txt = Utils.findRequiredViewAsType(source, R.id.zaisheng_left_txt, "field 'zaisheng_left_txt'", TextView.class);
        target.zaisheng_txt = Utils.findRequiredViewAsType(source, R.id.zaisheng_txt, "field 'zaisheng_txt'", TextView.class);
        // cope_tkl serves as both a field and a click target. It is found once untyped, cast to
        // Button for the field, and kept raw in view2131296752 for unbind.
        view = Utils.findRequiredView(source, R.id.cope_tkl, "field 'cope_tkl' and method 'cope_tkl'");
        target.cope_tkl = Utils.castView(view, R.id.cope_tkl, "field 'cope_tkl'", Button.class);
        view2131296752 = view;
        // The debounced listener calls cope_tkl with no arguments, so the handler cannot tell
        // which view was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cope_tkl();
            }
        });
        target.downloadpath_left_txt = Utils.findRequiredViewAsType(source, R.id.downloadpath_left_txt, "field 'downloadpath_left_txt'", TextView.class);
        target.downloadpath_txt = Utils.findRequiredViewAsType(source, R.id.downloadpath_txt, "field 'downloadpath_txt'", TextView.class);
        target.show_path_box_layout = Utils.findRequiredViewAsType(source, R.id.show_path_box_layout, "field 'show_path_box_layout'", LinearLayout.class);
        target.lingquan_txt = Utils.findRequiredViewAsType(source, R.id.lingquan_txt, "field 'lingquan_txt'", TextView.class);
        target.tuijian_txt = Utils.findRequiredViewAsType(source, R.id.tuijian_txt, "field 'tuijian_txt'", TextView.class);
        target.zaisheng_layout = Utils.findRequiredViewAsType(source, R.id.zaisheng_layout, "field 'zaisheng_layout'", LinearLayout.class);
        target.downloadpath_layout = Utils.findRequiredViewAsType(source, R.id.downloadpath_layout, "field 'downloadpath_layout'", LinearLayout.class);
        target.tishi_layout = Utils.findRequiredViewAsType(source, R.id.tishi_layout, "field 'tishi_layout'", LinearLayout.class);
        target.tuijian_layout = Utils.findRequiredViewAsType(source, R.id.tuijian_layout, "field 'tuijian_layout'", LinearLayout.class);
        target.quanxuan_layout = Utils.findRequiredViewAsType(source, R.id.quanxuan_layout, "field 'quanxuan_layout'", LinearLayout.class);
        target.quanxuan_box = Utils.findRequiredViewAsType(source, R.id.quanxuan_box, "field 'quanxuan_box'", CheckBox.class);
        target.scrollview_layout = Utils.findRequiredViewAsType(source, R.id.scrollview_layout, "field 'scrollview_layout'", ScrollView.class);
        target.tkl_checkbox_layout = Utils.findRequiredViewAsType(source, R.id.tkl_checkbox_layout, "field 'tkl_checkbox_layout'", LinearLayout.class);
        target.show_tjwa_box_layout = Utils.findRequiredViewAsType(source, R.id.show_tjwa_box_layout, "field 'show_tjwa_box_layout'", LinearLayout.class);
        target.selectImg_txt = Utils.findRequiredViewAsType(source, R.id.selectImg_txt, "field 'selectImg_txt'", TextView.class);
        target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", LinearLayout.class);
        target.qq_kongjian_img = Utils.findRequiredViewAsType(source, R.id.qq_kongjian_img, "field 'qq_kongjian_img'", ImageView.class);
        target.qq_kongjian_txt = Utils.findRequiredViewAsType(source, R.id.qq_kongjian_txt, "field 'qq_kongjian_txt'", TextView.class);
        target.fadan_layout = Utils.findRequiredViewAsType(source, R.id.fadan_layout, "field 'fadan_layout'", LinearLayout.class);
        // show_shouyi_box is not assigned to any target field; only its listener is bound. The
        // cast on the next call fails if the layout element is not a CompoundButton.
        view = Utils.findRequiredView(source, R.id.show_shouyi_box, "method 'onCheckBoxCheckedChanged'");
        view2131298568 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // All four check boxes share this one handler. The activity tells them apart by
                // buttonView, and it is called with the new state on every change, including
                // changes made in code.
                target.onCheckBoxCheckedChanged(buttonView,isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.show_path_box, "method 'onCheckBoxCheckedChanged'");
        view2131298566 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckBoxCheckedChanged(buttonView,isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.show_tkl_box, "method 'onCheckBoxCheckedChanged'");
        view2131298571 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckBoxCheckedChanged(buttonView,isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.show_tjwa_box, "method 'onCheckBoxCheckedChanged'");
        view2131298569 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckBoxCheckedChanged(buttonView,isChecked);
            }
        });
        // Nine layouts route to shareLayoutClick and pass the tapped view, so the activity can
        // branch on its id. Each layout gets its own listener instance.
        view = Utils.findRequiredView(source, R.id.bc_layout, "method 'shareLayoutClick'");
        view2131296409 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareLayoutClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pyq_layout, "method 'shareLayoutClick'");
        view2131298057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareLayoutClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.weinxin_layout, "method 'shareLayoutClick'");
        view2131299482 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareLayoutClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qq_layout, "method 'shareLayoutClick'");
        view2131298063 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareLayoutClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qqkongjian_layout, "method 'shareLayoutClick'");
        view2131298064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareLayoutClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.down_copy_wenan_layout, "method 'shareLayoutClick'");
        view2131296824 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareLayoutClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.auto_send_paidui_layout, "method 'shareLayoutClick'");
        view2131296368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareLayoutClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.auto_send_chadui_layout, "method 'shareLayoutClick'");
        view2131296366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareLayoutClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.auto_send_pyq_layout, "method 'shareLayoutClick'");
        view2131296370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareLayoutClick(v);
            }
        });
        // The copy button calls onFuzhiClick without the view, unlike the share layouts above.
        view = Utils.findRequiredView(source, R.id.copy_wenan_button, "method 'onFuzhiClick'");
        view2131296760 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFuzhiClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local and nulls the field before any clearing. This makes a
        // second call throw instead of detaching listeners again on views that are already null.
        ShareActivityV3_2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field that the constructor set on the activity, so it holds no
        // references into the old view tree after unbind.
        target.listView = null;
        target.title = null;
        target.tv_before_price = null;
        target.tv_after_price = null;
        target.tishi = null;
        target.coupon_money_txt = null;
        target.top_coupon_money_layout = null;
        target.zaisheng_left_txt = null;
        target.zaisheng_txt = null;
        target.cope_tkl = null;
        target.downloadpath_left_txt = null;
        target.downloadpath_txt = null;
        target.show_path_box_layout = null;
        target.lingquan_txt = null;
        target.tuijian_txt = null;
        target.zaisheng_layout = null;
        target.downloadpath_layout = null;
        target.tishi_layout = null;
        target.tuijian_layout = null;
        target.quanxuan_layout = null;
        target.quanxuan_box = null;
        target.scrollview_layout = null;
        target.tkl_checkbox_layout = null;
        target.show_tjwa_box_layout = null;
        target.selectImg_txt = null;
        target.share_layout = null;
        target.qq_kongjian_img = null;
        target.qq_kongjian_txt = null;
        target.fadan_layout = null;

        ((CompoundButton) view2131298568).setOnCheckedChangeListener(null);
        view2131298568 = null;
        ((CompoundButton) view2131298566).setOnCheckedChangeListener(null);
        view2131298566 = null;
        ((CompoundButton) view2131298571).setOnCheckedChangeListener(null);
        view2131298571 = null;
        ((CompoundButton) view2131298569).setOnCheckedChangeListener(null);
        view2131298569 = null;
        // Removes the click listeners, the debounced ones included, in the same way. Every
        // listener-holding field is nulled after its listener is detached.
        view2131296752.setOnClickListener(null);
        view2131296752 = null;
        view2131296409.setOnClickListener(null);
        view2131296409 = null;
        view2131298057.setOnClickListener(null);
        view2131298057 = null;
        view2131299482.setOnClickListener(null);
        view2131299482 = null;
        view2131298063.setOnClickListener(null);
        view2131298063 = null;
        view2131298064.setOnClickListener(null);
        view2131298064 = null;
        view2131296824.setOnClickListener(null);
        view2131296824 = null;
        view2131296368.setOnClickListener(null);
        view2131296368 = null;
        view2131296366.setOnClickListener(null);
        view2131296366 = null;
        view2131296370.setOnClickListener(null);
        view2131296370 = null;
        view2131296760.setOnClickListener(null);
        view2131296760 = null;
    }
}
