package com.cybetra.yami.ui.user.bean;

import java.io.Serializable;

/**
 * A gift's star level went up (MQ message): who sent it, the gift, its new level out of total.
 */
public class GiftUpgradeMqBean implements Serializable {
    private String customerId;
    private String nickName;
    private String giftName;
    private String staticIcon;
    private int level;
    private int total;

    public String getCustomerId() {
        return customerId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getStaticIcon() {
        return staticIcon;
    }

    public int getLevel() {
        return level;
    }

    public int getTotal() {
        return total;
    }
}
