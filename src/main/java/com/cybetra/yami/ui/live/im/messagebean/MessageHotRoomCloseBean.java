package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * 关闭热门房
 */
public class MessageHotRoomCloseBean extends BaseBean {
}
