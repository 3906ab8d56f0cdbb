/*
 * Holds one row of a CP ranking: the team's score and number, its member list, and an item type
 * that picks the row's layout. Members are CpRankUser objects carrying profile fields and two ids.
 * Values are set and read through plain accessors with no checks.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CpRankBean extends BaseBean {

    private int teamScore;
    private String teamNum;
    /**
     * Null until set. The getter hands out the stored list itself, so changes made through it
     * alter this row.
     */
    private List<CpRankUser> cpList;
    private int itemType;

    public int getTeamScore() {
        return teamScore;
    }

    public void setTeamScore(int teamScore) {
        this.teamScore = teamScore;
    }

    public String getTeamNum() {
        return teamNum;
    }

    public void setTeamNum(String teamNum) {
        this.teamNum = teamNum;
    }

    /**
     * 1 for the top row of the ranking, which has its own layout; 0 for the others.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<CpRankUser> getCpList() {
        return cpList;
    }

    public void setCpList(List<CpRankUser> cpList) {
        this.cpList = cpList;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing CpRankBean and
     * can only be constructed through one.
     */
    public class CpRankUser implements Serializable{

        private int sex;
        private String headPortraitUrl;
        private String nickName;
        private String headFrameUrl;
        /**
         * Kept alongside headFrameUrl. Both are independent and either may be null.
         */
        private String headFrameNewUrl;
        /**
         * uid and customerId are separate string ids, and no check ties them together.
         */
        private String uid;
        private String customerId;

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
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

        public String getHeadFrameUrl() {
            return headFrameUrl;
        }

        public void setHeadFrameUrl(String headFrameUrl) {
            this.headFrameUrl = headFrameUrl;
        }

        public String getHeadFrameNewUrl() {
            return headFrameNewUrl;
        }

        public void setHeadFrameNewUrl(String headFrameNewUrl) {
            this.headFrameNewUrl = headFrameNewUrl;
        }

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
    }


}
