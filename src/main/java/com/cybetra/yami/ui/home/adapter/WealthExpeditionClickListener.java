/*
 * Click handler for one treasure entry. The adapter and the tapped item are fixed when the
 * listener is built, and a tap forwards only the item's sendNo to that adapter's listener.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;

import com.cybetra.yami.ui.chatroom.model.TreasureListModel;

/** Hands the tapped treasure's send number to the adapter's listener. */
class WealthExpeditionClickListener implements View.OnClickListener {
    final WealthExpeditionAdapter adapter;
    final TreasureListModel.TreasureVO item;

    WealthExpeditionClickListener(WealthExpeditionAdapter adapter, TreasureListModel.TreasureVO item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // A tap made before any listener is set is ignored.
        if (adapter.listener != null) {
            adapter.listener.onSelect(item.sendNo);
        }
    }
}
