package com.cybetra.yami.ui.chatroom.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * Holds a result code, a message and two lists. The lists are null, not empty, when unset.
 */
public class TreasureListModel extends BaseBean {


    /**
     * bonusPoolsAmounts : 0
     * resultCode : 0
     * resultMsg :
     * treasureCommandList : [{"devilSign":"true","devilSign":"true","headPortraitUrl":"","nickName":"11111","sendId":45364,"sendNo":"u1go5","sendTime":"2018-11-14 21:05:45","sendUid":38124,"treasureAmounts":"1","treasureNum":"1","treasureSign":"true","type":"气球"},{"devilSign":"true","devilSign":"true","headPortraitUrl":"","nickName":"11","sendId":45345,"sendNo":"9xehm","sendTime":"2018-11-14 19:45:59","sendUid":38124,"treasureAmounts":"1","treasureNum":"1","treasureSign":"false","type":"玫瑰"}]
     * treasureFlowList : [{"customerId":"","headPortraitUrl":"www.aaaa","treasureResult":"1","luckyAmounts":"0","amount":"31","nickName":"","receiveTime":"2018-10-06 15:20:50","sendHeadPortrai":"","sendId":"0","sendNickName":"","sendType":"","treasureAmounts":"6"}]
     * treasureTotalNum : 22
     */

    public String bonusPoolsAmounts;
    /**
     * This is a double, so compare it as a number, not as text; the sample's 0 reads as 0.0.
     */
    public double resultCode;
    public String resultMsg;
    public String treasureTotalNum;
    public List<TreasureVO> treasureCommandList;
    public List<TreasureFlowVO> treasureFlowList;


    public static class TreasureFlowVO extends BaseBean {
        /**
         * customerId :
         * headPortraitUrl : www.aaaa
         * treasureResult : 1
         * luckyAmounts : 0
         * amount : 31
         * nickName :
         * receiveTime : 2018-10-06 15:20:50
         * sendHeadPortrai :
         * sendId : 0
         * sendNickName :
         * sendType :
         * treasureAmounts : 6
         */

        public String customerId;
        public String headPortraitUrl;
        public String treasureResult;
        /**
         * luckyAmounts is the only double here. The rest are text, so an amount such as "31" must
         * be parsed before arithmetic.
         */
        public double luckyAmounts;
        public String amount;
        public String nickName;
        public String receiveTime;
        /**
         * The name matches the sample key sendHeadPortrai, not the sendHeadPortraitUrl used in
         * other models.
         */
        public String sendHeadPortrai;
        public String sendId;
        public String sendNickName;
        public String sendType;
        public String treasureAmounts;
    }

    /**
     * Shares its name with TreasureModel.TreasureVO, so import the right one. The sample repeats
     * the devilSign key, and one field holds it.
     */
    public static class TreasureVO extends BaseBean implements MultiItemEntity {
        /** The layout the multi-type list shows this treasure in (0 to 4). */
        public int itemType;
        /** A placeholder slot: the list keeps its place but shows nothing in it. */
        public boolean isEmpty;

        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * devilSign : true
         * devilSign : true
         * headPortraitUrl :
         * nickName : 11111
         * sendId : 45364
         * sendNo : u1go5
         * sendTime : 2018-11-14 21:05:45
         * sendUid : 38124
         * treasureAmounts : 1
         * treasureNum : 1
         * treasureSign : true
         * type : 气球
         */

        public String devilSign;
        public String headPortraitUrl;
        public String nickName;
        public String sendId;
        public String sendNo;
        /**
         * This is text in the sample's date-time form, not a number.
         */
        public String sendTime;
        public String sendUid;
        /**
         * Absent from the sample entries, so it stays null unless set.
         */
        public String sendType;
        public String treasureAmounts;
        public String treasureNum;
        public String treasureSign;
        public String type;
    }
}
