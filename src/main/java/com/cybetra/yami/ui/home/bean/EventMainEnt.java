package com.cybetra.yami.ui.home.bean;

/**
 * Posted as "EVENT_MAIN_ENT_START" to move the hall to a tab: type picks the tab, liveTypeId the live
 * category in it.
 */
public class EventMainEnt {
    private int type;
    private String liveTypeId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLiveTypeId() {
        return liveTypeId;
    }

    public void setLiveTypeId(String liveTypeId) {
        this.liveTypeId = liveTypeId;
    }
}
