/*
 * Handles the value picked in the member-count popup. Picking the current memberNum just closes
 * the popup. Otherwise the change goes to the delegate if it is allowed, or a toast is shown.
 */
package com.quatatec.lib_component_wolf.ui

import com.quatatec.lib_component_common.util.ToastUtils2
import com.quatatec.lib_component_wolf.dialog.WolfNumberPopup as NumberPopupWindow
import com.quatatec.lib_component_wolf.manager.WolfRoomManager

/**
 * 手动设置 在几号玩 弹窗点击后面逻辑
 */
internal class ChatRoomGameWolfModeViewShowNumberPopupWindowLambda(private val dialog: NumberPopupWindow, private val view: ChatRoomGameWolfModeView) : (String) -> Unit {
    override fun invoke(it: String) {
        // With no room info, memberNum.toString() gives "null", so any pick then counts as a
        // change.
        if (it != WolfRoomManager.getRoomInfo()?.memberNum.toString()) {
            val level = WolfRoomManager.getRoomInfo()?.level ?: 0
            // Only levels 1 and 5 may change the count, and only while step is 0 or below; the
            // popup stays open in every non-equal case.
            if (level == 5 || level == 1) {
                if (view.step > 0) {
                    ToastUtils2.show("\u6b63\u5728\u5a31\u4e50\u4e2d\u4e0d\u53ef\u66f4\u6539")
                } else {
                    view.delegate?.changeMemberNum(it)
                }
            } else {
                ToastUtils2.show("\u53ea\u6709\u623f\u4e3b\u548c\u7ba1\u7406\u5458\u624d\u6709\u4fee\u6539\u6743\u9650")
            }
        } else {
            dialog.dismiss()
        }
    }
}
