/*
 * An MQ message whose content describes one gift event: gift id and name, sender id, name and
 * avatar, receiver id and nickname, room id, a running total count and a type code. Only the inner
 * ContentBean carries data, and the outer class adds just the content getter and setter to
 * BaseMQBean.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseMQBean;

import java.io.Serializable;

public class XtgPmdMQBean extends BaseMQBean {


    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * This is a non-static inner class, so each ContentBean holds a reference to its enclosing
     * XtgPmdMQBean and needs outer.new ContentBean() to be created on its own.
     */
    public class ContentBean implements Serializable {
        private String giftId;//礼物id

        private String giftName;//礼物名称

        private String receiveUserNickName;//接收者昵称

        /**
         * The field is receivedId while the nickname field is receiveUserNickName, and the
         * accessors follow these field names exactly.
         */
        private String receivedId;//接收者用户id

        private String roomId;//房间id

        private String sendId;//送礼者Id

        private String sendName;//送礼者名字

        private String sendUserHead;//送礼者头像

        /**
         * setTotalNum stores the given total as is and nothing in this class adds to it, so each
         * message carries its own total.
         */
        private long totalNum;//群星单个礼物累计数量

        /**
         * Only 0 and 1 are documented, yet setType accepts any int, so other values can reach
         * callers.
         */
        private int type;//类型  0普通礼物 1粒子礼物

        public String getGiftId() {
            return giftId;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getReceiveUserNickName() {
            return receiveUserNickName;
        }

        public void setReceiveUserNickName(String receiveUserNickName) {
            this.receiveUserNickName = receiveUserNickName;
        }

        public String getReceivedId() {
            return receivedId;
        }

        public void setReceivedId(String receivedId) {
            this.receivedId = receivedId;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getSendId() {
            return sendId;
        }

        public void setSendId(String sendId) {
            this.sendId = sendId;
        }

        public String getSendName() {
            return sendName;
        }

        public void setSendName(String sendName) {
            this.sendName = sendName;
        }

        public String getSendUserHead() {
            return sendUserHead;
        }

        public void setSendUserHead(String sendUserHead) {
            this.sendUserHead = sendUserHead;
        }

        public long getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(long totalNum) {
            this.totalNum = totalNum;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
