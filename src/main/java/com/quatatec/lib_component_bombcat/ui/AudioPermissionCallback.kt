/*
 * Handles a permission result as a plain (Boolean) -> Unit for one seat. When the result is false
 * and availableSeats() is at most zero, it requests seatNum through the fragment's delegate.
 * Otherwise it posts event 3 with a message built from the app name. A true result does nothing.
 */
package com.quatatec.lib_component_bombcat.ui

import com.blankj.utilcode.util.AppUtils
import com.quatatec.lib_component_bombcat.manager.BombCatManager
import com.quatatec.lib_component_common.util.EventBusHelper

internal class AudioPermissionCallback(private val seatNum: Int, private val fragment: BombCatFragment) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        if (!value) {
            //麦位数
            if(BombCatManager.availableSeats()<=0) {
                fragment.delegate?.requestSeat(seatNum)
            }else{
                EventBusHelper.post(3,AppUtils.getAppName() + "需要获您的录音权限")
            }

        }
    }
}
