package com.cybetra.yami.ui.home.adapter.holder;

/** How the pages of an activity banner are shown: 1 the top banner, 2 the advance notices. */
public class BannerPageConfig {
    private int style;

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
