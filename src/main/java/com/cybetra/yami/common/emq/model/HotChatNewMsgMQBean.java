/*
 * Message-queue payload for a new chat message. Content carries the message text plus the sender's
 * age, levels, avatar URL, hid, nickname, sex and room id. Every field has a private getter and
 * setter except mysteryStatus, which is a public boxed Integer. Because it is boxed, mysteryStatus
 * is null when unset, while the int fields default to 0.
 */
package com.cybetra.yami.common.emq.model;

import com.cybetra.yami.common.base.BaseMQBean;

import java.io.Serializable;

public class HotChatNewMsgMQBean extends BaseMQBean {

    /**
     * This field shares its name with ContentBean.content. getContent here returns the
     * ContentBean, and that bean's own getContent returns the message text.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean implements Serializable {
        /**
         * Unset numeric fields read as 0, and readers cannot tell that apart from a sent value of
         * 0.
         */
        private int age;
        private String content;
        private int customerLevel;
        private String headPortraitUrl;
        private int hid;
        private String nickName;
        private int nobleLevel;
        private String roomId;
        private int sex;
        /** Whether the sender hides as a mystery person, as the head line's mysteryStatus. */
        public Integer mysteryStatus;

        public int getAge() {
            return age;
        }

        public String getContent() {
            return content;
        }

        public int getCustomerLevel() {
            return customerLevel;
        }

        public String getHeadPortraitUrl() {
            return headPortraitUrl;
        }

        public int getHid() {
            return hid;
        }

        public String getNickName() {
            return nickName;
        }

        public int getNobleLevel() {
            return nobleLevel;
        }

        public String getRoomId() {
            return roomId;
        }

        public int getSex() {
            return sex;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCustomerLevel(int customerLevel) {
            this.customerLevel = customerLevel;
        }

        public void setHeadPortraitUrl(String headPortraitUrl) {
            this.headPortraitUrl = headPortraitUrl;
        }

        public void setHid(int hid) {
            this.hid = hid;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNobleLevel(int nobleLevel) {
            this.nobleLevel = nobleLevel;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
    }
}
