/*
 * Builds a drop-down list from a list of SortModel items, with one CheckedTextView row per item in
 * the same order, so row i always matches list element i. A tap sets the checked flag on the
 * tapped model and clears it on all others. It then repaints every row from those flags and passes
 * the model's id to the listener, if one is set. The list passed in is kept by reference and
 * serves as both the data and the selection state, so its owner sees the new flags after a click.
 */
package com.by.yuquan.app.home.search;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.by.yuquan.base.ScreenTools;

import java.util.LinkedList;

/** A drop-down of SortModel choices, the chosen one checked in red; a tapped row is checked and its id reported. */
public class AutoPopupCheckboxView extends PopupWindow {
    private final LinkedList<SortModel> list;
    private final LinearLayout rows;
    private OnpopupWindowClick listener;

    public AutoPopupCheckboxView(Context context, int width, int height, LinkedList<SortModel> list) {
        super(context);
        this.list = list;
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setBackgroundColor(Color.WHITE);
        int padding = ScreenTools.instance(context).dip2px(12);
        for (SortModel model : list) {
            CheckedTextView row = new CheckedTextView(context);
            row.setText(model.getName());
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> {
                for (SortModel m : list) {
                    // Compares objects by identity, so only the tapped object ends up checked,
                    // even if two models share an id or a name.
                    m.setChecked(m == model);
                }
                showChecked();
                if (listener != null) {
                    listener.click(model.getId());
                }
            });
            rows.addView(row);
        }
        // Paints the starting state from the flags the models came with; this runs after every row
        // is added, because showChecked reads rows by index.
        showChecked();
        setContentView(rows);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private void showChecked() {
        for (int i = 0; i < list.size(); i++) {
            // Relies on rows holding exactly one child per list item, in list order; any other
            // child added to rows would break the cast or the pairing.
            CheckedTextView row = (CheckedTextView) rows.getChildAt(i);
            row.setChecked(list.get(i).isChecked());
            // Checked rows get the red text and all others the grey, so the colour always follows
            // the model flags, not the row's own toggling.
            row.setTextColor(list.get(i).isChecked() ? Color.parseColor("#D92121") : Color.parseColor("#FF666666"));
        }
    }

    public void setClickListener(OnpopupWindowClick listener) {
        this.listener = listener;
    }

    /** Whether there is anything to choose. */
    public boolean isSwitch() {
        return !list.isEmpty();
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    public interface OnpopupWindowClick {
        void click(int id);
    }
}
