package com.cybetra.yami.ui.chatroom.model;

/**
 * When the gift list was last fetched (epoch ms) and how long it stays fresh, in seconds as text.
 */
public class GiftClickTimeBean {

    private long onGiftClickTime;
    private String giftUpdateTime;

    public long getOnGiftClickTime() {
        return onGiftClickTime;
    }

    public void setOnGiftClickTime(long onGiftClickTime) {
        this.onGiftClickTime = onGiftClickTime;
    }

    public String getGiftUpdateTime() {
        return giftUpdateTime;
    }

    public void setGiftUpdateTime(String giftUpdateTime) {
        this.giftUpdateTime = giftUpdateTime;
    }
}
