/*
 * Holds one order notification: who ordered, the order id and state, and the skill and room it
 * concerns.
 */
package com.cybetra.yami.ui.msg.bean;

import com.cybetra.yami.common.base.BaseBean;

public class OrderNotifyItemBean extends BaseBean {
    public String orderHeadUrl;
    public String orderNikeName;
    public int sex;
    /**
     * Boxed Long rather than long, so a missing value stays null instead of becoming 0.
     */
    public Long createTime;
    public String remark;
    public String skillName;
    public String skillPrice;

    public String orderCId;
    public int  orderState;
    /**------技能属性------*/
    public String skillUrl;
    public String skillItemId;
    public String serviceUnit;
    public String roomId;
    public String roomTitle;
    public Long   appointStartTime;
}
