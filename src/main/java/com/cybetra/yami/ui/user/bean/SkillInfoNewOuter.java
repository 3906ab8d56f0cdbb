/*
 * Collects a user's skill list with order-taking settings, service hours, weekly data and a main
 * skill. The status and time fields are kept as raw strings.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class SkillInfoNewOuter extends BaseBean {
    public List<CustomerSkillNewItem> customerSkillList;
    public String autoReceiveStatus;
    public String startServiceTimeStr;
    public String endServiceTimeStr;
    public String receiveStatus;
    public WeekDataBean weekDataMap;
    public MajorSkill majorSkill;

    /**
     * Builds a debug string by concatenation. Null fields print as "null", and the nested list and
     * objects print through their own toString.
     */
    @Override
    public String toString() {
        return "{" +
                "customerSkillList=" + customerSkillList +
                ", autoReceiveStatus='" + autoReceiveStatus + '\'' +
                ", startServiceTimeStr='" + startServiceTimeStr + '\'' +
                ", endServiceTimeStr='" + endServiceTimeStr + '\'' +
                ", receiveStatus='" + receiveStatus + '\'' +
                ", weekDataMap=" + weekDataMap +
                ", majorSkill=" + majorSkill +
                '}';
    }
}
