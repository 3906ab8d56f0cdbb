package com.quatatec.plus.statistic.common;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * Counting of the gift messages of a game room.
 */
public class GiftMessageCount {

    /** Told of each gift message counted. */
    public interface GiftMessageCountCallback {
        void giftMessageCountCallback(BaseBean baseBean);
    }
}
