package com.cybetra.yami.ui.chatroom.view.fragment.journeygame.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * The supply box open request: who opens, in which room, and the stakes of each card.
 */
public class SupplyOpenAwardBody extends BaseBean {
    public String customerId;
    public String roomId = "";
    public List<SupplyWagerBean> wagers;
}
