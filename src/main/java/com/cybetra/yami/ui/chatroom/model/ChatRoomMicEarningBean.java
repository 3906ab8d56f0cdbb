/*
 * Lists gift income records for a mic seat beside two icon URLs. giftIncomeList starts as an empty
 * ArrayList, so it is not null unless something assigns null.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomMicEarningBean extends BaseBean {

    public String decibelIcon;//分贝值图标
    public String loveValueIcon;//魅力值背景图
    public List<GiftBean> giftIncomeList = new ArrayList<>();

    public static class GiftBean extends BaseBean {
        public String giftIcon = "";

        public int giftNum;

        /**
         * 贡献魅力值
         */
        public int loveValue;

        public String sendNickName;

        public long sendTime;

        /**
         * A float, unlike the int giftNum and loveValue, so income can carry fractions.
         */
        public float giftIncome;
        public long id;
        public String roomId;
    }
}
