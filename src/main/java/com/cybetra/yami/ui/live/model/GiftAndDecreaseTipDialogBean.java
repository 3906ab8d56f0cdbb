/*
 * Carries data for a tip dialog. Two boolean flags say whether each of two hints applies, and each
 * hint has its own detail field: a single FreeGiftDetail for the free-gift hint and a list of
 * DataBean entries for the intimacy hint. The flags and details are set independently, so a flag
 * can be true while its detail is null, or the reverse. Code that shows a detail therefore needs
 * its own null check.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class GiftAndDecreaseTipDialogBean extends BaseBean {

    private boolean intimacyLessHint;
    private boolean freeGiftHint;
    private FreeGiftDetail freeGiftDetail;
    /**
     * A list, so several entries can be shown together; it is null until set and may also be
     * empty.
     */
    private List<DataBean> intimacyLessDetail;

    public boolean isIntimacyLessHint() {
        return intimacyLessHint;
    }

    public void setIntimacyLessHint(boolean intimacyLessHint) {
        this.intimacyLessHint = intimacyLessHint;
    }

    public boolean isFreeGiftHint() {
        return freeGiftHint;
    }

    public void setFreeGiftHint(boolean freeGiftHint) {
        this.freeGiftHint = freeGiftHint;
    }

    public FreeGiftDetail getFreeGiftDetail() {
        return freeGiftDetail;
    }

    public void setFreeGiftDetail(FreeGiftDetail freeGiftDetail) {
        this.freeGiftDetail = freeGiftDetail;
    }

    public List<DataBean> getIntimacyLessDetail() {
        return intimacyLessDetail;
    }

    public void setIntimacyLessDetail(List<DataBean> intimacyLessDetail) {
        this.intimacyLessDetail = intimacyLessDetail;
    }

    public static class FreeGiftDetail {

        /**
         * quantity is a String, so nothing here checks that it holds a number.
         */
        private String quantity;
        private String giftIcon;
        private String giftName;

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getGiftIcon() {
            return giftIcon;
        }

        public void setGiftIcon(String giftIcon) {
            this.giftIcon = giftIcon;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }
    }

    /**
     * One entry of intimacyLessDetail: the anchor and room ids, a medal's id, URL and name, and a
     * value, all as Strings.
     */
    public static class DataBean {

        private String anchorCustomerId;
        /**
         * value is also a String, so comparing it as a number needs parsing first.
         */
        private String value;
        private String medalId;
        private String medalUrl;
        private String name;
        private String roomId;

        public String getAnchorCustomerId() {
            return anchorCustomerId;
        }

        public void setAnchorCustomerId(String anchorCustomerId) {
            this.anchorCustomerId = anchorCustomerId;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getMedalId() {
            return medalId;
        }

        public void setMedalId(String medalId) {
            this.medalId = medalId;
        }

        public String getMedalUrl() {
            return medalUrl;
        }

        public void setMedalUrl(String medalUrl) {
            this.medalUrl = medalUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }
    }
}
