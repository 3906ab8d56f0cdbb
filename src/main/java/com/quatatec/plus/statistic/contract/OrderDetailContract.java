package com.quatatec.plus.statistic.contract;

import com.quatatec.plus.statistic.contract.refund.RefundView;

/**
 * The order detail screen: the refund results plus the order's own state changes.
 */
public interface OrderDetailContract {

    interface OrderView extends RefundView {

        void onOrderStarted(String orderId);

        void onOrderTaken(String orderId);

        void onOrderReplied(String orderId);

        void onOrderFinished(String orderId);

        void onServiceStarted(String orderId);

        void onFinishOrderChecked(String orderId, String status);
    }
}
