/*
 * Carries a ranking update in a BaseMQBean: content holds a ContentBean, which holds a GiftHead, a
 * list of UserRank entries, banner strings, a copy text, a volume, a show state and a timestamp.
 * All three nested classes are non-static inner classes that implement Serializable, so each
 * instance is tied to an enclosing PartyRankMQBean. Every accessor only reads or writes its field,
 * and lists are returned as stored, not copied.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseMQBean;

import java.io.Serializable;
import java.util.List;

/**
 * 系列房间贡献榜
 */
public class PartyRankMQBean extends BaseMQBean {
    /**
     * Null until setContent is called, so readers must check it before reaching gift or rank.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Being an inner class, a ContentBean is built as outer.new ContentBean() and holds a hidden
     * reference to that PartyRankMQBean, which Java serialization writes too.
     */
    public class ContentBean implements Serializable {
        /**
         * An int code with no named values here; 0 when never set.
         */
        private int showState;
        private GiftHead gift;
        private long timestamp;
        /**
         * rank and bannerStr are returned as the stored lists, so changes made through the getters
         * change this object; both are null until set.
         */
        private List<UserRank> rank;
        private long volume;
        private List<String> bannerStr;// 头部走马灯数据
        private String copywriting;// Pk文案

        public List<String> getBannerStr() {
            return bannerStr;
        }

        public String getCopywriting() {
            return copywriting;
        }

        public GiftHead getGift() {
            return gift;
        }

        public List<UserRank> getRank() {
            return rank;
        }

        public int getShowState() {
            return showState;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public long getVolume() {
            return volume;
        }

        public void setBannerStr(List<String> bannerStr) {
            this.bannerStr = bannerStr;
        }

        public void setCopywriting(String copywriting) {
            this.copywriting = copywriting;
        }

        public void setGift(GiftHead gift) {
            this.gift = gift;
        }

        public void setRank(List<UserRank> rank) {
            this.rank = rank;
        }

        public void setShowState(int showState) {
            this.showState = showState;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setVolume(long volume) {
            this.volume = volume;
        }
    }

    /**
     * Pairs an incomer and a consumer, each with an ID, a head URL and a long score; the two
     * scores are kept separately and not summed here.
     */
    public class GiftHead implements Serializable {
        private String incomerHeadUrl;
        private String incomerId;
        private String consumerHeadUrl;
        private String consumerId;
        private long incomerScore;// 进贡者本次礼物积分
        private long consumerScore;// 送礼物者本次礼物积分

        public String getConsumerHeadUrl() {
            return consumerHeadUrl;
        }

        public String getConsumerId() {
            return consumerId;
        }

        public long getConsumerScore() {
            return consumerScore;
        }

        public String getIncomerHeadUrl() {
            return incomerHeadUrl;
        }

        public String getIncomerId() {
            return incomerId;
        }

        public long getIncomerScore() {
            return incomerScore;
        }

        public void setConsumerHeadUrl(String consumerHeadUrl) {
            this.consumerHeadUrl = consumerHeadUrl;
        }

        public void setConsumerId(String consumerId) {
            this.consumerId = consumerId;
        }

        public void setConsumerScore(long consumerScore) {
            this.consumerScore = consumerScore;
        }

        public void setIncomerHeadUrl(String incomerHeadUrl) {
            this.incomerHeadUrl = incomerHeadUrl;
        }

        public void setIncomerId(String incomerId) {
            this.incomerId = incomerId;
        }

        public void setIncomerScore(long incomerScore) {
            this.incomerScore = incomerScore;
        }
    }

    /**
     * One ranking entry; the order of ContentBean.rank is whatever was set, since nothing here
     * sorts by capacity.
     */
    public class UserRank implements Serializable {
        private String avatar;
        /**
         * An int, unlike the long scores in GiftHead, so values above 2147483647 do not fit.
         */
        private int capacity;
        private String customerId;

        public String getAvatar() {
            return avatar;
        }

        public int getCapacity() {
            return capacity;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCapacity(int capacity) {
            this.capacity = capacity;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }
    }
}
