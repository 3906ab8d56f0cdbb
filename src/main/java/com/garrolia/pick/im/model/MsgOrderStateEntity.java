/*
 * An order payload whose status takes the ORDER_STATE_* codes 1 to 3; construction and fields come
 * unchanged from MsgBaseOrderEntity.
 */
package com.garrolia.pick.im.model;

public class MsgOrderStateEntity extends MsgBaseOrderEntity {

    public MsgOrderStateEntity(int status, String orderId, String orderDesc) {
        super(status, orderId, orderDesc);
    }

    public static final int ORDER_STATE_REFUSE = 1;//拒绝服务
    public static final int ORDER_STATE_CONFIRM = 2; //同意服务
    public static final int ORDER_STATE_COMPLETE = 3; //服务完成
}
