/*
 * Passes the bean straight to the listener, once, during construction; the context is not used.
 */
package com.cybetra.yami.ui.live.im.utils

import android.content.Context
import com.quatatec.lib_component_common.im.BaseBean

/**
 * 房间里一条计过数的礼物消息：礼物数和连击数已在消息里，交给 listener 加进消息列表，
 * 显示时再拼出“x 数量 / 连击”
 */
class GiftCountProcessor(context: Context, bean: BaseBean, listener: (BaseBean) -> Unit) {
    init {
        listener(bean)
    }
}
