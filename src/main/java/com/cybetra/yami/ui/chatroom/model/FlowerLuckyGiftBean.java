/*
 * Holds a draw result: a count and a list of FlowerLuckyGift prizes. Each prize has an icon URL,
 * name, amount, number and waterFlowerType code. All fields are private and reached only through
 * getters and setters, which store and return values exactly as given.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class FlowerLuckyGiftBean extends BaseBean {

    /**
     * count : 0
     * gifts : [{"giftIconUrl":"","prizeAmount":0,"prizeName":"","prizeNum":1,"waterFlowerType":0},{"giftIconUrl":"","prizeAmount":0,"prizeName":"","prizeNum":1,"waterFlowerType":0}]
     */

    private int count;
    /**
     * Null until setGifts runs. getGifts returns the stored list itself, so changes made through
     * it show up in the bean.
     */
    private List<FlowerLuckyGift> gifts;

    public int getCount() {
        return count;
    }

    public List<FlowerLuckyGift> getGifts() {
        return gifts;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGifts(List<FlowerLuckyGift> gifts) {
        this.gifts = gifts;
    }

    /**
     * An inner class, so each prize holds a hidden reference to its enclosing FlowerLuckyGiftBean
     * and cannot be created without one. Java serialization of a prize also writes out that
     * enclosing bean.
     */
    public class FlowerLuckyGift implements Serializable{
        /**
         * giftIconUrl :
         * prizeAmount : 0
         * prizeName :
         * prizeNum : 1
         * waterFlowerType : 0
         */

        private String giftIconUrl;
        /**
         * A long, while prizeNum is an int, so large amounts fit here without narrowing.
         */
        private long   prizeAmount;
        private String prizeName;
        private int    prizeNum;
        private int    waterFlowerType;

        public String getGiftIconUrl() {
            return giftIconUrl;
        }

        public long getPrizeAmount() {
            return prizeAmount;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public int getPrizeNum() {
            return prizeNum;
        }

        public int getWaterFlowerType() {
            return waterFlowerType;
        }

        public void setGiftIconUrl(String giftIconUrl) {
            this.giftIconUrl = giftIconUrl;
        }

        public void setPrizeAmount(long prizeAmount) {
            this.prizeAmount = prizeAmount;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public void setPrizeNum(int prizeNum) {
            this.prizeNum = prizeNum;
        }

        public void setWaterFlowerType(int waterFlowerType) {
            this.waterFlowerType = waterFlowerType;
        }
    }
}
