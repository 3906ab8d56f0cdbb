package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * One recharge option: amount of coins for rmbAmount yuan, an optional label, and whether it is
 * chosen first.
 */
public class RechargeConfigBean extends BaseBean {
    private long amount;
    private int rmbAmount;
    private String label;
    private boolean isDefault;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public int getRmbAmount() {
        return rmbAmount;
    }

    public void setRmbAmount(int rmbAmount) {
        this.rmbAmount = rmbAmount;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
