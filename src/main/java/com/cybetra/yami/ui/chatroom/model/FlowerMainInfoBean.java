/*
 * Holds the flower game main screen's figures: change time, current and total points, walterSum,
 * waterNote, an isChange flag and a list of WaterMsg messages. Every field is a private int except
 * the list, and each has a plain getter and setter that store or return it unchanged.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * 描述 游戏主界面 流水信息
 */
public class FlowerMainInfoBean extends BaseBean {

    /**
     * changeTime : 是否可以换池的时间-毫秒
     * currentPoint : 水钻值
     * isChange : 是否可以换池  0 可以 1不可以
     * totalPoint : 总水钻数
     * walterSum : 水星值
     */

    private int     changeTime;
    private int     currentPoint;
    /**
     * Test with == 0 for allowed. Treating any nonzero value as true would read this flag
     * backwards.
     */
    private int     isChange;
    private int     totalPoint;
    private int     walterSum;
    /**
     * Null until setMessage runs, and the getter returns the list itself.
     */
    private List<WaterMsg> message;
    private int     waterNote;

    public int getChangeTime() {
        return changeTime;
    }

    public int getCurrentPoint() {
        return currentPoint;
    }

    public int getIsChange() {
        return isChange;
    }

    public List<WaterMsg> getMessage() {
        return message;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    public int getWalterSum() {
        return walterSum;
    }

    public int getWaterNote() {
        return waterNote;
    }

    public void setChangeTime(int changeTime) {
        this.changeTime = changeTime;
    }

    public void setCurrentPoint(int currentPoint) {
        this.currentPoint = currentPoint;
    }

    public void setIsChange(int isChange) {
        this.isChange = isChange;
    }

    public void setMessage(List<WaterMsg> message) {
        this.message = message;
    }

    public void setTotalPoint(int totalPoint) {
        this.totalPoint = totalPoint;
    }

    public void setWalterSum(int walterSum) {
        this.walterSum = walterSum;
    }

    public void setWaterNote(int waterNote) {
        this.waterNote = waterNote;
    }
}
