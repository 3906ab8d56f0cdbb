/*
 * Runnable that, when run, asks the imSender of the order view held by the given CountdownCallback
 * to refresh its orders.
 */
package com.cybetra.yami.ui.msg.widget;

class MessageOrderRefreshTask implements Runnable {
    final CountdownCallback messageOrderView;

    MessageOrderRefreshTask(CountdownCallback messageOrderView) {
        this.messageOrderView = messageOrderView;
    }

    @Override
    public void run() {
        this.messageOrderView.orderView.imSender.refreshOrders();
    }
}
