/*
 * Message-queue payload announcing prizes. Content names the customer and room involved and holds
 * a list of Prize entries. Each Prize has an amount, a name, a number, prompt text, a list of
 * region codes for the popup and an int type. Lists are stored and returned by reference, so
 * changes made to a list after setting it, or to a list obtained from a getter, show up in the
 * bean. The String and List fields are null until set, and the int fields read 0.
 */
package com.cybetra.yami.common.emq.model;

import com.cybetra.yami.common.base.BaseMQBean;

import java.io.Serializable;
import java.util.List;

public class FlowerWinMQBean extends BaseMQBean {

    private ContentBean content;


    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean implements Serializable {

        private String customerId;
        private String nickName;
        /**
         * Null until setPrizes is called, because no default list is created.
         */
        private List<Prize> prizes;
        private String roomId;
        private String roomName;

        public String getCustomerId() {
            return customerId;
        }

        public String getNickName() {
            return nickName;
        }

        public List<Prize> getPrizes() {
            return prizes;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPrizes(List<Prize> prizes) {
            this.prizes = prizes;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }
    }


    /**
     * Nested beside ContentBean rather than inside it, so code refers to it as
     * FlowerWinMQBean.Prize.
     */
    public static class Prize implements Serializable {

        //中奖金额
        private int amount;
        //中奖名称
        private String prizeName;
        //中奖单号
        private String prizeNo;
        //中奖提示
        private String prompt;
        //中奖弹窗显示地区
        private List<Integer> showRegions;
        //中奖类型
        private int type;


        public int getAmount() {
            return amount;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public String getPrizeNo() {
            return prizeNo;
        }

        public String getPrompt() {
            return prompt;
        }

        /**
         * Returns the stored list itself, which holds boxed Integer elements, so an element can be
         * null as well as the whole list.
         */
        public List<Integer> getShowRegions() {
            return showRegions;
        }

        public int getType() {
            return type;
        }

        /**
         * Accepts any int, including zero and negatives, because no range is checked here.
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public void setPrizeNo(String prizeNo) {
            this.prizeNo = prizeNo;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public void setShowRegions(List<Integer> showRegions) {
            this.showRegions = showRegions;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
