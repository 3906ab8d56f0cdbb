/*
 * Holds the data of one mic-related room message as private fields with plain getters and setters.
 * Ids for the acting user (loginCustomerId, loginUid) sit beside the acted-on user's customerId
 * and profile fields such as nickName, uid, sex and the portrait URLs. State codes such as
 * actionType, banMicState, kickOutType and number are also stored here. No accessor validates,
 * converts or defaults anything, so each value stays exactly as it was set.
 */
package com.cybetra.yami.ui.chatroom.view.im.model;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessageAnchorMicBean extends BaseBean {

        /**
         * The int codes actionType, banMicState, kickOutType, number, sex and tarotId are stored
         * as given; nothing in this class checks their range or maps them to meanings.
         */
        private int actionType;
        private int agoraUserId;
        private int banMicState;
        /**
         * 被操作的房间内用户customerId
         */
        private String customerId;
        private String headPortraitHoverUrl;
        private String headPortraitUrl;
        private int kickOutType;
        /**
         * 操作人的customerId
         */
        private String loginCustomerId;
        /**
         * 操作人的uid
         */
        private String loginUid;
        /**
         * A long here, while MessageMakeOtherUpMicBean keeps loveValue as an int, so a value such
         * as 3000000000 fits in this bean but not in that one.
         */
        private long loveValue;
        private String nickName;
        private int number;
        private int sex;
        private int tarotId;
        /**
         * This is the only public field: code can read or write it directly as well as through
         * getTimestamp and setTimestamp. As a double it holds whole numbers exactly only up to
         * 2^53.
         */
        public double timestamp;
        private String uid;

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

        public String getHeadPortraitUrl() {
            return headPortraitUrl;
        }

        public int getKickOutType() {
            return kickOutType;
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

        public String getNickName() {
            return nickName;
        }

        public int getNumber() {
            return number;
        }

        public int getSex() {
            return sex;
        }

        public int getTarotId() {
            return tarotId;
        }

        public double getTimestamp() {
            return timestamp;
        }

        public String getUid() {
            return uid;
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

        public void setHeadPortraitUrl(String headPortraitUrl) {
            this.headPortraitUrl = headPortraitUrl;
        }

        public void setKickOutType(int kickOutType) {
            this.kickOutType = kickOutType;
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

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setTarotId(int tarotId) {
            this.tarotId = tarotId;
        }

        public void setTimestamp(double timestamp) {
            this.timestamp = timestamp;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
}
