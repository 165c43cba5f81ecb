/*
 * Renders a list of platform-type maps as centred TextViews built in code, with no layout file,
 * and passes clicks to a listener set from outside. Each map supplies name, ischecked and id. The
 * adapter only reads them, so moving the check is up to the caller, who must update the maps and
 * refresh.
 */
package com.by.yuquan.app.myselft.myorder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

/** The platform types of the order filter, one 60dp row each; the checked one ("ischecked" 1) in red. */
public class OrderTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList data;
    private OnorderTypeItemCliclLister lister;

    public OrderTypeAdapter(Context context, ArrayList data) {
        this.context = context;
        this.data = data;
    }

    public void setOnorderTypeItemCliclLister(OnorderTypeItemCliclLister lister) {
        this.lister = lister;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        // Each row is 60dp tall, converted to pixels for the device's density.
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenTools.instance(context).dip2px(60)));
        tv.setGravity(Gravity.CENTER);
        return new RecyclerView.ViewHolder(tv) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final HashMap type = (HashMap) data.get(position);
        final TextView tv = (TextView) holder.itemView;
        tv.setText(String.valueOf(type.get("name")));
        // ischecked is compared as text, so both the number 1 and the string "1" count as checked.
        tv.setTextColor(ColorUtil.formtColor("1".equals(String.valueOf(type.get("ischecked"))) ? "#FFFF5847" : "#FF333333"));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any click, since it is called unconditionally.
                // getAdapterPosition gives the row's position at click time, and the id is parsed
                // to the int passed on as order_type.
                lister.onItemsClick(holder.getAdapterPosition(), Integer.parseInt(String.valueOf(type.get("id"))), tv);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnorderTypeItemCliclLister {
        /**
         * Receives the row position, that row's numeric id and its TextView.
         */
        void onItemsClick(int position, int order_type, TextView tv);
    }
}
