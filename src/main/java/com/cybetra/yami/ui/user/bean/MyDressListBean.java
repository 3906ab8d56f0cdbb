/*
 * Holds a user's owned decoration items, split into four typed lists (cars, head frames, bubbles,
 * tail lights), each with its own count field. The entries are inner subclasses of MultiDressBean,
 * and each one overrides getItemType with a fixed number so a multi-item list adapter can choose a
 * row layout per entry. The counts and the lists are set separately, and nothing here derives one
 * from the other. Because the item classes are non-static inner classes, creating one in Java code
 * needs an enclosing MyDressListBean instance.
 */
package com.cybetra.yami.ui.user.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cybetra.yami.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MyDressListBean extends BaseBean {

    /**
     * Stored as received rather than computed from carList, so it can differ from carList.size(),
     * and setCarList never updates it.
     */
    private int carSize;
    private int headFrameSize;
    private int bubbleSize;
    private int tailLightSize;
    /**
     * May be null if never set; callers reading the list should not assume an empty list instead
     * of null.
     */
    private List<MyCarBean> carList;
    private List<MyHeadBean> headFrameList;
    private List<MyBubbleBean> bubbleList;
    private List<MyLightBean> tailLightList;

    public int getCarSize() {
        return carSize;
    }

    public void setCarSize(int carSize) {
        this.carSize = carSize;
    }

    public int getHeadFrameSize() {
        return headFrameSize;
    }

    public void setHeadFrameSize(int headFrameSize) {
        this.headFrameSize = headFrameSize;
    }

    public int getBubbleSize() {
        return bubbleSize;
    }

    public void setBubbleSize(int bubbleSize) {
        this.bubbleSize = bubbleSize;
    }

    public int getTailLightSize() {
        return tailLightSize;
    }

    public void setTailLightSize(int tailLightSize) {
        this.tailLightSize = tailLightSize;
    }

    public List<MyCarBean> getCarList() {
        return carList;
    }

    public void setCarList(List<MyCarBean> carList) {
        this.carList = carList;
    }

    public List<MyHeadBean> getHeadFrameList() {
        return headFrameList;
    }

    public void setHeadFrameList(List<MyHeadBean> headFrameList) {
        this.headFrameList = headFrameList;
    }

    public List<MyBubbleBean> getBubbleList() {
        return bubbleList;
    }

    public void setBubbleList(List<MyBubbleBean> bubbleList) {
        this.bubbleList = bubbleList;
    }

    public List<MyLightBean> getTailLightList() {
        return tailLightList;
    }

    public void setTailLightList(List<MyLightBean> tailLightList) {
        this.tailLightList = tailLightList;
    }

    /**
     * Shared base for the four item kinds, so items from different lists can sit in one adapter
     * list typed as MultiItemEntity. The base getItemType of 0 applies only to a plain
     * MultiDressBean, because every subclass overrides it.
     */
    public class MultiDressBean implements MultiItemEntity, Serializable {

        @Override
        public int getItemType() {
            return 0;
        }
    }

    /**
     * Car item; getItemType returns 1. It is the only item kind that carries a boolean wearing
     * flag instead of an int useFlag, and it keeps separate static and dynamic URLs alongside the
     * vcar fields.
     */
    public class MyCarBean extends MultiDressBean {

        private long id;
        private long lifeTime;
        private String staticUrl;
        private String dynamicUrl;
        private long vcarId;
        private String vcarName;
        private String vcarUrl;
        private String vcarFrom;
        /**
         * Primitive, so it reads false when the source leaves it out.
         */
        private boolean wearing;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getLifeTime() {
            return lifeTime;
        }

        public void setLifeTime(long lifeTime) {
            this.lifeTime = lifeTime;
        }

        public String getStaticUrl() {
            return staticUrl;
        }

        public void setStaticUrl(String staticUrl) {
            this.staticUrl = staticUrl;
        }

        public String getDynamicUrl() {
            return dynamicUrl;
        }

        public void setDynamicUrl(String dynamicUrl) {
            this.dynamicUrl = dynamicUrl;
        }

        public long getVcarId() {
            return vcarId;
        }

        public void setVcarId(long vcarId) {
            this.vcarId = vcarId;
        }

        public String getVcarName() {
            return vcarName;
        }

        public void setVcarName(String vcarName) {
            this.vcarName = vcarName;
        }

        public String getVcarUrl() {
            return vcarUrl;
        }

        public void setVcarUrl(String vcarUrl) {
            this.vcarUrl = vcarUrl;
        }

        public String getVcarFrom() {
            return vcarFrom;
        }

        public void setVcarFrom(String vcarFrom) {
            this.vcarFrom = vcarFrom;
        }

        public boolean isWearing() {
            return wearing;
        }

        public void setWearing(boolean wearing) {
            this.wearing = wearing;
        }

        /**
         * Fixed type 1 marks car rows for the adapter; it must stay distinct from the 2, 3 and 4
         * used by the other item kinds, or two kinds would share a layout.
         */
        @Override
        public int getItemType() {
            return 1;
        }
    }

    /**
     * Head-frame item; getItemType returns 2. Expiry comes in three raw forms (invalidDays,
     * invalidDateStr and invalidType), and the class passes them through without interpreting
     * them.
     */
    public class MyHeadBean extends MultiDressBean {

        private long customerHeadFrameId;
        private String headFrameName;
        private String headFrameDesc;
        private String headFrameUrl;
        private long invalidDays;
        /**
         * Kept as an int rather than a boolean; MyBubbleBean and MyLightBean use the same name and
         * type.
         */
        private int useFlag;
        private String invalidDateStr;
        private int invalidType;

        public long getCustomerHeadFrameId() {
            return customerHeadFrameId;
        }

        public void setCustomerHeadFrameId(long customerHeadFrameId) {
            this.customerHeadFrameId = customerHeadFrameId;
        }

        public String getHeadFrameName() {
            return headFrameName;
        }

        public void setHeadFrameName(String headFrameName) {
            this.headFrameName = headFrameName;
        }

        public String getHeadFrameDesc() {
            return headFrameDesc;
        }

        public void setHeadFrameDesc(String headFrameDesc) {
            this.headFrameDesc = headFrameDesc;
        }

        public String getHeadFrameUrl() {
            return headFrameUrl;
        }

        public void setHeadFrameUrl(String headFrameUrl) {
            this.headFrameUrl = headFrameUrl;
        }

        public long getInvalidDays() {
            return invalidDays;
        }

        public void setInvalidDays(long invalidDays) {
            this.invalidDays = invalidDays;
        }

        public int getUseFlag() {
            return useFlag;
        }

        public void setUseFlag(int useFlag) {
            this.useFlag = useFlag;
        }

        public String getInvalidDateStr() {
            return invalidDateStr;
        }

        public void setInvalidDateStr(String invalidDateStr) {
            this.invalidDateStr = invalidDateStr;
        }

        public int getInvalidType() {
            return invalidType;
        }

        public void setInvalidType(int invalidType) {
            this.invalidType = invalidType;
        }

        /**
         * Fixed type 2 marks head-frame rows.
         */
        @Override
        public int getItemType() {
            return 2;
        }
    }

    /**
     * Chat-bubble item; getItemType returns 4, not 3, so the type numbers do not follow the order
     * of the list fields.
     */
    public class MyBubbleBean extends MultiDressBean {

        private long bubbleId;
        private String name;
        private String imageUrl;
        /**
         * A long rather than a boolean, so any flag meaning lives in whatever reads it.
         */
        private long forever;
        private int useFlag;
        private long remainDays;

        public long getBubbleId() {
            return bubbleId;
        }

        public void setBubbleId(long bubbleId) {
            this.bubbleId = bubbleId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public long getForever() {
            return forever;
        }

        public void setForever(long forever) {
            this.forever = forever;
        }

        public int getUseFlag() {
            return useFlag;
        }

        public void setUseFlag(int useFlag) {
            this.useFlag = useFlag;
        }

        public long getRemainDays() {
            return remainDays;
        }

        public void setRemainDays(long remainDays) {
            this.remainDays = remainDays;
        }

        /**
         * Type 4 for bubbles; tail lights take 3, so reordering the lists does not change these
         * numbers.
         */
        @Override
        public int getItemType() {
            return 4;
        }
    }

    /**
     * Tail-light item; getItemType returns 3. Its remainDays and useFlag match the bubble fields
     * in name and type, so shared display code can read both the same way.
     */
    public class MyLightBean extends MultiDressBean {

        private long tid;
        private String sampleUrl;
        private String tname;
        private String turl;
        private long remainDays;
        private int useFlag;

        public long getTid() {
            return tid;
        }

        public void setTid(long tid) {
            this.tid = tid;
        }

        public String getSampleUrl() {
            return sampleUrl;
        }

        public void setSampleUrl(String sampleUrl) {
            this.sampleUrl = sampleUrl;
        }

        public String getTname() {
            return tname;
        }

        public void setTname(String tname) {
            this.tname = tname;
        }

        public String getTurl() {
            return turl;
        }

        public void setTurl(String turl) {
            this.turl = turl;
        }

        public long getRemainDays() {
            return remainDays;
        }

        public void setRemainDays(long remainDays) {
            this.remainDays = remainDays;
        }

        public int getUseFlag() {
            return useFlag;
        }

        public void setUseFlag(int useFlag) {
            this.useFlag = useFlag;
        }

        /**
         * Type 3 marks tail-light rows, which sits between head frames (2) and bubbles (4).
         */
        @Override
        public int getItemType() {
            return 3;
        }
    }
}
