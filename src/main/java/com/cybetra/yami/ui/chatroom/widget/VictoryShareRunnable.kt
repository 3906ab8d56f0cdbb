package com.cybetra.yami.ui.chatroom.widget

import android.view.View
import com.quatatec.plus.statistic.liveroom2.ShareHelper

/**
 * 将 ChatRoomWarResultVictoryDialog 中的 View 截图后打开分享面板。
 * 
 * @param dialog PK 结果胜利 Dialog 实例。
 * @param activeView 需要截图并分享的 View。
 */
class VictoryShareRunnable(
    private val dialog: ChatRoomWarResultVictoryDialog,
    private val activeView: View) : Runnable {
    
    override fun run() {
        // Captures activeView as it is when this runs, so it should run after that view is laid
        // out.
        val bitmap = dialog.loadBitmapFromView(activeView)
        ShareHelper.showShareDialog(dialog.getOwnerActivity(), "分享至", bitmap)
    }
}
