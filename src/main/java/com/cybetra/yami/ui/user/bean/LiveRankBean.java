/*
 * Live room rank data: anchor grade, decibel amount, show state, display text and rank volume,
 * plus the head users list, banner strings and a timestamp. Every field is private behind a plain
 * getter and setter, with no checks or derived values.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.ui.live.model.RankUser;

import java.util.List;

/**
 * Description:直播间
 */

public class LiveRankBean extends BaseBean {

    /**
     * anchorGrade : 1
     * decibelAmounts : 100
     * showState : 1
     * copywriting : 超过2被x同，显示50分贝
     * headMap : []
     * volume : 1 排行榜第几
     */

    private long timestamp;
    private int anchorGrade;
    /**
     * A double, so fractional amounts fit, although the sample shows the whole number 100.
     */
    private double decibelAmounts;
    private int showState;
    private String copywriting;
    /**
     * A long rank position; the sample shows 1.
     */
    private long volume;
    /**
     * A List despite its name; the sample shows it as an empty array [].
     */
    private List<RankUser> headMap;
    /**
     * Absent from the sample above.
     */
    private List<String> bannerStr;

    public int getAnchorGrade() {
        return anchorGrade;
    }

    public void setAnchorGrade(int anchorGrade) {
        this.anchorGrade = anchorGrade;
    }

    public double getDecibelAmounts() {
        return decibelAmounts;
    }

    public void setDecibelAmounts(double decibelAmounts) {
        this.decibelAmounts = decibelAmounts;
    }

    public int getShowState() {
        return showState;
    }

    public void setShowState(int showState) {
        this.showState = showState;
    }

    public String getCopywriting() {
        return copywriting;
    }

    public void setCopywriting(String copywriting) {
        this.copywriting = copywriting;
    }

    public long getVolume() {
        return volume;
    }

    public void setVolume(long volume) {
        this.volume = volume;
    }

    public List<RankUser> getHeadMap() {
        return headMap;
    }

    public void setHeadMap(List<RankUser> headMap) {
        this.headMap = headMap;
    }

    public List<String> getBannerStr() {
        return bannerStr;
    }

    public void setBannerStr(List<String> bannerStr) {
        this.bannerStr = bannerStr;
    }

    /**
     * The timestamp field is not in the sample either, and reads 0 until set.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
