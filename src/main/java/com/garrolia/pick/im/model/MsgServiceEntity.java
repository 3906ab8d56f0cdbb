/*
 * A service request payload with status codes 1 to 3 and a helper that maps a status to fixed
 * Chinese text.
 */
package com.garrolia.pick.im.model;

public class MsgServiceEntity extends MsgBaseOrderEntity {

    public MsgServiceEntity(int status, String orderId, String orderDesc) {
        super(status, orderId, orderDesc);
    }

    public static final int STATUS_SENT_SERVICE = 1;//发出服务请求
    public static final int STATUS_AGREE_SERVICE = 2; //同意服务
    public static final int STATUS_REFUSE_SERVICE = 3; //拒绝服务

    /**
     * Only 2 yields the agreed text; every other value, including 1 and 3, yields the refused
     * text.
     */
    public String contentOfReceive(int status) {
        if(status == STATUS_AGREE_SERVICE) {
            return "客户已同意现在立即服务";
        }
        return "客户不同意现在立即服务";
    }
}
