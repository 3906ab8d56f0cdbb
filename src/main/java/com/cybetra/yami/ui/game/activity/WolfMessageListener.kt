/*
 * Gift callback that hands each ready message bean, which may be null, to the werewolf activity's
 * onBaseBeanReceived.
 */
package com.cybetra.yami.ui.game.activity

import com.quatatec.lib_component_common.im.BaseBean
import com.cybetra.yami.ui.live.im.utils.GiftIconListener

internal class WolfMessageListener(
    private val activity: WolfActivity
) : GiftIconListener.GiftCallback {

    override fun onGiftReady(baseBean: BaseBean?) {
        activity.onBaseBeanReceived(baseBean)
    }
}
