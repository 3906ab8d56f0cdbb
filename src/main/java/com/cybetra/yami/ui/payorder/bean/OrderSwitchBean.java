/*
 * Stores order and matching settings in private fields behind plain getters and setters, with no
 * range or null checks on what is passed in. The four int fields read 0 and the two strings read
 * null until their setters run, so callers see those defaults for anything never set.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class OrderSwitchBean extends BaseBean {
    /**
     * 身份选择
     */
    private int identitySwitch;
    /**
     *  匹配价格
     */
    private String matchPriceContent;
    /**
     * 开启匹配
     */
    private int matchSwitch;
    /**
     * 下单页按钮内容
     */
    private String orderGiftButtonContent;
    /**
     * Read through getOrderPriceGiftSwitch and reads 0 until setOrderPriceGiftSwitch stores a
     * value.
     */
    private int orderPriceGiftSwitch;
    /**
     * 主播开启下单
     */
    private int orderSwitch;

    public int getIdentitySwitch() {
        return identitySwitch;
    }

    public String getMatchPriceContent() {
        return matchPriceContent;
    }

    public int getMatchSwitch() {
        return matchSwitch;
    }

    public String getOrderGiftButtonContent() {
        return orderGiftButtonContent;
    }

    public int getOrderPriceGiftSwitch() {
        return orderPriceGiftSwitch;
    }

    public int getOrderSwitch() {
        return orderSwitch;
    }

    /**
     * Each setter assigns directly, so a later call replaces an earlier value.
     */
    public void setIdentitySwitch(int identitySwitch) {
        this.identitySwitch = identitySwitch;
    }

    public void setMatchPriceContent(String matchPriceContent) {
        this.matchPriceContent = matchPriceContent;
    }

    public void setMatchSwitch(int matchSwitch) {
        this.matchSwitch = matchSwitch;
    }

    public void setOrderGiftButtonContent(String orderGiftButtonContent) {
        this.orderGiftButtonContent = orderGiftButtonContent;
    }

    public void setOrderPriceGiftSwitch(int orderPriceGiftSwitch) {
        this.orderPriceGiftSwitch = orderPriceGiftSwitch;
    }

    public void setOrderSwitch(int orderSwitch) {
        this.orderSwitch = orderSwitch;
    }
}
