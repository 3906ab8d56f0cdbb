/*
 * Receives a gift detail bean, with a separate setter for an int gift type.
 */
package com.quatatec.plus.statistic.livecallback;

import com.cybetra.yami.ui.live.im.bean.RangeGetGiftDetailBean;

public interface GiftDetailCallback {
    void onGiftDetail(RangeGetGiftDetailBean bean);
    void setGiftType(int type);
}
