package com.quatatec.lib_component_canvas.messages.vo;

import com.quatatec.lib_component_common.im.BaseBean;

/***
 * 画板详情：修改画板房间描述
 */
public class CanvasMessageRoomChangeEntity extends BaseBean {
  /**
   * Fields are public and set directly. modifyType is 0 unless assigned.
   */
  public int modifyType=0;
  public int memberNum;
  public String roomTitle;
  /** modifyType 3: the sing game's new song library. */
  public String libraryId;

}
