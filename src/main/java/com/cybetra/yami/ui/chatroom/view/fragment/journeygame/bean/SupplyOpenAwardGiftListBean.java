/*
 * Holds one gift from an opened award behind read-only getters. SupplyBoxMultiAwardAdapter reads
 * its name, count and icon URL.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.journeygame.bean;

import com.cybetra.yami.common.base.BaseBean;

public final class SupplyOpenAwardGiftListBean extends BaseBean {

    public final long getCreateTime() {
        return this.createTime;
    }

    public final String getGiftName() {
        return this.giftName;
    }

    public final String getGiftNum() {
        return this.giftNum;
    }

    public final String getGiftUrl() {
        return this.giftUrl;
    }

    public final boolean getLuckyState() {
        return this.luckyState;
    }

    private long createTime;
    /**
     * giftName defaults to empty while the other strings default to null.
     */
    private String giftName = "";

    /**
     * The count is kept as text and shown after an "x".
     */
    private String giftNum;
    private String giftUrl;
    private boolean luckyState;
}
