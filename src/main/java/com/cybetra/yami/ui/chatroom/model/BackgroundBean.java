/*
 * Holds one chat room background as private fields behind plain getters and setters, none of which
 * check or convert what they store. The type code decides which URL a caller shows.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

public class BackgroundBean extends BaseBean {

    /**
     * bgId : 1
     * bgUrl : http://img.example/xxx.png
     * bgUrlSvga : http://img.example/xxx.svga
     * bgType: 0 背景图； 1 动效
     * bgCustom：false 不能自定义； true 可以自定义
     */

    private long    bgId;
    private String  bgUrl;
    /**
     * Read together with bgUrl. Which of the two applies follows bgType, and a field never set
     * stays null.
     */
    private String  bgUrlSvga;
    private int     bgType;
    private boolean bgCustom;

    public long getBgId() {
        return bgId;
    }

    public int getBgType() {
        return bgType;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public String getBgUrlSvga() {
        return bgUrlSvga;
    }

    public boolean isBgCustom() {
        return bgCustom;
    }

    public void setBgCustom(boolean bgCustom) {
        this.bgCustom = bgCustom;
    }

    public void setBgId(long bgId) {
        this.bgId = bgId;
    }

    public void setBgType(int bgType) {
        this.bgType = bgType;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setBgUrlSvga(String bgUrlSvga) {
        this.bgUrlSvga = bgUrlSvga;
    }
}
