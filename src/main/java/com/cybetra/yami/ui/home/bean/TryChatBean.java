/*
 * Holds whether a trial chat is free and its product price; unlike the public-field beans here,
 * both values sit in private fields behind getters and setters.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class TryChatBean extends BaseBean {
    private boolean hasFreePermission;
    private int productPrice;

    public int getProductPrice() {
        return productPrice;
    }

    public boolean isHasFreePermission() {
        return hasFreePermission;
    }

    public void setHasFreePermission(boolean hasFreePermission) {
        this.hasFreePermission = hasFreePermission;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }
}
