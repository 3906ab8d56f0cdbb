/*
 * Pairs two LiveRoomBean values, one under chatHomeVo and one under liveHomeVo, behind plain
 * accessors. Nothing initializes them, so either stays null until set.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class ChatHomeConsumptionBean extends BaseBean {

    private LiveRoomBean chatHomeVo;
    private LiveRoomBean liveHomeVo;

    public LiveRoomBean getChatHomeVo() {
        return chatHomeVo;
    }

    public LiveRoomBean getLiveHomeVo() {
        return liveHomeVo;
    }

    public void setChatHomeVo(LiveRoomBean chatHomeVo) {
        this.chatHomeVo = chatHomeVo;
    }

    public void setLiveHomeVo(LiveRoomBean liveHomeVo) {
        this.liveHomeVo = liveHomeVo;
    }
}
