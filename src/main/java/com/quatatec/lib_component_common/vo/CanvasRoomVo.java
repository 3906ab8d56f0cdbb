package com.quatatec.lib_component_common.vo;

/**
 * 房间信息 (加入/创建房间的返回): the same fields as BilliardsRoomVo.
 */
public class CanvasRoomVo extends BilliardsRoomVo {
}
