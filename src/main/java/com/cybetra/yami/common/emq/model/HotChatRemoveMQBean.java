package com.cybetra.yami.common.emq.model;

import com.cybetra.yami.common.base.BaseMQBean;

import java.io.Serializable;

/**
 * A hot-chat headline was taken down: content names the message (its hid) to remove.
 */
public class HotChatRemoveMQBean extends BaseMQBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean implements Serializable {
        /**
         * The hid of the hot-chat message or room.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
