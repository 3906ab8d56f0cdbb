package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class HotRankBean extends BaseBean {
    public String cover; //封面路径
    public String name; //直播间名称
    public long roomId;
    public int roomType;   //房间类型 1 大厅房间 4 电竞房间
    public int progress; //热度
    /**
     * Reads 0, the hidden state, when not assigned.
     */
    public int ferrisWheelType; //1:展示 0:不显示
}
