/*
 * Shows prize-pool rows as a gift name beside a value string, with backgrounds alternating white
 * and light grey. Names come from the gift list and values from a second list read at the same
 * index, so the two lists run in parallel.
 */
package com.quatatec.plus.statistic.chatroomadapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.PoolGiftBean;

import java.util.List;

public class PoolGiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<PoolGiftBean> gifts;
    private List<String> values;

    public PoolGiftAdapter(Context context, List<PoolGiftBean> gifts, List<String> values) {
        this.context = context;
        this.gifts = gifts;
        this.values = values;
    }

    @Override
    public int getItemCount() {
        // The row count follows gifts alone, so values needs at least as many entries or binding
        // throws IndexOutOfBoundsException.
        return gifts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PoolGiftViewHolder viewHolder = (PoolGiftViewHolder) holder;
        PoolGiftBean poolGiftBean = gifts.get(position);
        viewHolder.nameText.setText(poolGiftBean.getGiftName());
        viewHolder.valueText.setText(values.get(position));
        // Even positions are white and odd ones grey, so position 3 gets #F4F6F9.
        if (position % 2 == 0) {
            viewHolder.rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            viewHolder.rootLayout.setBackgroundColor(Color.parseColor("#F4F6F9"));
        }
    }

    @NonNull
    @Override
    public PoolGiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as PoolGiftStripeAdapter, with tv_name, tv_value and view_root.
        return new PoolGiftViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pool_gift, parent, false));
    }

    static class PoolGiftViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView valueText;
        LinearLayout rootLayout;

        public PoolGiftViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            valueText = itemView.findViewById(R.id.tv_value);
            rootLayout = itemView.findViewById(R.id.view_root);
        }
    }
}
