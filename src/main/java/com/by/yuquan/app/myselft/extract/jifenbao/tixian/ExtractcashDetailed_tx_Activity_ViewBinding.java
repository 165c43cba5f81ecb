/*
 * Binds ExtractcashDetailed_tx_Activity's fields to its layout and routes taps on
 * right_text_layout to the activity method of the same name through a debounced listener. The
 * one-argument constructor searches the window's decor view, so the content view must be set
 * first. unbind nulls every bound field and removes the listener, and calling it a second time
 * throws.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ExtractcashDetailed_tx_Activity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which lets a repeated call be detected.
     */
    private ExtractcashDetailed_tx_Activity target;

    /**
     * The only view that gets a listener, kept so unbind can remove it.
     */
    private View view7f09077a;

    @UiThread
    public ExtractcashDetailed_tx_Activity_ViewBinding(ExtractcashDetailed_tx_Activity target) {
        // The window's decor view holds the whole content tree, so every id set in setContentView
        // can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExtractcashDetailed_tx_Activity_ViewBinding(final ExtractcashDetailed_tx_Activity target, View source) {
        this.target = target;

        View view;
        // A missing id throws IllegalStateException with the quoted description instead of leaving
        // the field null.
        view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'right_text_layout'");
        target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
        view7f09077a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.right_text_layout();
            }
        });
        // These fields are found and type-checked in one call; an ImageView or RecyclerView of the
        // wrong class throws.
        target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
        target.nomessage_layout = Utils.findRequiredViewAsType(source, R.id.nomessage_layout, "field 'nomessage_layout'", LinearLayout.class);
        target.nomessage_txt = Utils.findRequiredViewAsType(source, R.id.nomessage_txt, "field 'nomessage_txt'", TextView.class);
        target.nomessage_logo = Utils.findRequiredViewAsType(source, R.id.nomessage_logo, "field 'nomessage_logo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExtractcashDetailed_tx_Activity target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the destroyed view tree be released even while the activity
        // object lives on.
        target.right_text_layout = null;
        target.right_text = null;
        target.listView = null;
        target.nomessage_layout = null;
        target.nomessage_txt = null;
        target.nomessage_logo = null;

        // Removing the listener drops the view's reference to the anonymous listener that captured
        // the activity.
        view7f09077a.setOnClickListener(null);
        view7f09077a = null;
    }
}
