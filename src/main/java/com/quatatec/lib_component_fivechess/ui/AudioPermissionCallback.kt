/*
 * Handles the result of an audio permission check for a seat. A grant does nothing here, while a
 * denial either joins the seat or posts a notice naming the app.
 */
package com.quatatec.lib_component_fivechess.ui

import com.blankj.utilcode.util.AppUtils
import com.quatatec.lib_component_common.util.EventBusHelper
import com.quatatec.lib_component_fivechess.state.AudioRecordState

/**
 * Result callback of the audio permission check for joining a seat in [FivechessFragment].
 */
internal class AudioPermissionCallback(
    private val seatNum: Int,
    private val fragment: FivechessFragment
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            return
        }
        // With permission denied, an audio mode of zero or less still joins the seat (skipped if
        // delegate is null); a positive mode posts event 3 instead.
        if (AudioRecordState.UserSession.audioMode() <= 0) {
            fragment.delegate?.joinSeat(seatNum)
        } else {
            EventBusHelper.post(3, "${AppUtils.getAppName()}需要获您的录音权限")
        }
    }
}
