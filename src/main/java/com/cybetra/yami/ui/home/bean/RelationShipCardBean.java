/*
 * Pairing card for two users, with a dealTime and a left and a right side, each holding a customer
 * id, head portrait url, icon resource and nickname. The two sides are separate static
 * Serializable classes with the same four String fields, so neither needs the outer object to
 * exist. All members are plain getters and setters.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.io.Serializable;

public class RelationShipCardBean extends BaseBean {

    /**
     * Raw long that nothing here compares with a clock, and 0 when unset.
     */
    private long dealTime;
    private CardLeftBean left;
    private CardRightBean right;

    public long getDealTime() {
        return dealTime;
    }

    public CardLeftBean getLeft() {
        return left;
    }

    public CardRightBean getRight() {
        return right;
    }

    public void setDealTime(long dealTime) {
        this.dealTime = dealTime;
    }

    public void setLeft(CardLeftBean left) {
        this.left = left;
    }

    public void setRight(CardRightBean right) {
        this.right = right;
    }

    /**
     * Left side of the card, a null reference until set on the outer bean.
     */
    public static class CardLeftBean implements Serializable{

        private String customerId;
        private String headPortraitUrl;
        private String resIcon;
        private String nickName;

        public String getCustomerId() {
            return customerId;
        }

        public String getHeadPortraitUrl() {
            return headPortraitUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getResIcon() {
            return resIcon;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setHeadPortraitUrl(String headPortraitUrl) {
            this.headPortraitUrl = headPortraitUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setResIcon(String resIcon) {
            this.resIcon = resIcon;
        }
    }

    /**
     * Has the same fields as CardLeftBean but is a distinct type, so the two sides cannot be
     * swapped or assigned to each other. Any field added to one side must be added to the other by
     * hand.
     */
    public static class CardRightBean implements Serializable{

        private String customerId;
        private String headPortraitUrl;
        private String nickName;
        private String resIcon;

        public String getCustomerId() {
            return customerId;
        }

        public String getHeadPortraitUrl() {
            return headPortraitUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getResIcon() {
            return resIcon;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setHeadPortraitUrl(String headPortraitUrl) {
            this.headPortraitUrl = headPortraitUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setResIcon(String resIcon) {
            this.resIcon = resIcon;
        }
    }
}
