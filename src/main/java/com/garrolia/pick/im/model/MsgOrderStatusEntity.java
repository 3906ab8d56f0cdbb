/*
 * An order payload whose status uses the ORDER_STATUS_* codes; it adds only constants, a marker
 * annotation and contentOfReceive.
 */
package com.garrolia.pick.im.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MsgOrderStatusEntity extends MsgBaseOrderEntity {

    public MsgOrderStatusEntity(int status, String orderId, String orderDesc) {
        super(status, orderId, orderDesc);
    }

    /**
     * A source-only marker on the contentOfReceive parameter; it carries no list of allowed
     * values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NotifyOrderStatus {
    }

    public static final int ORDER_STATE_PAY_SUCCESS_TO_ME = 41; //订单支付完成 (来自于下单方)
    public static final int ORDER_STATUS_COMPLAINING = 4; //订单进入投诉状态 (来自于下单方)
    public static final int ORDER_STATUS_REFUNDING = 101; //订单进入退款状态 (来自于下单方)
    public static final int ORDER_STATUS_AGREE_REFUNDING = 102; //订单支持退款 (来自于服务方)
    public static final int ORDER_STATUS_REFUSE_REFUNDING = 103; //订单拒绝退款 (来自于服务方)

    /**
     * Ignores the status argument and returns the stored orderDesc, which may be null.
     */
    public String contentOfReceive(@NotifyOrderStatus int status) {
        return orderDesc;
    }
}
