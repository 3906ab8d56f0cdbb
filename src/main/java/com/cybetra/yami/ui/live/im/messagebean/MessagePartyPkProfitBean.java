/*
 * Carries one update of a party PK: scores and gift totals for the left and right sides, the
 * winner state, the MVP id, timers, an animation and per-user earnings. All fields are public with
 * no accessors.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

import java.util.HashMap;

public class MessagePartyPkProfitBean extends BaseBean{
    public int winState;
    public String mvpId;
    public int leftIncrease;
    public int rightIncrease;
    public long leftGiftTotal;
    public long rightGiftTotal;
    public int operType;//0,初始化 1,PK中发送加分 2 停止 3 接收礼物加分
    public long startTime;//pk房开始时间
    public int pkState;//pk中或惩罚时间
    public String svg;
    public long animationTime;

    /**
     * Maps a customer id to that customer's earnings. It stays null when it is not sent.
     */
    public HashMap<String, Integer> earnMap;//ID - 收益
    public int pkTime;//pk中时间
    public int pkId;
    public int punishmentTime;//惩罚时间

    public long timestamp;//时间戳

}
