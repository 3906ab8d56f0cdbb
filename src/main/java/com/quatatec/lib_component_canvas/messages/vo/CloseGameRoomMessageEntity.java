package com.quatatec.lib_component_canvas.messages.vo;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * @description： 关闭画板房间
 */
public class CloseGameRoomMessageEntity extends BaseBean {
}
