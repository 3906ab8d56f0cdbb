/*
 * Data holder for an angel-prayer prize message: the gift's name, its price and the winner's
 * nickname, each kept as text and read and written through plain getters and setters.
 */
package com.cybetra.yami.common.emq.model;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * The angel prayer prize won: the gift, its price and the winner's nickname.
 */
public class PrayForAngelsBean extends BaseBean {

    private String giftName;
    private String giftPrice;
    /**
     * The price is a String, so any arithmetic on it needs parsing first.
     */
    private String nickname;

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
