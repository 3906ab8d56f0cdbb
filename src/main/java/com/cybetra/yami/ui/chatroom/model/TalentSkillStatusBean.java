/*
 * Holds a customer id, an int event code, a mic number as a string, and a list of skill strings.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * 类    名：TalentSkillStatusBean
 * 功    能：盲盒趣味才艺状态
 */
public class TalentSkillStatusBean extends BaseBean {
    public String customerId;
    public int event;
    public String micNum;
    public List<String> skills;
}
