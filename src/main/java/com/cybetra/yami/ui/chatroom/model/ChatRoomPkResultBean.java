package com.cybetra.yami.ui.chatroom.model;

import java.io.Serializable;
import java.util.List;

/**
 * PK结果
 */
public class ChatRoomPkResultBean implements Serializable {

    /**
     * PK结果的svga
     */
    public String svgaUrl;
    /**
     * 0：平局 1：左边胜利 2：右边胜利
     */
    public int    winState;

    /**
     * Null until assigned. Check it before iterating.
     */
    public List<PkResultUserBean> listUser;

    /**
     * Static nested and Serializable, so users serialize without the enclosing result.
     */
    public static class PkResultUserBean implements Serializable {

        /**
         * profit : 9999
         * customerId : 234567
         * nickName : 123456
         * headPortraitUrl : jkkk
         * headFrameUrl : kkkmm
         * wing : true
         * mvpFlag : true
         * hasCap : true
         */

        /**
         * 唯一标识
         */
        public String customerId;
        /**
         * nickName
         */
        public String   nickName;
        public String   headPortraitUrl;
        public String   headFrameUrl;//头像框
        public boolean  hasCap;//小帽子
        public boolean mvpFlag;//是否是mvp用户
        public long     profit;  //积分
        /**
         * wing为true时需要显示胜利图标（主持人加收益值）
         */
        public boolean wing;         //是否胜利者
    }
}
