/*
 * Carries the newest order-hall count and the list of published orders, each held as a Lobby
 * entry.
 */
package com.cybetra.yami.ui.msg.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class MsgOrderLobbyBean extends BaseBean {

    /**
     * 订单大厅最新数量
     */
    public int newOrderNumber;
    
    public List<Lobby> publishList;

    /**
     * One published order and its publisher. Ids are long here, and gender is an int rather than
     * the string sex used in BlackUserBean.
     */
    public static class Lobby extends BaseBean {
        /** customerId */
        public long customerId;
        /** 称呼 */
        public String nickname;
        /** 用户等级 */
        public int level;
        /** 年龄 */
        public int age;
        /** 发单id */
        public long publishId;
        /** 发布时间 */
        public String publishTime;
        /** 发单状态 */
        public int publishStatus;
        /** 头像 */
        public String avatarUrl;
        /** 性别 */
        public int gender;
    }
}
