/*
 * Its ContentBean holds the anchor grade, banner strings, copywriting, a decibel amount, a list of
 * RankUser heads, a show state, a timestamp and a volume.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseMQBean;

import java.io.Serializable;
import java.util.List;

/**
 * Rank broadcast whose payload is content. It extends the com.cybetra.yami.common.base BaseMQBean.
 */
public class LiveRankMQBean extends BaseMQBean {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Inner non-static class, like the ContentBean in LiveHourRankResultMQBean, so creating one
     * with new needs an enclosing LiveRankMQBean.
     */
    public class ContentBean implements Serializable {
        private int anchorGrade;
        /**
         * bannerStr, copywriting, showState and volume match the fields of LiveVoiceNumberBean,
         * except that volume is a long here and a String there.
         */
        private List<String> bannerStr;
        private String copywriting;
        /**
         * decibelAmounts is a double while volume is a long, so the two are stored at different
         * precision.
         */
        private double decibelAmounts;
        /**
         * headMap holds a List of RankUser, not a Map.
         */
        private List<RankUser> headMap;
        private int showState;
        private long timestamp;
        private long volume;

        public int getAnchorGrade() {
            return anchorGrade;
        }

        public List<String> getBannerStr() {
            return bannerStr;
        }

        public String getCopywriting() {
            return copywriting;
        }

        public double getDecibelAmounts() {
            return decibelAmounts;
        }

        public List<RankUser> getHeadMap() {
            return headMap;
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

        public void setAnchorGrade(int anchorGrade) {
            this.anchorGrade = anchorGrade;
        }

        public void setBannerStr(List<String> bannerStr) {
            this.bannerStr = bannerStr;
        }

        public void setCopywriting(String copywriting) {
            this.copywriting = copywriting;
        }

        public void setDecibelAmounts(double decibelAmounts) {
            this.decibelAmounts = decibelAmounts;
        }

        public void setHeadMap(List<RankUser> headMap) {
            this.headMap = headMap;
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
}
