package com.quatatec.lib_component_canvas.messages.vo

import java.io.Serializable

/**
 * 上次所在的你画我猜房间
 */
class HistoryRoomInfo : Serializable {
}
