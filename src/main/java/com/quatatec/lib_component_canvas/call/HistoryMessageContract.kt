/*
 * Callback interface: receives a gift's history message, possibly null.
 */
package com.quatatec.lib_component_canvas.call

import com.quatatec.lib_component_common.im.BaseBean

/**
 * 游戏房间里加入房间之前的历史消息：礼物消息交给房间页面
 */
interface HistoryMessageContract {
    fun giftHistoryMessage(baseBean: BaseBean?)
}
