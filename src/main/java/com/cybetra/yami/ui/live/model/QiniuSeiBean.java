/*
 * SEI data from a Qiniu stream: a list of regions, each with a uid and a volume. Regions is a
 * non-static inner class, so plain Java code can only create one through a QiniuSeiBean instance.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class QiniuSeiBean extends BaseBean {

    /**
     * Null until the payload sets it, so callers should check before iterating.
     */
    private List<Regions> regions;

    public List<Regions> getRegions() {
        return regions;
    }

    public void setRegions(List<Regions> regions) {
        this.regions = regions;
    }

    /**
     * Non-static inner class that also implements Serializable, so each instance keeps a reference
     * to its enclosing QiniuSeiBean.
     */
    public class Regions implements Serializable {
        private String uid;
        /**
         * Volume reported for the uid in this region.
         */
        private int volume;

        public String getUid() {
            return uid;
        }

        public int getVolume() {
            return volume;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }
    }
}
