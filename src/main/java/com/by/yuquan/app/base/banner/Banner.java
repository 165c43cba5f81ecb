/*
 * A FrameLayout holding a ViewPager and a translucent mark pinned to the bottom-right corner.
 * setImages installs a fresh PagerAdapter that creates an ImageView for each url and loads it with
 * Glide. A page-change listener registered once in the constructor rewrites the mark from the
 * current count.
 */
package com.by.yuquan.app.base.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

/** Swipeable images with a "n/total" mark in the corner. */
public class Banner extends FrameLayout {
    public final ViewPager pager;
    private final TextView indicator;
    /**
     * Shared with the page listener, and set by setImages before the adapter, so the mark divides
     * by the new size.
     */
    private int count;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        indicator.setBackgroundColor(0x66000000);
        indicator.setTextColor(0xFFFFFFFF);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The position is zero-based, so page index 2 of 5 reads "3/5".
                indicator.setText((position + 1) + "/" + count);
            }
        });
    }

    public void setImages(final List<String> urls) {
        count = urls.size();
        // An empty list shows no mark rather than "1/0".
        indicator.setText(count == 0 ? "" : "1/" + count);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so comparing
                // identities is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // ViewPager builds pages on demand, so only pages near the current one hold an
                // ImageView at any time.
                Glide.with(getContext()).load(urls.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Undoes instantiateItem; without this removal, pages swiped away would pile up in
                // the pager.
                container.removeView((View) object);
            }
        });
    }
}
