/*
 * Plain message bean carrying a user's customerId, nickName and an operateType code.
 */
package com.quatatec.lib_component_canvas.messages.vo;

import com.quatatec.lib_component_common.im.BaseBean;

/***
 * 画板房间：踢人消息
 */
public class CanvasMessageRoomKickEntity extends BaseBean {
  public String customerId;
  public String nickName;
  public int operateType;



}
