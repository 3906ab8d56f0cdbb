/*
 * Holds a minimum level and a status. minLevel is a string, so comparing it with a numeric level
 * needs parsing first.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class WishAngelConfig extends BaseBean {

    private String minLevel;
    private int status;

    public String getMinLevel() {
        return minLevel;
    }

    public int getStatus() {
        return status;
    }

    public void setMinLevel(String minLevel) {
        this.minLevel = minLevel;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
