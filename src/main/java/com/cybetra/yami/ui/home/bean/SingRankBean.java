/*
 * Gson-bound rank result with the caller's own entry in myRank and the full ranking in rankList,
 * both of the nested RankListBean type. Every field has an explicit @SerializedName key, so Java
 * names can change without altering the JSON mapping. All numbers are boxed types that stay null
 * when their key is absent, so callers must check for null before unboxing or doing arithmetic.
 * Getters return the stored references.
 */
package com.cybetra.yami.ui.home.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SingRankBean {

    /**
     * Held apart from rankList; nothing here checks whether this entry also appears in the list.
     */
    @SerializedName("myRank")
    private RankListBean myRank;

    /**
     * Returned by reference from getRankList, so edits made through it change this bean's list.
     */
    @SerializedName("rankList")
    private List<RankListBean> rankList;

    public RankListBean getMyRank() {
        return myRank;
    }

    public List<RankListBean> getRankList() {
        return rankList;
    }

    public void setMyRank(RankListBean myRank) {
        this.myRank = myRank;
    }

    public void setRankList(List<RankListBean> rankList) {
        this.rankList = rankList;
    }

    /**
     * One ranking row. It is a static nested class, so instances need no enclosing SingRankBean.
     */
    public static class RankListBean {
        @SerializedName("channel")
        private String channel;
        @SerializedName("createTime")
        private Long createTime;
        @SerializedName("customerId")
        private Long customerId;
        @SerializedName("customerLevel")
        private Integer customerLevel;
        @SerializedName("gameType")
        private Integer gameType;
        @SerializedName("headPortraitUrl")
        private String headPortraitUrl;
        /**
         * Boxed Integer with no stated start value; nothing here sets it from the entry's position
         * in rankList.
         */
        @SerializedName("index")
        private Integer index;
        @SerializedName("month")
        private Integer month;
        @SerializedName("nickName")
        private String nickName;
        /**
         * Float, so comparing two scores with == compares object references, not values.
         */
        @SerializedName("score")
        private Float score;
        @SerializedName("state")
        private Integer state;
        /**
         * Held as given and not derived here from victory and total.
         */
        @SerializedName("successRate")
        private Float successRate;
        /**
         * Nothing here checks that victory is not larger than total.
         */
        @SerializedName("total")
        private Integer total;
        @SerializedName("victory")
        private Integer victory;

        public String getChannel() {
            return channel;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public Long getCustomerId() {
            return customerId;
        }

        public Integer getCustomerLevel() {
            return customerLevel;
        }

        public Integer getGameType() {
            return gameType;
        }

        public String getHeadPortraitUrl() {
            return headPortraitUrl;
        }

        public Integer getIndex() {
            return index;
        }

        public Integer getMonth() {
            return month;
        }

        public String getNickName() {
            return nickName;
        }

        public Float getScore() {
            return score;
        }

        public Integer getState() {
            return state;
        }

        public Float getSuccessRate() {
            return successRate;
        }

        public Integer getTotal() {
            return total;
        }

        public Integer getVictory() {
            return victory;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setCustomerId(Long customerId) {
            this.customerId = customerId;
        }

        public void setCustomerLevel(Integer customerLevel) {
            this.customerLevel = customerLevel;
        }

        public void setGameType(Integer gameType) {
            this.gameType = gameType;
        }

        public void setHeadPortraitUrl(String headPortraitUrl) {
            this.headPortraitUrl = headPortraitUrl;
        }

        public void setIndex(Integer index) {
            this.index = index;
        }

        public void setMonth(Integer month) {
            this.month = month;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setScore(Float score) {
            this.score = score;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public void setSuccessRate(Float successRate) {
            this.successRate = successRate;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public void setVictory(Integer victory) {
            this.victory = victory;
        }
    }
}
