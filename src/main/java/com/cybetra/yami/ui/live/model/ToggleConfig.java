package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class ToggleConfig extends BaseBean {

    public int dice;//猜大小功能是否开启：0 关闭 1开启
    public int rockPaperScissors;//是否开启石头剪刀布功能：0.关闭1.开启
    public int roomTreasure;//是否打开房间宝箱开关:0.关闭 1.打开
    public int toolsTreasure;//是否打开道具中的宝箱:0.关闭 1.打开
    public int chatRoomSupplyPack;//主播端心动俱乐部:0.关闭 1.打开
    public int liveRoomSupplyPack;//是否打开礼包功能:0.关闭1.打开
    /**
     * These two fields hold level thresholds compared with a user level, not 0/1 switches.
     */
    public int openLevelSupplyPack;//用户等级开启共享包功能
    public int openLevel;//大厅开关限制等级

}
