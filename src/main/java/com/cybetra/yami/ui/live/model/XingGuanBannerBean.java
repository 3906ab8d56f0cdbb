/*
 * Banner data pairing a star user's customer id, name and avatar with an anchor's customer id,
 * score and rank, plus a gift icon URL. XtgStartValueMQBean uses this type as its message content,
 * so the fields set here are what that message carries.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class XingGuanBannerBean extends BaseBean {

    private String starCustomerId;

    private String starUserName;

    private String starHeadImgUrl;

    private String anchorCustomerId;

    /**
     * Score and rank are longs with no bounds checks. Unset values read 0, so a rank of 0 cannot
     * be told apart from a missing one.
     */
    private long anchorScore;

    private String giftIconUrl;

    private long anchorRank;

    public String getAnchorCustomerId() {
        return anchorCustomerId;
    }

    public long getAnchorRank() {
        return anchorRank;
    }

    public long getAnchorScore() {
        return anchorScore;
    }

    public String getGiftIconUrl() {
        return giftIconUrl;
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

    public void setAnchorRank(long anchorRank) {
        this.anchorRank = anchorRank;
    }

    public void setAnchorScore(long anchorScore) {
        this.anchorScore = anchorScore;
    }

    public void setGiftIconUrl(String giftIconUrl) {
        this.giftIconUrl = giftIconUrl;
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
