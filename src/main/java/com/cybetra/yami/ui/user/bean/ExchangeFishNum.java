/*
 * Holds four balance amounts as doubles, each with a plain getter and setter.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class ExchangeFishNum extends BaseBean {
    /**
     * These amounts are binary doubles, so decimals are not held exactly; for example, 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double fishTailAmount;
    private double rechargeAmounts;
    private double redAmounts;
    /**
     * Stored as given and not computed from the other three amounts.
     */
    private double totalSharkFinAmount;

    public double getFishTailAmount() {
        return fishTailAmount;
    }

    public double getRechargeAmounts() {
        return rechargeAmounts;
    }

    public double getRedAmounts() {
        return redAmounts;
    }

    public double getTotalSharkFinAmount() {
        return totalSharkFinAmount;
    }

    public void setFishTailAmount(double fishTailAmount) {
        this.fishTailAmount = fishTailAmount;
    }

    public void setRechargeAmounts(double rechargeAmounts) {
        this.rechargeAmounts = rechargeAmounts;
    }

    public void setRedAmounts(double redAmounts) {
        this.redAmounts = redAmounts;
    }

    public void setTotalSharkFinAmount(double totalSharkFinAmount) {
        this.totalSharkFinAmount = totalSharkFinAmount;
    }
}
