/*
 * One reward detail in a gift list: an icon, a name and a price.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class GiftListRewardDetailsBean extends BaseBean {
    private String rewardIcon;
    private String rewardName;
    /**
     * The price is a String and is shown as received.
     */
    private String rewardPrice;

    public String getRewardIcon() {
        return rewardIcon;
    }

    public String getRewardName() {
        return rewardName;
    }

    /**
     * Returns the price text without any parsing.
     */
    public String getRewardPrice() {
        return rewardPrice;
    }

    public void setRewardIcon(String rewardIcon) {
        this.rewardIcon = rewardIcon;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardPrice(String rewardPrice) {
        this.rewardPrice = rewardPrice;
    }
}
