/*
 * Builds a vertical stack of horizontal rows from a list of urls, starting a new row at every
 * third image. Each image is loaded with Glide into a fixed square cell.
 */
package com.by.yuquan.app.base.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

/** Up to nine images, three to a row. */
public class MyNineGridLayout extends LinearLayout {
    public MyNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setUrlList(List<String> urls) {
        // Clears earlier rows so that a repeated call replaces the grid rather than adding to it.
        removeAllViews();
        // The cell size is 96dp in pixels, for example 288px at density 3.
        int size = (int) (getResources().getDisplayMetrics().density * 96);
        LinearLayout row = null;
        // Images after the ninth are ignored, and an empty list leaves the layout empty.
        for (int i = 0; i < urls.size() && i < 9; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setPadding(4, 4, 4, 4);
            row.addView(image, new LayoutParams(size, size));
            Glide.with(getContext()).load(urls.get(i)).into(image);
        }
    }
}
