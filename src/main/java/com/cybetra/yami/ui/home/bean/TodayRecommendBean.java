package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class TodayRecommendBean extends BaseBean {


    /**
     * chatList is null until set, so check it before iterating.
     */
    private List<LiveRoomBean> chatList;

    public List<LiveRoomBean> getChatList() {
        return chatList;
    }

    public void setChatList(List<LiveRoomBean> chatList) {
        this.chatList = chatList;
    }
}
