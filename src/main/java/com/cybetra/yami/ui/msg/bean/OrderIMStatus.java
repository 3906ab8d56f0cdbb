/*
 * Pairs one chat order and its skill with the customer and service ids and a string return code.
 */
package com.cybetra.yami.ui.msg.bean;

import com.cybetra.yami.common.base.BaseBean;

public class OrderIMStatus extends BaseBean {

    public String customerId;
    public OrderIMVO orderIMVO;
    public String retCode;
    public String serviceId;
    public SkillIMVO skillIMVO;

}
