/*
 * Click handler that reports the order at a position fixed at construction; the order is looked up
 * in the owner's orders list at click time.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final OrderMsgAdapter owner;
    final int position;

    ItemClickListener(OrderMsgAdapter owner, int position) {
        this.owner=owner;
        this.position=position;
    }

    @Override
    public void onClick(View view) {
        if (owner.itemClickListener != null) {
            owner.itemClickListener.onItemClick(owner.orders.get(position));
        }
    }
}
