package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * banEndTime and banEndTimeStr are Strings; parse them before comparing times.
 */
public class HotRoomBanStateBean extends BaseBean {
    //	int		禁言状态 0 未禁言  1 已禁言   2 禁止发言中
    public int banState;
    //	string		禁言结束时间
    public String banEndTime;
    //	string		禁言结束时间**分钟**秒
    public String banEndTimeStr;
}
