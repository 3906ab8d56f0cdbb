/*
 * Describes one skill offered in chat: its id, icon, price, unit and item name.
 */
package com.cybetra.yami.ui.msg.bean;

import com.cybetra.yami.common.base.BaseBean;

public class SkillIMVO extends BaseBean {

    public String customerSkillId;
    public String icon;
    public String servicePrice;
    public String serviceUnit;
    public String skillItemName;

}
