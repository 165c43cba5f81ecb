/*
 * A horizontal strip of equally weighted title TextViews built from a ViewPager's adapter. Tapping
 * a title sets the pager's page, and a page-change listener recolours the titles. The pager must
 * already have its adapter when setViewPager is called.
 */
package com.by.yuquan.app.base.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.base.ScreenTools;

/** Tabs over a ViewPager: one title per page, the current one in red. */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabs;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp) {
        viewPager = vp;
        // The tabs are rebuilt from scratch according to the adapter count of the given pager.
        tabs.removeAllViews();
        int padding = ScreenTools.instance(getContext()).dip2px(12);
        for (int i = 0; i < vp.getAdapter().getCount(); i++) {
            TextView title = new TextView(getContext());
            title.setText(vp.getAdapter().getPageTitle(i));
            title.setGravity(Gravity.CENTER);
            title.setPadding(padding, padding / 2, padding, padding / 2);
            // Copied into a final local so that each click lambda captures its own index.
            final int page = i;
            title.setOnClickListener(v -> viewPager.setCurrentItem(page));
            // Width 0 with weight 1 splits the strip evenly, so four tabs each take a quarter of
            // the width once fillViewport stretches the strip to the view.
            tabs.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Colours the starting page at once, because no page-change event fires for it.
        select(vp.getCurrentItem());
    }

    public TextView getTitleView(int tab) {
        return (TextView) tabs.getChildAt(tab);
    }

    private void select(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            getTitleView(i).setTextColor(i == position ? Color.parseColor("#D92121") : Color.parseColor("#FF666666"));
        }
    }
}
