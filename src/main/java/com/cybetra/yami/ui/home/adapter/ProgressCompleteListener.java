/*
 * When a CountUpView finishes, reports the order at the stored position to the owner's action
 * listener; a failed lookup or callback ends quietly inside the try.
 */
package com.cybetra.yami.ui.home.adapter;

import com.cybetra.yami.ui.payorder.widget.CountUpView;

class ProgressCompleteListener implements CountUpView.OnFinishCountUpListener {

    final OrderMsgAdapter owner;
    final int position;

    ProgressCompleteListener(OrderMsgAdapter owner, int position) {
        this.owner=owner;
        this.position=position;
    }

    @Override
    public void onFinish() {
        if (owner.actionListener != null) {
            try {
                owner.actionListener.onOrderClicked(owner.orders.get(position));
            }catch (Exception e){}
        }
    }
}
