/*
 * Configuration for a timed contest, kept in private fields that are reached only through getters
 * and setters. The accessors do no checks and derive no values. It groups a business code, a
 * countdown, a last-match flag, period text and length, a prize holder with its popularity, a
 * rate, the room's popularity and three text tips.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class HotContestsConfigBean extends BaseBean {

    private String bizCode;
    /**
     * countDownTime and both popularity values are long, while periodTime and rates are int; the
     * setters store any value, negatives included, unchanged.
     */
    private long countDownTime;
    /**
     * Read through isLastMatch, the boolean getter form, rather than a get-prefixed method.
     */
    private boolean lastMatch;
    private String period;
    private int periodTime;
    /**
     * prizeCustomerId is a String, unlike the numeric popularity values beside it.
     */
    private String prizeCustomerId;
    private long prizePopularity;
    private int rates;
    private long roomPopularity;
    private String sliceEnd;
    private String sliceTips;
    private String startTip;

    public String getBizCode() {
        return bizCode;
    }

    public long getCountDownTime() {
        return countDownTime;
    }

    public String getPeriod() {
        return period;
    }

    public int getPeriodTime() {
        return periodTime;
    }

    public String getPrizeCustomerId() {
        return prizeCustomerId;
    }

    public long getPrizePopularity() {
        return prizePopularity;
    }

    public int getRates() {
        return rates;
    }

    public long getRoomPopularity() {
        return roomPopularity;
    }

    public String getSliceEnd() {
        return sliceEnd;
    }

    public String getSliceTips() {
        return sliceTips;
    }

    public String getStartTip() {
        return startTip;
    }

    /**
     * Returns false when never set, because the field is a primitive boolean.
     */
    public boolean isLastMatch() {
        return lastMatch;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setLastMatch(boolean lastMatch) {
        this.lastMatch = lastMatch;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPeriodTime(int periodTime) {
        this.periodTime = periodTime;
    }

    public void setPrizeCustomerId(String prizeCustomerId) {
        this.prizeCustomerId = prizeCustomerId;
    }

    public void setPrizePopularity(long prizePopularity) {
        this.prizePopularity = prizePopularity;
    }

    public void setRates(int rates) {
        this.rates = rates;
    }

    public void setRoomPopularity(long roomPopularity) {
        this.roomPopularity = roomPopularity;
    }

    public void setSliceEnd(String sliceEnd) {
        this.sliceEnd = sliceEnd;
    }

    public void setSliceTips(String sliceTips) {
        this.sliceTips = sliceTips;
    }

    public void setStartTip(String startTip) {
        this.startTip = startTip;
    }
}
