/*
 * Forwards gift callbacks to the hider activity's own onGiftReady.
 */
package com.cybetra.yami.ui.game.activity

import com.quatatec.lib_component_common.im.BaseBean
import com.cybetra.yami.ui.live.im.utils.GiftIconListener

/**
 *
 *
 * Describe: 消息回调
 */
internal class HiderMessageListener(private val activity: HiderActivity) : GiftIconListener.GiftCallback {

    override fun onGiftReady(bean: BaseBean) {
        activity.onGiftReady(bean)
    }
}
