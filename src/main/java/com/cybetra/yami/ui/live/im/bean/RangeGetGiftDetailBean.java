/*
 * Carries the details of a gift offer: whether the request succeeded, the gift's number and icon,
 * a count, timers, a percentage and the current and total balloon values. The comment block below
 * shows a sample payload. All fields are private and have a getter and a setter each.
 */
package com.cybetra.yami.ui.live.im.bean;

import com.cybetra.yami.common.base.BaseBean;

public class RangeGetGiftDetailBean extends BaseBean {

    /**
     * success : true
     * giftNo : 72
     * num : 0
     * recommendTime : 20
     * percentage : 0
     * balloonValue : 0
     * balloonTotalValue : 50000
     * surplusTime : 20
     * tostTips : null
     */

    private boolean success;
    /**
     * Kept as a String, although the sample shows a plain number, so compare it with equals rather
     * than as an int.
     */
    private String giftNo;
    private int num;
    private String giftIcon;
    private int recommendTime;
    /**
     * Also text, so it must be parsed before use in arithmetic or in a progress display.
     */
    private String percentage;
    /**
     * balloonValue is the current amount and balloonTotalValue the full amount; the sample has 0
     * of 50000. Both are ints, so an absent value reads as 0.
     */
    private int balloonValue;
    private int balloonTotalValue;
    /**
     * An int count that matches recommendTime in the sample, where both are 20. No code here
     * counts it down.
     */
    private int surplusTime;
    /**
     * Typed as Object, and null in the sample, so a reader must check its runtime type before
     * casting.
     */
    private Object tostTips;

    public int getBalloonTotalValue() {
        return balloonTotalValue;
    }

    public int getBalloonValue() {
        return balloonValue;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public String getGiftNo() {
        return giftNo;
    }

    public int getNum() {
        return num;
    }

    public String getPercentage() {
        return percentage;
    }

    public int getRecommendTime() {
        return recommendTime;
    }

    public int getSurplusTime() {
        return surplusTime;
    }

    public Object getTostTips() {
        return tostTips;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBalloonTotalValue(int balloonTotalValue) {
        this.balloonTotalValue = balloonTotalValue;
    }

    public void setBalloonValue(int balloonValue) {
        this.balloonValue = balloonValue;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public void setGiftNo(String giftNo) {
        this.giftNo = giftNo;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setRecommendTime(int recommendTime) {
        this.recommendTime = recommendTime;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setSurplusTime(int surplusTime) {
        this.surplusTime = surplusTime;
    }

    public void setTostTips(Object tostTips) {
        this.tostTips = tostTips;
    }
}
