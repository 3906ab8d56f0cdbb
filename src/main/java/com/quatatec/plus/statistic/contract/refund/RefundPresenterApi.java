package com.quatatec.plus.statistic.contract.refund;

/**
 * Refund requests of an order.
 */
public interface RefundPresenterApi {

    void applyRefund(long serviceId, long orderNo, String reason, int reasonType);
}
