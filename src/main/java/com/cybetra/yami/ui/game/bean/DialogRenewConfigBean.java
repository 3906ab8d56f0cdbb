/*
 * Serializable holder for one room renewal option, with public fields mirrored by plain getters
 * and setters. Every value, even the price, is kept as a string.
 */
package com.cybetra.yami.ui.game.bean;

import java.io.Serializable;

/**
 * 房间续费选项
 */
public class DialogRenewConfigBean implements Serializable {

    public String id;
    public String price;
    /**
     * A string rather than a boolean, so any parsing falls to the reader.
     */
    public String isPeriod;
    public String period;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIsPeriod() {
        return isPeriod;
    }

    public void setIsPeriod(String isPeriod) {
        this.isPeriod = isPeriod;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
