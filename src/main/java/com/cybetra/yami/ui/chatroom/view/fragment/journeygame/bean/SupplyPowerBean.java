package com.cybetra.yami.ui.chatroom.view.fragment.journeygame.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * One key amount the player can stake on the supply box cards.
 */
public final class SupplyPowerBean extends BaseBean {
    private int number;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
