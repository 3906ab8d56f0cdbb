/*
 * Message bean whose content reports a popularity count for a customer in a room, with plain get
 * and set pairs that do no checking.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseMQBean;

import java.io.Serializable;

public class BiSaiHuoliMQBean extends BaseMQBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * ContentBean is a non-static inner class, so each instance is tied to an enclosing
     * BiSaiHuoliMQBean and cannot be created with new without one.
     */
    public class ContentBean implements Serializable {
        private String customerId;
        private String roomId;
        /**
         * Popularity is a long, so counts beyond the int range still fit.
         */
        private long popularity;

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public long getPopularity() {
            return popularity;
        }

        public void setPopularity(long popularity) {
            this.popularity = popularity;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

    }
}
