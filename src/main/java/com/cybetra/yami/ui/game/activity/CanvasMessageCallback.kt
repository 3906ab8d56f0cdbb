/*
 * Gift-icon callback that forwards each ready IM message, null included, to the canvas activity.
 */
package com.cybetra.yami.ui.game.activity

import com.quatatec.lib_component_common.im.BaseBean
import com.cybetra.yami.ui.live.im.utils.GiftIconListener

/**
 * 画画页 IM 消息回调
 */
class CanvasMessageCallback(private val activity: CanvasActivity): GiftIconListener.GiftCallback {

    override fun onGiftReady(baseBean: BaseBean?) {
        activity.handleImMessage(baseBean)
    }
}
