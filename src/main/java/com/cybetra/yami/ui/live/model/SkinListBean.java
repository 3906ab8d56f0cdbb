/*
 * Flat field set for one skin: sizes and icons, animation and banner settings, state flags, held
 * and obtained counts, and rule texts.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class SkinListBean extends BaseBean {

        public int id;
        public int pmdFlag;
        public String pmdBackUrl;
        public int pmdShowArea;
        public int state;
        public String days;
        public String name;
        public int type;
        public String icon;
        public int width;
        public int height;
        public String animateUrl;
        public int hitHeadFlag;
        public int giftFeature;
        public int bannerFlag;
        public String dynamicIcon;
        public int hitKeepTime;
        public String summary;//皮肤简介
        public String finishContent;//皮肤的活动规则
        public int showType;//1锁头皮肤2动图皮肤
        /**
         * listLabels and detailLabels stay null unless set, and no length is fixed for them here.
         */
        public String[] listLabels;
        public String highAnimateUrl;//皮肤卡halo动效
        public String[] detailLabels;
        /**
         * count and total are independent ints, and nothing here keeps count within total or above
         * zero.
         */
        public int count;//持有数量
        public int total;//已获数量
        public int pmdKeepTime;
        public int hitHeadKeepTime;
        public int animateThroughFlag;//动图皮肤是否可穿透问号 0否 1是
        public String staticIcon;
        public int animateFlag;//是否打开skins.get(posi).getAnimateUrl()地址显示动图皮肤 0跳转大图地址 1动图地址
        public int useFlag;//皮肤使用状态 0未使用 1使用中
        public int hitFlag;//是否点击皮肤头像弹出皮肤卡
        public int bannerUrl;//Banner图
        public int assembleFlag;//1:可拼接 0:不可拼接
        public String rateContent;//皮肤特权规则
    }
