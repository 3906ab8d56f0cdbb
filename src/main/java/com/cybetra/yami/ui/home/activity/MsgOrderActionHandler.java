/*
 * Routes the three action callbacks of the order message adapter to the message activity. A
 * position click cancels the order through the presenter, an order click deletes it, and a button
 * click calls the activity's showOrderError.
 */
package com.cybetra.yami.ui.home.activity;

import com.cybetra.yami.ui.home.adapter.OrderMsgAdapter;
import com.cybetra.yami.ui.home.bean.MsgOrderBean;

class MsgOrderActionHandler implements OrderMsgAdapter.OnOrderActionListener {
    final MsgOrderActivity activity;

    MsgOrderActionHandler(MsgOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOrderPositionClicked(MsgOrderBean bean, int position) {
        activity.presenter.cancelOrder(bean.orderId,"1");
    }

    @Override
    public void onOrderButtonClicked(MsgOrderBean bean) {
        activity.showOrderError("");
    }

    @Override
    public void onOrderClicked(MsgOrderBean bean) {
        activity.presenter.deleteOrder(bean.orderId);
    }
}
