/*
 * Dismisses the given ChatRoomPkStartDialog when run, even after state is saved.
 */
package com.cybetra.yami.ui.chatroom.view.view

internal class DismissRunnable(private val dialog: ChatRoomPkStartDialog) : Runnable {
    override fun run() {
        dialog.dismissAllowingStateLoss()
    }
}
