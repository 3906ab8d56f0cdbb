package com.cybetra.yami.ui.live.model;

/**
 * A gift of the egg or flower game's prize pool: its picture, name and value.
 */
public class EggConfigBean {

    private String giftIconUrl;

    private String giftName;

    private long amount;

    public String getGiftIconUrl() {
        return giftIconUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public long getAmount() {
        return amount;
    }
}
