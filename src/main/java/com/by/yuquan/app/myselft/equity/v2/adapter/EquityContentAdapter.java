/*
 * Adapts a list of equity maps to grid cells, one cell per map, showing its title text and loading
 * its logo through Glide. A cell view is inflated only when no convertView is passed. Each call
 * sets both the title and the logo, so a reused cell is overwritten with the new item's content.
 */
package com.by.yuquan.app.myselft.equity.v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;

import java.util.ArrayList;
import java.util.HashMap;

/** A level's equities in a grid: each one's logo above its title. */
public class EquityContentAdapter extends BaseAdapter {
    private final Context context;
    /**
     * A raw list; getView casts each element to HashMap.
     */
    private final ArrayList list;

    public EquityContentAdapter(Context context, ArrayList list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list's order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against parent without attaching, so the item layout's parameters apply
            // while the grid itself adds the view.
            convertView = LayoutInflater.from(context).inflate(R.layout.equity_content_item, parent, false);
        }
        HashMap m = (HashMap) list.get(position);
        ((TextView) convertView.findViewById(R.id.equity_title)).setText(String.valueOf(m.get("title")));
        Glide.with(context).load(String.valueOf(m.get("logo"))).into((ImageView) convertView.findViewById(R.id.equity_logo));
        return convertView;
    }
}
