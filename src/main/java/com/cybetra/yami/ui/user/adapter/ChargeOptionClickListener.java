/*
 * Handles a tap on a charge option row: it reports the item to the adapter's ItemClickListener,
 * then makes that position the selection and redraws the whole list.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;

import com.cybetra.yami.ui.user.bean.ChargeConfigItem;

class ChargeOptionClickListener implements View.OnClickListener {
    final ChargeOptionAdapter adapter;
    final ChargeConfigItem item;
    final View view;
    final int position;

    ChargeOptionClickListener(ChargeOptionAdapter chargeOptionAdapter, ChargeConfigItem chargeConfigItem, View view, int i) {
        this.adapter = chargeOptionAdapter;
        this.item = chargeConfigItem;
        this.view = view;
        this.position = i;
    }

    @Override
    public void onClick(View view2) {
        // With no listener registered the tap does nothing, and the highlight does not move
        // either.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(item, view, position);
            ChargeOptionAdapter chargeOptionAdapter = adapter;
            chargeOptionAdapter.selectedPosition = position;
            // A full refresh is needed because both the old and the new selected rows must be
            // rebound.
            chargeOptionAdapter.notifyDataSetChanged();
        }
    }
}
