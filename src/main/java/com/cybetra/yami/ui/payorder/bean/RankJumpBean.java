/*
 * Wraps one rankJumpUrl string with a getter and setter; the setter stores whatever is passed,
 * null included.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class RankJumpBean extends BaseBean {
    /**
     * 跳转
     */
    private String rankJumpUrl;

    public String getRankJumpUrl() {
        return rankJumpUrl;
    }


    public void setRankJumpUrl(String rankJumpUrl) {
        this.rankJumpUrl = rankJumpUrl;
    }

}
