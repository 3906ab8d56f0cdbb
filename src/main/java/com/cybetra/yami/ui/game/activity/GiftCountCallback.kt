/*
 * A function object that adds each counted gift message to the billiards room's message list
 * through addMessage.
 */
package com.cybetra.yami.ui.game.activity

import com.quatatec.lib_component_common.im.BaseBean

/** 计过数的礼物消息加进台球房间的消息列表 */
internal class GiftCountCallback(private val activity: BilliardsActivity) : (BaseBean) -> Unit {
    override fun invoke(bean: BaseBean) {
        activity.addMessage(bean)
    }
}
