/*
 * Room leaderboard notice with a decibelAmounts string and headMap, a list of entries that each
 * hold an avatar and a customer id.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 房间排行榜通知
 */
public class MessageRankListBean extends BaseBean {
    /**
     * Starts as an empty string rather than null, while headMap has no default and stays null
     * until it is filled.
     */
    public String decibelAmounts = "";
    public List<MessageRankListItem> headMap;

    /**
     * A non-static inner class, so each item holds a reference to an enclosing MessageRankListBean
     * and cannot be created without one.
     */
    public class MessageRankListItem implements Serializable {
        private String avatar;
        private String customerId;

        public String getAvatar() {
            return this.avatar;
        }

        public String getCustomerId() {
            return this.customerId;
        }

        public void setAvatar(String str) {
            this.avatar = str;
        }

        public void setCustomerId(String str) {
            this.customerId = str;
        }
    }
}
