/*
 * Holds a noble rank with the icon, name and decorations worn with it, and can link to another
 * NobleWearInfo through oldNobleInfo.
 */
package com.cybetra.yami.ui.chatroom.model;

import java.io.Serializable;

public class NobleWearInfo implements Serializable {
    private int level;//贵族等级
    private String icon;
    private String name;
    private String approach;   //坐骑
    private String card;  //名片
    private String crown;      //皇冠
    /**
     * Defaults to null, which ends the chain; getOldNobleInfo returns the stored object itself, so
     * changes made through it affect this chain.
     */
    private NobleWearInfo oldNobleInfo;


    public String getApproach() {
        return approach;
    }

    public String getCard() {
        return card;
    }

    public String getCrown() {
        return crown;
    }

    public String getIcon() {
        return icon;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public NobleWearInfo getOldNobleInfo() {
        return oldNobleInfo;
    }

    public void setApproach(String approach) {
        this.approach = approach;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setCrown(String crown) {
        this.crown = crown;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOldNobleInfo(NobleWearInfo oldNobleInfo) {
        this.oldNobleInfo = oldNobleInfo;
    }
}
