/*
 * Holds a sign-in page's state: two reward lists, three int fields, and nested reward types.
 * DataBean rows implement the adapter library's MultiItemEntity, so a multi-type RecyclerView
 * adapter picks each row's layout from getItemType. A row can also carry a nested list of
 * MultiItemBean awards. Everything is plain getters and setters, and all three classes are
 * Serializable.
 */
package com.cybetra.yami.ui.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cybetra.yami.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 签到首页bean
 */
public class SignInEntity extends BaseBean implements Serializable {


    /**
     * Both lists start null and stay null until set; for serialization to succeed, the List
     * objects set here must themselves be Serializable, such as an ArrayList.
     */
    private List<DataBean> baseReward;
    private List<DataBean> eatraReward;
    private int isPop;
    private int isSign;
    private int seriesDay;

    public List<DataBean> getBaseReward() {
        return baseReward;
    }

    public List<DataBean> getEatraReward() {
        return eatraReward;
    }

    public int getIsPop() {
        return isPop;
    }

    public int getIsSign() {
        return isSign;
    }

    public int getSeriesDay() {
        return seriesDay;
    }

    public void setBaseReward(List<DataBean> baseReward) {
        this.baseReward = baseReward;
    }

    public void setEatraReward(List<DataBean> eatraReward) {
        this.eatraReward = eatraReward;
    }

    public void setIsPop(int isPop) {
        this.isPop = isPop;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setSeriesDay(int seriesDay) {
        this.seriesDay = seriesDay;
    }

    /**
     * Static, so it serializes without an outer SignInEntity; getItemType supplies the value a
     * multi-item adapter uses to choose the row layout.
     */
    public static class DataBean implements Serializable, MultiItemEntity {

        /**
         * Starts at 1, so every row reports the same layout type until setItemType assigns another
         * value.
         */
        private int itemType = 1;//item布局
        private String awardImageUrl;
        private String awardName;
        private String awardNo;
        private int awardNum;
        private int type;
        private int day;
        private int experience;
        /**
         * Nested awards shown inside one row; null until setLists is called.
         */
        private List<MultiItemBean> lists;

        public String getAwardImageUrl() {
            return awardImageUrl;
        }

        public String getAwardName() {
            return awardName;
        }

        public String getAwardNo() {
            return awardNo;
        }

        public int getAwardNum() {
            return awardNum;
        }

        public int getDay() {
            return day;
        }

        public int getExperience() {
            return experience;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public List<MultiItemBean> getLists() {
            return lists;
        }

        public int getType() {
            return type;
        }

        public void setAwardImageUrl(String awardImageUrl) {
            this.awardImageUrl = awardImageUrl;
        }

        public void setAwardName(String awardName) {
            this.awardName = awardName;
        }

        public void setAwardNo(String awardNo) {
            this.awardNo = awardNo;
        }

        public void setAwardNum(int awardNum) {
            this.awardNum = awardNum;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setExperience(int experience) {
            this.experience = experience;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setLists(List<MultiItemBean> lists) {
            this.lists = lists;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Smaller award record with only an image, a count and a type, used as the element of
     * DataBean's lists.
     */
    public static class MultiItemBean implements Serializable {


        private String awardImageUrl;
        private int awardNum;
        private int type;

        public String getAwardImageUrl() {
            return awardImageUrl;
        }

        public int getAwardNum() {
            return awardNum;
        }

        public int getType() {
            return type;
        }

        public void setAwardImageUrl(String awardImageUrl) {
            this.awardImageUrl = awardImageUrl;
        }

        public void setAwardNum(int awardNum) {
            this.awardNum = awardNum;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
