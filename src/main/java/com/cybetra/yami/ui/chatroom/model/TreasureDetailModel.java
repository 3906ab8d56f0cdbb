/*
 * Holds one treasure record's detail: its send number, send time and total amount, plus a list of
 * receive entries, each with receiver and sender names, images, amounts and a result. Every field
 * is public, with no accessors or logic.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class TreasureDetailModel extends BaseBean {


    /**
     * devilSign : true
     * receiveList : [{"amount":0,"customerId":0,"headPortraitUrl":"www.aaaa","nickName":"","receiveTime":1544335201000,"sendId":65548,"sendNickName":"","sendType":"普通发送","showAmount":"顶一个屁"}]
     * sendNo : w3w26e
     * sendTime : 1543999954000
     * treasureAmounts : 21
     */

    public String devilSign;
    public String sendNo;
    public long sendTime;
    public String treasureAmounts;
    /**
     * Null when never set, so callers must check it before looping.
     */
    public List<TreasureDetailVO> receiveList;


    public static class TreasureDetailVO extends BaseBean {
        /**
         * amount : 0
         * customerId : 0
         * headPortraitUrl : www.aaaa
         * nickName :
         * sendHeadPortraitUrl: 11111
         * receiveTime : 1544335201000
         * sendId : 65548
         * sendNickName :
         * sendType : 普通发送
         * showAmount : 顶一个屁
         * treasureResult: 1
         */

        public String amount;
        public String customerId;
        public String headPortraitUrl;
        public String nickName;
        /**
         * A String here, while sendTime above is a long. The sample value is a 13-digit number, so
         * code that compares the two must parse this one first.
         */
        public String receiveTime;
        public String sendId;
        public String sendNickName;
        public String sendHeadPortraitUrl;
        public String sendType;
        /**
         * A double, so the sample value 1 is read as 1.0.
         */
        public double treasureResult;
        public String showAmount;
    }
}
