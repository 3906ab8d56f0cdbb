package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * Holds a list of gift configuration entries, each with an icon URL, id, name, value and integer
 * location. The list getter returns the stored list, which is null until set.
 */
public class XtgGiftConfigBean extends BaseBean {
    private List<GiftConfigBean> giftConfigList;

    public List<GiftConfigBean> getGiftConfigList(){
        return giftConfigList;
    }

    public void setGiftConfigList(List<GiftConfigBean> giftConfigList){
        this.giftConfigList = giftConfigList;
    }

    /**
     * GiftConfigBean is a non-static inner class that, unlike the outer class, extends nothing.
     * Each instance therefore belongs to an enclosing XtgGiftConfigBean.
     */
    public class GiftConfigBean{
        private String giftIconUrl;

        private String giftId;

        private String giftName;

        /**
         * giftValue is a String, so numeric use needs parsing first.
         */
        private String giftValue;

        /**
         * location reads 0 when never set.
         */
        private int location;

        public String getGiftIconUrl() {
            return giftIconUrl;
        }

        public String getGiftId() {
            return giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public String getGiftValue() {
            return giftValue;
        }

        public int getLocation() {
            return location;
        }

        public void setGiftIconUrl(String giftIconUrl) {
            this.giftIconUrl = giftIconUrl;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setGiftValue(String giftValue) {
            this.giftValue = giftValue;
        }

        public void setLocation(int location) {
            this.location = location;
        }
    }
}
