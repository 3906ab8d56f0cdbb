/*
 * Handles a boolean result: true does nothing, while false either seats the user through the
 * view's delegate or posts an event naming the app.
 */
package com.quatatec.lib_component_wolf.ui

import com.blankj.utilcode.util.AppUtils
import com.quatatec.lib_component_common.util.EventBusHelper

/**
 * 录音权限检查结果回调
 */
internal class ChatRoomGameWolfModeViewCheckAudioPermissionsLambda(private val seatNum: Int, private val view: ChatRoomGameWolfModeView) : (Boolean) -> Unit {


    override fun invoke(it: Boolean) {
        if (it) {
            return
        }
        // A step of zero or below calls sitDown; any positive step posts event code 3 instead.
        if (view.step <= 0) {
            view.delegate?.sitDown(seatNum)
        } else {
            EventBusHelper.post(3, AppUtils.getAppName() + "\u9700\u8981\u83b7\u60a8\u7684\u5f55\u97f3\u6743\u9650")
        }
    }
}
