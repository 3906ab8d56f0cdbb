package com.cybetra.yami.ui.live.model;

/**
 * One prize a user got from breaking eggs (or watering flowers): its picture and how many.
 */
public class EggBean {

    private String giftIconUrl;

    private int giftId;

    private String giftName;

    private int num;

    private String giftBaseNo;

    private int giftType;

    public EggBean(String giftIconUrl, int giftId, String giftName, int num, String giftBaseNo, int giftType) {
        this.giftIconUrl = giftIconUrl;
        this.giftId = giftId;
        this.giftName = giftName;
        this.num = num;
        this.giftBaseNo = giftBaseNo;
        this.giftType = giftType;
    }

    public String getGiftIconUrl() {
        return giftIconUrl;
    }

    public int getNum() {
        return num;
    }
}
