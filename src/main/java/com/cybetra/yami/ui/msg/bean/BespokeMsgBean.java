/*
 * Holds one order message as public fields: service title, unit price, unit time, customer name
 * and avatar, sender and receiver ids, status, remark and content. Prices, counts and times are
 * all strings.
 */
package com.cybetra.yami.ui.msg.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 订单消息
 */

public class BespokeMsgBean extends BaseBean {

    /**
     * id
     */
    public String id;
    /**
     * 备注
     */
    public String remark;
    /**
     * 服务标题
     */
    public String title;
    /**
     * 订单时间
     */
    public String createTime;
    /**
     * 单位金额
     */
    public String priceUnit;
    /**
     * 单位时间
     */
    public String priceUnitTimeCount;
    /**
     * 姓名
     */
    public String customerName;
    /**
     * 头像
     */
    public String customerIconUrl;
    /**
     * 状态
     */
    public String status;
    /**发送方id*/
    public String customerId;
    /**接收方id*/
    public String receiverId;

    public String skillIconUrl;

    public String content;

}
