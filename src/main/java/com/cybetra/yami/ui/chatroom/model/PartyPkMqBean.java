/*
 * Wraps a MessagePartyPkProfitBean payload in a BaseMQBean, exposing it through getContent and
 * setContent. The content field uses that live-module type, not the nested ContentBean declared
 * here. ContentBean pairs a launch side and a receive side, each with an ID, an increase and a
 * gift total, plus an invite ID and a timestamp.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseMQBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePartyPkProfitBean;

import java.io.Serializable;

/**
 * PK信息
 */
public class PartyPkMqBean extends BaseMQBean {

    /**
     * Null until setContent is called; getContent returns the stored object itself.
     */
    private MessagePartyPkProfitBean content;

    public MessagePartyPkProfitBean getContent() {
        return content;
    }

    public void setContent(MessagePartyPkProfitBean content) {
        this.content = content;
    }

    /**
     * Static nested class, so unlike the inner classes of the PK beans it can be created without
     * an enclosing PartyPkMqBean, and serializing it writes only its own fields.
     */
    public static class ContentBean implements Serializable {
        private long timestamp;
        private String inviteId;
        private String launchId;
        /**
         * Increase and gift total are separate longs per side; neither is computed from the other
         * here.
         */
        private long launchIncrease;
        private long launchGiftTotal;
        private String receiveId;
        private long receiveIncrease;
        private long receiveGiftTotal;

        public String getInviteId() {
            return inviteId;
        }

        public long getLaunchGiftTotal() {
            return launchGiftTotal;
        }

        public String getLaunchId() {
            return launchId;
        }

        public long getLaunchIncrease() {
            return launchIncrease;
        }

        public long getReceiveGiftTotal() {
            return receiveGiftTotal;
        }

        public String getReceiveId() {
            return receiveId;
        }

        public long getReceiveIncrease() {
            return receiveIncrease;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setInviteId(String inviteId) {
            this.inviteId = inviteId;
        }

        public void setLaunchGiftTotal(long launchGiftTotal) {
            this.launchGiftTotal = launchGiftTotal;
        }

        public void setLaunchId(String launchId) {
            this.launchId = launchId;
        }

        public void setLaunchIncrease(long launchIncrease) {
            this.launchIncrease = launchIncrease;
        }

        public void setReceiveGiftTotal(long receiveGiftTotal) {
            this.receiveGiftTotal = receiveGiftTotal;
        }

        public void setReceiveId(String receiveId) {
            this.receiveId = receiveId;
        }

        public void setReceiveIncrease(long receiveIncrease) {
            this.receiveIncrease = receiveIncrease;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }




}
