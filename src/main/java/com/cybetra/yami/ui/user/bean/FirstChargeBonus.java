/*
 * Response for a first-charge offer: an int balance, a remaining time and a list of levels
 * (Bonuz), each listing its gifts (LevelBonus). Every member is a private field behind a plain
 * getter and setter, with no checks. Both nested classes are non-static inner classes that
 * implement Serializable. Java serialization of an inner instance therefore also writes its
 * reference to the enclosing FirstChargeBonus.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class FirstChargeBonus extends BaseBean {

    private int balance;
    private List<Bonuz> bonuz;
    private int remainTime;

    public int getBalance() {
        return balance;
    }

    public List<Bonuz> getBonuz() {
        return bonuz;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    /**
     * Stores the given list reference. Later changes to that list show through getBonuz.
     */
    public void setBonuz(List<Bonuz> bonuz) {
        this.bonuz = bonuz;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    /**
     * One level of the offer: a finish status, an amount kept as a String, its gift list, and an
     * id, label and name.
     */
    public class Bonuz implements Serializable{

        /**
         * Kept as an int with no fixed range here. Callers interpret the values.
         */
        private int finishStatus;
        private String levelAmount;
        private List<LevelBonus> levelBonus;
        private String levelId;
        private String levelLabel;
        private String levelName;

        public int getFinishStatus() {
            return finishStatus;
        }

        public String getLevelAmount() {
            return levelAmount;
        }

        public List<LevelBonus> getLevelBonus() {
            return levelBonus;
        }

        public String getLevelId() {
            return levelId;
        }

        public String getLevelLabel() {
            return levelLabel;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setFinishStatus(int finishStatus) {
            this.finishStatus = finishStatus;
        }

        public void setLevelAmount(String levelAmount) {
            this.levelAmount = levelAmount;
        }

        /**
         * Keeps the caller's list itself rather than a copy.
         */
        public void setLevelBonus(List<LevelBonus> levelBonus) {
            this.levelBonus = levelBonus;
        }

        public void setLevelId(String levelId) {
            this.levelId = levelId;
        }

        public void setLevelLabel(String levelLabel) {
            this.levelLabel = levelLabel;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }
    }

    /**
     * One gift inside a level's levelBonus list. Like Bonuz, it needs an enclosing
     * FirstChargeBonus instance to be created.
     */
    public class LevelBonus implements Serializable{
        /**
         * content也是礼物描述（和活动的描述保持一致）
         * flag 礼物类型(1表示普通礼物,2表示豪华礼物)
         */

        private String content;
        /**
         * Defaults to 0 when unset, which is neither of the two documented types.
         */
        private int flag;
        private String giftUrl;
        private String name;

        public String getContent() {
            return content;
        }

        public int getFlag() {
            return flag;
        }

        public String getGiftUrl() {
            return giftUrl;
        }

        public String getName() {
            return name;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setGiftUrl(String giftUrl) {
            this.giftUrl = giftUrl;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
