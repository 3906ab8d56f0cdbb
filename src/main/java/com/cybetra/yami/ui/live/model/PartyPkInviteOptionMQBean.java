/*
 * Carries a room message about a party-room battle invitation, read through getContent(). The
 * content gives the battle's pkId and a roomName, so a listener can match the message to the
 * invitation it shows. It also gives a state and an expireTime, which tell the listener how to
 * show that invitation.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseMQBean;

import java.io.Serializable;

/**
 * 厅战邀请操作: state 1 invited (waiting until expireTime, ms), 4 refused, 5 timed out.
 */
public class PartyPkInviteOptionMQBean extends BaseMQBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean implements Serializable {

        private long pkId;

        private int state;

        private long expireTime;

        private String roomName;

        public long getPkId() {
            return pkId;
        }

        public int getState() {
            return state;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public String getRoomName() {
            return roomName;
        }
    }
}
