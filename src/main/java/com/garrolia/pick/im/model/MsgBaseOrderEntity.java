/*
 * Base for order payloads: status, order id and description, set by the sole constructor yet
 * public and mutable.
 */
package com.garrolia.pick.im.model;

public class MsgBaseOrderEntity {
    public int status;
    public String orderId;
    public String orderDesc;

    public MsgBaseOrderEntity(int status, String orderId, String orderDesc) {
        this.status = status;
        this.orderId = orderId;
        this.orderDesc = orderDesc;
    }
}
