/*
 * Models a ranking result split into a month entry and a week entry. Gson fills each field through
 * its SerializedName key, and because the key is fixed by the annotation, renaming a field leaves
 * the JSON mapping intact. MonthBean and WeekBean carry the same fields, except that one has month
 * and the other week as its period number. Every numeric field is a boxed type, so a value missing
 * from the JSON stays null. Callers must check before unboxing, since auto-unboxing a null throws
 * NullPointerException.
 */
package com.cybetra.yami.ui.home.bean;

import com.google.gson.annotations.SerializedName;

public class LastRankBean {

    /**
     * Null when the JSON has no month object; getMonth returns it as is, with no default.
     */
    @SerializedName("month")
    private MonthBean month;
    /**
     * Null when the JSON has no week object; getWeek returns it as is.
     */
    @SerializedName("week")
    private WeekBean week;

    public MonthBean getMonth() {
        return month;
    }

    public WeekBean getWeek() {
        return week;
    }

    public void setMonth(MonthBean month) {
        this.month = month;
    }

    public void setWeek(WeekBean week) {
        this.week = week;
    }

    /**
     * A static nested class, so it can be created without an outer LastRankBean instance.
     */
    public static class MonthBean {

        @SerializedName("channel")
        private String channel;
        @SerializedName("createTime")
        private Long createTime;
        /**
         * A Long, which holds ids beyond the int range.
         */
        @SerializedName("customerId")
        private Long customerId;
        @SerializedName("customerLevel")
        private Integer customerLevel;
        @SerializedName("gameType")
        private Integer gameType;
        @SerializedName("headPortraitUrl")
        private String headPortraitUrl;
        @SerializedName("index")
        private Integer index;
        @SerializedName("month")
        private Integer month;
        @SerializedName("nickName")
        private String nickName;
        /**
         * score is a Float and successRate a Double, so the two hold different precision.
         */
        @SerializedName("score")
        private Float score;
        @SerializedName("state")
        private Integer state;
        @SerializedName("successRate")
        private Double successRate;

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

        /**
         * Returns the boxed value. Assigning it to a float when the JSON had no score throws
         * NullPointerException.
         */
        public Float getScore() {
            return score;
        }

        public Integer getState() {
            return state;
        }

        /**
         * Returns null when the JSON had no successRate, so callers check before doing arithmetic
         * with it.
         */
        public Double getSuccessRate() {
            return successRate;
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

        public void setSuccessRate(Double successRate) {
            this.successRate = successRate;
        }
    }

    /**
     * Mirrors MonthBean field for field, except that week replaces month. The two share no base
     * type, so code handling both needs a separate path for each, and a new field has to be added
     * to both.
     */
    public static class WeekBean {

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
        @SerializedName("index")
        private Integer index;
        @SerializedName("nickName")
        private String nickName;
        @SerializedName("score")
        private Float score;
        @SerializedName("state")
        private Integer state;
        @SerializedName("successRate")
        private Double successRate;
        /**
         * The period number for this entry; like the other boxed fields, it is null when absent.
         */
        @SerializedName("week")
        private Integer week;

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

        public String getNickName() {
            return nickName;
        }

        public Float getScore() {
            return score;
        }

        public Integer getState() {
            return state;
        }

        public Double getSuccessRate() {
            return successRate;
        }

        /**
         * Returns the boxed week, or null when the JSON had none.
         */
        public Integer getWeek() {
            return week;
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

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setScore(Float score) {
            this.score = score;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public void setSuccessRate(Double successRate) {
            this.successRate = successRate;
        }

        public void setWeek(Integer week) {
            this.week = week;
        }
    }
}
