/*
 * Holds an hourly ranking as a private list of ChatHourBean entries. Each entry is just a head
 * image URL and a room image URL.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class ChatRoomHourRankBean extends BaseBean{

    private List<ChatHourBean> chatHourRankList;

    public List<ChatHourBean> getChatHourRankList() {
        return chatHourRankList;
    }

    public void setChatHourRankList(List<ChatHourBean> chatHourRankList) {
        this.chatHourRankList = chatHourRankList;
    }

    /**
     * An inner class, not a static one, so each instance needs an enclosing ChatRoomHourRankBean.
     * Outside code cannot build one with a bare new ChatHourBean().
     */
    public class ChatHourBean{
        private String headUrl;
        private String roomImgUrl;

        public String getHeadUrl() {
            return headUrl;
        }

        public String getRoomImgUrl() {
            return roomImgUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setRoomImgUrl(String roomImgUrl) {
            this.roomImgUrl = roomImgUrl;
        }
    }
}
