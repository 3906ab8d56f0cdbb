package com.quatatec.plus.statistic.contract.order;

/**
 * What the order screen asks of its presenter: the order, its state, messages and refunds.
 */
public interface OrderContract {

    void submitRefundRequest(String orderId, String type);

    void submitRefundDecision(String orderId, String type);

    void loadOrderDetail(String orderId);

    void submitRefundDecisionCancel(String orderId, String type);

    void cancelRefundByOrderNo(long orderNo);

    void loadOrderStatus(String orderId);

    void confirmOrderComplete(String orderId);

    void loadOrderMessage(String orderId);

    void refuseRefundByOrderNo(long orderNo);

    void agreeRefundByOrderNo(long orderNo);
}
