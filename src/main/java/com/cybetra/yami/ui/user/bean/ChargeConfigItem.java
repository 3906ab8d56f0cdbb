package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * One option of a choice list (exchange amounts, cancel reasons): price is the shown value and
 * priceVb its price in coins.
 */
public class ChargeConfigItem extends BaseBean {
    public String price;
    private String priceVb;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceVb() {
        return priceVb;
    }

    public void setPriceVb(String priceVb) {
        this.priceVb = priceVb;
    }
}
