package com.cybetra.yami.ui.chatroom.widget.modeView

import com.quatatec.lib_component_sing.dialog.SingShareBitmapDialog
import com.quatatec.lib_component_sing.widget.ChatRoomGameModeSingView

/**
 * 收到宽高后延迟交给 DelayedStartRunnable 处理
 */
internal class ChatRoomGameModeShareDialogLambda(val thisApply: ChatRoomGameModeSingView, val dialog: SingShareBitmapDialog, val outer: ChatRoomGameModeView) :
    Function2<Int, Int, Unit> {

    /**
     * Waits 600 ms before passing the size on. If mMQHandler is null, the size is dropped.
     */
    override fun invoke(width: Int, height: Int) {
        outer.mMQHandler?.postDelayed(DelayedStartRunnable(this, width, height), 600)
    }
}
