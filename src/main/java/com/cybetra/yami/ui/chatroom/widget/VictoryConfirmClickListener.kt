package com.cybetra.yami.ui.chatroom.widget

import android.view.View
import com.cybetra.yami.common.utils.TrackingHelper

/**
 * ChatRoomWarResultVictoryDialog 确认按钮点击监听器，上报点击事件并关闭 Dialog 窗口。
 * 
 * @param dialog PK 结果胜利 Dialog 实例。
 */
class VictoryConfirmClickListener(private val dialog: ChatRoomWarResultVictoryDialog) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        // Tracking is sent before dismiss, so the event is recorded even though the dialog then
        // closes.
        TrackingHelper.trackClickEvent("confirm_button_click", "确定按钮点击", "party_war_result_pop", "party_war_result_pop")
        dialog.dismiss()
    }
}
