/*
 * Public fields for one PK state of a chat room: gift totals for each side, timing, earnings by
 * key and the winning side. There is no logic, and earnMap stays null until something fills it.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.HashMap;

public class ChatRoomPkStateBean extends BaseBean {
    public String leftGiftTotal;//左边礼物总数
    public String rightGiftTotal;//右边礼物总数
    public String mvpId;//mvpId
    public int pkState;
    public int pkId;//对战id
    public int pkTime;//对战时间(秒)
    public long startTime;//对战开始时间
    public int punishmentTime;//惩罚时间
    public HashMap<String, Integer> earnMap;//收益
    public String operType; //操作类型（PK/取消PK/假人PK）
    public String winState;//pk胜利的一方
    public long timestamp;
}
