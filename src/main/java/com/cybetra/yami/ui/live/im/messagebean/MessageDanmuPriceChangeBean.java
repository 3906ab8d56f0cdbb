package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * 弹幕价格变化: the new price of a bullet comment.
 */
public class MessageDanmuPriceChangeBean extends BaseBean {

    private String amount;

    public String getAmount() {
        return amount;
    }
}
