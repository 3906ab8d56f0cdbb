package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * Public fields only, with no accessors; the sample above lists the expected keys.
 */
public class TreasureActioneDefiniteOuterModel extends BaseBean {


    /**
     * devilSign
     * : 
     * receiveList : [{'amount': '', 'headPortraitUrl': '', 'customerId': '', 'nickName': '', 'sendNickName': '', 'sendHeadPortraitUrl': '', 'sendId': '', 'treasureAmounts': 0, 'sendType': '', 'luckyAmounts': 0, 'treasureResult': 0, 'showAmount': '', 'devilSign': '', 'receiveTime': 0}]
     * sendNo : 45758
     * sendTime : 1549624384443
     * treasureAmounts : 1
     */

    public List<TreasureActioneDefiniteVO> receiveList;
    /**
     * This is a long because the sample value 1549624384443 is past the int maximum of 2147483647.
     */
    public long sendTime;
    /**
     * This is text, while TreasureActioneDefiniteVO.treasureAmounts is an int. Convert one before
     * comparing the two.
     */
    public String treasureAmounts;
    public String devilSign;
    public String sendNo;

    public static class TreasureActioneDefiniteVO extends BaseBean {
        /**
         * amount :
         * headPortraitUrl :
         * customerId :
         * nickName :
         * sendNickName :
         * sendHeadPortraitUrl :
         * sendId :
         * treasureAmounts : 0
         * sendType :
         * luckyAmounts : 0
         * treasureResult : 0
         * showAmount :
         * devilSign :
         * receiveTime : 0
         */

        public int amount;
        public String headPortraitUrl;
        public String customerId;
        public String nickName;
        public String sendNickName;
        public String sendHeadPortraitUrl;
        public String sendId;
        public int treasureAmounts;
        public String sendType;
        public int luckyAmounts;
        public int treasureResult;
        public String showAmount;
        public String devilSign;
        /**
         * A long, for the same reason as sendTime.
         */
        public long receiveTime;
    }
}
