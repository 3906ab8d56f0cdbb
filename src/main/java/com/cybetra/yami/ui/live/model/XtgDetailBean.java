/*
 * A detailed view of a star user and an anchor side by side: ids, names, avatars and scores for
 * both, the anchor's rank, and the values diffNum, time, receiveNum and sendNum. It overlaps
 * XingGuanBannerBean in the star and anchor fields but adds the anchor's name and avatar and the
 * star score, and it has no gift icon. Every accessor stores or returns its field unchanged.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class XtgDetailBean extends BaseBean {
    private String starCustomerId;

    private String starUserName;

    private String starHeadImgUrl;

    private String anchorCustomerId;

    private long anchorScore;

    private long starScore;

    private String anchorHeadImgUrl;

    /**
     * anchorRank is an int here but a long in XingGuanBannerBean, so copying a rank from that
     * banner into setAnchorRank needs an explicit narrowing cast.
     */
    private int anchorRank;

    private String anchorUserName;

    /**
     * diffNum is stored, not computed. Nothing here derives it from anchorScore and starScore, so
     * it holds whatever the setter last received, or 0 by default.
     */
    private long diffNum;

    /**
     * This class does not fix a unit for time; it reads 0 until set.
     */
    private long time;

    private long receiveNum;

    private long sendNum;

    public String getAnchorCustomerId() {
        return anchorCustomerId;
    }

    public long getStarScore() {
        return starScore;
    }

    public long getTime() {
        return time;
    }

    public String getAnchorHeadImgUrl() {
        return anchorHeadImgUrl;
    }

    public int getAnchorRank() {
        return anchorRank;
    }

    public long getAnchorScore() {
        return anchorScore;
    }

    public String getAnchorUserName() {
        return anchorUserName;
    }

    public long getDiffNum() {
        return diffNum;
    }

    public long getReceiveNum() {
        return receiveNum;
    }

    public long getSendNum() {
        return sendNum;
    }

    public String getStarCustomerId() {
        return starCustomerId;
    }

    public String getStarHeadImgUrl() {
        return starHeadImgUrl;
    }

    public String getStarUserName() {
        return starUserName;
    }

    public void setAnchorCustomerId(String anchorCustomerId) {
        this.anchorCustomerId = anchorCustomerId;
    }

    public void setStarScore(long starScore) {
        this.starScore = starScore;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setAnchorHeadImgUrl(String anchorHeadImgUrl) {
        this.anchorHeadImgUrl = anchorHeadImgUrl;
    }

    public void setAnchorRank(int anchorRank) {
        this.anchorRank = anchorRank;
    }

    public void setAnchorScore(long anchorScore) {
        this.anchorScore = anchorScore;
    }

    public void setAnchorUserName(String anchorUserName) {
        this.anchorUserName = anchorUserName;
    }

    public void setDiffNum(long diffNum) {
        this.diffNum = diffNum;
    }

    public void setReceiveNum(long receiveNum) {
        this.receiveNum = receiveNum;
    }

    public void setSendNum(long sendNum) {
        this.sendNum = sendNum;
    }

    public void setStarCustomerId(String starCustomerId) {
        this.starCustomerId = starCustomerId;
    }

    public void setStarHeadImgUrl(String starHeadImgUrl) {
        this.starHeadImgUrl = starHeadImgUrl;
    }

    public void setStarUserName(String starUserName) {
        this.starUserName = starUserName;
    }
}
