/*
 * Gift display data, made of an animation URL, gift number and static icon, behind getters and
 * setters.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class RoomBoxGiftBean extends BaseBean {

    private String animateUrl;
    private String giftBaseNo;
    private String staticIcon;
    /**
     * This is a public Integer with no accessor, so besides 1 it can be null. Compare it with
     * equals, or unbox it only after a null check.
     */
    public Integer mysteryStatus; //1 神秘人

    public String getAnimateUrl() {
        return animateUrl;
    }

    public void setAnimateUrl(String animateUrl) {
        this.animateUrl = animateUrl;
    }

    public String getGiftBaseNo() {
        return giftBaseNo;
    }

    public void setGiftBaseNo(String giftBaseNo) {
        this.giftBaseNo = giftBaseNo;
    }

    public String getStaticIcon() {
        return staticIcon;
    }

    public void setStaticIcon(String staticIcon) {
        this.staticIcon = staticIcon;
    }
}
