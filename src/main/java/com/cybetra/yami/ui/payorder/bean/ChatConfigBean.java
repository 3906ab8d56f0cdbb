/*
 * Carries a single chatlive string on top of BaseBean; it stays null until setChatlive assigns it.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class ChatConfigBean extends BaseBean {
    private String chatlive;

    public String getChatlive() {
        return chatlive;
    }

    public void setChatlive(String chatlive) {
        this.chatlive = chatlive;
    }
}
