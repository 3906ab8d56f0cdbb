/*
 * Binds skill option rows with a single highlighted selection. Each row shows its item's skill
 * name, and only the row at selectedPosition gets the selected background and text colour. Tapping
 * a row reports the item, view and position to the listener, moves the selection to that row and
 * redraws the list.
 */
package com.cybetra.yami.ui.user.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecyclerAdapter;
import com.cybetra.yami.common.listener.ItemClickListener;
import com.cybetra.yami.ui.payorder.bean.OrderDisplayItem;

/**
 * 技能项适配器
 */
public class SkillItemAdapter extends BaseRecyclerAdapter<OrderDisplayItem> {

    private ItemClickListener itemClickListener;
    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Does not redraw the list; the caller must refresh it before the new highlight shows.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(int position, View itemView, OrderDisplayItem displayItem) {
        View layoutView = itemView.findViewById(R.id.layout_view);
        TextView tvItemText = itemView.findViewById(R.id.tv_r);
        tvItemText.setText(displayItem.skillItemName);
        if (position == selectedPosition) {
            layoutView.setBackgroundResource(R.drawable.skill_item_select);
            tvItemText.setTextColor(Color.parseColor("#FF78FD"));
        } else {
            layoutView.setBackgroundResource(R.drawable.skill_item_unselect);
            tvItemText.setTextColor(Color.parseColor("#262626"));
        }
        layoutView.setOnClickListener(v -> {
            // With no listener set, a tap neither reports the item nor changes the selection.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(displayItem, itemView, position);
                selectedPosition = position;
                // A full rebind removes the old highlight and draws the new one in a single pass.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.skill_item;
    }
}
