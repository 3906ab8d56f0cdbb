/*
 * Holds a successful sign-in result: a day count, an experience value and a list of awarded items,
 * each a nested DataBean. All of it is reached through getters and setters, and all of it is
 * Serializable.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 签到页面 签到成功 bean
 */
public class SignInSuccessEntity extends BaseBean implements Serializable{

    private int seriesDay;
    /**
     * Kept as a String here while DataBean.experience is an int, so combining the two needs a
     * parse step; this String starts null.
     */
    private String experience;
    private List<DataBean> awardList;

    public int getSeriesDay() {
        return seriesDay;
    }

    public String getExperience() {
        return experience;
    }

    public List<DataBean> getAwardList() {
        return awardList;
    }

    public void setSeriesDay(int seriesDay) {
        this.seriesDay = seriesDay;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setAwardList(List<DataBean> awardList) {
        this.awardList = awardList;
    }

    /**
     * Separate from SignInEntity.DataBean despite the shared name: it uses awardType and num where
     * that class uses type and awardNum, and it has no itemType.
     */
    public static class DataBean implements Serializable{

        private String awardName;
        private String awardImageUrl;
        /**
         * Starts at 0 until set; nothing here maps the number to a kind of award.
         */
        private int awardType;
        private int num;
        private int day;
        private int experience;
        private String awardNo;

        public String getAwardName() {
            return awardName;
        }

        public int getNum() {
            return num;
        }

        public int getDay() {
            return day;
        }

        public int getExperience() {
            return experience;
        }

        public String getAwardNo() {
            return awardNo;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setExperience(int experience) {
            this.experience = experience;
        }

        public void setAwardNo(String awardNo) {
            this.awardNo = awardNo;
        }

        public String getAwardImageUrl() {
            return awardImageUrl;
        }

        public int getAwardType() {
            return awardType;
        }

        public void setAwardName(String awardName) {
            this.awardName = awardName;
        }

        public void setAwardImageUrl(String awardImageUrl) {
            this.awardImageUrl = awardImageUrl;
        }

        public void setAwardType(int awardType) {
            this.awardType = awardType;
        }
    }
}
