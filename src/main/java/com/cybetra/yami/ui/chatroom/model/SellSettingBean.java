/*
 * Holds sale settings as three lists: grade entries, each with an id, a grade string and its own
 * gift list; relation entries with an id and a display name; and integer day counts. The nested
 * bean classes are non-static inner classes, so each instance is tied to an enclosing
 * SellSettingBean. Code outside must create one as outer.new SellGradeBean(). Lists are stored and
 * returned by reference, with no copying or null checks.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * 类    名：SellSettingBean
 * 功    能：出售设置
 */
public class SellSettingBean extends BaseBean {
    public List<SellGradeBean> getGrade() {
        return grade;
    }

    public List<SellRelationBean> getReleation() {
        return releation;
    }

    /**
     * Returns the boxed Integer list as stored, so its elements may be null, and unboxing a null
     * element into an int throws NullPointerException.
     */
    public List<Integer> getResDays() {
        return resDays;
    }

    public void setGrade(List<SellGradeBean> grade) {
        this.grade = grade;
    }

    public void setReleation(List<SellRelationBean> releation) {
        this.releation = releation;
    }

    public void setResDays(List<Integer> resDays) {
        this.resDays = resDays;
    }

    private List<SellGradeBean> grade;// 	等级配置
    private List<SellRelationBean> releation;// 		关系配置
    private List<Integer> resDays;// 回收天数

    public class SellGiftBean extends BaseBean {
        public String getAssembleNo() {
            return assembleNo;
        }

        public String getCategoryNo() {
            return categoryNo;
        }

        public String getGiftBaseNo() {
            return giftBaseNo;
        }

        public String getGiftName() {
            return giftName;
        }

        /**
         * The price is a String, so callers must parse it before any arithmetic; no format is
         * enforced here.
         */
        public String getGiftPrice() {
            return giftPrice;
        }

        public String getStaticIcon() {
            return staticIcon;
        }

        public void setAssembleNo(String assembleNo) {
            this.assembleNo = assembleNo;
        }

        public void setCategoryNo(String categoryNo) {
            this.categoryNo = categoryNo;
        }

        public void setGiftBaseNo(String giftBaseNo) {
            this.giftBaseNo = giftBaseNo;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setGiftPrice(String giftPrice) {
            this.giftPrice = giftPrice;
        }

        public void setStaticIcon(String staticIcon) {
            this.staticIcon = staticIcon;
        }

        private String assembleNo;// 	礼物组装号 ,
        private String categoryNo;// 		礼物类型号 ,
        private String giftBaseNo;// 		礼物基础号 ,
        private String giftName;// 		礼物名称 ,
        private String giftPrice;// 		礼物价格 ,
        private String staticIcon;// 		图标 ,
    }

    public class SellGradeBean extends BaseBean {
        /**
         * A grade's gifts form a list separate from SellSettingBean's own lists; reaching every
         * gift means walking getGrade() and then getGifts() on each entry.
         */
        public List<SellGiftBean> getGifts() {
            return gifts;
        }

        public String getGrade() {
            return grade;
        }

        public String getId() {
            return id;
        }

        public void setGifts(List<SellGiftBean> gifts) {
            this.gifts = gifts;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setId(String id) {
            this.id = id;
        }

        private List<SellGiftBean> gifts;// 	礼物
        private String grade;// 		等级
        private String id;// id
    }

    public class SellRelationBean extends BaseBean {
        public String getForwardName() {
            return forwardName;
        }

        public String getId() {
            return id;
        }

        public void setForwardName(String forwardName) {
            this.forwardName = forwardName;
        }

        public void setId(String id) {
            this.id = id;
        }

        private String forwardName;// 		前端名称 ,
        private String id;// id ,
    }
}
