/*
 * Configuration for a lucky draw: a long balance and a list of Bonus prizes. Each prize has an
 * amount, a base number, an image address, a location and a name. Accessors copy references only,
 * so setBonus keeps the caller's list.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class LuckyConfigBean extends BaseBean{

    private long balance;
    private List<Bonus> bonus;

    public long getBalance() {
        return balance;
    }

    public List<Bonus> getBonus() {
        return bonus;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setBonus(List<Bonus> bonus) {
        this.bonus = bonus;
    }

    /**
     * A non-static inner class, so each Bonus holds a reference to a LuckyConfigBean and needs one
     * to be created.
     */
    public class Bonus extends BaseBean {

        /**
         * A String, unlike the outer long balance, so comparing the two needs parsing first.
         */
        private String amount;
        private String giftBaseNo;
        private String giftUrl;
        private int location;
        private String name;

        public String getAmount() {
            return amount;
        }

        public String getGiftBaseNo() {
            return giftBaseNo;
        }

        public String getGiftUrl() {
            return giftUrl;
        }

        public int getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setGiftBaseNo(String giftBaseNo) {
            this.giftBaseNo = giftBaseNo;
        }

        public void setGiftUrl(String giftUrl) {
            this.giftUrl = giftUrl;
        }

        public void setLocation(int location) {
            this.location = location;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
