/*
 * Lists charge options, showing each item's price, and highlights the row at selectedPosition
 * unless selection has been turned off with setSelectable(false). Taps go to
 * ChargeOptionClickListener, which informs the registered ItemClickListener and moves the
 * highlight.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecyclerAdapter;
import com.cybetra.yami.common.listener.ItemClickListener;
import com.cybetra.yami.ui.user.bean.ChargeConfigItem;

public class ChargeOptionAdapter extends BaseRecyclerAdapter<ChargeConfigItem> {

    /**
     * Starts at 0, so the first option is highlighted until ChargeOptionClickListener writes a new
     * index.
     */
    int selectedPosition = 0;
    ItemClickListener itemClickListener;
    private boolean selectable = true;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cancel_order_item;
    }

    @Override
    protected void convert(final int position, View view, final ChargeConfigItem item) {
        final View layoutView = view.findViewById(R.id.layout_view);
        final TextView rbAli = view.findViewById(R.id.rb_ali);
        TextView tvDes = view.findViewById(com.huancai.shuangyu.R.id.tv_des);
        tvDes.setText(item.price);
        // A row is selected only if it is at selectedPosition and selectable is true; every other
        // case clears the state left by a recycled view.
        if (position == selectedPosition) {
            if (selectable) {
                rbAli.setSelected(true);
            } else {
                rbAli.setSelected(false);
            }
        } else {
            rbAli.setSelected(false);
        }
        layoutView.setOnClickListener(new ChargeOptionClickListener(this, item, view, position));
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
