/*
 * Holds the data of a mic message with private fields behind getters and setters that do no checks
 * or conversion. It keeps the acting user's loginCustomerId and loginUid, the acted-on customerId,
 * the int codes actionType, banMicState, number and tarotId, and a long loveValue. Unlike
 * MessageAnchorMicBean, it has no nickName, uid, sex, kickOutType or headPortraitUrl;
 * headPortraitHoverUrl is its only portrait field.
 */
package com.cybetra.yami.ui.chatroom.view.im.model;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessageUserMicBean extends BaseBean {

        /**
         * The int codes here are kept as given; no accessor limits or maps their values.
         */
        private int actionType;
        private int agoraUserId;
        private int banMicState;
        private String customerId;
        private String headPortraitHoverUrl;
        private String loginCustomerId;
        private String loginUid;
        /**
         * A long, as in MessageAnchorMicBean, so it holds values beyond 2147483647 that the int
         * loveValue of MessageMakeOtherUpMicBean cannot.
         */
        private long loveValue;
        private int number;
        private int tarotId;
        /**
         * Public, so it can bypass getTimestamp and setTimestamp. There is no getter or setter for
         * uid or nickName because this bean has no such fields.
         */
        public double timestamp;

        public int getActionType() {
            return actionType;
        }

        public int getAgoraUserId() {
            return agoraUserId;
        }

        public int getBanMicState() {
            return banMicState;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getHeadPortraitHoverUrl() {
            return headPortraitHoverUrl;
        }

        public String getLoginCustomerId() {
            return loginCustomerId;
        }

        public String getLoginUid() {
            return loginUid;
        }

        public long getLoveValue() {
            return loveValue;
        }

        public int getNumber() {
            return number;
        }

        public int getTarotId() {
            return tarotId;
        }

        public double getTimestamp() {
            return timestamp;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        public void setAgoraUserId(int agoraUserId) {
            this.agoraUserId = agoraUserId;
        }

        public void setBanMicState(int banMicState) {
            this.banMicState = banMicState;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setHeadPortraitHoverUrl(String headPortraitHoverUrl) {
            this.headPortraitHoverUrl = headPortraitHoverUrl;
        }

        public void setLoginCustomerId(String loginCustomerId) {
            this.loginCustomerId = loginCustomerId;
        }

        public void setLoginUid(String loginUid) {
            this.loginUid = loginUid;
        }

        public void setLoveValue(long loveValue) {
            this.loveValue = loveValue;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setTarotId(int tarotId) {
            this.tarotId = tarotId;
        }

        public void setTimestamp(double timestamp) {
            this.timestamp = timestamp;
        }

}
