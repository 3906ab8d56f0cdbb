/*
 * Holds a result code and message for a treasure request, and declares a static nested TreasureVO
 * that describes one treasure record. Every field is public, and none is parsed or checked here.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

public class TreasureModel extends BaseBean {
    /**
     * A double, so a whole code such as 0 is stored as 0.0.
     */
    public double resultCode;
    public String resultMsg;

    public static class TreasureVO extends BaseBean {
        /**
         * devilSign : true
         * endReceiveTime : 2018-11-12 16:26:59
         * headPortraitUrl :
         * msgPrefix : 0
         * msgSuffix :
         * nickName : 123
         * sendId : 44930
         * sendNo : 3qa85
         * sendTime : 2018-10-19 11:28:27
         * sendType : 万象
         * sendUid : 38124
         * startReceiveTime : 2018-11-12 16:16:59
         * treasureSign : false
         * type :
         */

        public String devilSign;
        /**
         * Times are kept as text in the sample's "yyyy-MM-dd HH:mm:ss" form. Any ordering against
         * startReceiveTime needs parsing by the caller.
         */
        public String endReceiveTime;
        public String headPortraitUrl;
        public String msgPrefix;
        public String msgSuffix;
        public String nickName;
        public String sendId;
        public String sendNo;
        public String sendTime;
        public String sendType;
        public String sendUid;
        public String startReceiveTime;
        /**
         * Text, not boolean, so a check must compare against "true" or "false" rather than test it
         * directly.
         */
        public String treasureSign;
        public String type;
    }
}
