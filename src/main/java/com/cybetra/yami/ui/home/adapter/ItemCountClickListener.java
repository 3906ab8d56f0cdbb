package com.cybetra.yami.ui.home.adapter;

import android.util.Log;
import android.view.View;

/**
 * Looks up the order by its stored position when clicked. Any exception, such as an out-of-range
 * position, is logged and swallowed.
 */
class ItemCountClickListener implements View.OnClickListener {

    final OrderMsgAdapter owner;
    final int position;

    ItemCountClickListener(OrderMsgAdapter owner, int position) {
        this.owner=owner;
        this.position=position;
    }

    @Override
    public void onClick(View view) {
        if (owner.actionListener != null) {
            try {
                owner.actionListener.onOrderPositionClicked(owner.orders.get(position), 1);
            }catch (Exception e){
                Log.e("ItemCountClickListener", "Order click failed at position " + position, e);
            }
        }
    }
}
