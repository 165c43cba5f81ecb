/*
 * Backs a RecyclerView of goods maps and keeps each item's tick as a "checked" entry inside the
 * item map itself, so the selection lives in the shared data list. The edit flag decides whether
 * checkboxes show and what a tap does. Every change of ticks reports the new count through
 * OnSelectedLister, and getSelectedIds collects the "id" of each ticked item for the caller.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.shopinfo.ShopJingDongInfoactivity;
import com.by.yuquan.app.shopinfo.ShopPddInfoactivity;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Collected or visited goods. In edit mode a tap ticks the item and reports the ticked count;
 * otherwise it opens the product page of the goods' platform (11 Taobao, 12 Tmall, 21 JD, 31 PDD).
 */
public class CollectionAdapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * This is the caller's list, held by reference and changed in place, because "checked" keys
     * are written into its maps.
     */
    private ArrayList<HashMap> data;
    private OnSelectedLister lister;
    private boolean edit;

    public CollectionAdapter(ArrayList<HashMap> data, OnSelectedLister lister) {
        this.data = data;
        this.lister = lister;
    }

    public boolean isEdit() {
        return edit;
    }

    /** Leaving edit mode unticks every item. */
    public void setIsEdit(boolean edit) {
        this.edit = edit;
        if (!edit) {
            isSelectAll(false);
        }
        notifyDataSetChanged();
    }

    public void isSelectAll(boolean all) {
        for (HashMap item : data) {
            item.put("checked", all);
        }
        notifyDataSetChanged();
        // Position -1 marks a bulk change rather than a single row, and the sum is recounted from
        // the data, for example 0 after unticking all.
        lister.onselected(-1, getSelectedIds().size());
    }

    public ArrayList<String> getSelectedIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (HashMap item : data) {
            // Boolean.TRUE.equals treats a missing or non-Boolean "checked" as unticked, so items
            // fresh from the server start unselected.
            if (Boolean.TRUE.equals(item.get("checked"))) {
                ids.add(String.valueOf(item.get("id")));
            }
        }
        return ids;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.collection_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final HashMap item = data.get(position);
        // "type" is parsed from its string form, so a missing or non-numeric type throws
        // NumberFormatException during binding.
        final int type = Integer.parseInt(String.valueOf(item.get("type")));
        CheckBox checkBox = holder.getView(R.id.collection_checkbox);
        checkBox.setVisibility(edit ? View.VISIBLE : View.GONE);
        // Set on every bind because holders are recycled, and a reused row would otherwise show
        // the previous item's tick.
        checkBox.setChecked(Boolean.TRUE.equals(item.get("checked")));
        ((ImageView) holder.getView(R.id.collection_logo)).setImageResource(type == 12 ? R.mipmap.tianmao_icon
                : type == 21 ? R.mipmap.jidong_icon : type == 31 ? R.mipmap.pinduoduo_icon : R.mipmap.taobao_icon);
        ((TextView) holder.getView(R.id.collection_title)).setText(String.valueOf(item.get("title")));
        ((TextView) holder.getView(R.id.collection_price)).setText("券后 ¥" + item.get("final_price") + "   原价 ¥" + item.get("price"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edit) {
                    item.put("checked", !Boolean.TRUE.equals(item.get("checked")));
                    // getAdapterPosition is read at tap time, because the position captured at
                    // bind time may be out of date after inserts or removals.
                    notifyItemChanged(holder.getAdapterPosition());
                    lister.onselected(holder.getAdapterPosition(), getSelectedIds().size());
                    return;
                }
                Context context = v.getContext();
                // The logo and the page are picked differently: type 12 gets its own logo, but
                // like 11 and any unknown type it opens the Taobao page.
                Intent intent = new Intent(context, type == 21 ? ShopJingDongInfoactivity.class
                        : type == 31 ? ShopPddInfoactivity.class : ShopTaobaoInfoactivity.class);
                intent.putExtra("goods_id", String.valueOf(item.get("goods_id")));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnSelectedLister {
        void onselected(int position, int sum);
    }
}
