/*
 * MQ message whose content is a ContentBean. The ContentBean names one user by customer id, head
 * image and nickname, with a rank, a rank type and a room id, all behind plain accessors.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseMQBean;

import java.io.Serializable;

/**
 * 小时榜广播
 */
public class LiveHourRankResultMQBean extends BaseMQBean{
    /**
     * This uses BaseMQBean from com.cybetra.yami.common.base, not the lib_component_common one
     * used by the game beans.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Inner non-static class, so building one directly needs an enclosing instance, as in
     * outer.new ContentBean().
     */
    public class ContentBean implements Serializable {
        private String customerId;
        private String headPortraitUrl;
        private String nickName;
        /**
         * rank and rankType are ints with no range enforced, and both are 0 when unset.
         */
        private int rank;
        private int rankType;
        /**
         * roomId is kept as a String and is not compared against any room here.
         */
        private String roomId;

        public String getCustomerId() {
            return customerId;
        }

        public String getHeadPortraitUrl() {
            return headPortraitUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public int getRank() {
            return rank;
        }

        public int getRankType() {
            return rankType;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setHeadPortraitUrl(String headPortraitUrl) {
            this.headPortraitUrl = headPortraitUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setRankType(int rankType) {
            this.rankType = rankType;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }
    }
}
