/*
 * Serializable data holder for a PK record: a business type and description, a target, a notify
 * flag, and a nested ContentBean with gift figures for two sides. All fields are reached only
 * through plain getters and setters without checks, so values come back exactly as set; unset
 * strings stay null and unset numbers stay 0 or false.
 */
package com.cybetra.yami.ui.live.widget.pk;

import java.io.Serializable;

public class PkMQBean implements Serializable {
    private String bizType;
    private ContentBean content;
    /**
     * Read through isNotify rather than getNotify, following the JavaBeans naming rule for boolean
     * properties.
     */
    private boolean notify;
    private String target;
    private String bizDesc;


    public String getBizDesc() {
        return bizDesc;
    }

    public String getBizType() {
        return bizType;
    }

    public ContentBean getContent() {
        return content;
    }

    public String getTarget() {
        return target;
    }

    public boolean isNotify() {
        return notify;
    }

    public void setBizDesc(String bizDesc) {
        this.bizDesc = bizDesc;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * Also implements Serializable, because serializing a PkMQBean writes its content field too,
     * and a non-serializable ContentBean there would make that fail with NotSerializableException.
     * It pairs launchId with launchGiftTotal and launchIncrease, and receiveId with
     * receiveGiftTotal and receiveIncrease.
     */
    public static class ContentBean implements Serializable {

        private String inviteId;
        /**
         * Totals and increases are longs, so sums past the int range still fit; unset ones read as
         * 0.
         */
        private long launchGiftTotal;
        private String launchId;
        private long launchIncrease;
        private long receiveGiftTotal;
        private String receiveId;
        private long receiveIncrease;
        /**
         * Stored and returned as given; this class fixes no unit or clock for it.
         */
        private long timestamp;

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
