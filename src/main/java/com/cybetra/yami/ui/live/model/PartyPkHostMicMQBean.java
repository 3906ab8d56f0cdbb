/*
 * Wraps a user's microphone and profile details in a message bean: BaseMQBean is extended with a
 * content field whose ContentBean carries identifiers, level, avatar and frame URLs, nickname, sex
 * and a micOn value. Every accessor only stores or returns its field, and content is null until
 * setContent is called.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseMQBean;

import java.io.Serializable;

public class PartyPkHostMicMQBean extends BaseMQBean {
    private ContentBean content;

    public ContentBean getContent() {
        return this.content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Non-static, so it is created through an outer instance and holds a reference to it; its
     * fields match PartyPkUserBean one for one, yet the two are unrelated types, so moving data
     * between them means copying each field.
     */
    public class ContentBean implements Serializable {
        private String agoraId;
        private String appId;
        private String customerId;
        private int customerLevel;
        private String headFrameUrl;
        private String headPortraitUrl;
        /**
         * micOn and sex are plain ints that the setters store without any range check; both read 0
         * until set.
         */
        private int micOn;
        private String nickName;
        private int sex;
        private String uid;

        public String getAgoraId() {
            return this.agoraId;
        }

        public String getAppId() {
            return this.appId;
        }

        public String getCustomerId() {
            return this.customerId;
        }

        public int getCustomerLevel() {
            return this.customerLevel;
        }

        public String getHeadFrameUrl() {
            return this.headFrameUrl;
        }

        public String getHeadPortraitUrl() {
            return this.headPortraitUrl;
        }

        public int getMicOn() {
            return this.micOn;
        }

        public String getNickName() {
            return this.nickName;
        }

        public int getSex() {
            return this.sex;
        }

        public String getUid() {
            return this.uid;
        }

        public void setAgoraId(String agoraId) {
            this.agoraId = agoraId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setCustomerLevel(int customerLevel) {
            this.customerLevel = customerLevel;
        }

        public void setHeadFrameUrl(String headFrameUrl) {
            this.headFrameUrl = headFrameUrl;
        }

        public void setHeadPortraitUrl(String headPortraitUrl) {
            this.headPortraitUrl = headPortraitUrl;
        }

        public void setMicOn(int micOn) {
            this.micOn = micOn;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
