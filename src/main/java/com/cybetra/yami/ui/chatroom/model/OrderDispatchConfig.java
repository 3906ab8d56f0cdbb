package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * One category of the dispatch hall's order guide: its name and the skills listed under it.
 */
public class OrderDispatchConfig extends BaseBean {
    public String categoryName;
    public List<OrderSkillBean> orderSkillList;
}
