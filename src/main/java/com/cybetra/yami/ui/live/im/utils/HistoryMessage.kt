/*
 * Filters room messages by send time against a join time set through setJoinTime. Before that call
 * joinTime is 0, so every non-negative sentTime passes. After release, no history gift is
 * forwarded.
 */
package com.cybetra.yami.ui.live.im.utils

import com.quatatec.lib_component_canvas.call.HistoryMessageContract
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper

/**
 * 房间消息的时间过滤：加入房间之前发出的消息不再当作新消息处理；
 * withHistory 为 true 时，其中的礼物消息交给 contract.giftHistoryMessage
 */
class HistoryMessage(private var contract: HistoryMessageContract?) {
    private var joinTime = 0L
    private var withHistory = false

    fun setJoinTime(joinTime: Long, withHistory: Boolean) {
        this.joinTime = joinTime
        this.withHistory = withHistory
    }

    /** sentTime 不早于加入时间的消息有效 */
    fun isValid(baseBean: BaseBean, sentTime: Long): Boolean {
        // Example: with joinTime 1000, sentTime 1000 and 1500 pass and 999 is rejected.
        if (sentTime >= joinTime) {
            return true
        }
        // Only a rejected gift message is forwarded; rejected messages of other types are simply
        // dropped.
        if (withHistory && ChatMessageHelper.isGiftType(baseBean.type)) {
            contract?.giftHistoryMessage(baseBean)
        }
        return false
    }

    fun release() {
        contract = null
    }
}
