package com.by.yuquan.app.myselft.myorder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/* SKELETON: to be written by its issue */
public class OrderTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OrderTypeAdapter(Context context, ArrayList data) {
    }

    public void setOnorderTypeItemCliclLister(OnorderTypeItemCliclLister lister) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public interface OnorderTypeItemCliclLister {
        void onItemsClick(int position, int order_type, TextView tv);
    }
}
