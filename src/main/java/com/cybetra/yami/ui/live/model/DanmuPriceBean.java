package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

/**
 * One danmu price option: an id, a selected flag and the amount.
 */
public class DanmuPriceBean extends BaseBean {
    private int id;
    /**
     * Selection state of this option in a price list, changed through setCheckState.
     */
    private boolean checkState;
    //弹幕金额
    private String amount;

    public String getAmount() {
        return amount;
    }

    public int getId() {
        return id;
    }

    public boolean isCheckState() {
        return checkState;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCheckState(boolean checkState) {
        this.checkState = checkState;
    }

    public void setId(int id) {
        this.id = id;
    }
}
