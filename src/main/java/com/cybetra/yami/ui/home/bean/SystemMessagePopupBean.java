/*
 * Serializable holder for a popup's close flag, forward url and image url, reached through getters
 * and setters with no logic.
 */
package com.cybetra.yami.ui.home.bean;

import java.io.Serializable;

public class SystemMessagePopupBean implements Serializable {

    /**
     * Starts at 0 when the source omits it, so readers cannot tell an omitted value from an
     * explicit 0.
     */
    private int close;
    private String forwardUrl;
    private String imageUrl;

    public int getClose() {
        return close;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setClose(int close) {
        this.close = close;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
