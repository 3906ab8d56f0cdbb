/*
 * Carries a gift id and a send count; the no-arg constructor leaves giftId null and sendNumber 0.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

/***********
 * 对麦上用户赠送的礼物
 *********/
public class SendGiftBean extends BaseBean {

    public String giftId;
    public int sendNumber;


    public SendGiftBean() {
    }

    public SendGiftBean(String giftId, int sendNumber) {

        this.giftId = giftId;
        this.sendNumber = sendNumber;
    }

}
