package com.cybetra.yami.ui.live.im

import com.quatatec.lib_component_common.im.BaseBean

/**
 * 房间页面处理礼物消息：type 是消息类型（308 动画礼物，309 横幅礼物，405 礼物盒）
 */
interface GiftMessageHandler {
    fun onGiftCallback(type: Int, bean: BaseBean?)
}
