/*
 * Private-chat gift payload: a list of gifts plus a count of how many were merged.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class PrivateChatGiftBean extends BaseBean {

    /**
     * 礼物列表
     */
    private List<GiftListBean> gifts;

    /**
     * 合并数量
     */
    private int mergeCount;

    /**
     * Returns the list itself, so any change a caller makes to it changes this bean.
     */
    public List<GiftListBean> getGifts() {
        return gifts;
    }

    public int getMergeCount() {
        return mergeCount;
    }

    public void setGifts(List<GiftListBean> gifts) {
        this.gifts = gifts;
    }

    public void setMergeCount(int mergeCount) {
        this.mergeCount = mergeCount;
    }
}
