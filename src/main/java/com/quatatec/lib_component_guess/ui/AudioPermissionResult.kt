/*
 * Handles the result of an audio permission request for one seat. Granting does nothing; on denial
 * it posts event 3 if anyone is seated, otherwise it forwards seatNum to the fragment's delegate.
 */
package com.quatatec.lib_component_guess.ui

import com.blankj.utilcode.util.AppUtils
import com.quatatec.lib_component_common.util.EventBusHelper
import com.quatatec.lib_component_guess.manager.UserInfoHolder

internal class AudioPermissionResult(private val seatNum: Int, private val fragment: GuessFragment) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            return
        }

        if (UserInfoHolder.roomState.seatedCount() > 0) {
            EventBusHelper.post(3, "${AppUtils.getAppName()}需要获您的录音权限")
            return
        }
        fragment.delegate?.onSeatClicked(seatNum)
    }
}
