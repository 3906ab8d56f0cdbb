/*
 * Wraps a single reward return flag, kept as a string and null until setRewardReturnFlag is
 * called.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class WishGiftListByCodeBean extends BaseBean {
    private String  rewardReturnFlag;

    public String getRewardReturnFlag() {
        return rewardReturnFlag;
    }

    public void setRewardReturnFlag(String rewardReturnFlag) {
        this.rewardReturnFlag = rewardReturnFlag;
    }
}
