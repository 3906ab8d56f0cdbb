/*
 * Reacts to a recording-permission result for one seat. A grant does nothing. A refusal takes the
 * user off seatNum while BilliardsStore.currentState is zero or below, and otherwise posts code 3
 * with a prompt through EventBusUtils.
 */
package com.quatatec.lib_component_billiards.ui

import com.quatatec.plus.statistic.billiards.BilliardsStore
import com.quatatec.plus.statistic.gift2.EventBusUtils

/**
 * 音频权限回调处理类
 * 处理录音权限请求的结果
 */
internal class AudioPermissionCallback(
    private val seatNum: Int,
    private val fragment: BilliardsFragment
) : (Boolean) -> Unit {
    
    override fun invoke(success: Boolean) {
        if (success) return
        
        if (BilliardsStore.currentState <= 0) {
            fragment.presenter?.onOffSeat(seatNum)
        } else {
            EventBusUtils.sendMessage(
                3,
                "欢乐球友需要获您的录音权限"
            )
        }
    }
}
