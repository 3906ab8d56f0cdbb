package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

/** One recent public message of a hall room: who said it and what. */
public class HallRoomMessageBean extends BaseBean {
    private String nickName;

    private String content;

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }
}
