package com.quatatec.plus.statistic.gift;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * Listens to the gift messages the queue hands out.
 */
public interface GiftMessageListener {
    /** A held-back gift message (types 210, 212, 308, 309). */
    void dispatchGiftMessage(BaseBean bean);

    /** Any other held-back message. */
    void dispatchMessage(BaseBean bean);
}
