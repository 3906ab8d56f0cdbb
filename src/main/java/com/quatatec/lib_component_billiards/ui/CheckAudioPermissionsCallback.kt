/*
 * Reacts to an audio-permission result for seat seatNum. A grant does nothing here. On denial, a
 * permission level of 0 or less still takes the seat through the fragment's delegate; a higher
 * level posts event 3 asking for recording permission.
 */
package com.quatatec.lib_component_billiards.ui

import com.blankj.utilcode.util.AppUtils
import com.quatatec.lib_component_billiards.manager.BilliardsGameState
import com.quatatec.lib_component_common.util.EventBusHelper

class CheckAudioPermissionsCallback(private val seatNum: Int, private val fragment: BilliardsFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if(granted == false) {
            if (BilliardsGameState.instance.audioPermissionLevel() <= 0) {
                fragment.delegate?.takeSeat(seatNum)
            } else {
                EventBusHelper.post(3, "${AppUtils.getAppName()}需要获您的录音权限")
            }
        }
    }
}
