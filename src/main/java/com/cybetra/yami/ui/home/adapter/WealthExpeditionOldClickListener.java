/*
 * Click handler for one treasure entry of the old adapter. It holds the adapter and the item from
 * construction, and a tap passes just the item's sendNo to WealthExpeditionOldAdapter's listener.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;

import com.cybetra.yami.ui.chatroom.model.TreasureListModel;

/** Hands the tapped treasure's send number to the adapter's listener. */
class WealthExpeditionOldClickListener implements View.OnClickListener {
    final WealthExpeditionOldAdapter adapter;
    final TreasureListModel.TreasureVO item;

    WealthExpeditionOldClickListener(WealthExpeditionOldAdapter adapter, TreasureListModel.TreasureVO item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the tap does nothing.
        if (adapter.listener != null) {
            adapter.listener.onSelect(item.sendNo);
        }
    }
}
