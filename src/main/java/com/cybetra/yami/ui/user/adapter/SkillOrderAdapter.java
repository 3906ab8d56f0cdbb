/*
 * Shows skill items as a list where one position at a time is highlighted. The owner sets the
 * initial highlight with setSelectedPosition and a callback with setOnItemClickListener. A tap
 * reports the item to the callback, moves the highlight to that row and rebinds every row.
 */
package com.cybetra.yami.ui.user.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.common.listener.OnItemClickListener;
import com.cybetra.yami.ui.payorder.bean.OrderDisplayItem;

public class SkillOrderAdapter extends BaseRecycleAdapter<OrderDisplayItem> {

    /**
     * Defaults to 0, so the first row is highlighted until set otherwise; nothing adjusts it when
     * the data changes.
     */
    private int selectedPosition;
    private OnItemClickListener itemClickListener;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    protected void bindItem(int position, View convertView, OrderDisplayItem itemData) {
        View layoutView = convertView.findViewById(R.id.layout_view);
        TextView itemTextView = convertView.findViewById(R.id.tv_r);
        itemTextView.setText(itemData.skillItemName);

        // The selected row uses the skill_item_select background with white text; all other rows
        // use skill_item_unselect with pink text.
        if (position == selectedPosition) {
            // 选中状态的样式
            layoutView.setBackgroundResource(R.drawable.skill_item_select);
            itemTextView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            // 未选中状态的样式
            layoutView.setBackgroundResource(R.drawable.skill_item_unselect);
            itemTextView.setTextColor(Color.parseColor("#E26DA3"));
        }

        layoutView.setOnClickListener(v -> {

            // The selection moves only when a listener is set. The listener runs before
            // selectedPosition is updated, so during the callback it still holds the previous
            // selection. notifyDataSetChanged then rebinds all rows, which clears the old
            // highlight.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(itemData, convertView, position);
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });

    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.skill_item;
    }


}
