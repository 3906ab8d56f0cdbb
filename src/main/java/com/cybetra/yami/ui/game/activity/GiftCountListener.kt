/*
 * A function object that adds each counted gift message to the guess room's message list through
 * addMessage.
 */
package com.cybetra.yami.ui.game.activity

import com.quatatec.lib_component_common.im.BaseBean

/** 计过数的礼物消息加进你说我猜房间的消息列表 */
internal class GiftCountListener(private val activity: GuessActivity) : (BaseBean) -> Unit {
    override fun invoke(bean: BaseBean) {
        activity.addMessage(bean)
    }
}
