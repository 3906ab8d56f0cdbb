/*
 * Bridges a CountDownView finish event to the owning OrderMsgAdapter: when the countdown ends, the
 * bound order goes to the adapter's action listener as a button click.
 */
package com.cybetra.yami.ui.home.adapter;

import com.cybetra.yami.ui.home.bean.MsgOrderBean;
import com.cybetra.yami.ui.payorder.widget.CountDownView;

class CountDownFinishListener implements CountDownView.OnFinishCountDownListener {

    final OrderMsgAdapter owner;
    final MsgOrderBean order;

    CountDownFinishListener(OrderMsgAdapter owner, MsgOrderBean order) {
        this.owner=owner;
        this.order=order;
    }

    @Override
    public void onFinish() {
        if (owner.actionListener != null) {
            owner.actionListener.onOrderButtonClicked(order);
        }
    }

    @Override
    public void onTick() {

    }
}
