package com.cybetra.yami.ui.chatroom.model;

/**
 * One reward record of the room games. type 1 is a red packet, 2 a gift (shown by giftIconUrl);
 * createTime is epoch milliseconds.
 */
public class QryMyBonusBean {

    private int type;
    private String name;
    private int num;
    private String giftIconUrl;
    private long createTime;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getGiftIconUrl() {
        return giftIconUrl;
    }

    public long getCreateTime() {
        return createTime;
    }
}
