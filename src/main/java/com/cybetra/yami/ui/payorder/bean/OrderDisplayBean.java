/*
 * A name, portrait URL and serviceId together with a list of OrderDisplayItem entries in
 * custSkillList.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class OrderDisplayBean extends BaseBean {
    public List<OrderDisplayItem> custSkillList;
    public String headPortraitUrl;
    public String nikeName;
    public String serviceId;
}
