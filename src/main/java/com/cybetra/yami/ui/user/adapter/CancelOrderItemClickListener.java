package com.cybetra.yami.ui.user.adapter;

import android.view.View;

import com.cybetra.yami.ui.user.bean.ChargeConfigItem;

/**
 * A tap on a row: the item is reported with the row view and its bind-time position, then the row
 * becomes the selected one.
 */
class CancelOrderItemClickListener implements View.OnClickListener {
    final CancelOrderAdapter adapter;
    final ChargeConfigItem item;
    final View view;
    final int position;

    CancelOrderItemClickListener(CancelOrderAdapter adapter, ChargeConfigItem item, View view, int position) {
        this.adapter = adapter;
        this.item = item;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener3 != null) {
            adapter.itemClickListener3.onItemClick(item, view, position);
        }
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
