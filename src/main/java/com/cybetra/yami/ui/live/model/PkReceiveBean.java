/*
 * Holds a list of received PK invitations with a count: each PkReceiveItemBean carries the
 * sender's app id, customer id, avatar URL and nickname, an invite id, a room id, a creation time,
 * a PK length string and an int state. Accessors only store or return fields, and data is null
 * until setData is called.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class PkReceiveBean extends BaseBean {
    /**
     * Stored apart from data and never computed from it, so it may differ from getData().size().
     */
    private int count;
    private List<PkReceiveItemBean> data;

    public int getCount() {
        return this.count;
    }

    public List<PkReceiveItemBean> getData() {
        return this.data;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<PkReceiveItemBean> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so items are created through a PkReceiveBean instance and each keeps
     * a reference to it.
     */
    public class PkReceiveItemBean implements Serializable {
        private String appId;
        private long createTime;
        private String customerId;
        private String headPortraitUrl;
        private String inviteId;
        private String nickName;
        /**
         * pkMinute is a string, so using it as a duration needs parsing; pkState is an int that
         * reads 0 until set.
         */
        private String pkMinute;
        private int pkState;
        private String roomId;

        public String getAppId() {
            return this.appId;
        }

        public long getCreateTime() {
            return this.createTime;
        }

        public String getCustomerId() {
            return this.customerId;
        }

        public String getHeadPortraitUrl() {
            return this.headPortraitUrl;
        }

        public String getInviteId() {
            return this.inviteId;
        }

        public String getNickName() {
            return this.nickName;
        }

        public String getPkMinute() {
            return this.pkMinute;
        }

        public int getPkState() {
            return this.pkState;
        }

        public String getRoomId() {
            return this.roomId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setHeadPortraitUrl(String headPortraitUrl) {
            this.headPortraitUrl = headPortraitUrl;
        }

        public void setInviteId(String inviteId) {
            this.inviteId = inviteId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPkMinute(String pkMinute) {
            this.pkMinute = pkMinute;
        }

        public void setPkState(int pkState) {
            this.pkState = pkState;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }
    }
}
