/*
 * Holds a customer id with two integer counts, freeX and freeY.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 热聊房
 */
public class HotCharFreeCountBean extends BaseBean {
    public String customerId;
    public int freeX;
    public int freeY;
}
