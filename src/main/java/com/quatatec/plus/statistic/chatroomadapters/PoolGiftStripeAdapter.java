/*
 * Shows prize-pool rows with a name and a percentage, a divider on even positions and a grey fill
 * on alternating pairs. onBindViewHolder picks the divider from position parity and the fill from
 * isHighlighted, then writes the text, leaving blank cells for prizes without a name.
 */
package com.quatatec.plus.statistic.chatroomadapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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

public class PoolGiftStripeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<PoolGiftBean> gifts;

    public PoolGiftStripeAdapter(Context context, List<PoolGiftBean> gifts) {
        this.context = context;
        this.gifts = gifts;
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StripeViewHolder viewHolder = (StripeViewHolder) holder;
        PoolGiftBean poolGiftBean = gifts.get(position);
        // Even positions show the right-hand divider and odd ones hide it.
        if (position % 2 == 0) {
            viewHolder.divider.setVisibility(View.VISIBLE);
        } else {
            viewHolder.divider.setVisibility(View.GONE);
        }
        //处理是否需要灰色填充
        if (isHighlighted(position)) {
            viewHolder.rootLayout.setBackgroundColor(Color.parseColor("#F4F6F9"));
        } else {
            viewHolder.rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // An empty prize name clears the name and value text.
        if (TextUtils.isEmpty(poolGiftBean.getPrizeName())) {
            viewHolder.nameText.setText("");
            viewHolder.valueText.setText("");
            return;
        }
        viewHolder.nameText.setText(poolGiftBean.getPrizeName());
        // showPercent is printed as it is with a % sign appended, so a value of 5 shows as 5%.
        viewHolder.valueText.setText(poolGiftBean.getShowPercent() + "%");
    }

    @NonNull
    @Override
    public StripeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StripeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pool_gift, parent, false));
    }

    static class StripeViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView valueText;
        LinearLayout rootLayout;
        View divider;

        public StripeViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            valueText = itemView.findViewById(R.id.tv_value);
            rootLayout = itemView.findViewById(R.id.view_root);
            divider = itemView.findViewById(R.id.rightLine);
        }
    }

    /**
     * 获取当前的item需不需要灰色填充
     * 每4个为一组
     *
     * @param position 当前的位置
     */
    private boolean isHighlighted(int position) {
        // Checks positions 4i+2 and 4i+3 for i from 0 to 9, which gives 2, 3, 6, 7 and so on up to
        // 38 and 39. Example: position 6 matches at i=1 and is grey, while 42 is past the range
        // and returns false.
        for (int i = 0; i < 10; i++) {
            if (position == i * 4 + 2) {
                return true;
            }
            if (position == i * 4 + 3) {
                return true;
            }
        }
        return false;
    }

}
