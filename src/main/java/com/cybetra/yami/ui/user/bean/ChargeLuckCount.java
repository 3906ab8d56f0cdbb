package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * Lottery chances a recharge brings.
 */
public class ChargeLuckCount extends BaseBean {
    private int count;

    public int getCount() {
        return count;
    }
}
