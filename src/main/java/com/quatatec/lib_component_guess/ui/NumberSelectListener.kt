/*
 * Handles a value picked in NumberPopupWindow. A changed value reaches the fragment's delegate
 * only for level 5 or 1 and when seatedCount does not exceed maxSeatCount; otherwise a toast
 * refuses it.
 */
package com.quatatec.lib_component_guess.ui

import com.quatatec.lib_component_common.util.ToastUtils2
import com.quatatec.lib_component_guess.dialog.NumberPopupWindow
import com.quatatec.lib_component_guess.manager.UserInfoHolder

internal class NumberSelectListener(private val popup: NumberPopupWindow, private val fragment: GuessFragment) :
    (String) -> Unit {
    override fun invoke(it: String) {
        // Without a roomVo the right side is "null", so any pick counts as a change.
        if (it != UserInfoHolder.roomState.roomVo()?.memberNum.toString()) {
            // 权限控制，房主和管理员才可以修改
            val level = UserInfoHolder.roomState.roomVo()?.level ?: 0
            if (level == 5 || level == 1) {
                if (UserInfoHolder.roomState.seatedCount() > UserInfoHolder.roomState.maxSeatCount()) {
                    ToastUtils2.show("正在游戏中不可更改")
                } else {
                    fragment.delegate?.onNumberSelected(it)
                }
            } else {
                ToastUtils2.show("只有房主和管理员才有修改权限")
            }
        }

        // The popup closes on every path.
        popup.dismiss()
    }
}
