/*
 * Plain data holder for a customer id plus two nested entries, an adornment and a naming entry,
 * either of which stays null until set. Both nested types are static and implement Serializable on
 * their own, so an instance of either holds no reference to the outer object and can be stored or
 * passed alone. Every member is a direct field getter or setter with no checks or defaults.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.io.Serializable;

public class QueryPopularRelationShipsBean extends BaseBean {

    private AdornBean adorned;
    private String customerId;
    private NamingBean naming;

    public AdornBean getAdorned() {
        return adorned;
    }

    public String getCustomerId() {
        return customerId;
    }

    public NamingBean getNaming() {
        return naming;
    }

    public void setAdorned(AdornBean adorned) {
        this.adorned = adorned;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setNaming(NamingBean naming) {
        this.naming = naming;
    }

    /**
     * Adornment entry: an id, an icon resource and an expireTime kept as a raw long; nothing here
     * compares it with the current time.
     */
    public static class AdornBean implements Serializable {

        private long expireTime;
        private String id;
        private String resIcon;

        public long getExpireTime() {
            return expireTime;
        }

        public String getId() {
            return id;
        }

        public String getResIcon() {
            return resIcon;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setResIcon(String resIcon) {
            this.resIcon = resIcon;
        }
    }

    public static class NamingBean implements Serializable{

        private long expireTime;
        private String id;
        /**
         * The parnterName spelling is carried into the getter and setter, so any code that finds
         * the property by its accessor name must use that same spelling.
         */
        private String parnterName;
        private String resIcon;

        public long getExpireTime() {
            return expireTime;
        }

        public String getId() {
            return id;
        }

        public String getParnterName() {
            return parnterName;
        }

        public String getResIcon() {
            return resIcon;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setParnterName(String parnterName) {
            this.parnterName = parnterName;
        }

        public void setResIcon(String resIcon) {
            this.resIcon = resIcon;
        }
    }
}
