/*
 * Wraps one ranking result for a room in a message bean: BaseMQBean is extended with a single
 * content field whose ContentBean holds the rank, the rank type and the room's id, image and
 * title. Getters return what the setters stored, and content stays null until setContent is
 * called.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseMQBean;

import java.io.Serializable;

public class PartyHourRankResultMQBean extends BaseMQBean {
    private ContentBean content;

    public ContentBean getContent() {
        return this.content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * A non-static inner class, so each instance must be created through an outer instance, as
     * outer.new ContentBean(), and keeps a reference to that outer bean.
     */
    public class ContentBean implements Serializable {
        private int rank;
        private int rankType;
        private String roomId;
        private String roomImg;
        private String roomTitle;

        public int getRank() {
            return this.rank;
        }

        public int getRankType() {
            return this.rankType;
        }

        public String getRoomId() {
            return this.roomId;
        }

        public String getRoomImg() {
            return this.roomImg;
        }

        public String getRoomTitle() {
            return this.roomTitle;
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

        public void setRoomImg(String roomImg) {
            this.roomImg = roomImg;
        }

        public void setRoomTitle(String roomTitle) {
            this.roomTitle = roomTitle;
        }
    }
}
