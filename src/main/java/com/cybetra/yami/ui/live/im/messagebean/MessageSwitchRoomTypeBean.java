package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * 房间转换类型
 */
public class MessageSwitchRoomTypeBean extends BaseBean {
    /**
     * 1=真心话，2=游戏
     */
    public int round;
}
