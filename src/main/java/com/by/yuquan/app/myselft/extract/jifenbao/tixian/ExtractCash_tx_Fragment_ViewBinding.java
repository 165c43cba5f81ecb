/*
 * Connects the cash-extract fragment to its layout. The constructor finds each required view in
 * the source tree and stores it in a fragment field. It also attaches debounced click listeners
 * that forward taps to the fragment's handler methods. The six clicked views are kept in this
 * object's own fields so that unbind can detach their listeners later. The constructor must run
 * before the fragment reads any bound field, and unbind may run only once; after it, every bound
 * field on the fragment is null.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ExtractCash_tx_Fragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private ExtractCash_tx_Fragment target;

    /**
     * Each of these six fields holds a view that was given a click listener, kept only so unbind
     * can remove it. The show-rules and take-all views are held here but have no matching fragment
     * field.
     */
    private View view7f09077a;
    private View view7f09030a;
    private View view7f09030b;
    private View view7f090931;
    private View view7f090905;
    private View view7f090981;

    @UiThread
    public ExtractCash_tx_Fragment_ViewBinding(final ExtractCash_tx_Fragment target, View source) {
        this.target = target;

        View view;
        // right_text_layout is both a field and a click target, so it is looked up once, then
        // cast, remembered and wired.
        view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'right_text_layout'");
        target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
        view7f09077a = view;
        // The debouncing listener ignores a second tap that arrives while the first is still being
        // handled, so a quick double tap runs right_text_layout once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.right_text_layout();
            }
        });
        // These plain fields are found and type-checked in a single call; a view of another class
        // throws instead of being assigned.
        target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
        target.ketixian = Utils.findRequiredViewAsType(source, R.id.ketixian, "field 'ketixian'", TextView.class);
        target.tixian_guize = Utils.findRequiredViewAsType(source, R.id.tixian_guize, "field 'tixian_guize'", TextView.class);
        target.cash_number = Utils.findRequiredViewAsType(source, R.id.cash_number, "field 'cash_number'", EditText.class);
        target.zhifubao_num_txt = Utils.findRequiredViewAsType(source, R.id.zhifubao_num_txt, "field 'zhifubao_num_txt'", TextView.class);
        target.zhifubao_layout = Utils.findRequiredViewAsType(source, R.id.zhifubao_layout, "field 'zhifubao_layout'", RelativeLayout.class);
        target.weixin_layout = Utils.findRequiredViewAsType(source, R.id.weixin_layout, "field 'weixin_layout'", RelativeLayout.class);
        // The same lookup, cast and wire sequence as above, routing gobing_wx taps to
        // gobing_wxClick.
        view = Utils.findRequiredView(source, R.id.gobing_wx, "field 'gobing_wx' and method 'gobing_wxClick'");
        target.gobing_wx = Utils.castView(view, R.id.gobing_wx, "field 'gobing_wx'", TextView.class);
        view7f09030a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gobing_wxClick();
            }
        });
        // gobing_zfb taps go to gobing_zfbClick.
        view = Utils.findRequiredView(source, R.id.gobing_zfb, "field 'gobing_zfb' and method 'gobing_zfbClick'");
        target.gobing_zfb = Utils.castView(view, R.id.gobing_zfb, "field 'gobing_zfb'", TextView.class);
        view7f09030b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gobing_zfbClick();
            }
        });
        target.check_zfb = Utils.findRequiredViewAsType(source, R.id.check_zfb, "field 'check_zfb'", CheckBox.class);
        target.check_wx = Utils.findRequiredViewAsType(source, R.id.check_wx, "field 'check_wx'", CheckBox.class);
        target.weixin_num_txt = Utils.findRequiredViewAsType(source, R.id.weixin_num_txt, "field 'weixin_num_txt'", TextView.class);
        target.tixian_name = Utils.findRequiredViewAsType(source, R.id.tixian_name, "field 'tixian_name'", TextView.class);
        // The submit Button's taps are routed to the fragment's tixian method.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'tixian'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
        view7f090931 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tixian();
            }
        });
        // This view is bound only for its click method and has no field, so view7f090905 is the
        // only reference that unbind can use to detach it.
        view = Utils.findRequiredView(source, R.id.show_guize_layout, "method 'showGuizeClick'");
        view7f090905 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showGuizeClick();
            }
        });
        // tiquAll_layout is also a click-only binding and is held just in view7f090981.
        view = Utils.findRequiredView(source, R.id.tiquAll_layout, "method 'tiquAll_layout'");
        view7f090981 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tiquAll_layout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExtractCash_tx_Fragment target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views, so the fragment no longer holds a view hierarchy
        // that has been torn down.
        target.right_text_layout = null;
        target.right_text = null;
        target.ketixian = null;
        target.tixian_guize = null;
        target.cash_number = null;
        target.zhifubao_num_txt = null;
        target.zhifubao_layout = null;
        target.weixin_layout = null;
        target.gobing_wx = null;
        target.gobing_zfb = null;
        target.check_zfb = null;
        target.check_wx = null;
        target.weixin_num_txt = null;
        target.tixian_name = null;
        target.submit = null;

        // Removing each listener drops the view's reference to an anonymous listener that captured
        // the fragment.
        view7f09077a.setOnClickListener(null);
        view7f09077a = null;
        view7f09030a.setOnClickListener(null);
        view7f09030a = null;
        view7f09030b.setOnClickListener(null);
        view7f09030b = null;
        view7f090931.setOnClickListener(null);
        view7f090931 = null;
        view7f090905.setOnClickListener(null);
        view7f090905 = null;
        view7f090981.setOnClickListener(null);
        view7f090981 = null;
    }
}
