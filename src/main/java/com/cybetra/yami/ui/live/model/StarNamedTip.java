package com.cybetra.yami.ui.live.model;

/**
 * 星冠名: who named a gift (starUserName), for which anchor, with the gift's star icon.
 */
public class StarNamedTip {

    private String title;

    private String starUserName;

    private String anchorUserName;

    private String starGiftIcon;

    public String getTitle() {
        return title;
    }

    public String getStarUserName() {
        return starUserName;
    }

    public String getAnchorUserName() {
        return anchorUserName;
    }

    public String getStarGiftIcon() {
        return starGiftIcon;
    }
}
