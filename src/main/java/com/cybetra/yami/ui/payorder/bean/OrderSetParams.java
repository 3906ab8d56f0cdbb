/*
 * Order settings: one String per weekday from monday to sunday, start and end service time
 * Strings, and receive and auto-receive status Strings. It also holds buttonType, customerId and a
 * customerSkillList of OrderSkillCommitItem entries.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class OrderSetParams extends BaseBean {
    public String autoReceiveStatus;
    public String buttonType;
    public String customerId;
    public List<OrderSkillCommitItem> customerSkillList;
    public String endServiceTimeStr;
    public String friday;
    public String monday;
    public String receiveStatus;
    public String saturday;
    public String startServiceTimeStr;
    public String sunday;
    public String thursday;
    public String tuesday;
    public String wednesday;
}
