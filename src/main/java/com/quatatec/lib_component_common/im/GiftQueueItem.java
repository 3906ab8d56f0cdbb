package com.quatatec.lib_component_common.im;

import android.graphics.PointF;

public class GiftQueueItem {
    /**
     * Starts as "" so it is not null unless set to null.
     */
    public String message = "";// 消息ID

    //-----------------消息不变的信息------------//
    public int animationType;//动画类型
    //-----------------常用信息--------------
    public String giftIconUrl;//礼物图标
    public String giftName;//礼物名
    public int index;//礼物展示顺序
    public int giftCount;//礼物个数
    //-----------------连击信息------------//

    public int comboNum;//连击个数
    public long duration;//动画时长

    public ChatRoomReceiverBean receiver;//接受礼物者

    //-----------------创建时间和开始展示的时间-------------//
    public long startTime;//开始展示的时间
    public long createTime;//消息创建时间

    //起点和终点
    public PointF startPoint;//起点
    /**
     * PointF is mutable, and these are shared references, so moving a point changes it for every
     * holder.
     */
    public PointF endPoint;//终点
    public boolean expired;//标志礼物动画是否已过期

    //-----------------命中与全麦信息（来自 ChatRoomMessageGiftBean）-------------//
    public int hitFlag;
    public int allMicFlag;
    public int hitIndex;
    public String hitMsgNo;
    public long hitHeadKeepTime;
    public long keepTime;
    public String staticIcon;
    public String dynamicIcon;
    public long totalAmounts;
    public int micNumber;//接收者麦位
    public boolean fromMic;//送礼者在麦上
}
