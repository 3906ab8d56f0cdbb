/*
 * Wraps one on-screen comment message, extending BaseMQBean, whose payload is a ContentBean. The
 * ContentBean holds the sender's ids, avatar URL and nickname, the text and a total amount. It
 * also holds a Drawable for the avatar, which is set separately from the URL.
 */
package com.cybetra.yami.ui.chatroom.model;

import android.graphics.drawable.Drawable;

import com.cybetra.yami.common.base.BaseMQBean;

import java.io.Serializable;

/**
 * 弹幕实体类
 */
public class DanmuMQBean extends BaseMQBean {
    /**
     * Null until setContent is called, so readers of getContent must check for null.
     */
    private ContentBean content;


    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean  implements Serializable {

        private String uid;
        private String customerId;
        private String headPortraitUrl;
        private String nickName;
        /**
         * This field is the message text. It is distinct from the outer content field, which holds
         * this whole bean.
         */
        private String content;
        private String totalAmount;
        /**
         * Public and boxed, unlike the other fields, so it is read directly and may be null.
         */
        public Integer mysteryStatus;

        /***
         * User头像
         */
        private Drawable userHead;


        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getHeadPortraitUrl() {
            return headPortraitUrl;
        }

        public void setHeadPortraitUrl(String headPortraitUrl) {
            this.headPortraitUrl = headPortraitUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        /**
         * Stays null until setUserHead is given a Drawable. Nothing here fills it from
         * headPortraitUrl.
         */
        public Drawable getUserHead() {
            return userHead;
        }

        public void setUserHead(Drawable userHead) {
            this.userHead = userHead;
        }
    }
}
