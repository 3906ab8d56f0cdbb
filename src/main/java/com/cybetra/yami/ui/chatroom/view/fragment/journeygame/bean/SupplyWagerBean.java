package com.cybetra.yami.ui.chatroom.view.fragment.journeygame.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * The keys staked on one supply box card, as the open request sends them.
 */
public class SupplyWagerBean extends BaseBean {
    public String amounts;
    public String propId;
    public int betAmount;
}
