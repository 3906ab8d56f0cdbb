package com.cybetra.yami.ui.home.bean;

import java.io.Serializable;

/**
 * A ranking banner: its picture and the page it opens.
 */
public class RankSwitchBean implements Serializable {
    private String imageUrl;
    private String url;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }
}
